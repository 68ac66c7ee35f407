// Stand-in for Firebase Auth's remote callbacks (the code never names this type; plain descriptive name).
package app.auth.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.auth.model.PhoneCredential;

public interface RemoteAuthCallbacks {
    void onFailureWithCredential(Status status, PhoneCredential credential) throws RemoteException;

    void onEmptyResponse() throws RemoteException;
}
