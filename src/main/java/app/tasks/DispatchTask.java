/*
 * Packs one of twenty-six deferred jobs into a single Runnable. Each constructor fixes the kind
 * code (0 to 25) and stores its three arguments in the untyped fields arg1, arg2 and arg3. run()
 * switches on that code, casts the fields back and performs the job. The jobs cover ad preference
 * loading, remote ad-measurement setup, network response delivery, consent actions,
 * install-referrer campaign logging, measurement event and property writes, app-instance-id
 * lookups, job completion, asset-pack updates, query listening and metric dispatch. The class
 * holds no state beyond its four final fields, so the field a constructor fills must be the one
 * its case reads. Kinds 14 and 15 run through private helpers; kind 25 and any unknown code fall
 * to the default branch.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;

import app.measurement.FeatureFlags;
import app.measurement.IdCallback;
import app.measurement.InstallReferrerService;
import app.measurement.MeasurementClient;
import app.measurement.ParamBuilder;
import app.measurement.ParamMessage;
import app.measurement.ParamsBuilder;
import app.measurement.ParamsMessage;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.play.core.assetpacks.AssetPackState;

import app.analytics.AppInfo;
import app.analytics.ConditionalProperty;
import app.analytics.Event;
import app.analytics.EventDatabase;
import app.analytics.EventParams;
import app.analytics.InstallReferrerFetcher;
import app.analytics.JobRunner;
import app.analytics.JobServiceCallback;
import app.analytics.MeasurementEngine;
import app.analytics.MeasurementFlags;
import app.analytics.MeasurementService;
import app.analytics.MeasurementServiceClient;
import app.analytics.MeasurementServiceImpl;
import app.analytics.ProtoUtils;
import app.analytics.ReferrerRequest;
import app.analytics.UserAttribute;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdFlags;
import app.ads.AdLoadRunner;
import app.ads.AdLoader;
import app.ads.AdMeasurementClient;
import app.ads.AdRequestContext;
import app.ads.AdResponseConfig;
import app.ads.AdServices;
import app.ads.AdSettings;
import app.ads.AppSettings;
import app.ads.ErrorListener;
import app.ads.Flag;
import app.ads.JsBridgeHost;
import app.ads.JsListener;
import app.ads.JsListenerImpl;
import app.ads.ListenableResult;
import app.ads.ListeningExecutor;
import app.ads.MeasurementManager;
import app.ads.MeasurementManagerProxy;
import app.ads.MeasurementManagerStub;
import app.ads.MeasurementSdkAdapter;
import app.ads.NetworkError;
import app.ads.NetworkRequest;
import app.ads.NetworkResponse;
import app.ads.OfflinePingStore;
import app.ads.PingCallback;
import app.ads.RemoteAdLoader;
import app.ads.RemoteCall;
import app.ads.RemoteCallException;

import app.assetpacks.AssetPackStateNotifier;
import app.assetpacks.SerialRunner;
import app.async.BasicBuyIntentTask;
import app.async.FutureListenerTask;
import app.async.PackStateUpdateCheck;
import app.tasks.CompletionSource;
import app.completion.MetricTask;
import app.connection.ServiceBinder;
import app.consent.ActionHandler;
import app.firestore.AsyncListener;
import app.firestore.ListenQuery;
import app.firestorecore.QueryEngine;
import app.firestorecore.TargetInfo;
import app.firestorecore.TargetPurpose;
import app.handlers.EntryHandler;
import app.logging.AdLog;
import app.measurementsdk.MeasurementSdk;
import app.messaging.IntentHandlerService;
import app.parsing.EntryPatterns;
import app.parsing.ParsedEntry;
import app.perf.MetricTransport;
import app.perflog.PerfLogger;
import app.perfproto.AppProcessState;
import app.perfproto.GaugeData;
import app.perfproto.MetricEnvelope;
import app.perfproto.NetworkData;
import app.perfproto.TraceData;
import app.wrapping.RemoteObjectWrapper;

/**
 * Runnable that performs one of several deferred tasks, selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {

    /** Selects which task {@link #run()} performs. */
    public final int kind;
    /**
     * Which object sits in which field depends on the constructor, not on the parameter order. The
     * JsBridgeHost constructor, for example, puts the payload in arg1 and the host in arg3. run()
     * casts each field to the type its case expects, so a misplaced argument surfaces as a
     * ClassCastException only when the task runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Kind 0: arg1 holds the preferences holder and arg3 the context. arg2 is fixed to "admob",
     * the same store name that case 0 opens.
     */
    public DispatchTask(AdSharedPreferences prefs, Context context) {
        kind = 0;
        arg1 = prefs;
        arg3 = context;
        arg2 = "admob";
    }

    /**
     * Kind 1: the app id in arg2 and the context in arg3 feed the measurement client lookup and
     * the remote manager setup in run().
     */
    public DispatchTask(AdMeasurementClient client, Context context, String appId) {
        kind = 1;
        arg1 = client;
        arg3 = context;
        arg2 = appId;
    }

    /**
     * Kind 2: the key in arg2 identifies this call when a failure is reported back to the loader.
     */
    public DispatchTask(RemoteAdLoader loader, RemoteCall call, String key) {
        kind = 2;
        arg1 = loader;
        arg3 = call;
        arg2 = key;
    }

    /**
     * Kind 3: the message name goes to arg2 and the payload to arg1, the reverse of the parameter
     * order.
     */
    public DispatchTask(JsBridgeHost host, String name, String payload) {
        kind = 3;
        this.arg3 = host;
        this.arg2 = name;
        this.arg1 = payload;
    }

    /**
     * Kind 4: the query id selects which buffered pings are marked before the flush that reports
     * to the callback.
     */
    public DispatchTask(SQLiteDatabase database, String queryId, PingCallback callback) {
        kind = 4;
        arg1 = database;
        this.arg2 = queryId;
        arg3 = callback;
    }

    /**
     * Kind 5: the request context goes to arg3 and the response config to arg2. The config also
     * supplies the load timeout in seconds.
     */
    public DispatchTask(AdLoadRunner runner, AdRequestContext requestContext, AdResponseConfig responseConfig) {
        this.kind = 5;
        this.arg1 = runner;
        this.arg3 = requestContext;
        this.arg2 = responseConfig;
    }

    /**
     * Kind 6: onDelivered may be null. run() checks it and runs it only after the response or
     * error has been handed over.
     */
    public DispatchTask(NetworkRequest request, NetworkResponse response, Runnable onDelivered) {
        kind = 6;
        arg1 = request;
        arg3 = response;
        arg2 = onDelivered;
    }

    /**
     * Kind 7: handlers are consulted in array order until one of them reports the action as
     * handled.
     */
    public DispatchTask(String actionName, String args, ActionHandler[] handlers) {
        kind = 7;
        arg2 = actionName;
        arg1 = args;
        arg3 = handlers;
    }

    /**
     * Kind 8: the request in arg2 carries both the fetcher and the package name. The connection in
     * arg3 is unbound on both normal exits of the case.
     */
    public DispatchTask(ReferrerRequest request, InstallReferrerService service, ServiceConnection serviceConnection) {
        kind = 8;
        arg2 = request;
        arg1 = service;
        arg3 = serviceConnection;
    }

    /**
     * Kind 9: saves the bundle as the default event parameters for appId. A null or empty bundle
     * is stored as an empty parameter set.
     */
    public DispatchTask(MeasurementServiceImpl serviceImpl, String appId, Bundle bundle) {
        kind = 9;
        arg1 = serviceImpl;
        arg2 = appId;
        arg3 = bundle;
    }

    /**
     * Kind 10: the property's value decides between clearing and setting it.
     */
    public DispatchTask(MeasurementServiceImpl serviceImpl, ConditionalProperty property, AppInfo appInfo) {
        kind = 10;
        arg2 = serviceImpl;
        arg1 = property;
        arg3 = appInfo;
    }

    /**
     * Kind 11: the event may be renamed before logging if it is a referrer-sourced campaign event.
     */
    public DispatchTask(MeasurementServiceImpl serviceImpl, Event event, AppInfo appInfo) {
        kind = 11;
        arg2 = serviceImpl;
        arg1 = event;
        arg3 = appInfo;
    }

    /**
     * Kind 12: unlike kinds 10, 11 and 13, the service goes to arg3 here, and the event is keyed
     * by a plain app id rather than an AppInfo.
     */
    public DispatchTask(MeasurementServiceImpl serviceImpl, Event event, String appId) {
        kind = 12;
        arg3 = serviceImpl;
        arg1 = event;
        arg2 = appId;
    }

    /**
     * Kind 13: a null attribute value clears the attribute; any other value sets it.
     */
    public DispatchTask(MeasurementServiceImpl serviceImpl, UserAttribute attribute, AppInfo appInfo) {
        kind = 13;
        arg2 = serviceImpl;
        arg1 = attribute;
        arg3 = appInfo;
    }

    /**
     * Kind 14: the AtomicReference is both the result holder and the monitor that is notified when
     * the lookup ends.
     */
    public DispatchTask(MeasurementServiceClient client, AtomicReference atomicReference, AppInfo appInfo) {
        kind = 14;
        arg2 = client;
        arg1 = atomicReference;
        arg3 = appInfo;
    }

    /**
     * Kind 15: the result is delivered to the callback instead of a shared reference, and the
     * AppInfo is placed in arg1 rather than arg3.
     */
    public DispatchTask(MeasurementServiceClient client, AppInfo appInfo, IdCallback callback) {
        kind = 15;
        arg2 = client;
        arg1 = appInfo;
        arg3 = callback;
    }

    /**
     * Kind 16: forwards the bundle to the bound service as default event parameters.
     */
    public DispatchTask(MeasurementServiceClient client, AppInfo appInfo, Bundle bundle) {
        kind = 16;
        arg2 = client;
        arg1 = appInfo;
        arg3 = bundle;
    }

    /**
     * Kind 17: the second constructor parameter is stored in arg3 and the job parameters in arg2.
     */
    public DispatchTask(JobRunner runner, com.google.android.gms.measurement.internal.b_2 log, JobParameters params) {
        kind = 17;
        arg1 = runner;
        arg3 = log;
        arg2 = params;
    }

    /**
     * Kind 18: the extras go to arg3 and are the input to the update check; the state in arg2 is
     * what gets posted when that check passes.
     */
    public DispatchTask(AssetPackStateNotifier notifier, Bundle extras, final AssetPackState state) {
        this.kind = 18;
        this.arg1 = notifier;
        this.arg3 = extras;
        this.arg2 = state;
    }

    /**
     * Kind 19: the value may be any object and is passed through untouched along with the error in
     * arg2.
     */
    public DispatchTask(AsyncListener listener, Object value, com.google.firebase.firestore.c_2 error) {
        kind = 19;
        this.arg1 = listener;
        this.arg3 = value;
        this.arg2 = error;
    }

    /**
     * Kind 20: the target object in arg3 is filled in with its id and target info when the task
     * runs.
     */
    public DispatchTask(QueryEngine engine, QueryEngine.ListenTarget target, ListenQuery query) {
        kind = 20;
        this.arg1 = engine;
        this.arg3 = target;
        this.arg2 = query;
    }

    /**
     * Kind 21: the completion in arg2 is completed whether or not intent handling succeeds.
     */
    public DispatchTask(IntentHandlerService service, Intent intent, CompletionSource completion) {
        kind = 21;
        this.arg1 = service;
        this.arg3 = intent;
        this.arg2 = completion;
    }

    /**
     * Kinds 22, 23 and 24 share one field layout (transport, data, state) and differ only in the
     * metric type they wrap.
     */
    public DispatchTask(MetricTransport transport, TraceData data, AppProcessState state) {
        kind = 22;
        this.arg1 = transport;
        this.arg3 = data;
        this.arg2 = state;
    }

    public DispatchTask(MetricTransport transport, NetworkData data, AppProcessState state) {
        kind = 23;
        this.arg1 = transport;
        this.arg3 = data;
        this.arg2 = state;
    }

    public DispatchTask(MetricTransport transport, GaugeData data, AppProcessState state) {
        kind = 24;
        this.arg1 = transport;
        this.arg3 = data;
        this.arg2 = state;
    }

    /**
     * Kind 25: reached through the default branch of run(), which also catches any code outside 0
     * to 24.
     */
    public DispatchTask(EntryHandler handler, String entry, ParsedEntry parsed) {
        kind = 25;
        this.arg1 = handler;
        this.arg2 = entry;
        this.arg3 = parsed;
    }

    /**
     * Holds the monitor of the AtomicReference in arg1 and calls notify() on it on every exit
     * path: success, missing service, denied consent, RemoteException, and any other throwable,
     * which is then rethrown. A thread waiting on that reference is therefore woken once the
     * outcome is stored. The reference ends up with the service's id, or null when consent is
     * denied; on a missing service or a RemoteException it keeps whatever it held before.
     */
    private final void fetchAppInstanceIdSync() {
        synchronized ((AtomicReference) arg1) {
            try {
                try {
                    FeatureFlags.load();
                    // The lookup proceeds when the storage-consent flag check is false or the
                    // consent check passes. The else branch is the denied case: it passes null to
                    // the same two host setters used on success and sets the reference to null.
                    if (!((MeasurementServiceClient) this.arg2).host.g.n(null, MeasurementFlags.STORAGE_CONSENT) || ((MeasurementServiceClient) this.arg2).host.l().n().e()) {
                        MeasurementService service = ((MeasurementServiceClient) this.arg2).service;
                        if (service == null) {
                            ((MeasurementServiceClient) this.arg2).host.w().f.c("Failed to get app instance id");
                        } else {
                            // A null AppInfo throws NullPointerException here; the outer catch
                            // still notifies before rethrowing it.
                            Objects.requireNonNull((AppInfo) this.arg3, "null reference");
                            ((AtomicReference) this.arg1).set(service.getAppInstanceId((AppInfo) this.arg3));
                            String appInstanceId = (String) ((AtomicReference) this.arg1).get();
                            // A null id from the service skips the two host setters, but it is
                            // still left in the reference and onServiceUsed() still runs.
                            if (appInstanceId != null) {
                                ((MeasurementServiceClient) this.arg2).host.n().g.set(appInstanceId);
                                ((MeasurementServiceClient) this.arg2).host.l().g.b(appInstanceId);
                            }
                            ((MeasurementServiceClient) this.arg2).onServiceUsed();
                        }
                        ((AtomicReference) this.arg1).notify();
                    } else {
                        ((MeasurementServiceClient) this.arg2).host.w().k.c("Analytics storage consent denied; will not get app instance id");
                        ((MeasurementServiceClient) this.arg2).host.n().g.set(null);
                        ((MeasurementServiceClient) this.arg2).host.l().g.b(null);
                        ((AtomicReference) this.arg1).set(null);
                        ((AtomicReference) this.arg1).notify();
                    }
                } catch (RemoteException e) {
                    ((MeasurementServiceClient) this.arg2).host.w().f.d("Failed to get app instance id", e);
                    ((AtomicReference) this.arg1).notify();
                }
            } catch (Throwable th) {
                ((AtomicReference) this.arg1).notify();
                // Rethrowing keeps the failure visible to whatever runs this task, after waiters
                // have already been released.
                throw th;
            }
        }
    }

    private final void fetchAppInstanceIdForCallback() {
        // appInstanceId stays null on the consent-denied return, the missing-service return and a
        // RemoteException, and the finally block passes that null on.
        String appInstanceId = null;
        try {
            try {
                FeatureFlags.load();
                // This is the exact negation of the kind 14 condition: the flag check passes and
                // the consent check fails.
                if (((MeasurementServiceClient) this.arg2).host.g.n(null, MeasurementFlags.STORAGE_CONSENT) && !((MeasurementServiceClient) this.arg2).host.l().n().e()) {
                    ((MeasurementServiceClient) this.arg2).host.w().k.c("Analytics storage consent denied; will not get app instance id");
                    ((MeasurementServiceClient) this.arg2).host.n().g.set(null);
                    ((MeasurementServiceClient) this.arg2).host.l().g.b(null);
                    // Returning here still runs the finally block, so the callback receives null.
                    return;
                }
                MeasurementService service = ((MeasurementServiceClient) this.arg2).service;
                if (service == null) {
                    ((MeasurementServiceClient) this.arg2).host.w().f.c("Failed to get app instance id");
                    return;
                }
                // A null AppInfo throws here. The finally block still hands the callback a null id
                // before the exception propagates.
                Objects.requireNonNull((AppInfo) this.arg1, "null reference");
                appInstanceId = service.getAppInstanceId((AppInfo) this.arg1);
                if (appInstanceId != null) {
                    ((MeasurementServiceClient) this.arg2).host.n().g.set(appInstanceId);
                    ((MeasurementServiceClient) this.arg2).host.l().g.b(appInstanceId);
                }
                ((MeasurementServiceClient) this.arg2).onServiceUsed();
            } catch (RemoteException e) {
                ((MeasurementServiceClient) this.arg2).host.w().f.d("Failed to get app instance id", e);
            }
        } finally {
            ((MeasurementServiceClient) this.arg2).host.o().P((IdCallback) this.arg3, appInstanceId);
        }
    }

    @Override
    public void run() {
        int taskKind = this.kind;
        // Starts at 1 and is cleared only below API level 23, where NetworkSecurityPolicy does not
        // exist. Only case 0 reads it.
        int cleartextCheck = 1;
        // Loop position for the case 7 handler scan.
        int index = 0;
        // For case 8 this stays null when the referrer service throws, which skips all campaign
        // processing and goes straight to the unbind.
        Bundle bundle = null;
        // Case 1 leaves this null when the module returns no binder. The later initialize call
        // then throws NullPointerException, which that case catches.
        MeasurementManager manager = null;
        switch (taskKind) {
            case 0:
                AdSharedPreferences prefs = (AdSharedPreferences) this.arg1;
                Context prefsContext = (Context) this.arg3;
                String prefsName = (String) this.arg2;
                Objects.requireNonNull(prefs);
                // The store is opened before taking the lock; only the field updates below need
                // it.
                SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Every field is replaced under prefs.lock, and onLoaded() also runs inside it, so
                // other holders of the lock never see a mix of old and newly loaded values.
                synchronized (prefs.lock) {
                    prefs.preferences = sharedPreferences;
                    prefs.editor = edit;
                    // NetworkSecurityPolicy was added in API level 23 (Build.VERSION_CODES.M), so
                    // older devices skip the call.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        cleartextCheck = 0;
                    }
                    if (cleartextCheck != 0) {
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    }
                    // Each read uses the current field as its default, so a key missing from the
                    // file leaves the in-memory value unchanged.
                    prefs.useHttps = prefs.preferences.getBoolean("use_https", prefs.useHttps);
                    prefs.contentUrlOptedOut = prefs.preferences.getBoolean("content_url_opted_out", prefs.contentUrlOptedOut);
                    prefs.contentUrlHashes = prefs.preferences.getString("content_url_hashes", prefs.contentUrlHashes);
                    prefs.gadIdless = prefs.preferences.getBoolean("gad_idless", prefs.gadIdless);
                    prefs.contentVerticalOptedOut = prefs.preferences.getBoolean("content_vertical_opted_out", prefs.contentVerticalOptedOut);
                    prefs.contentVerticalHashes = prefs.preferences.getString("content_vertical_hashes", prefs.contentVerticalHashes);
                    prefs.versionCode = prefs.preferences.getInt("version_code", prefs.versionCode);
                    String settingsJson = prefs.appSettings.json;
                    long settingsUpdatedMs = prefs.appSettings.lastUpdateMs;
                    // The settings object is rebuilt from its two keys. Each missing key falls
                    // back to the corresponding part of the previous settings.
                    prefs.appSettings = new AppSettings(prefs.preferences.getString("app_settings_json", settingsJson), prefs.preferences.getLong("app_settings_last_update_ms", settingsUpdatedMs));
                    prefs.appLastBackgroundTimeMs = prefs.preferences.getLong("app_last_background_time_ms", prefs.appLastBackgroundTimeMs);
                    prefs.requestInSessionCount = prefs.preferences.getInt("request_in_session_count", prefs.requestInSessionCount);
                    prefs.firstAdRequestTimeMs = prefs.preferences.getLong("first_ad_req_time_ms", prefs.firstAdRequestTimeMs);
                    prefs.neverPoolSlots = prefs.preferences.getStringSet("never_pool_slots", prefs.neverPoolSlots);
                    prefs.displayCutout = prefs.preferences.getString("display_cutout", prefs.displayCutout);
                    prefs.appMeasurementNpa = prefs.preferences.getInt("app_measurement_npa", prefs.appMeasurementNpa);
                    prefs.sdAppMeasureNpa = prefs.preferences.getInt("sd_app_measure_npa", prefs.sdAppMeasureNpa);
                    prefs.sdAppMeasureNpaTs = prefs.preferences.getLong("sd_app_measure_npa_ts", prefs.sdAppMeasureNpaTs);
                    prefs.inspectorInfo = prefs.preferences.getString("inspector_info", prefs.inspectorInfo);
                    try {
                        // The default "{}" gives an empty object when the key is absent, so only
                        // stored text that fails to parse reaches the catch.
                        prefs.nativeAdvancedSettings = new JSONObject(prefs.preferences.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        // On bad JSON the previous nativeAdvancedSettings value is kept, and
                        // loading still continues to onLoaded().
                        AdLog.warn("Could not convert native advanced settings to json object", e);
                    }
                    prefs.onLoaded();
                }
                return;
            case 1:
                Context context = (Context) this.arg3;
                String measurementAppId = (String) this.arg2;
                AdFlags.initialize(context);
                Bundle params = new Bundle();
                params.putBoolean("measurementEnabled", AdServices.INSTANCE.flags.get(AdFlags.MEASUREMENT_ENABLED).booleanValue());
                Flag<Boolean> denyConsentFlag = AdFlags.DENY_STORAGE_CONSENT;
                // When the deny flag is set, both ad and analytics storage are marked denied in
                // the params bundle given to the client.
                if (AdServices.INSTANCE.flags.get(denyConsentFlag).booleanValue()) {
                    params.putString("ad_storage", "denied");
                    params.putString("analytics_storage", "denied");
                }
                // The client instance is looked up with fixed origin strings, the app id from arg2
                // and the consent bundle. Its sdk is later wrapped in a MeasurementSdkAdapter for
                // the remote manager.
                MeasurementSdk sdk = MeasurementClient.getInstance(context, "FA-Ads", "am", measurementAppId, params).sdk;
                try {
                    try {
                        DynamiteModule module;
                        try {
                            module = DynamiteModule.load(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                        } catch (Exception e) {
                            // Wrapped once here and once more by the enclosing handler.
                            throw new RemoteCallException(e);
                        }
                        IBinder binder = module.instantiate("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        int stubCode = MeasurementManagerStub.STUB_CODE;
                        if (binder != null) {
                            // This is the standard Binder lookup: an implementation in the same
                            // process is used directly, and otherwise calls go through a
                            // MeasurementManagerProxy over the binder.
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            if (queryLocalInterface instanceof MeasurementManager) {
                                manager = (MeasurementManager) queryLocalInterface;
                            } else {
                                manager = new MeasurementManagerProxy(binder);
                            }
                        }
                    } catch (Exception e) {
                        throw new RemoteCallException(e);
                    }
                    // The context is wrapped so it can cross the remote interface alongside the
                    // adapter.
                    manager.initialize(new RemoteObjectWrapper<>(context), new MeasurementSdkAdapter(sdk));
                    return;
                } catch (RemoteCallException | NullPointerException | RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
            case 2:
                RemoteAdLoader loader = (RemoteAdLoader) this.arg1;
                RemoteCall call = (RemoteCall) this.arg3;
                String key = (String) this.arg2;
                // When no service is currently set, the call is dropped without any failure
                // report.
                if (loader.service.get() != null) {
                    try {
                        call.invoke(loader.service.get());
                        return;
                    } catch (Exception unused) {
                        // Any exception from the remote call is reported against the key, with
                        // false as the second argument.
                        loader.reportFailure(key, false);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                JsBridgeHost bridgeHost = (JsBridgeHost) this.arg3;
                String messageName = (String) this.arg2;
                String messagePayload = (String) this.arg1;
                JsListener listener = bridgeHost.listener;
                // A message that arrives before a listener is attached is discarded.
                if (listener != null) {
                    ((JsListenerImpl) listener).onMessage(messageName, messagePayload);
                    return;
                }
                return;
            case 4:
                SQLiteDatabase database = (SQLiteDatabase) this.arg1;
                String queryId = (String) this.arg2;
                PingCallback pingCallback = (PingCallback) this.arg3;
                int schemaVersion = OfflinePingStore.SCHEMA_VERSION;
                ContentValues contentValues = new ContentValues();
                // Every buffered ping with this query id gets event_state 1, and that update
                // completes before flushPings runs on the same database.
                contentValues.put("event_state", (Integer) 1);
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[]{queryId});
                OfflinePingStore.flushPings(database, pingCallback);
                return;
            case 5:
                AdLoadRunner runner = (AdLoadRunner) this.arg1;
                AdRequestContext requestContext = (AdRequestContext) this.arg3;
                AdResponseConfig responseConfig = (AdResponseConfig) this.arg2;
                // The load future for the request context and config is passed to a helper
                // together with the config's timeoutSeconds, the SECONDS unit and the runner's
                // scheduler; the listener below is attached to the future that helper returns.
                ListenableResult result = com.google.android.gms.internal.ads.p0_2.C(((AdLoader) runner.loader).load(requestContext, responseConfig), responseConfig.timeoutSeconds, TimeUnit.SECONDS, (ScheduledExecutorService) runner.scheduler);
                AdSettings resultCallback = new AdSettings(runner);
                ListeningExecutor executor = runner.executor;
                // A FutureListenerTask holding the result and an AdSettings callback built from
                // the runner is registered to run on the runner's executor.
                result.addListener(new FutureListenerTask(result, resultCallback), executor);
                return;
            case 6:
                ((NetworkRequest) this.arg1).markDelivered();
                NetworkResponse response = (NetworkResponse) this.arg3;
                NetworkError error = (NetworkError) response.error;
                if (!(error == null)) {
                    NetworkRequest request = (NetworkRequest) this.arg1;
                    ErrorListener errorListener;
                    // Only the read of the listener is locked, so onError is not called while the
                    // request lock is held.
                    synchronized (request.lock) {
                        errorListener = request.errorListener;
                    }
                    // With no error listener registered, the error is dropped, but the request is
                    // still marked or finished below.
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                } else {
                    ((NetworkRequest) this.arg1).deliverResponse(response.result);
                }
                // An intermediate response leaves the request open with a marker; a final response
                // finishes it with "done".
                if (((NetworkResponse) this.arg3).intermediate) {
                    ((NetworkRequest) this.arg1).addMarker("intermediate-response");
                } else {
                    ((NetworkRequest) this.arg1).finish("done");
                }
                // This runs last, after the response or error and the marker or finish step.
                Runnable onDelivered = (Runnable) this.arg2;
                if (onDelivered != null) {
                    onDelivered.run();
                    return;
                }
                return;
            case 7:
                String actionName = (String) this.arg2;
                String actionArgs = (String) this.arg1;
                ActionHandler[] handlers = (ActionHandler[]) this.arg3;
                // A null or empty name stops the action before any handler is consulted.
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                String lowerCaseName = actionName.toLowerCase();
                JSONObject argsJson;
                // Missing arguments become an empty JSON object rather than a failure.
                if (TextUtils.isEmpty(actionArgs)) {
                    argsJson = new JSONObject();
                } else {
                    try {
                        argsJson = new JSONObject(actionArgs);
                    } catch (JSONException unused) {
                        String nameText = String.valueOf(lowerCaseName);
                        String argsText = String.valueOf(actionArgs);
                        // The capacity is 32 plus both lengths, because "Action[" has 7 characters
                        // and "]: failed to parse args: " has 25.
                        Log.d("UserMessagingPlatform", new StringBuilder((nameText.length() + 32) + argsText.length()).append("Action[").append(lowerCaseName).append("]: failed to parse args: ").append(actionArgs).toString());
                        return;
                    }
                }
                String jsonText = String.valueOf(argsJson);
                // The 10 covers "Action[" (7 characters) plus "]: " (3).
                Log.d("UserMessagingPlatform", new StringBuilder(((10 + String.valueOf(lowerCaseName).length()) + jsonText.length())).append("Action[").append(lowerCaseName).append("]: ").append(jsonText).toString());
                // Handlers are tried in array order, one at a time.
                while (index < handlers.length) {
                    ActionHandler handler = handlers[index];
                    FutureTask futureTask = new FutureTask(new BasicBuyIntentTask(handler, lowerCaseName, argsJson));
                    // Each handler's task runs on that handler's own executor, while this thread
                    // blocks in get() until the result is ready.
                    handler.executor().execute(futureTask);
                    try {
                        // A true result stops the scan. A false result, or a failure logged by the
                        // catches below, moves on to the next handler.
                        if ((Boolean) futureTask.get()) {
                            return;
                        }
                    } catch (ExecutionException e) {
                        // The 24 covers "Failed to run Action[" (21 characters) plus "]: " (3).
                        // The handler's own exception is logged rather than the wrapper.
                        Log.d("UserMessagingPlatform", new StringBuilder(String.valueOf(lowerCaseName).length() + 24).append("Failed to run Action[").append(lowerCaseName).append("]: ").toString(), e.getCause());
                    } catch (InterruptedException e) {
                        // The 33 covers "Thread interrupted for Action[" (30 characters) plus "]:
                        // " (3).
                        Log.d("UserMessagingPlatform", new StringBuilder(String.valueOf(lowerCaseName).length() + 33).append("Thread interrupted for Action[").append(lowerCaseName).append("]: ").toString(), e);
                    }
                    index++;
                }
                // Reached when the array is empty or no handler returned true.
                return;
            case 8:
                ReferrerRequest referrerRequest = (ReferrerRequest) this.arg2;
                InstallReferrerFetcher fetcher = referrerRequest.fetcher;
                String packageName = referrerRequest.packageName;
                InstallReferrerService referrerService = (InstallReferrerService) this.arg1;
                ServiceConnection connection = (ServiceConnection) this.arg3;
                fetcher.host.C().c();
                Bundle referrerQuery = new Bundle();
                referrerQuery.putString("package_name", packageName);
                try {
                    // A null response and a thrown exception both leave bundle null, which skips
                    // straight to the unbind at the end.
                    bundle = referrerService.getInstallReferrer(referrerQuery);
                    if (bundle == null) {
                        fetcher.host.w().f.c("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    fetcher.host.w().f.d("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }
                fetcher.host.C().c();
                if (bundle != null) {
                    // The service reports seconds, converted here to milliseconds; 5 seconds
                    // becomes 5000. A missing key yields 0, which is treated as absent.
                    long installBeginMs = bundle.getLong("install_begin_timestamp_seconds", 0) * 1000;
                    if (installBeginMs == 0) {
                        fetcher.host.w().i.c("Service response is missing Install Referrer install timestamp");
                    } else {
                        String referrer = bundle.getString("install_referrer");
                        if (referrer == null || referrer.isEmpty()) {
                            fetcher.host.w().f.c("No referrer defined in Install Referrer response");
                        } else {
                            fetcher.host.w().n.d("InstallReferrer API result", referrer);
                            String referrerText = String.valueOf(referrer);
                            // The referrer is prefixed with "?" so that Uri.parse treats it as a
                            // query string; "utm_medium=cpc" becomes "?utm_medium=cpc". It is
                            // never empty at this point.
                            Bundle campaign = fetcher.host.o().g0(Uri.parse(referrerText.length() != 0 ? "?".concat(referrerText) : new String("?")));
                            if (campaign == null) {
                                fetcher.host.w().f.c("No campaign params defined in Install Referrer result");
                            } else {
                                String medium = campaign.getString("medium");
                                // Only a medium that is not null, "(not set)" or "organic"
                                // (compared ignoring case) needs a click timestamp. For such a
                                // medium, a missing click time drops the whole campaign.
                                if (medium != null && !"(not set)".equalsIgnoreCase(medium) && !"organic".equalsIgnoreCase(medium)) {
                                    long clickMs = bundle.getLong("referrer_click_timestamp_seconds", 0) * 1000;
                                    if (clickMs == 0) {
                                        fetcher.host.w().f.c("Install Referrer is missing click timestamp for ad campaign");
                                        // This early exit must unbind itself, because returning
                                        // skips the unbind at the end of the case.
                                        ServiceBinder.getInstance().unbind(fetcher.host.a, connection);
                                        return;
                                    }
                                    campaign.putLong("click_timestamp", clickMs);
                                }
                                // The install-begin time works as a repeat check: a value equal to
                                // the stored one means this campaign was already handled.
                                // Otherwise, if the host check that follows passes, the new time
                                // is stored before the event is sent.
                                if (installBeginMs == fetcher.host.l().f.a()) {
                                    fetcher.host.w().n.c("Install Referrer campaign has already been logged");
                                } else if (fetcher.host.e()) {
                                    fetcher.host.l().f.b(installBeginMs);
                                    fetcher.host.w().n.d("Logging Install Referrer campaign from sdk with ", "referrer API");
                                    // The source "referrer API" is one of the two sources that
                                    // case 11 renames from _cmp to _cmpx.
                                    campaign.putString("_cis", "referrer API");
                                    fetcher.host.n().v("auto", "_cmp", campaign);
                                }
                            }
                        }
                    }
                }
                ServiceBinder.getInstance().unbind(fetcher.host.a, connection);
                return;
            case 9:
                MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) this.arg1;
                String appId = (String) this.arg2;
                Bundle defaultParams = (Bundle) this.arg3;
                EventDatabase eventDatabase = serviceImpl.engine.database;
                // The registration, worker-thread and initialization checks all run before the
                // database is touched.
                MeasurementEngine.checkRegistered(eventDatabase);
                eventDatabase.checkOnWorkerThread();
                eventDatabase.checkInitialized();
                com.google.android.gms.measurement.internal.d_2 host = eventDatabase.host;
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                // A null or empty bundle becomes an empty parameter set, which is still serialized
                // and stored.
                if (defaultParams == null || defaultParams.isEmpty()) {
                    eventParams = new EventParams(new Bundle());
                } else {
                    // Filtering runs on a copy, so removing entries through the iterator never
                    // alters the caller's bundle.
                    Bundle paramsCopy = new Bundle(defaultParams);
                    Iterator it = paramsCopy.keySet().iterator();
                    while (it.hasNext()) {
                        String paramName = (String) it.next();
                        // Entries with a null name are removed rather than stored.
                        if (paramName == null) {
                            host.w().f.c("Param name can't be null");
                            it.remove();
                        } else {
                            // Each value is passed through a host conversion. A null result
                            // removes the entry; any other result is passed to the host's u()
                            // together with the bundle and name.
                            Object paramValue = host.o().n(paramName, paramsCopy.get(paramName));
                            if (paramValue == null) {
                                host.w().i.d("Param value can't be null", host.p().l(paramName));
                                it.remove();
                            } else {
                                host.o().u(paramsCopy, paramName, paramValue);
                            }
                        }
                    }
                    eventParams = new EventParams(paramsCopy);
                }
                ProtoUtils protoUtils = eventDatabase.engine.protoUtils;
                MeasurementEngine.checkRegistered(protoUtils);
                ParamsBuilder paramsBuilder = ParamsMessage.newBuilder();
                // A builder that was already built is first copied so the message it produced is
                // not mutated.
                if (paramsBuilder.isBuilt) {
                    paramsBuilder.copyOnWrite();
                    paramsBuilder.isBuilt = false;
                }
                // The stored parameter message always carries timestamp 0.
                ParamsMessage.setTimestamp(paramsBuilder.instance, 0L);
                for (String name : eventParams.bundle.keySet()) {
                    ParamBuilder paramBuilder = ParamMessage.newBuilder();
                    paramBuilder.setName(name);
                    Object value = eventParams.bundle.get(name);
                    // Only values that passed the null filter above are left, so this check holds
                    // for every key iterated here.
                    Objects.requireNonNull(value, "null reference");
                    protoUtils.setParamValue(paramBuilder, value);
                    paramsBuilder.addParam(paramBuilder);
                }
                byte[] data = paramsBuilder.build().toBytes();
                eventDatabase.host.w().n.e("Saving default event parameters, appId, data size", eventDatabase.host.p().k(appId), Integer.valueOf(data.length));
                ContentValues defaultParamsValues = new ContentValues();
                defaultParamsValues.put("app_id", appId);
                defaultParamsValues.put("parameters", data);
                try {
                    // CONFLICT_REPLACE replaces any row that conflicts on a unique constraint
                    // instead of failing. insertWithOnConflict returns -1 when the insert fails
                    // without throwing.
                    if (eventDatabase.getWritableDatabase().insertWithOnConflict("default_event_params", null, defaultParamsValues, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                        eventDatabase.host.w().f.d("Failed to insert default event parameters (got -1). appId", com.google.android.gms.measurement.internal.b_2.o(appId));
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    eventDatabase.host.w().f.e("Error storing default event parameters. appId", com.google.android.gms.measurement.internal.b_2.o(appId), e);
                    return;
                }
            case 10:
                ((MeasurementServiceImpl) this.arg2).engine.checkReady();
                // A null value clears the conditional property; any other value sets it.
                if (((ConditionalProperty) this.arg1).property.getValue() == null) {
                    ((MeasurementServiceImpl) this.arg2).engine.clearConditionalProperty((ConditionalProperty) this.arg1, (AppInfo) this.arg3);
                    return;
                } else {
                    ((MeasurementServiceImpl) this.arg2).engine.setConditionalProperty((ConditionalProperty) this.arg1, (AppInfo) this.arg3);
                    return;
                }
            case 11:
                MeasurementServiceImpl eventServiceImpl = (MeasurementServiceImpl) this.arg2;
                Event event = (Event) this.arg1;
                AppInfo eventAppInfo = (AppInfo) this.arg3;
                Objects.requireNonNull(eventServiceImpl);
                // A campaign event with non-empty params whose _cis source is "referrer broadcast"
                // or "referrer API" is renamed before logging. Any other event is logged
                // unchanged.
                if ("_cmp".equals(event.name)) {
                    EventParams campaignParams = event.params;
                    if (!(campaignParams == null || campaignParams.bundle.size() == 0)) {
                        String campaignSource = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                            eventServiceImpl.engine.logger().l.d("Event has been filtered ", event.toString());
                            // Only the name changes; params, origin and timestamp are carried into
                            // the new event.
                            event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                ((MeasurementServiceImpl) this.arg2).engine.checkReady();
                ((MeasurementServiceImpl) this.arg2).engine.logEvent(event, (AppInfo) this.arg3);
                return;
            // Unlike kind 11, no campaign filtering is applied here, and the event is logged under
            // a plain app id.
            case 12:
                ((MeasurementServiceImpl) this.arg3).engine.checkReady();
                ((MeasurementServiceImpl) this.arg3).engine.logEventForApp((Event) this.arg1, (String) this.arg2);
                return;
            case 13:
                ((MeasurementServiceImpl) this.arg2).engine.checkReady();
                // A null value clears the attribute; any other value sets it.
                if (((UserAttribute) this.arg1).getValue() == null) {
                    ((MeasurementServiceImpl) this.arg2).engine.clearUserAttribute((UserAttribute) this.arg1, (AppInfo) this.arg3);
                } else {
                    ((MeasurementServiceImpl) this.arg2).engine.setUserAttribute((UserAttribute) this.arg1, (AppInfo) this.arg3);
                }
                return;
            case 14:
                fetchAppInstanceIdSync();
                return;
            case 15:
                fetchAppInstanceIdForCallback();
                return;
            case 16:
                MeasurementServiceClient serviceClient = ((MeasurementServiceClient) this.arg2);
                MeasurementService measurementService = serviceClient.service;
                // Without a bound service the parameters are not sent, and nothing is retried.
                if (measurementService == null) {
                    serviceClient.host.w().f.c("Failed to send default event parameters to service");
                    return;
                }
                try {
                    // A null AppInfo throws NullPointerException here, which the RemoteException
                    // handler does not catch.
                    Objects.requireNonNull((AppInfo) this.arg1, "null reference");
                    measurementService.setDefaultEventParameters((Bundle) this.arg3, (AppInfo) this.arg1);
                    return;
                } catch (RemoteException e) {
                    ((MeasurementServiceClient) this.arg2).host.w().f.d("Failed to send default event parameters to service", e);
                    return;
                }
            case 17:
                JobRunner jobRunner = (JobRunner) this.arg1;
                com.google.android.gms.measurement.internal.b_2 jobLog = (com.google.android.gms.measurement.internal.b_2) this.arg3;
                JobParameters jobParameters = (JobParameters) this.arg2;
                Objects.requireNonNull(jobRunner);
                // The message is recorded before the job is finished.
                jobLog.n.c("AppMeasurementJobService processed last upload request.");
                ((JobServiceCallback) ((Context) jobRunner.context)).finishJob(jobParameters, false);
                return;
            case 18:
                AssetPackStateNotifier notifier = (AssetPackStateNotifier) this.arg1;
                final Bundle extras = (Bundle) this.arg3;
                AssetPackState packState = (AssetPackState) this.arg2;
                SerialRunner serialRunner = notifier.runner;
                // The Boolean returned for the PackStateUpdateCheck decides the outcome. Only when
                // it is true is a MetricTask posted to the handler and the pack service connection
                // refreshed.
                if ((Boolean) serialRunner.call(new PackStateUpdateCheck(serialRunner, extras))) {
                    notifier.handler.post(new MetricTask(notifier, packState));
                    notifier.packService.connection().refresh();
                } else {
                    return;
                }
                return;
            case 19:
                AsyncListener asyncListener = (AsyncListener) this.arg1;
                Object value = this.arg3;
                com.google.firebase.firestore.c_2 firestoreError = (com.google.firebase.firestore.c_2) this.arg2;
                // A muted listener drops the value and error without forwarding them.
                if (!asyncListener.muted) {
                    asyncListener.delegate.onEvent(value, firestoreError);
                    return;
                }
                return;
            case 20:
                QueryEngine queryEngine = (QueryEngine) this.arg1;
                QueryEngine.ListenTarget target = (QueryEngine.ListenTarget) this.arg3;
                ListenQuery query = (ListenQuery) this.arg2;
                // The id is allocated and stored on the target before the TargetInfo is built, so
                // both carry the same id.
                int targetId = queryEngine.targetIds.next();
                target.targetId = targetId;
                // The target info pairs the query with its new id, the persistence layer's current
                // sequence number and the LISTEN purpose.
                TargetInfo targetInfo = new TargetInfo(query, targetId, queryEngine.persistence.referenceDelegate().currentSequence(), TargetPurpose.LISTEN);
                target.targetInfo = targetInfo;
                // Sent to the remote store only after the target has been fully filled in.
                queryEngine.remoteStore.listen(targetInfo);
                return;
            case 21:
                IntentHandlerService intentService = (IntentHandlerService) this.arg1;
                Intent intent = (Intent) this.arg3;
                CompletionSource completion = (CompletionSource) this.arg2;
                Objects.requireNonNull(intentService);
                try {
                    intentService.handleIntent(intent);
                    return;
                } finally {
                    // Completing in finally releases anything waiting on the completion task even
                    // when handleIntent throws; the exception still propagates afterwards.
                    completion.task.setResult(null);
                }
            case 22:
                MetricTransport traceTransport = (MetricTransport) this.arg1;
                TraceData traceData = (TraceData) this.arg3;
                AppProcessState traceState = (AppProcessState) this.arg2;
                PerfLogger traceLogger = MetricTransport.LOG;
                MetricEnvelope.Builder traceBuilder = MetricEnvelope.newBuilder();
                // copyOnWrite runs before the builder's instance is mutated, so no earlier built
                // message shares the change.
                traceBuilder.copyOnWrite();
                MetricEnvelope.setTraceMetric(traceBuilder.instance, traceData);
                // The state goes with the envelope to the transport's dispatch.
                traceTransport.dispatch(traceBuilder, traceState);
                return;
            case 23:
                MetricTransport networkTransport = (MetricTransport) this.arg1;
                NetworkData networkData = (NetworkData) this.arg3;
                AppProcessState networkState = (AppProcessState) this.arg2;
                PerfLogger networkLogger = MetricTransport.LOG;
                MetricEnvelope.Builder networkBuilder = MetricEnvelope.newBuilder();
                // Same sequence as case 22: copy the builder, set the network metric, then
                // dispatch.
                networkBuilder.copyOnWrite();
                MetricEnvelope.setNetworkMetric(networkBuilder.instance, networkData);
                networkTransport.dispatch(networkBuilder, networkState);
                return;
            case 24:
                MetricTransport gaugeTransport = (MetricTransport) this.arg1;
                GaugeData gaugeData = (GaugeData) this.arg3;
                AppProcessState gaugeState = (AppProcessState) this.arg2;
                PerfLogger gaugeLogger = MetricTransport.LOG;
                MetricEnvelope.Builder gaugeBuilder = MetricEnvelope.newBuilder();
                // Same sequence as case 22: copy the builder, set the gauge metric, then dispatch.
                gaugeBuilder.copyOnWrite();
                MetricEnvelope.setGaugeMetric(gaugeBuilder.instance, gaugeData);
                gaugeTransport.dispatch(gaugeBuilder, gaugeState);
                return;
            // Handles kind 25, and any code outside 0 to 24 also lands here.
            default:
                EntryHandler entryHandler = (EntryHandler) this.arg1;
                String entry = (String) this.arg2;
                ParsedEntry parsedEntry = (ParsedEntry) this.arg3;
                Pattern pattern = EntryPatterns.PATTERN;
                // The raw entry text and its parsed form are both passed to the handler.
                entryHandler.handle(entry, parsedEntry);
                return;
        }
    }
}
