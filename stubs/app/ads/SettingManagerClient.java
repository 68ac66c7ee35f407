// Stand-in for Mobile Ads' IMobileAdsSettingManager, the type of l1_2.c_4; the code never names it,
// so it has this plain name beside its kin.
package app.ads;

public class SettingManagerClient {
    public k1_2 initListener;
    public qa adapterCreator;
    public String appId;
    public r3.b_2<?> settingsWrapper;

    public void a3(k1_2 listener) {
        initListener = listener;
    }

    public void v3(qa creator) {
        adapterCreator = creator;
    }

    /** Initializes: with no adapters to start, completion is reported on the main looper. */
    public void c() {
        final k1_2 listener = initListener;
        hi.b.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationCompleted();
            }
        });
    }

    public void M3(String appId, r3.b_2<?> wrapper) {
        this.appId = appId;
        this.settingsWrapper = wrapper;
    }
}
