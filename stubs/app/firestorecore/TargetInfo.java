// Stand-in for Firestore's TargetData.
package app.firestorecore;

import app.firestore.ListenQuery;

public class TargetInfo {
    public final ListenQuery query;
    public final int targetId;
    public final long sequenceNumber;
    public final TargetPurpose purpose;

    public TargetInfo(ListenQuery query, int targetId, long sequenceNumber, TargetPurpose purpose) {
        this.query = query;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
    }
}
