// Stand-in for a queued load request with the arguments of AdLoader.load.
package app.ads;

public abstract class LoadRequestItem implements AdQueueItem {
    public AdRequestContext request;
    public AdResponseConfig parameters;
}
