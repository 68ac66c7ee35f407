// Stand-in for the Mobile Ads SDK's loader over a remote service; keeps the last failure.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public class RemoteAdLoader {
    public final AtomicReference<Object> service = new AtomicReference<>();
    public String failedKey;
    public boolean failureFlag;

    public void reportFailure(String key, boolean flag) {
        failedKey = key;
        failureFlag = flag;
    }
}
