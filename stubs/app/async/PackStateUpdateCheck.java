// Stand-in for Play Core's check whether a pack state update is new.
package app.async;

import android.os.Bundle;
import app.assetpacks.SerialRunner;
import java.util.concurrent.Callable;

public class PackStateUpdateCheck implements Callable<Boolean> {
    private final SerialRunner runner;
    private final Bundle extras;

    public PackStateUpdateCheck(SerialRunner runner, Bundle extras) {
        this.runner = runner;
        this.extras = extras;
    }

    /** True when the update differs from the state the runner holds, which then takes it. */
    @Override
    public Boolean call() {
        boolean changed = !String.valueOf(extras).equals(String.valueOf(runner.state));
        runner.state = extras;
        return changed;
    }
}
