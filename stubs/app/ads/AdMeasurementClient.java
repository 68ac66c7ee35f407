// Stand-in for the Mobile Ads SDK's measurement client (passed to DispatchTask kind 1, never read).
package app.ads;

public class AdMeasurementClient {
}
