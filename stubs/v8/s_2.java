// Stand-in for OkHttp's Request (minified name v8.s_2), with its Builder b_2, handing on to okhttp3.
package v8;

import okhttp3.Request;

public class s_2 {
    public final Request request;

    public s_2(Request request) {
        this.request = request;
    }

    public static class b_2 {
        public final Request.Builder builder = new Request.Builder();

        public b_2 d(String url) {
            builder.url(url);
            return this;
        }

        public b_2 c(String method, u_2 body) {
            builder.method(method, body.body);
            return this;
        }

        public s_2 a() {
            return new s_2(builder.build());
        }
    }
}
