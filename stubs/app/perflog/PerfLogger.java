// Stand-in for Firebase Performance's AndroidLogger.
package app.perflog;

public class PerfLogger {
}
