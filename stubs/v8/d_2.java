// Stand-in for OkHttp's RealCall (minified name v8.d_2), handing on to okhttp3.
package v8;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class d_2 {
    public final Call call;

    public d_2(q_2 client, s_2 request) {
        this.call = client.client.newCall(request.request);
    }

    /** Executes the call. */
    public Response a() throws IOException {
        return call.execute();
    }
}
