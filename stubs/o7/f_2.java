// Stand-in for Firestore's Executors (minified name o7.f_2).
package o7;

import java.util.concurrent.Executor;

public class f_2 {
    /** DIRECT_EXECUTOR. */
    public static final Executor b = Runnable::run;
}
