// Stand-in for Firebase Auth's internal API callback interface.
package app.auth.internal;

public interface ApiCallback {
    void handleResult(Object result);

    void sendCode(String code);
}
