/*
 * Contract for writing string and boolean scalars, each returning a ScalarWriter.
 */
package app.encoding;

import java.io.IOException;

public interface ScalarWriter {
    ScalarWriter writeString(String value) throws IOException;

    ScalarWriter writeBoolean(boolean value) throws IOException;
}
