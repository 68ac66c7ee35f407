// Stand-in for OkHttp's OkHttpClient (minified name v8.q_2), handing on to okhttp3.
package v8;

import okhttp3.OkHttpClient;

public class q_2 {
    public final OkHttpClient client = new OkHttpClient();
}
