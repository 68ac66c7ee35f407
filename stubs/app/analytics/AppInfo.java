// Stand-in for the Measurement SDK's AppMetadata (the app a call is for).
package app.analytics;

public class AppInfo {
}
