// Stand-in for Firebase Auth's JSON request interface.
package app.auth.internal;

import org.json.JSONException;

public interface JsonRequest {
    String toJson() throws JSONException;
}
