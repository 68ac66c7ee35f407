// Stand-in for Play Billing's BillingResult as ResultPoster builds it.
package app.async;

public class ResultInfo {
    public int responseCode;
}
