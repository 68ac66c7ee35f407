/*
 * Makes threads with the platform's default factory and names each one PlayBillingLibrary- plus a
 * counter that all calls share.
 */
package app.async;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory
{

    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadNumber;

    public BillingThreadFactory(com.android.billingclient.api.b_2 client)
    {
        defaultFactory = Executors.defaultThreadFactory();
        threadNumber = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        Thread thread = defaultFactory.newThread(runnable);
        // The counter is atomic, so threads made at the same time get different numbers, starting
        // at 1: PlayBillingLibrary-1, then PlayBillingLibrary-2.
        int i = threadNumber.getAndIncrement();
        thread.setName((new StringBuilder(30)).append("PlayBillingLibrary-").append(i).toString());
        return thread;
    }
}
