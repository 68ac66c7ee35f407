// Stand-in for a Tink key proto: it holds the bytes it was parsed from.
package crypto;

public class KeyMessage {
    public final ByteData data;

    public KeyMessage(ByteData data) {
        this.data = data;
    }

    public ByteData serialize() {
        return data;
    }
}
