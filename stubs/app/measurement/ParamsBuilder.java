// Stand-in for the Measurement SDK's event params proto builder (protobuf-lite style).
package app.measurement;

public class ParamsBuilder {
    public boolean isBuilt;
    public ParamsMessage instance = new ParamsMessage();

    /**
     * Copies on every call and never clears isBuilt, while protobuf-lite copies only once the
     * message has been built.
     */
    public void copyOnWrite() {
        ParamsMessage copy = new ParamsMessage();
        copy.timestamp = instance.timestamp;
        copy.params.addAll(instance.params);
        instance = copy;
    }

    public void addParam(ParamBuilder param) {
        instance.params.add(param);
    }

    public ParamsMessage build() {
        isBuilt = true;
        return instance;
    }
}
