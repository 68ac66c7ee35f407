// Stand-in for protobuf-lite's FieldSet.
package app.auth.internal;

public class ExtensionFields {
}
