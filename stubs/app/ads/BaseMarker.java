// Stand-in for the Mobile Ads marker interface that AdMarker extends.
package app.ads;

public interface BaseMarker {
}
