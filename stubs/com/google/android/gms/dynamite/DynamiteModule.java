// Stand-in for Play services' DynamiteModule (b is the minified name of a VersionPolicy); without Play services only the app's own copy of a module loads.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    public interface VersionPolicy {
    }

    public static final VersionPolicy b = new VersionPolicy() {
    };
    private final Context context;

    private DynamiteModule(Context context) {
        this.context = context;
    }

    /**
     * Ignores policy and moduleId; the real DynamiteModule can load the module from Play services.
     */
    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) {
        return new DynamiteModule(context);
    }

    public IBinder instantiate(String className) throws Exception {
        return (IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
    }
}
