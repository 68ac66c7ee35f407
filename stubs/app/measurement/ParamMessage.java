// Stand-in for the Measurement SDK's event param proto.
package app.measurement;

public class ParamMessage {
    public static ParamBuilder newBuilder() {
        return new ParamBuilder();
    }
}
