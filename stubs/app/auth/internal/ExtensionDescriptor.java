// Stand-in for protobuf-lite's GeneratedMessageLite.GeneratedExtension.
package app.auth.internal;

public class ExtensionDescriptor<ContainingT, TypeT> {
}
