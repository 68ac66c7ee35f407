// Stand-in for Mobile Ads' initialization-complete binder callback (minified name app.ads.k1_2).
package app.ads;

public class k1_2 {
    public final l1_2 manager;

    public k1_2(l1_2 manager) {
        this.manager = manager;
    }

    /** Marks the manager initialized and hands the status to every waiting listener. */
    public void onInitializationCompleted() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            manager.g = new ka0(manager);
            for (p2.c_2 listener : manager.a) {
                listener.a(manager.g);
            }
            manager.a.clear();
        }
    }
}
