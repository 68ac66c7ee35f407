// Stand-in for a Mobile Ads cookie signal request (its executor).
package app.ads;

import java.util.concurrent.Executor;

public class CookieRequest {
    public Executor executor;
}
