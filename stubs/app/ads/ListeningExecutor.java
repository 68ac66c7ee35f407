// Stand-in for Guava's ListeningExecutorService (Mobile Ads' copy).
package app.ads;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
