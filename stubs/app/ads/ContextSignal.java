// Stand-in for Mobile Ads' context signal.
package app.ads;

import android.content.Context;

public class ContextSignal {
    public final ListeningExecutor executor;
    public final Context context;

    public ContextSignal(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    public ContextSignal(Context context, ListeningExecutor executor) {
        this(executor, context);
    }
}
