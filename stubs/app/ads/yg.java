// Stand-in for Firestore's getDocumentsFromLocalCache lambda (minified name app.ads.yg).
package app.ads;

import java.util.concurrent.Callable;

import i7.ViewSnapshot;
import i7.l_2;
import i7.w_2;

public class yg implements Callable<ViewSnapshot> {
    private final l_2 client;
    private final w_2 query;

    public yg(l_2 client, w_2 query) {
        this.client = client;
        this.query = query;
    }

    @Override
    public ViewSnapshot call() {
        return client.getDocumentsFromLocalCache(query);
    }
}
