// Stand-in for Play Billing's timeout handler (minified name u1.n_2): reports SERVICE_TIMEOUT to its listener.
package u1;

public class n_2 implements Runnable {
    public final b_2 ackListener;
    public final h_2 skuListener;

    public n_2(b_2 listener) {
        this.ackListener = listener;
        this.skuListener = null;
    }

    public n_2(h_2 listener) {
        this.ackListener = null;
        this.skuListener = listener;
    }

    @Override
    public void run() {
        if (ackListener != null) {
            ackListener.a(p_2.m);
        } else {
            skuListener.a(p_2.m, null);
        }
    }
}
