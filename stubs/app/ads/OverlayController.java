// Stand-in for Mobile Ads' overlay controller.
package app.ads;

public class OverlayController {
    public final OverlayState state;
    public final DeviceInfo info;

    public OverlayController(OverlayState state, DeviceInfo info) {
        this.state = state;
        this.info = info;
    }
}
