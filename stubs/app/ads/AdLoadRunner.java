// Stand-in for Mobile Ads' ad load runner: the loader and the executors a load runs on.
package app.ads;

public class AdLoadRunner {
    public Object loader;
    public Object scheduler;
    public ListeningExecutor executor;
}
