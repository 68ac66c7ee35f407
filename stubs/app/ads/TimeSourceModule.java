// Stand-in for a Dagger module providing a TimeSource.
package app.ads;

public interface TimeSourceModule {
    TimeSource provide();
}
