package app.encoding;

import java.io.IOException;

/**
 * Keyed writer; every method returns a ValueWriter so calls can be chained.
 */
public interface ValueWriter {
    ValueWriter add(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    /**
     * Legacy forms key by a plain string instead of a descriptor.
     */
    @Deprecated
    ValueWriter addLegacyInt(String str, int i) throws IOException;

    ValueWriter addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    @Deprecated
    ValueWriter addLegacyObject(String str, Object obj) throws IOException;

    ValueWriter addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ValueWriter addInt(FieldDescriptor fieldDescriptor, int i) throws IOException;
}
