// Stand-in for the Mobile Ads SDK's offline ping store; flushing hands the database to the callback.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public class OfflinePingStore {
    public static int SCHEMA_VERSION;

    public static void flushPings(SQLiteDatabase database, PingCallback callback) {
        callback.flush(database);
    }
}
