// Stand-in for Firestore's AsyncQueue.enqueueAndForget lambda (minified name app.ads.fe0).
package app.ads;

import java.util.concurrent.Callable;

public class fe0 implements Callable<Void> {
    private final Runnable runnable;

    public fe0(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
