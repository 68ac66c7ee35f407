// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage.
package app.auth.internal;

public class ExtendableMessage implements LiteMessage {
    public ExtensionFields extensionFields;
}
