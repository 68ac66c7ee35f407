// Stand-in for protobuf-lite's MessageLite.
package app.auth.internal;

public interface LiteMessage {
}
