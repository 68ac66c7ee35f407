/*
 * Assembles ad-pipeline objects on demand, and the kind fixed at construction selects which recipe
 * get() runs. Each recipe takes its inputs from the two stored providers, the shared background
 * executor in SharedExecutors and, for kind 0, two global flags. It then wraps them, most often by
 * pairing a handler with an executor in a ListenerPair. For some kinds a provider is not called
 * but cast to a module type whose provide() or source supplies the value, so the object passed in
 * must really be of that type. The three final fields are the only state, and get() keeps nothing
 * between calls.
 */
package app.ads;

import android.content.Context;
import android.webkit.CookieManager;

import platform.Clock;
import services.ListenableTask;
import services.ServiceRegistry;
import webview.CookieReader;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Implements InstanceFactory with one switch over kind. Callers must pass providers whose real
 * types match the chosen kind, because get() casts them without checking and a mismatch surfaces
 * as ClassCastException on the first get().
 */
public final class ProviderFactory implements InstanceFactory {
    /**
     * Selects the get() branch. Values 0 to 28 have their own case, and every other value, 29
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * Declared as a provider of AdEventListener, yet only kind 0 reads it as one. Other kinds cast
     * either its result or, for kinds 8, 9, 12, 21, 23, 24, 28 and the default, the provider
     * object itself. Kinds 26 and 27 never touch it.
     */
    public final InstanceProvider<AdEventListener> primary;
    /**
     * Declared as an Executor provider, but only kinds 5 to 7 use it as one. Kinds 8, 12, 13, 17,
     * 18, 21 and 27 cast the provider itself, and kinds 0 to 4, 11, 14, 15, 19, 20, 24, 25 and the
     * default never read it.
     */
    public final InstanceProvider<Executor> secondary;

    /**
     * Raw parameter types let one constructor accept every provider pair. The kind is not
     * validated, so an unknown kind is stored as given and later runs the default branch of get().
     */
    public ProviderFactory(InstanceProvider primary, InstanceProvider secondary, int kind) {
        this.kind = kind;
        // Every case, default included, stores the same two providers, so the switch does not
        // change the stored state. Kind 0 reaches the default case here.
        switch (kind) {
            case 1:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 2:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 3:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 4:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 5:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 6:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 7:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 8:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 9:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 10:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 11:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 12:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 13:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 14:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 15:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 16:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 17:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 18:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 19:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 20:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 21:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 22:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 23:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 24:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 25:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 26:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 27:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 28:
                this.primary = primary;
                this.secondary = secondary;
                return;
            case 29:
                this.primary = primary;
                this.secondary = secondary;
                return;
            default:
                this.primary = primary;
                this.secondary = secondary;
                return;
        }
    }

