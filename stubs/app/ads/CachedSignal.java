// Stand-in for Mobile Ads' signal cached for a time span.
package app.ads;

import platform.Clock;

public class CachedSignal<T> {
    public final T signal;
    public final long maxAgeMs;
    public final Clock clock;

    public CachedSignal(T signal, long maxAgeMs, Clock clock) {
        this.signal = signal;
        this.maxAgeMs = maxAgeMs;
        this.clock = clock;
    }
}
