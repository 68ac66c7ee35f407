// Stand-in for the Measurement SDK's event params proto; toBytes writes it as plain text.
package app.measurement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ParamsMessage {
    public long timestamp;
    public final List<ParamBuilder> params = new ArrayList<>();

    public static ParamsBuilder newBuilder() {
        return new ParamsBuilder();
    }

    public static void setTimestamp(ParamsMessage message, long timestamp) {
        message.timestamp = timestamp;
    }

    /**
     * Writes semicolon-joined text, not the protobuf binary encoding that a real message's
     * serialization gives.
     */
    public byte[] toBytes() {
        StringBuilder text = new StringBuilder().append(timestamp);
        for (ParamBuilder param : params) {
            text.append(';').append(param.name).append('=').append(param.value);
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
