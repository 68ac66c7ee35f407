// Stand-in for OkHttp's MediaType (minified name v8.p_2), handing on to okhttp3.
package v8;

import okhttp3.MediaType;

public class p_2 {
    public final MediaType type;

    public p_2(MediaType type) {
        this.type = type;
    }

    public static p_2 a(String value) {
        return new p_2(MediaType.get(value));
    }
}
