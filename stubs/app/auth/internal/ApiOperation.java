// Stand-in for Firebase Auth's API operation base class.
package app.auth.internal;

import app.auth.model.User;
import app.core.AppHandle;

public abstract class ApiOperation {
    public MultiFactorResponse multiFactorResponse;
    public AppHandle app;
    public User user;
    public Object linkedCredential;

    public abstract String getOperationName();
}
