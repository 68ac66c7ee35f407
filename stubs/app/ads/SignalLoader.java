// Stand-in for Mobile Ads' signal loader.
package app.ads;

public class SignalLoader {
    public BaseExecutor base;
    public AppSettings settings;
    public final ListeningExecutor executor;

    public SignalLoader(BaseExecutor base, ListeningExecutor executor) {
        this.base = base;
        this.executor = executor;
    }

    public SignalLoader(ListeningExecutor executor, AppSettings settings) {
        this.executor = executor;
        this.settings = settings;
    }
}
