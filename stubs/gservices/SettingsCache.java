// Stand-in for Gservices' static settings cache.
package gservices;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SettingsCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static HashMap<String, String> stringCache;
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static Object version;
    public static final String[] prefixes = new String[0];

    /** Caches the value only if no invalidation came since the version was read. */
    public static synchronized void putIfCurrent(Object version, String key, String value) {
        if (version == SettingsCache.version) {
            stringCache.put(key, value);
        }
    }
}
