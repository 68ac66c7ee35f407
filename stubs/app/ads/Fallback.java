// Stand-in for the Mobile Ads fallback result of a failed signal.
package app.ads;

public class Fallback {
}
