// Stand-in for protobuf-lite's ByteString input.
package app.auth.internal;

public interface FieldInput {
}
