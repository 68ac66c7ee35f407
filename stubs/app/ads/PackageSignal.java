// Stand-in for Mobile Ads' package signal.
package app.ads;

import android.content.Context;

public class PackageSignal {
    public final ListeningExecutor executor;
    public final Context context;

    public PackageSignal(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
