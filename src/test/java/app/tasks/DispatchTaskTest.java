/*
 * Tests two kinds of DispatchTask. One updates buffered ping rows in SQLite and hands the database
 * to a flush callback. The other passes a named action and JSON arguments to ActionHandler
 * objects. Each task is run synchronously before its effects are checked.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.consent.ActionHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    /** Kind 4 marks only the pings of the given query as sent, then flushes on the same database. */
    @Test
    public void pingUpdateMarksMatchingRowsAndFlushes() {
        // create(null) opens an in-memory database, so the table exists only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_buffered_pings (gws_query_id TEXT, event_state INTEGER)");
        db.execSQL("INSERT INTO offline_buffered_pings VALUES ('q1', 0), ('q2', 0), ('q1', 0)");
        // A one-slot array lets the lambda record the database it was given, since a lambda cannot
        // assign a local variable.
        SQLiteDatabase[] flushed = new SQLiteDatabase[1];

        new DispatchTask(db, "q1", database -> flushed[0] = database).run();

        assertSame(db, flushed[0]);
        Cursor rows = db.rawQuery("SELECT gws_query_id, SUM(event_state) FROM offline_buffered_pings"
                + " GROUP BY gws_query_id ORDER BY gws_query_id", null);
        rows.moveToFirst();
        // Rows come back ordered q1 then q2: the two q1 rows sum to 2, and the q2 row stays at 0,
        // so rows of other queries are untouched.
        assertEquals(2, rows.getInt(1));
        rows.moveToNext();
        assertEquals(0, rows.getInt(1));
        rows.close();
        db.close();
    }

    /** Kind 7 skips a failing handler, stops at the first that accepts, and passes the lower-cased name and parsed args. */
    @Test
    public void actionRunsHandlersInOrderUntilOneAccepts() {
        List<String> seen = new ArrayList<>();
        ActionHandler failing = handler(seen, "fail", null);
        ActionHandler accepting = handler(seen, "accept", true);
        ActionHandler unreached = handler(seen, "unreached", true);

        new DispatchTask("Consent", "{\"a\":1}", new ActionHandler[] {failing, accepting, unreached}).run();

        // seen is complete as soon as run returns, and unreached is absent because accepting
        // returned true.
        assertEquals(List.of("fail:consent:1", "accept:consent:1"), seen);
    }

    /** Bad JSON args end the action before any handler runs. */
    @Test
    public void actionWithBadArgsCallsNoHandler() {
        List<String> seen = new ArrayList<>();
        new DispatchTask("consent", "{bad", new ActionHandler[] {handler(seen, "h", true)}).run();
        assertEquals(List.of(), seen);
    }

    private static ActionHandler handler(List<String> seen, String name, Boolean answer) {
        return new ActionHandler() {
            @Override
            public Executor executor() {
                // Runnable::run makes the executor run each task at once on the calling thread.
                return Runnable::run;
            }

            @Override
            public boolean handle(String action, JSONObject args) {
                seen.add(name + ":" + action + ":" + args.optInt("a"));
                // A null answer makes the handler throw after recording its call, so the test can
                // check that the failure does not stop the next handler.
                if (answer == null) {
                    throw new IllegalStateException("handler failed");
                }
                return answer;
            }
        };
    }
}
