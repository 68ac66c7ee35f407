// Stand-in for the result of a Mobile Ads ad load.
package app.ads;

public class AdLoadResult<T> {
}
