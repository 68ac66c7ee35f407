// Stand-in for Firestore's ListenerRegistrationImpl (minified name i7.r_2).
package i7;

public class r_2 {
    private final d_2<?> asyncListener;

    public r_2(l_2 client, x_2 queryListener, d_2<?> asyncListener) {
        this.asyncListener = asyncListener;
    }

    /** remove: no further events reach the listener. */
    public void remove() {
        // Only mutes, unlike Firestore, which also stops listening on the client.
        asyncListener.mute();
    }
}
