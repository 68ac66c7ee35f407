/*
 * Interface extending BaseMarker without adding any methods of its own.
 */
package app.ads;

public interface AdMarker extends BaseMarker {
}
