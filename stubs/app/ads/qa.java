// Stand-in for Mobile Ads' mediation adapter creator (minified name app.ads.qa); there are no adapters.
package app.ads;

public class qa {
}
