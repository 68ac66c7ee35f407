// Stand-in for Firebase Performance's StorageUnit.
package util;

public enum MemoryUnit {
    /**
     * Only bytes exist here, while Firebase's StorageUnit also has larger units.
     */
    BYTES;

    public long convert(long bytes) {
        return bytes;
    }
}