    /**
     * Runs the recipe for kind and returns it as Object, so the caller must cast the result to the
     * type that kind produces.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The listener is fetched before the flags are read, so primary.get() runs even
                // when the result turns out empty.
                AdEventListener listener = this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                // Fails fast with NullPointerException if the shared background executor is null.
                // The same check precedes every use of SharedExecutors.BACKGROUND below.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Flag<Boolean> primarySwitch = AdFlags.PRIMARY_SWITCH;
                AdServices registry = AdServices.INSTANCE;
                Set set;
                // The pair is offered only when both flags read true. Primary true with secondary
                // true gives a one-element set, while primary false, or primary true with
                // secondary false, gives an empty set.
                if (registry.flags.get(primarySwitch).booleanValue()) {
                    Flag<Boolean> secondarySwitch = AdFlags.SECONDARY_SWITCH;
                    if (registry.flags.get(secondarySwitch).booleanValue()) {
                        set = Collections.singleton(new ListenerPair<>(listener, executor));
                    } else {
                        set = Collections.emptySet();
                    }
                } else {
                    set = Collections.emptySet();
                }
                // Both branches above yield a non-null set, so callers can iterate the result
                // without a null test.
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            // Kinds 1 to 4, 11, 14, 15, 19 and 20 bind the handler from primary to the shared
            // background executor. Kind 1 wraps it in ExecutorBinding, while the others use
            // ListenerPair.
            case 1: {
                ClickHandler handler = (ClickHandler) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ExecutorBinding<>(handler, executor);
            }
            case 2: {
                EventFanout fanout = (EventFanout) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(fanout, executor);
            }
            case 3: {
                PingHandler handler = (PingHandler) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(handler, executor);
            }
            case 4: {
                PingHandler handler = (PingHandler) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(handler, executor);
            }
            // Kinds 5 to 7 take the executor from secondary instead of the shared background one,
            // so the caller decides where these handlers run.
            case 5: {
                ViewEventHandler handler = (ViewEventHandler) this.primary.get();
                Executor executor = this.secondary.get();
                return new ListenerPair<>(handler, executor);
            }
            case 6: {
                ViewEventHandler handler = (ViewEventHandler) this.primary.get();
                Executor executor = this.secondary.get();
                return new ListenerPair<>(handler, executor);
            }
            case 7: {
                ViewEventHandler handler = (ViewEventHandler) this.primary.get();
                Executor executor = this.secondary.get();
                return new ListenerPair<>(handler, executor);
            }
            case 8: {
                // Here primary must itself be a SetFactory and secondary a TimeSourceModule, and
                // their outputs feed a new EventFanout.
                Set set = ((SetFactory) this.primary).get();
                TimeSource timeSource = ((TimeSourceModule) (Object) this.secondary).provide();
                return new EventFanout(set, timeSource);
            }
            case 9: {
                // The roles are swapped compared with kind 8: the TimeSourceModule is passed as
                // primary, and the store comes from secondary's get().
                TimeSource timeSource = ((TimeSourceModule) (Object) this.primary).provide();
                ConfigStore store = (ConfigStore) this.secondary.get();
                return new ConfigTracker(timeSource, store);
            }
            case 10: {
                ContentHandler handler = (ContentHandler) this.primary.get();
                ImpressionTracker tracker = (ImpressionTracker) this.secondary.get();
                return new ImpressionReporter(handler, tracker);
            }
            case 11: {
                LoadHandler handler = (LoadHandler) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(handler, executor);
            }
            case 12: {
                // Kind 12 calls neither provider's get(). Both are cast to module or provider
                // types and asked directly, so primary must be a SignalModule and secondary a
                // SignalParserProvider.
                SignalSource source = ((SignalModule) (Object) this.primary).provide();
                SignalParser parser = ((SignalParserProvider) (Object) this.secondary).get();
                return new SignalCollector(source, parser);
            }
            case 13: {
                SignalContext context = (SignalContext) this.primary.get();
                // Unlike kind 12, the SignalModule is passed as secondary here, while primary's
                // get() supplies the context.
                SignalSource source = ((SignalModule) (Object) this.secondary).provide();
                return new SignalTask(context, source);
            }
            case 14: {
                RewardHandler handler = (RewardHandler) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(handler, executor);
            }
            case 15: {
                RewardHandler handler = (RewardHandler) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(handler, executor);
            }
            case 16: {
                // The handler built here is a new RewardHandler on every call. Kinds 14 and 15
                // expect a RewardHandler from their primary provider.
                RewardConfig config = (RewardConfig) this.primary.get();
                RewardStore store = (RewardStore) this.secondary.get();
                return new RewardHandler(config, store);
            }
            case 17: {
                OverlayState state = (OverlayState) this.primary.get();
                // The secondary provider must be a DeviceInfoProvider, because it is cast rather
                // than called through get().
                DeviceInfo info = ((DeviceInfoProvider) (Object) this.secondary).get();
                return new OverlayController(state, info);
            }
            case 18: {
                MediaState state = (MediaState) this.primary.get();
                // The MediaModule's source field supplies the config, and a new MediaWrapper is
                // built around it on every call.
                MediaConfig config = ((MediaModule) (Object) this.secondary).source.get();
                MediaWrapper wrapper = new MediaWrapper(config);
                return new MediaController(state, wrapper);
            }
            case 19: {
                VideoHandler handler = (VideoHandler) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(handler, executor);
            }
            case 20: {
                AppInfoHandler handler = (AppInfoHandler) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(handler, executor);
            }
            case 21: {
                // Both inputs come from the providers cast to module types, so primary must be a
                // ContextModule and secondary a PackageModule.
                Context context = ((ContextModule) (Object) this.primary).provide();
                PackageInfoHolder info = ((PackageModule) (Object) this.secondary).provide();
                return new AppInfoHandler(context, info);
            }
            case 22: {
                CookieRequest request = (WebCookieRequest) this.primary.get();
                Context context = (Context) this.secondary.get();
                // The cookie manager is looked up for the context from secondary through the
                // global ServiceRegistry each time this kind is built.
                CookieManager manager = ServiceRegistry.INSTANCE.webViewSupport.getCookieManager(context);
                com.google.android.gms.internal.ads.o_2 stage = com.google.android.gms.internal.ads.o_2.WEBVIEW_COOKIE;
                // The CookieReader task runs on the request's own executor, tagged with the
                // WEBVIEW_COOKIE stage and the request. It is bounded to one second.
                ListenableTask task = FutureSupport.submitTask(new CookieReader(manager), request.executor, stage, request).withTimeout(1L, TimeUnit.SECONDS);
                Class<Exception> type = Exception.class;
                Fallback fallback = Fallbacks.EMPTY;
                // Any Exception from the task is routed to a FallbackFunction built on
                // Fallbacks.EMPTY. The caller receives the value of start() rather than the task
                // as configured.
                return task.catching(type, new FallbackFunction(fallback, 1)).start();
            }
            case 23: {
                // This has the same shape as kind 8: primary must be a SetFactory, and the tracker
                // comes from secondary's get().
                Set set = ((SetFactory) this.primary).get();
                RequestTracker tracker = (RequestTracker) this.secondary.get();
                return new RequestListenerSet(set, tracker);
            }
            case 24: {
                // A new InterstitialListener is made on each call around the module's state, then
                // paired with the shared executor. Primary must be an InterstitialModule.
                InterstitialState state = ((InterstitialModule) (Object) this.primary).source.get();
                InterstitialListener listener = new InterstitialListener(state);
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(listener, executor);
            }
            case 25: {
                // Kind 25 takes its base from primary. Kind 26 ignores primary and builds the
                // loader from the shared executor and the settings from secondary, so the two
                // kinds call different SignalLoader constructors.
                BaseExecutor base = (BaseExecutor) this.primary.get();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new SignalLoader(base, executor);
            }
            case 26: {
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                AppSettings settings = (AppSettings) this.secondary.get();
                return new SignalLoader(executor, settings);
            }
            case 27: {
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Kind 27 reads its context from secondary and passes the executor first. The
                // default branch reads the context from primary and passes it first, so the two
                // select different ContextSignal constructors.
                Context context = ((ContextProvider) (Object) this.secondary).provide();
                return new ContextSignal(executor, context);
            }
            case 28: {
                // Primary must be a ContextSignalModule. requireNonNull makes a null provider fail
                // here, before the nested contextModule access.
                ContextSignalModule module = (ContextSignalModule) (Object) this.primary;
                Objects.requireNonNull(module);
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Context context = ((ContextModule) module.contextModule).provide();
                PackageSignal signal = new PackageSignal(executor, context);
                // The PackageSignal is wrapped in a CachedSignal built with the constant 10000L
                // and the clock from secondary.
                Clock clock = (Clock) this.secondary.get();
                return new CachedSignal<>(signal, 10000L, clock);
            }
            // Primary must be a ContextProvider, and secondary is not read.
            default: {
                Context context = ((ContextProvider) (Object) this.primary).provide();
                ListeningExecutor executor = SharedExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ContextSignal(context, executor);
            }
        }
    }
}
