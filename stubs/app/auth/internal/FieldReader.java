// Stand-in for protobuf-lite's Reader.
package app.auth.internal;

public interface FieldReader {
}
