// Stand-in for protobuf-lite's ExtensionRegistryLite.ObjectIntPair.
package app.auth.internal;

public class ExtensionKey {
    private final LiteMessage message;
    private final int number;

    public ExtensionKey(LiteMessage message, int number) {
        this.message = message;
        this.number = number;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(message) * 65535 + number;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ExtensionKey && ((ExtensionKey) obj).message == message && ((ExtensionKey) obj).number == number;
    }
}
