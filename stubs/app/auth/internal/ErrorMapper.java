// Stand-in for Firebase Auth's status-to-exception mapper.
package app.auth.internal;

import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;

import app.core.AppException;

public final class ErrorMapper {
    /**
     * Left empty in this stub, so every status maps to a null code and the generic message, unlike
     * Firebase Auth, which fills it.
     */
    public static final SparseArray<Pair<String, String>> messages = new SparseArray<>();

    public static AppException toException(Status status) {
        Pair<String, String> pair = messages.get(status.g);
        return new AppException(errorCode(status.g), formatMessage(pair != null ? pair.second : "An internal error has occurred.", status));
    }

    public static String formatMessage(String message, Status status) {
        return status.message == null ? message : message + " [ " + status.message + " ]";
    }

    public static String errorCode(int code) {
        Pair<String, String> pair = messages.get(code);
        return pair != null ? pair.first : null;
    }
}
