// Stand-in for Firestore's Persistence (the code never names this type).
package app.firestorecore;

public class Persistence {
    public final ReferenceDelegate delegate = new ReferenceDelegate();

    public ReferenceDelegate referenceDelegate() {
        return delegate;
    }
}
