// Stand-in for the Measurement SDK's event database; hands out the database it is given.
package app.analytics;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.gms.measurement.internal.d_2;

public class EventDatabase {
    public d_2 host;
    public MeasurementEngine engine;
    public SQLiteDatabase database;

    /**
     * Empty here, while the SDK throws when called off its worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SQLiteDatabase getWritableDatabase() {
        return database;
    }
}
