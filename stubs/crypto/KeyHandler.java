// Stand-in for Tink's internal key manager: parseKey wraps the bytes as a key message.
package crypto;

import app.ads.TypedFactory;

public class KeyHandler {
    public final TypedFactory factory;

    public KeyHandler(TypedFactory factory) {
        this.factory = factory;
    }

    public KeyMessage parseKey(ByteData data) throws InvalidProtoException {
        return new KeyMessage(data);
    }

    /** No key service runs here, so there is nothing to deliver to. */
    public static void deliver(KeyHandler handler, SignalPayload payload, RequestContext context, SignalCallback callback) {
    }
}
