// Stand-in for Tink's KeyData proto.
package crypto;

public class KeyRecord {
    public String typeUrl;
    public ByteData value;
    public MaterialType materialType;

    public static KeyDataBuilder newBuilder() {
        return new KeyDataBuilder();
    }

    public static void setTypeUrl(KeyRecord record, String typeUrl) {
        record.typeUrl = typeUrl;
    }

    public static void setValue(KeyRecord record, ByteData value) {
        record.value = value;
    }

    public static void setMaterialType(KeyRecord record, MaterialType materialType) {
        record.materialType = materialType;
    }
}
