// Stand-in for the Measurement SDK's Install Referrer request (fetcher and package).
package app.analytics;

public class ReferrerRequest {
    public InstallReferrerFetcher fetcher;
    public String packageName;
}
