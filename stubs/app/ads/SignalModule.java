// Stand-in for a Dagger module providing a SignalSource.
package app.ads;

public interface SignalModule {
    SignalSource provide();
}
