// Stand-in for Firestore's listen lambda (minified name l4.o_2): eventManager.addQueryListener(queryListener).
package l4;

import i7.l_2;
import i7.x_2;

public class o_2 implements Runnable {
    private final l_2 client;
    private final x_2 queryListener;

    public o_2(l_2 client, x_2 queryListener) {
        this.client = client;
        this.queryListener = queryListener;
    }

    @Override
    public void run() {
        client.eventManager.addQueryListener(queryListener);
    }
}
