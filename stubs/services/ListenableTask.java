// Stand-in for Mobile Ads' task builder chain: it holds what each step sets.
package services;

import app.ads.FallbackFunction;
import java.util.concurrent.TimeUnit;

public class ListenableTask {
    public final Object[] parts;
    public long timeout;
    public TimeUnit unit;
    public Class<? extends Throwable> errorType;
    public FallbackFunction fallback;
    public boolean started;

    public ListenableTask(Object... parts) {
        this.parts = parts;
    }

    public ListenableTask withTimeout(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
        return this;
    }

    public ListenableTask catching(Class<? extends Throwable> errorType, FallbackFunction fallback) {
        this.errorType = errorType;
        this.fallback = fallback;
        return this;
    }

    public ListenableTask start() {
        started = true;
        return this;
    }
}
