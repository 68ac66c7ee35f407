// Stand-in for Play Core's asset pack state listener registry; keeps the last state posted to it.
package app.assetpacks;

import android.os.Handler;
import com.google.android.play.core.assetpacks.AssetPackState;

public class AssetPackStateNotifier {
    public SerialRunner runner;
    public Handler handler;
    public PackService packService;
    public AssetPackState state;
}
