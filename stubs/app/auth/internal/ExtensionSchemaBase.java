// Stand-in for protobuf-lite's ExtensionSchema.
package app.auth.internal;

public abstract class ExtensionSchemaBase {
    public abstract boolean accepts(LiteMessage message);

    public abstract ExtensionFields getUnknownFields(Object obj);

    public abstract ExtensionFields newUnknownFields(Object obj);

    public abstract void discardUnknownFields(Object obj);

    public abstract Object findExtension(ExtensionLookup lookup, LiteMessage message, int fieldNumber);

    public abstract <UT, UB> UB mergeFromUnknown(FieldReader reader, Object obj, ExtensionLookup lookup, ExtensionFields fields, UB ub, UnknownFieldHandler<UT, UB> handler);

    public abstract void parseMessage(FieldReader reader, Object obj, ExtensionLookup lookup, ExtensionFields fields);

    public abstract void parseFieldInto(FieldInput input, Object obj, ExtensionLookup lookup, ExtensionFields fields);
}
