/*
 * Contract for adding field values, each call returning a ValueWriter and possibly throwing
 * IOException; most methods key values by FieldDescriptor, the two deprecated ones by a plain
 * String name.
 */
package app.encoding;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    @Deprecated
    ValueWriter addLegacyInt(String name, int value) throws IOException;

    ValueWriter addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    @Deprecated
    ValueWriter addLegacyObject(String name, Object value) throws IOException;

    ValueWriter addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ValueWriter addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;
}
