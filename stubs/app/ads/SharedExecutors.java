// Stand-in for Mobile Ads' shared executors (BACKGROUND hands on to the common pool).
package app.ads;

import java.util.concurrent.ForkJoinPool;

public class SharedExecutors {
    public static final ListeningExecutor BACKGROUND = ForkJoinPool.commonPool()::execute;
}
