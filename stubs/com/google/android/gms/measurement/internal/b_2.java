// Stand-in for the Measurement SDK's logger (minified b_2); its channels write to android.util.Log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class b_2 {
    public final LogChannel f = new LogChannel(Log.ERROR);
    public final LogChannel i = new LogChannel(Log.WARN);
    public final LogChannel k = new LogChannel(Log.INFO);
    public final LogChannel l = new LogChannel(Log.DEBUG);
    public final LogChannel n = new LogChannel(Log.VERBOSE);

    public static Object o(String appId) {
        return appId;
    }

    /** One log level (the code never names this type). */
    public static class LogChannel {
        private final int priority;

        LogChannel(int priority) {
            this.priority = priority;
        }

        public void c(String message) {
            Log.println(priority, "FA", message);
        }

        public void d(String message, Object arg) {
            c(message + ": " + arg);
        }

        public void e(String message, Object arg1, Object arg2) {
            c(message + ": " + arg1 + ", " + arg2);
        }
    }
}
