// Stand-in for Firestore's ReferenceDelegate (the code never names this type).
package app.firestorecore;

public class ReferenceDelegate {
    public long sequence;

    public long currentSequence() {
        return sequence;
    }
}
