// Stand-in for the minified class that is both Guava's regex splitter strategy and Firebase Auth's sign-in handler.
package app.auth.internal;

public class StrategyHandler implements SplitterStrategy {
    public int kind;
    public Object delegate;

    public StrategyHandler(JdkRegexPattern pattern) {
        this.kind = 1;
        this.delegate = pattern;
    }

    public static void completeSignIn(StrategyHandler handler, TokenResponse token, String provider, String localId, CallbackWrapper wrapper, ApiCallback callback) {
        callback.handleResult(token);
    }
}
