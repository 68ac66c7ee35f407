// Stand-in for Tink's KeyData builder (protobuf-lite copy on write).
package crypto;

public class KeyDataBuilder {
    public boolean built;
    public Object message = new KeyRecord();

    /**
     * Copies every time; protobuf copies only after build().
     */
    public void copyBeforeWrite() {
        KeyRecord old = (KeyRecord) message;
        KeyRecord copy = new KeyRecord();
        copy.typeUrl = old.typeUrl;
        copy.value = old.value;
        copy.materialType = old.materialType;
        message = copy;
    }

    public Object build() {
        built = true;
        return message;
    }
}
