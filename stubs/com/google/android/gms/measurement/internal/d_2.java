// Stand-in for the Measurement SDK's host (minified d_2, zzfr); the nested types are its parts, never named by the code.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import app.analytics.MeasurementFlag;
import app.measurement.IdCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class d_2 {
    public Context a;
    public boolean enabled;
    public final Config g = new Config();
    public final Scheduler scheduler = new Scheduler();
    public final Prefs prefs = new Prefs();
    public final Frontend frontend = new Frontend();
    public final Utils utils = new Utils();
    public final Formatter formatter = new Formatter();
    public final b_2 log = new b_2();

    public Scheduler C() {
        return scheduler;
    }

    public boolean e() {
        return enabled;
    }

    public Prefs l() {
        return prefs;
    }

    public Frontend n() {
        return frontend;
    }

    public Utils o() {
        return utils;
    }

    public Formatter p() {
        return formatter;
    }

    public b_2 w() {
        return log;
    }

    public static class Config {
        public final Set<MeasurementFlag> enabled = new HashSet<>();

        /**
         * The appId is ignored: a flag is on for every app once its enum is in enabled, whereas
         * the SDK reads the flag's value for that app.
         */
        public boolean n(String appId, MeasurementFlag flag) {
            return enabled.contains(flag);
        }
    }

    public static class Scheduler {
        public void c() {
        }
    }

    public static class Prefs {
        public final LongPref f = new LongPref();
        public final StringPref g = new StringPref();
        public final ConsentState consent = new ConsentState();

        public ConsentState n() {
            return consent;
        }
    }

    public static class LongPref {
        public long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }

    public static class StringPref {
        public String value;

        public void b(String value) {
            this.value = value;
        }
    }

    public static class ConsentState {
        public boolean analyticsGranted = true;

        public boolean e() {
            return analyticsGranted;
        }
    }

    /** Keeps each logged event as [origin, name, params]. */
    public static class Frontend {
        public final AtomicReference<String> g = new AtomicReference<>();
        public final List<List<Object>> events = new ArrayList<>();

        /**
         * Events are only appended to events here, never logged or sent on as the SDK does.
         */
        public void v(String origin, String name, Bundle params) {
            events.add(Arrays.asList(origin, name, params));
        }
    }

    public static class Utils {
        public void P(IdCallback callback, String id) {
            callback.onId(id);
        }

        /** The utm_* parameters of the uri, without the prefix; null when there are none. */
        public Bundle g0(Uri uri) {
            Bundle campaign = null;
            for (String key : uri.getQueryParameterNames()) {
                if (key.startsWith("utm_")) {
                    if (campaign == null) {
                        campaign = new Bundle();
                    }
                    campaign.putString(key.substring(4), uri.getQueryParameter(key));
                }
            }
            return campaign;
        }

        /**
         * Returns the value unchanged; the SDK normalizes parameter values before logging them.
         */
        public Object n(String name, Object value) {
            return value;
        }

        public void u(Bundle bundle, String name, Object value) {
            if (value instanceof Long) {
                bundle.putLong(name, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(name, (Double) value);
            } else {
                bundle.putString(name, String.valueOf(value));
            }
        }
    }

    public static class Formatter {
        public String k(String appId) {
            return appId;
        }

        public String l(String name) {
            return name;
        }
    }
}
