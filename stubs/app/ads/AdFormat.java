// Stand-in for a Mobile Ads ad format (AdRequestQueue's type bound).
package app.ads;

public interface AdFormat {
}
