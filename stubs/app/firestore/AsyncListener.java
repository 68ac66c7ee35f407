// Stand-in for Firestore's AsyncEventListener.
package app.firestore;

public class AsyncListener {
    public volatile boolean muted;
    public EventListener delegate;
}
