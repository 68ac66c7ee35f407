/*
 * Creates threads named from a fixed pattern, such as "AdWorker(Load) #3" for prefix "Load",
 * numbering each factory's threads from 1.
 */
package app.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A ThreadFactory responsible for giving well-identified names to Ad Worker threads. */
public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final String prefix;

    public AdWorkerThreadFactory(String prefix) {
        this.prefix = prefix;
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement hands concurrent callers distinct numbers, so two threads from one
        // factory never share a name.
        int threadNumber = this.counter.getAndIncrement();
        // The extra 23 covers the 12 fixed characters plus up to 11 for any int, so the builder
        // need not grow.
        StringBuilder stringBuilder = new StringBuilder((prefix.length() + 23));
        stringBuilder.append("AdWorker(");
        stringBuilder.append(prefix);
        stringBuilder.append(") #");
        stringBuilder.append(threadNumber);
        return new Thread(runnable, stringBuilder.toString());
    }
}
