// Stand-in for Play Core's session state manager: runs its checks one at a time and holds the last pack state.
package app.assetpacks;

import android.os.Bundle;
import app.async.PackStateUpdateCheck;

public class SerialRunner {
    public Bundle state;

    public synchronized Object call(PackStateUpdateCheck check) {
        return check.call();
    }
}
