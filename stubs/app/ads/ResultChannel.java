// Stand-in for the Mobile Ads result channel that ResultSource exposes.
package app.ads;

public class ResultChannel {
}
