// Stand-in for Firestore's DatabaseInfo (minified name app.ads.p5_2).
package app.ads;

public class p5_2<T> {
    public final Object databaseId;
    public final String persistenceKey;
    public final String host;
    public final boolean sslEnabled;

    public p5_2(Object databaseId, String persistenceKey, String host, boolean sslEnabled) {
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.host = host;
        this.sslEnabled = sslEnabled;
    }
}
