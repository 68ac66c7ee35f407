// Stand-in for the Mobile Ads runnable that reports initialization to a listener (minified name app.async.x_2).
package app.async;

import app.ads.l1_2;

public class x_2 implements Runnable {
    public final l1_2 manager;
    public final p2.c_2 listener;

    public x_2(l1_2 manager, p2.c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
