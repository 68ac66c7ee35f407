// Stand-in for the Mobile Ads SDK's callback that sends buffered pings.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public interface PingCallback {
    void flush(SQLiteDatabase database);
}
