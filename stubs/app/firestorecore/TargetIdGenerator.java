// Stand-in for Firestore's TargetIdGenerator (the code never names this type): even ids, step 2.
package app.firestorecore;

public class TargetIdGenerator {
    private int last;

    public int next() {
        return last += 2;
    }
}
