// Stand-in for the Mobile Ads SDK's holder of its "admob" SharedPreferences settings.
package app.tasks;

import android.content.SharedPreferences;
import app.ads.AppSettings;
import java.util.Set;
import org.json.JSONObject;

public class AdSharedPreferences {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public AppSettings appSettings = new AppSettings("", 0);
    public boolean useHttps, contentUrlOptedOut, gadIdless, contentVerticalOptedOut, loaded;
    public String contentUrlHashes, contentVerticalHashes, displayCutout, inspectorInfo;
    public int versionCode, requestInSessionCount, appMeasurementNpa, sdAppMeasureNpa;
    public long appLastBackgroundTimeMs, firstAdRequestTimeMs, sdAppMeasureNpaTs;
    public Set<String> neverPoolSlots;
    public JSONObject nativeAdvancedSettings;

    public void onLoaded() {
        loaded = true;
    }
}
