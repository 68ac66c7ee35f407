// Stand-in for Firestore's SyncEngine (target ids, persistence, remote store).
package app.firestorecore;

public class QueryEngine {
    public final TargetIdGenerator targetIds = new TargetIdGenerator();
    public final Persistence persistence = new Persistence();
    public final RemoteStore remoteStore = new RemoteStore();

    public static class ListenTarget {
        public int targetId;
        public TargetInfo targetInfo;
    }
}
