// Stand-in for the Mobile Ads base class that AdHolder extends.
package app.ads;

public class AdBase {
}
