// Stand-in for Play services' PlatformVersion (Android O or later).
package platform;

import android.os.Build;

public class ApiLevel {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
