// Stand-in for the payload TaggedHolder's dispatchSignal receives.
package crypto;

public class SignalPayload {
}
