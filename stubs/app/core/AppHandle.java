// Stand-in for Firebase's FirebaseApp.
package app.core;

public class AppHandle {
    public String name;

    public void ensureActive() {
    }
}
