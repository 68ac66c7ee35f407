// Stand-in for Firebase Performance's Timer: wall-clock start plus elapsed time (milliseconds).
package util;

public class SamplingWindow {
    public long startTime = System.currentTimeMillis();
    private final long startNanos = System.nanoTime();

    public long getElapsed() {
        // This stub measures in milliseconds, while Firebase's Timer uses microseconds.
        return (System.nanoTime() - startNanos) / 1_000_000;
    }
}
