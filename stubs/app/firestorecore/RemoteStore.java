// Stand-in for Firestore's RemoteStore (the code never names this type); keeps the targets it listens to.
package app.firestorecore;

import java.util.HashMap;
import java.util.Map;

public class RemoteStore {
    public final Map<Integer, TargetInfo> listenTargets = new HashMap<>();

    /**
     * Overwrites a repeated target id, while Firestore's RemoteStore ignores a target it already
     * listens to.
     */
    public void listen(TargetInfo target) {
        listenTargets.put(target.targetId, target);
    }
}
