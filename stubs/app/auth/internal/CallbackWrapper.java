// Stand-in for Firebase Auth's wrapper around the remote callbacks.
package app.auth.internal;

import app.logging.LogHelper;

public class CallbackWrapper {
    public RemoteAuthCallbacks remote;
    public LogHelper logger;
}
