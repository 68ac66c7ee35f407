// Stand-in for OkHttp's RequestBody (minified name v8.u_2), handing on to okhttp3.
package v8;

import okhttp3.RequestBody;

public class u_2 {
    public final RequestBody body;

    public u_2(RequestBody body) {
        this.body = body;
    }

    public static u_2 a(p_2 type, String content) {
        return new u_2(RequestBody.create(type.type, content));
    }
}
