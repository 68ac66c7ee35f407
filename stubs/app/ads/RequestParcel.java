// Stand-in for the safe-parcelable that RequestParcelCreator reads (version and payload).
package app.ads;

public class RequestParcel {
    public final int version;
    public final byte[] bytes;

    public RequestParcel(int version, byte[] bytes) {
        this.version = version;
        this.bytes = bytes;
    }
}
