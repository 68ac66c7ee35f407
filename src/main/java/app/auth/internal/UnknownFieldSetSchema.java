/*
 * Extension schema that accepts only ExtendableMessage instances. Extensions are found by looking
 * up the message and field number in the lookup's map.
 */
package app.auth.internal;

public final class UnknownFieldSetSchema extends ExtensionSchemaBase {
    @Override
    public final boolean accepts(LiteMessage message) {
        return message instanceof ExtendableMessage;
    }

    @Override
    public final ExtensionFields getUnknownFields(Object obj) {
        ExtensionFields fields = ((ExtendableMessage) obj).extensionFields;
        throw null;
    }

    @Override
    public final ExtensionFields newUnknownFields(Object obj) {
        ExtendableMessage message = (ExtendableMessage) obj;
        throw null;
    }

    @Override
    public final void discardUnknownFields(Object obj) {
        ExtensionFields fields = ((ExtendableMessage) obj).extensionFields;
        throw null;
    }

    @Override
    public final Object findExtension(ExtensionLookup lookup, LiteMessage message, int i) {
        // The key pairs the containing message with the field number i, so the same number on
        // different messages maps to different descriptors.
        return (ExtensionDescriptor<?, ?>) lookup.extensions.get(new ExtensionKey(message, i));
    }

    @Override
    public final <UT, UB> UB mergeFromUnknown(FieldReader reader, Object obj, ExtensionLookup lookup, ExtensionFields fields, UB ub, UnknownFieldHandler<UT, UB> handler) {
        throw null;
    }

    @Override
    public final void parseMessage(FieldReader reader, Object obj, ExtensionLookup lookup, ExtensionFields fields) {
        throw null;
    }

    @Override
    public final void parseFieldInto(FieldInput input, Object obj, ExtensionLookup lookup, ExtensionFields fields) {
        throw null;
    }
}
