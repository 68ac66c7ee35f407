// Stand-in for Mobile Ads' task builder (submits a signal read).
package app.ads;

import com.google.android.gms.internal.ads.o_2;
import java.util.concurrent.Executor;
import services.ListenableTask;
import webview.CookieReader;

public class FutureSupport {
    public static ListenableTask submitTask(CookieReader reader, Executor executor, o_2 stage, CookieRequest request) {
        return new ListenableTask(reader, executor, stage, request);
    }
}
