// Stand-in for the Measurement SDK's engine (zzkn); keeps each call it gets, in order.
package app.analytics;

import com.google.android.gms.measurement.internal.b_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MeasurementEngine {
    public EventDatabase database;
    public ProtoUtils protoUtils;
    public final b_2 log = new b_2();
    /**
     * Each method only appends its name and arguments here, where the SDK's engine stores and
     * processes them.
     */
    public final List<List<Object>> calls = new ArrayList<>();

    public static void checkRegistered(Object component) {
        Objects.requireNonNull(component, "Component not created");
    }

    public void checkReady() {
    }

    public b_2 logger() {
        return log;
    }

    public void logEvent(Event event, AppInfo app) {
        calls.add(Arrays.asList("logEvent", event, app));
    }

    public void logEventForApp(Event event, String appId) {
        calls.add(Arrays.asList("logEventForApp", event, appId));
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo app) {
        calls.add(Arrays.asList("setConditionalProperty", property, app));
    }

    public void clearConditionalProperty(ConditionalProperty property, AppInfo app) {
        calls.add(Arrays.asList("clearConditionalProperty", property, app));
    }

    public void setUserAttribute(UserAttribute attribute, AppInfo app) {
        calls.add(Arrays.asList("setUserAttribute", attribute, app));
    }

    public void clearUserAttribute(UserAttribute attribute, AppInfo app) {
        calls.add(Arrays.asList("clearUserAttribute", attribute, app));
    }
}
