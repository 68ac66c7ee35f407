/*
 * Process-wide singleton holding one mutable Context, null until some caller assigns it.
 */
package app.ads;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    public Context context;
}
