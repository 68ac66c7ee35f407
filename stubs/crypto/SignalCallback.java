// Stand-in for the signal callback interface TaggedHolder implements.
package crypto;

public interface SignalCallback {
    void dispatchError(String message);

    void dispatchSignal(Object signal);
}
