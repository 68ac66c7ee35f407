// Stand-in for protobuf-lite's UnknownFieldSchema.
package app.auth.internal;

public interface UnknownFieldHandler<UT, UB> {
}
