/*
 * Packs many unrelated deferred actions into one Runnable. Each constructor stores a fixed task
 * kind together with a target and an argument, and run() switches on that kind, casts the two
 * Object fields back to the types that constructor accepted, and performs one short action such as
 * attaching a view, forwarding an event, completing a future or starting measurement. All three
 * fields are final and set once, so a given runner takes the same branch every time it runs. Kind
 * 29 has no case of its own and falls to the default branch, which runs the long start-up sequence
 * in initializeAppMeasurement. toString adds detail only for kind 25.
 */
package app.task;

import app.measurement.AppInitParams;
import app.measurement.ClientMetadata;
import app.measurement.ConfigHolder;
import app.measurement.ConsentState;
import app.measurement.EventController;
import app.measurement.EventLogger;
import app.measurement.ExperimentFlags;
import app.measurement.FlagReader;
import app.measurement.ServiceManager;
import app.measurement.ServiceRegistry;
import app.measurement.StorageHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.n9;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.s9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.ads.ActiveViewHandler;
import app.ads.AdEventSink;
import app.ads.AdException;
import app.ads.AdLogger;
import app.ads.AdRecord;
import app.ads.AdRequestHolder;
import app.ads.AdScheduler;
import app.ads.AdSlotEntries;
import app.ads.AdViewHolder;
import app.ads.AdapterEntry;
import app.ads.AdapterResponder;
import app.ads.AdapterSettings;
import app.ads.AdapterWrapper;
import app.ads.AttributionConfig;
import app.ads.AudioTrackSource;
import app.ads.ByteBlock;
import app.ads.ByteSink;
import app.ads.ClickHandler;
import app.ads.DeferredResult;
import app.ads.ErrorReporter;
import app.ads.EventDispatcher;
import app.ads.EventEmitter;
import app.ads.EventListener;
import app.ads.ExecutorHolder;
import app.ads.ExoPlayerAdapter;
import app.ads.FlagKey;
import app.ads.Flags;
import app.ads.FutureWrapper;
import app.ads.MediaInfo;
import app.ads.MessageBuilder;
import app.ads.MessageReceiver;
import app.ads.MetricsMessage;
import app.ads.MetricsRecord;
import app.ads.ObjectDescriber;
import app.ads.PlacementOptions;
import app.ads.PlaybackState;
import app.ads.PlayerEventRelay;
import app.ads.PlayerListenerImpl;
import app.ads.ResultFuture;
import app.ads.ResultHandlers;
import app.ads.RewardAdHandler;
import app.ads.RewardedLayoutHelper;
import app.ads.ScriptCallback;
import app.ads.ScriptHost;
import app.ads.ScriptRunner;
import app.ads.SeekInfo;
import app.ads.SignalData;
import app.ads.SignalDataEvent;
import app.ads.SignalHolder;
import app.ads.UnseekableInfo;
import app.ads.UrlHandler;
import app.ads.Versions;
import app.ads.VideoMetadataHolder;
import app.ads.VideoTrackSource;
import app.ads.ViewCallback;
import app.ads.ViewContainer;

import app.apibase.ApiDescriptor;
import app.callback.AttachViewTask;
import app.common.ConnectionStatus;
import app.commoninternal.AccountHandle;
import app.commoninternal.AccountResponse;
import app.config.ExperimentGate;
import app.config.RemoteConfigFlag;
import app.dynamic.RemoteObject;
import app.dynamic.RemoteObjectWrapper;
import app.googleapi.ConnectionHandler;
import app.googleapi.SignInCallback;
import app.googleapi.SignInSession;
import app.overlay.RenderTarget;
import app.query.RequestBuffer;
import app.runtime.AdsGlobals;
import app.signin.SignInResult;
import app.signinapi.SignInApiClient;
import app.signinapi.SignInConfig;
import ads.helper.AdLog;
import app.util.AdsTaskCallback;
import app.util.AdsTaskReporter;
import app.util.BundleUploadTask;
import app.util.LinkRequest;
import app.widget.AdContainerLayout;
import app.wrappers.PackageInfoHelper;

public final class SwitchTaskRunner implements Runnable {
    /**
     * Selects the branch in run(). Every constructor writes a fixed value from 0 to 29, and
     * toString distinguishes only 25.
     */
    public final int taskKind;
    /**
     * Main object the branch acts on. Its static type is erased to Object, so run() must cast it
     * back to the type the matching constructor took. For kinds 4, 5, 6 and 29 the constructor
     * stores its first parameter in argument and its second here, the reverse of the other kinds.
     */
    public final Object target;
    /**
     * Second value the branch needs. A value whose type does not match the kind shows up only as a
     * ClassCastException when run() executes, not at construction.
     */
    public final Object argument;

    /**
     * Kind 3. run() reads only the first element of the array, so the array needs at least one
     * slot: an empty array throws ArrayIndexOutOfBoundsException, and a null first element makes
     * the task do nothing.
     */
    public SwitchTaskRunner(RequestBuffer requestBuffer, AdRecord[] adRecords) {
        this.taskKind = 3;
        this.target = requestBuffer;
        this.argument = adRecords;
    }

    /**
     * Reached from run() for kind 29 and works in two phases on the same service object. The first
     * phase builds and installs the helper components, marks the metadata initialized and refuses
     * a second pass. The second phase settles consent, records first open, then either logs
     * diagnostics or reconciles stored app ids and finally queues a stored bundle for upload once
     * connected. The flag under n is set to true at the very end, and the one early return sets
     * the same flag itself before leaving.
     */
    private void initializeAppMeasurement() {
        // The constructor for this kind put the service in argument and the params in target, so
        // the casts here follow that reversed order.
        com.google.android.gms.measurement.internal.e_2 service = (com.google.android.gms.measurement.internal.e_2) this.argument;
        AppInitParams params = (AppInitParams) this.target;
        service.t().d();
        // Stops with a NullPointerException before any component is built if this reference is
        // null.
        Objects.requireNonNull((com.google.android.gms.measurement.internal.e_2) service.g.service);
        // Each component below is constructed and given its set-up call before it is stored on the
        // service, so a component whose set-up throws is never installed and the method stops
        // there.
        StorageHelper storageHelper = new StorageHelper(service);
        storageHelper.initialize();
        service.v = storageHelper;
        com.google.android.gms.measurement.internal.b_2 metadata = new com.google.android.gms.measurement.internal.b_2(service, params.metadataVersion);
        metadata.f();
        service.w = metadata;
        ServiceRegistry registry = new ServiceRegistry(service);
        registry.initialize();
        service.t = registry;
        ServiceManager serviceManager = new ServiceManager(service);
        serviceManager.initialize();
        service.u = serviceManager;
        service.l.i();
        service.h.i();
        // The guard reads the metadata back from the service, so it checks the instance that was
        // just stored.
        com.google.android.gms.measurement.internal.b_2 installedMetadata = service.w;
        // The c flag makes this start-up one-shot: a second pass on the same installed metadata
        // throws IllegalStateException before the counter is touched, and c is set to true only
        // after the set-up call and the increment have run.
        if (installedMetadata.c) {
            throw new IllegalStateException("Can't initialize twice");
        }
        installedMetadata.h();
        ((com.google.android.gms.measurement.internal.e_2) installedMetadata.b).F.incrementAndGet();
        // Together with the increment just above, this bumps the shared counter F that is later
        // compared with E.
        installedMetadata.c = true;
        EventLogger infoLog = service.w().m;
        service.g.getVersion();
        infoLog.logValue("App measurement initialized, version", 68000L);
        service.w().m.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appId = metadata.i();
        // Debug-mode hints are logged only when service.b is empty, and which of the two hints
        // appears depends on whether the check on this app id returns true.
        if (TextUtils.isEmpty(service.b)) {
            if (service.A().T(appId)) {
                service.w().m.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                service.w().m.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId)));
            }
        }
        service.w().n.log("Debug-level message logging enabled");
        // Only warns, never fails, when the counter differs from E; for example E = 5 with F = 4
        // logs both numbers and start-up continues.
        if (service.E != service.F.get()) {
            service.w().g.logValues("Not all components initialized", service.E, service.F.get());
        }
        // Set only after every step above has completed without throwing.
        service.x = true;

        // The second phase re-reads the same fields under new names. gate may be null, and a null
        // gate disables the consent path that reads the gate's bundle.
        com.google.android.gms.measurement.internal.e_2 app = (com.google.android.gms.measurement.internal.e_2) this.argument;
        ExperimentGate gate = ((AppInitParams) this.target).gate;
        app.t().d();
        ConsentState consent = app.o().l();
        com.google.android.gms.measurement.internal.d_2 store = app.o();
        store.d();
        SharedPreferences preferences = store.k();
        // Defaults to 100 and is replaced only when a consent state is chosen below: -10 when it
        // comes from the two storage flags, 30 when it comes from the gate's extras.
        int consentSource = 100;
        // A missing preference reads as 100, the same value as the default source.
        int storedSource = preferences.getInt("consent_source", 100);
        FlagReader reader = app.g;
        // Boolean rather than boolean, because an unset flag reads as null and the condition below
        // treats null as not set.
        Boolean allowAdStorage = reader.readBoolean("google_analytics_default_allow_ad_storage");
        FlagReader reader2 = app.g;
        Boolean allowAnalyticsStorage = reader2.readBoolean("google_analytics_default_allow_analytics_storage");
        ConsentState consentState;
        // The flag-based branch is taken only when at least one of the two flags is non-null and
        // q(-10) on the store returns true. Otherwise the stored source and the gate decide.
        if (allowAdStorage == null && allowAnalyticsStorage == null || !app.o().q(-10)) {
            // With a non-empty app id and a stored source among the listed values, consent is
            // written as DEFAULT with source -10 right away and no further state is chosen. For
            // example, a stored source of 100 (nothing saved) does not take this branch.
            if (!TextUtils.isEmpty(app.l().j()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                app.q().setConsent(ConsentState.DEFAULT, -10, app.G);
                consentState = null;
            } else if (TextUtils.isEmpty(app.l().j()) && gate != null && gate.extras != null && app.o().q(30)) {
                consentState = ConsentState.fromBundle(gate.extras);
                if (!consentState.equals(ConsentState.DEFAULT)) {
                    consentSource = 30;
                } else {
                    consentState = null;
                }
            } else {
                consentState = null;
            }
        } else {
            // One of the two flags may still be null here, since only one of them had to be set.
            consentState = new ConsentState(allowAdStorage, allowAnalyticsStorage);
            consentSource = -10;
        }
        // A chosen state is saved with its source and becomes the consent applied next. Otherwise
        // the stored consent read at the start is applied unchanged.
        if (consentState != null) {
            app.q().setConsent(consentState, consentSource, app.G);
            consent = consentState;
        }
        app.q().applyConsent(consent);
        // A zero value under f means no first-open time is stored yet, so G is persisted once.
        // Later runs read a non-zero value and skip this step.
        if (app.o().f.a() == 0L) {
            app.w().o.logValue("Persisting first open", app.G);
            app.o().f.b(app.G);
        }
        ConfigHolder configHolder = app.q().configHolder;
        // The value under u is cleared only when both checks on the config holder pass.
        if (configHolder.shouldClear() && configHolder.canClear()) {
            configHolder.service.o().u.b(null);
        }
        // When d() is false, no app-id bookkeeping or upload set-up happens. This branch only logs
        // diagnostics, and only when b() is true. The final flag write after the if-else still
        // runs.
        if (!app.d()) {
            if (app.b()) {
                // A missing permission is only logged and does not stop the method.
                if (!app.A().S("android.permission.INTERNET")) {
                    app.w().g.log("App is missing INTERNET permission");
                }
                if (!app.A().S("android.permission.ACCESS_NETWORK_STATE")) {
                    app.w().g.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                // Receiver and service registration are checked only when the package is not
                // restricted and the flag reader does not report the service check as skipped.
                if (!PackageInfoHelper.forContext(app.a).isRestricted() && !app.g.isServiceCheckSkipped()) {
                    if (!com.google.android.gms.measurement.internal.g_2.Y(app.a)) {
                        app.w().g.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!com.google.android.gms.measurement.internal.g_2.Z(app.a)) {
                        app.w().g.log("AppMeasurementService not registered/enabled");
                    }
                }
                // Logged whenever b() is true in this branch, whatever the permission and
                // registration checks found.
                app.w().g.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            // Breaking out of this labeled block skips the app-id bookkeeping when both the id
            // from j() and the field n are empty. The consent and upload steps after the block
            // still run.
            appIdCheck: {
                if (TextUtils.isEmpty(app.l().j())) {
                    com.google.android.gms.measurement.internal.b_2 currentMetadata = app.l();
                    currentMetadata.e();
                    if (TextUtils.isEmpty(currentMetadata.n)) {
                        break appIdCheck;
                    }
                }
                com.google.android.gms.measurement.internal.g_2 utils = app.A();
                String gmpAppId = app.l().j();
                com.google.android.gms.measurement.internal.d_2 gmpStore = app.o();
                gmpStore.d();
                String storedGmpAppId = gmpStore.k().getString("gmp_app_id", null);
                com.google.android.gms.measurement.internal.b_2 admobMetadata = app.l();
                admobMetadata.e();
                String admobAppId = admobMetadata.n;
                com.google.android.gms.measurement.internal.d_2 admobStore = app.o();
                admobStore.d();
                // Compares the current and stored values of both ids. When the comparison returns
                // true, the whole preference file is cleared except for the value from m(), the
                // service is reset and reconnected, first open is re-stamped and the value under g
                // is cleared.
                if (utils.a0(gmpAppId, storedGmpAppId, admobAppId, admobStore.k().getString("admob_app_id", null))) {
                    app.w().m.log("Rechecking which service to use due to a GMP App Id change");
                    com.google.android.gms.measurement.internal.d_2 resetStore = app.o();
                    resetStore.d();
                    // Read before clear() so it can be written back afterwards. A null value stays
                    // absent after the clear.
                    Boolean savedSetting = resetStore.m();
                    SharedPreferences.Editor editor = resetStore.k().edit();
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously, so the reads that follow already see the cleared file.
                    editor.clear();
                    editor.apply();
                    if (savedSetting != null) {
                        resetStore.n(savedSetting);
                    }
                    app.m().i();
                    app.u.resetService();
                    app.u.reconnect();
                    // After the reset, first open is stamped again with G, because the clear above
                    // removed the earlier time.
                    app.o().f.b(app.G);
                    app.o().g.b(null);
                }
                // Both ids are stored every time this block runs, so the next start compares
                // against the values current now.
                com.google.android.gms.measurement.internal.d_2 gmpIdStore = app.o();
                String newGmpAppId = app.l().j();
                gmpIdStore.d();
                SharedPreferences.Editor editor = gmpIdStore.k().edit();
                editor.putString("gmp_app_id", newGmpAppId);
                editor.apply();
                com.google.android.gms.measurement.internal.d_2 admobIdStore = app.o();
                com.google.android.gms.measurement.internal.b_2 newMetadata = app.l();
                newMetadata.e();
                String newAdmobAppId = newMetadata.n;
                admobIdStore.d();
                SharedPreferences.Editor editor2 = admobIdStore.k().edit();
                editor2.putString("admob_app_id", newAdmobAppId);
                editor2.apply();
            }
            // Without analytics-storage consent, the value under g is cleared before it is read
            // into the controller's appInstanceId below.
            if (!app.o().l().isGranted(com.google.android.gms.measurement.internal.a_2.ANALYTICS_STORAGE)) {
                app.o().g.b(null);
            }
            EventController controller = app.q();
            String appInstanceId = app.o().g.a();
            controller.appInstanceId.set(appInstanceId);
            RemoteConfigFlag.load();
            // The class probe runs only when the REMOTE_CONFIG_CHECK flag is enabled.
            if (app.g.isFlagEnabled(null, ExperimentFlags.REMOTE_CONFIG_CHECK)) {
                com.google.android.gms.measurement.internal.f_2 classChecker = app.A();
                // loadClass only tests whether the class is available to the app's class loader;
                // the returned Class is not used.
                try {
                    ((com.google.android.gms.measurement.internal.e_2) classChecker.b).a.getClassLoader()
                            .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e) {
                    // When the class is absent and a value is stored under t, a warning is logged
                    // and that value is cleared.
                    if (!TextUtils.isEmpty(app.o().t.a())) {
                        app.w().j.log("Remote config removed with active feature rollouts");
                        app.o().t.b(null);
                    }
                }
            }
            // Second empty-id check. With both ids empty, the flag under n is set and the method
            // returns before the collection and upload steps.
            if (TextUtils.isEmpty(app.l().j())) {
                com.google.android.gms.measurement.internal.b_2 finalMetadata = app.l();
                finalMetadata.e();
                if (TextUtils.isEmpty(finalMetadata.n)) {
                    app.o().n.a(true);
                    return;
                }
            }
            boolean enabled = app.b();
            SharedPreferences legacyPreferences = app.o().d;
            // The deferred-collection preference is written, as the inverse of enabled, only when
            // neither the preferences nor the flag reader already hold a setting. A null
            // preferences object counts as holding no setting.
            if ((legacyPreferences == null ? true : !legacyPreferences.contains("deferred_analytics_collection")) && !app.g.hasDeferredCollectionSetting()) {
                app.o().o(!enabled);
            }
            // The launch hook runs only when b() returned true.
            if (enabled) {
                app.q().onAppLaunch();
            }
            app.v().e.a();
            app.u().fetchAppInstanceId(new AtomicReference<>());
            ServiceManager manager = app.u();
            Bundle bundle = app.o().w.a();
            // Both checks run before the metadata is created. The upload task then captures the
            // manager, that metadata and the bundle read above, and runWhenConnected receives it.
            manager.checkOnWorkerThread();
            manager.checkInitialized();
            ClientMetadata clientMetadata = manager.createMetadata(false);
            manager.runWhenConnected(new BundleUploadTask(manager, clientMetadata, bundle));
        }
        // Reached on every path through this method except the early return above, which performs
        // the same write.
        app.o().n.a(true);
    }

    // Each constructor fixes the task kind; run() dispatches on it.
    @Override // java.lang.Runnable
    public final void run() {
        // Scratch values shared by the branches: z is changed only in kinds 15 and 26, and i only
        // in kind 26. Each run takes exactly one branch, so each use starts from false and 1.
        boolean z = false;
        int i = 1;
        switch (this.taskKind) {
            case 0: {
                // Kind 0. The remote object is unwrapped and added as a child of adView.l. A
                // wrapped object that is not a View fails with ClassCastException.
                com.google.android.gms.ads.internal.client.b_2 adView = (com.google.android.gms.ads.internal.client.b_2) this.target;
                adView.l.addView((View) RemoteObjectWrapper.unwrap((RemoteObject) this.argument));
                return;
            }
            case 1: {
                // Kind 1. The drawable becomes the background of the window of the overlay's
                // activity.
                RenderTarget renderTarget = (RenderTarget) this.target;
                renderTarget.overlay.activity.getWindow().setBackgroundDrawable((Drawable) this.argument);
                return;
            }
            case 2: {
                LinkRequest linkRequest = (LinkRequest) this.target;
                // ExecutorHolder is used as an ExecutorService, so the callback in the else branch
                // runs on that executor, not on the current thread.
                ExecutorService executor = (ExecutorHolder) this.argument;
                Objects.requireNonNull(linkRequest);
                AdsGlobals globals = AdsGlobals.instance;
                // A link that is not yet handled is passed to the global handler on the current
                // thread. An already handled one instead schedules an AdsTaskCallback of kind 2 on
                // the executor.
                if (!globals.linkHandler.isHandled(linkRequest.source, linkRequest.name, linkRequest.payload)) {
                    globals.linkHandler.handle(linkRequest.source, linkRequest.name, linkRequest.payload);
                } else {
                    executor.execute(new AdsTaskCallback(linkRequest, 2));
                }
                return;
            }
            case 3: {
                RequestBuffer requestBuffer = (RequestBuffer) this.target;
                AdRecord[] adRecords = (AdRecord[]) this.argument;
                Objects.requireNonNull(requestBuffer);
                // Only the first element is used, and a null entry means nothing is queued.
                AdRecord adRecord = adRecords[0];
                if (adRecord != null) {
                    com.google.android.gms.internal.ads.x4_2 queue = requestBuffer.queue;
                    DeferredResult result = com.google.android.gms.internal.ads.k2_2.o(adRecord);
                    // Holds the queue's own lock while inserting at the front, so this record goes
                    // ahead of entries already queued.
                    synchronized (queue) {
                        queue.a.addFirst(result);
                    }
                }
                return;
            }
            case 4: {
                SignInSession session = (SignInSession) this.argument;
                SignInResult signInResult = (SignInResult) this.target;
                ApiDescriptor.ClientBuilder<? extends SignInApiClient, SignInConfig> clientBuilder = SignInSession.CLIENT_BUILDER;
                ConnectionStatus status = signInResult.status;
                // Two statuses are checked in turn: the sign-in result, then the account response.
                // The first one that fails is passed to onFailure, and p() on the session's client
                // is called afterwards in every outcome.
                if (status.isSuccess()) {
                    AccountResponse accountResponse = signInResult.accountResponse;
                    // A successful result without an account response throws NullPointerException
                    // with the message "null reference".
                    Objects.requireNonNull(accountResponse, "null reference");
                    status = accountResponse.status;
                    if (status.isSuccess()) {
                        SignInCallback callback = session.callback;
                        AccountHandle accountHandle = accountResponse.getAccountHandle();
                        Set<Scope> scopes = session.scopes;
                        ConnectionHandler connectionHandler = (ConnectionHandler) callback;
                        Objects.requireNonNull(connectionHandler);
                        // Handle and scopes are stored even when not yet connected. connect is
                        // called here only if connected is already true.
                        if (accountHandle != null && scopes != null) {
                            connectionHandler.accountHandle = accountHandle;
                            connectionHandler.scopes = scopes;
                            if (connectionHandler.connected) {
                                connectionHandler.client.connect(accountHandle, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing handle or scope set is reported as a failure built from
                            // status 4, and p() still runs afterwards.
                            connectionHandler.onFailure(new ConnectionStatus(4));
                        }
                    } else {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(status)), new Exception());
                        ((ConnectionHandler) session.callback).onFailure(status);
                    }
                } else {
                    ((ConnectionHandler) session.callback).onFailure(status);
                }
                ((com.google.android.gms.common.internal.a_2) session.client).p();
                return;
            }
            case 5: {
                // Kind 5. The source is taken from the audio event's s field, and its B reference
                // supplies the listener. If that reference holds null, no event is sent.
                AudioTrackSource audioSource = (AudioTrackSource) ((com.google.android.gms.internal.ads.v2_2) this.argument).s;
                MediaInfo mediaInfo = (MediaInfo) this.target;
                AdEventSink eventSink = (EventListener) ((com.google.android.gms.internal.ads.w1_2) audioSource).B.get();
                FlagKey key = Flags.METADATA_EVENTS;
                // Metadata is sent only when the METADATA_EVENTS flag is true and both the
                // listener and the media info are present.
                if (((Boolean) ClientSettings.instance.flags.get(key)).booleanValue() && eventSink != null && mediaInfo != null) {
                    // The audio and video branches send different key sets under the same event
                    // name, onMetadataEvent.
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("audioMime", mediaInfo.containerMimeType);
                    hashMap.put("audioSampleMime", mediaInfo.sampleMimeType);
                    hashMap.put("audioCodec", mediaInfo.codecs);
                    eventSink.onEvent("onMetadataEvent", hashMap);
                }
                return;
            }
            case 6: {
                VideoTrackSource videoSource = (VideoTrackSource) ((VideoMetadataHolder) this.argument).source;
                MediaInfo mediaInfo2 = (MediaInfo) this.target;
                // Kind 6 reads the listener the same way as kind 5, but from the holder's source
                // field.
                AdEventSink eventSink2 = (EventListener) ((com.google.android.gms.internal.ads.w1_2) videoSource).B.get();
                FlagKey key2 = Flags.METADATA_EVENTS;
                if (((Boolean) ClientSettings.instance.flags.get(key2)).booleanValue() && eventSink2 != null && mediaInfo2 != null) {
                    HashMap hashMap2 = new HashMap<>();
                    // Numbers are sent as strings. resolution joins width and height, so 1280 and
                    // 720 give "1280x720".
                    hashMap2.put("frameRate", String.valueOf(mediaInfo2.frameRate));
                    hashMap2.put("bitRate", String.valueOf(mediaInfo2.bitrate));
                    hashMap2.put("resolution", mediaInfo2.width + "x" + mediaInfo2.height);
                    hashMap2.put("videoMime", mediaInfo2.containerMimeType);
                    hashMap2.put("videoSampleMime", mediaInfo2.sampleMimeType);
                    hashMap2.put("videoCodec", mediaInfo2.codecs);
                    eventSink2.onEvent("onMetadataEvent", hashMap2);
                }
                return;
            }
            case 7: {
                com.google.android.gms.internal.ads.r1_2 pendingFuture = (com.google.android.gms.internal.ads.r1_2) this.target;
                Future future = (Future) this.argument;
                // Kind 7 forwards cancellation only. If the pending future was cancelled, the
                // other future is cancelled with interruption allowed; otherwise nothing happens
                // and no result is forwarded.
                if (pendingFuture.isCancelled()) {
                    future.cancel(true);
                }
                return;
            }
            case 8: {
                com.google.android.gms.internal.ads.r0_2 webViewHolder = (com.google.android.gms.internal.ads.r0_2) this.target;
                // Kind 8. loadData treats the string as HTML content encoded in UTF-8, not as a
                // URL; kind 24 is the URL variant.
                webViewHolder.q.loadData((String) this.argument, "text/html", "UTF-8");
                return;
            }
            case 9: {
                ScriptRunner scriptRunner = (ScriptRunner) this.argument;
                // The handler is registered under "/result" before release() is called on the
                // runner.
                scriptRunner.registerHandler("/result", ResultHandlers.RESULT_HANDLER);
                scriptRunner.release();
                return;
            }
            case 10: {
                MessageReceiver messageReceiver = (MessageReceiver) this.target;
                // Kind 10 passes the string to the receiver unchanged.
                messageReceiver.receive((String) this.argument);
                return;
            }
            case 11: {
                com.google.android.gms.internal.ads.h1_2 reporter = (com.google.android.gms.internal.ads.h1_2) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                Objects.requireNonNull(reporter);
                ByteBlock emptyBlock = ByteBlock.EMPTY;
                // The sink starts at 128 bytes and grows as compress writes. PNG is lossless, so
                // the quality argument 0 has no effect on the output.
                ByteSink byteSink = new ByteSink(128);
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteSink);
                // Holds reporter.h for the whole update, so concurrent changes to the record
                // builder a do not interleave with this one.
                synchronized (reporter.h) {
                    MessageBuilder recordBuilder = reporter.a;
                    MessageBuilder imageBuilder = MetricsMessage.newBuilder();
                    ByteBlock imageData = byteSink.toByteBlock();
                    // Each setter is preceded by the same step: if isBuilt is set, copyOnWrite()
                    // runs and isBuilt is cleared. The step is repeated before every setter and
                    // before the record builder is changed.
                    if (imageBuilder.isBuilt) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.isBuilt = false;
                    }
                    MetricsMessage.setImageData((MetricsMessage) imageBuilder.instance, imageData);
                    if (imageBuilder.isBuilt) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.isBuilt = false;
                    }
                    MetricsMessage.setImageType((MetricsMessage) imageBuilder.instance);
                    if (imageBuilder.isBuilt) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.isBuilt = false;
                    }
                    MetricsMessage.setImageFlags((MetricsMessage) imageBuilder.instance);
                    // The image message is built only after all three fields are set, then
                    // appended to the record builder.
                    MetricsMessage metricsMessage = (MetricsMessage) imageBuilder.build();
                    if (recordBuilder.isBuilt) {
                        recordBuilder.copyOnWrite();
                        recordBuilder.isBuilt = false;
                    }
                    MetricsRecord.addImage((MetricsRecord) recordBuilder.instance, metricsMessage);
                }
                return;
            }
            case 12: {
                ExoPlayerAdapter exoPlayerAdapter = (ExoPlayerAdapter) this.target;
                String message = (String) this.argument;
                com.google.android.gms.internal.ads.t1_2 listener = exoPlayerAdapter.listener;
                // A null listener means the exception message is dropped. Otherwise it is reported
                // with the keys "what" and "extra".
                if (listener != null) {
                    ((com.google.android.gms.internal.ads.u1_2) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                }
                return;
            }
            case 13: {
                AdEventSink listener = (EventListener) this.target;
                Map map = (Map) this.argument;
                int cacheSetting = com.google.android.gms.internal.ads.y1_2.L;
                // Kind 13 forwards the map unchanged under the event name onGcacheInfoEvent.
                listener.onEvent("onGcacheInfoEvent", map);
                return;
            }
            case 14: {
                UrlHandler urlHandler = (UrlHandler) this.target;
                String url = (String) this.argument;
                ClickHandler clickHandler = urlHandler.clickHandler;
                // Uri.parse does not validate its input, so any string, including a malformed one,
                // reaches the client.
                Uri parse = Uri.parse(url);
                com.google.android.gms.internal.ads.a2_2 webViewClient = ((com.google.android.gms.internal.ads.c2_2) clickHandler.adWebView).C;
                // Without a web-view client on the click handler's ad web view, the message is
                // logged as an error and dropped.
                if (webViewClient == null) {
                    AdLogger.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    webViewClient.m(parse);
                }
                return;
            }
            case 15: {
                com.google.android.gms.internal.ads.f2_2 initializer = (com.google.android.gms.internal.ads.f2_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                Objects.requireNonNull(initializer);
                com.google.android.gms.common.internal.d_2.d("Adapters must be initialized on the main thread.");
                // Nothing happens when the adapter status map is empty, and in that case the
                // supplied runnable is not run either.
                Map adapterStatus = ((com.google.android.gms.ads.internal.util.e_2) AdsGlobals.instance.monitor.getSettings()).e().c;
                if (!adapterStatus.isEmpty()) {
                    // The runnable runs first. If it throws, a warning is logged and the whole
                    // adapter pass is skipped.
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable th) {
                            AdLogger.warnWithCause("Could not initialize rewarded ads.", th);
                            return;
                        }
                    }
                    // Adapter initialization goes ahead only when the settings reference under
                    // s.a.t holds a value.
                    if (((AdapterSettings) ((AtomicReference) initializer.s.a.t).get()) != null) {
                        z = true;
                    }
                    if (z) {
                        // Inverts the status map. Keys are the strings in each entry's list a, and
                        // values collect the entry's g strings. For example, an entry with g "G1"
                        // and a [k1, k2] plus another with g "G2" and a [k1] give k1 -> [G1, G2]
                        // and k2 -> [G1]. A null g still creates the key but adds nothing to its
                        // list.
                        HashMap adapters = new HashMap<>();
                        Iterator it = adapterStatus.values().iterator();
                        while (it.hasNext()) {
                            Iterator<com.google.android.gms.internal.ads.w0_2> it2 = ((List<com.google.android.gms.internal.ads.w0_2>) ((AdSlotEntries) it.next()).entries).iterator();
                            while (it2.hasNext()) {
                                com.google.android.gms.internal.ads.w0_2 adapterInfo = it2.next();
                                String adapterClass = adapterInfo.g;
                                Iterator<String> it3 = ((List<String>) adapterInfo.a).iterator();
                                while (it3.hasNext()) {
                                    String slotName = it3.next();
                                    if (!adapters.containsKey(slotName)) {
                                        adapters.put(slotName, new ArrayList<>());
                                    }
                                    if (adapterClass != null) {
                                        ((Collection) adapters.get(slotName)).add(adapterClass);
                                    }
                                }
                            }
                        }
                        // A single empty JSONObject is passed to every lookup below.
                        JSONObject options = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) adapters.entrySet()) {
                            String adapterName = (String) entry.getKey();
                            try {
                                // Each key is looked up in turn. A null entry and an adapter that
                                // is already initialized are both skipped. Otherwise canInitialize
                                // decides whether initialize is called with the wrapped context,
                                // the listener and the list collected for that key.
                                AdapterEntry adapterEntry = initializer.t.a(adapterName, options);
                                if (adapterEntry != null) {
                                    AdapterWrapper adapterWrapper = (AdapterWrapper) adapterEntry.adapter;
                                    if (!adapterWrapper.isInitialized()) {
                                        boolean ready;
                                        try {
                                            // Any Throwable from the delegate is wrapped in
                                            // AdException, so the catch below logs it and the loop
                                            // moves on to the next key instead of stopping.
                                            ready = adapterWrapper.delegate.canInitialize();
                                        } catch (Throwable th) {
                                            throw new AdException(th);
                                        }
                                        if (ready) {
                                            r3_2 adapterListener = (r3_2) adapterEntry.listener;
                                            List value = (List) entry.getValue();
                                            Context context = initializer.q;
                                            try {
                                                adapterWrapper.delegate.initialize(new RemoteObjectWrapper<>(context), adapterListener, value);
                                            } catch (Throwable th) {
                                                throw new AdException(th);
                                            }
                                            AdLogger.info("Initialized rewarded video mediation adapter " + adapterName);
                                        }
                                    }
                                }
                            } catch (AdException e) {
                                // A failure is logged per key and does not stop the remaining
                                // keys.
                                AdLogger.warnWithCause("Failed to initialize rewarded video mediation adapter \"" + adapterName + "\"", e);
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                ActiveViewHandler activeViewHandler = (ActiveViewHandler) this.target;
                // Kind 16 passes the JSON to the web view under the event name
                // AFMA_updateActiveView.
                activeViewHandler.webView.dispatchEvent("AFMA_updateActiveView", (JSONObject) this.argument);
                return;
            }
            case 17: {
                EventEmitter eventEmitter = (EventEmitter) this.target;
                Object event = this.argument;
                try {
                    // Any Throwable, Errors included, is caught, reported to the global monitor
                    // and logged, so a failing emitter never propagates out of run().
                    eventEmitter.emit(event);
                } catch (Throwable th2) {
                    AdsGlobals.instance.monitor.reportException(th2, "EventEmitter.notify");
                    AdLog.logWarning("Event emitter exception.", th2);
                }
                return;
            }
            case 18:
                ((ViewCallback) this.target).attach((ViewContainer) this.argument);
                return;
            case 19: {
                RewardedLayoutHelper rewardedLayoutHelper = (RewardedLayoutHelper) this.target;
                ViewContainer viewContainer = (ViewContainer) this.argument;
                // Set only in the static-image fallback further down; it stays null if the
                // container view is missing.
                Context imageContext = null;
                ViewGroup viewGroup;
                // The first asset slot that is a ViewGroup receives the attribution view.
                slotSearch: {
                    // The slots are searched only when the ad config uses the custom or the
                    // alternate slot. The two ids are tried in order, and if neither is found
                    // viewGroup stays null, which sends the attribution view into a new overlay
                    // layout instead.
                    if (rewardedLayoutHelper.adConfig.usesCustomSlot() || rewardedLayoutHelper.adConfig.usesAlternateSlot()) {
                        String[] slotIds = {"1098", "3011"};
                        for (int index = 0; index < 2; index++) {
                            View slot = viewContainer.findAssetView(slotIds[index]);
                            if (slot != null && slot instanceof ViewGroup) {
                                viewGroup = (ViewGroup) slot;
                                break slotSearch;
                            }
                        }
                    }
                    viewGroup = null;
                }
                Context context = viewContainer.getContainerView().getContext();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; -1 further
                // down is MATCH_PARENT.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                AdViewHolder adViewHolder = rewardedLayoutHelper.viewHolder;
                View existingView;
                // The holder's attribution view is read while holding the holder's lock.
                synchronized (adViewHolder) {
                    existingView = adViewHolder.attributionView;
                }
                View view;
                // Three outcomes: an existing view is reused, and repositioned only when placement
                // options exist and no slot was found; a new view is created when the holder's
                // attribution is an AttributionConfig; otherwise there is no view and the
                // attribution steps are skipped.
                if (existingView != null) {
                    synchronized (adViewHolder) {
                        view = adViewHolder.attributionView;
                    }
                    PlacementOptions placementOptions = rewardedLayoutHelper.placementOptions;
                    if (placementOptions != null && viewGroup == null) {
                        RewardedLayoutHelper.applyPlacement(layoutParams, placementOptions.position);
                        view.setLayoutParams(layoutParams);
                    }
                } else if (!(adViewHolder.getAttribution() instanceof AttributionConfig)) {
                    view = null;
                } else {
                    AttributionConfig attributionConfig = (AttributionConfig) adViewHolder.getAttribution();
                    if (viewGroup == null) {
                        // The config's position is applied only when no slot was found, because a
                        // slot defines its own placement.
                        RewardedLayoutHelper.applyPlacement(layoutParams, attributionConfig.position);
                    }
                    // The new view takes its content description from the ATTRIBUTION_DESCRIPTION
                    // flag value.
                    view = new com.google.android.gms.internal.ads.m0_2(context, attributionConfig, layoutParams);
                    FlagKey descriptionKey = Flags.ATTRIBUTION_DESCRIPTION;
                    view.setContentDescription((CharSequence) ClientSettings.instance.flags.get(descriptionKey));
                }
                if (view != null) {
                    // Removed from any current parent first, because a View can have only one
                    // parent and addView throws IllegalStateException otherwise.
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // A found slot is emptied and then receives only this view. Without a slot,
                    // the view is wrapped in a full-size AdContainerLayout added to the ad frame,
                    // and if the frame is null the wrapper is never attached.
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        viewGroup.addView(view);
                    } else {
                        RelativeLayout containerLayout = new AdContainerLayout(viewContainer.getContainerView().getContext());
                        containerLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        containerLayout.addView(view);
                        FrameLayout adFrame = viewContainer.getAdFrame();
                        if (adFrame != null) {
                            adFrame.addView(containerLayout);
                        }
                    }
                    // Registration happens in both placements, with the container's asset views
                    // and the flag true.
                    viewContainer.registerAttributionView(viewContainer.getAssetViews(), view, true);
                }
                // Scans the ids in D in order and stops at the first asset view that is a
                // ViewGroup. mediaGroup stays null when no id matches, including when D is empty.
                f7_2 mediaSlotIds = (f7_2) com.google.android.gms.internal.ads.a3_2.D;
                int slotCount = mediaSlotIds.t;
                int slotIndex = 0;
                ViewGroup mediaGroup;
                while (true) {
                    if (slotIndex >= slotCount) {
                        mediaGroup = null;
                        break;
                    }
                    View candidate = viewContainer.findAssetView((String) mediaSlotIds.get(slotIndex));
                    slotIndex++;
                    if (candidate instanceof ViewGroup) {
                        mediaGroup = (ViewGroup) candidate;
                        break;
                    }
                }
                // The reporter task is queued with the group, even a null one, before any
                // attachment is tried.
                rewardedLayoutHelper.executor.execute(new AdsTaskReporter(rewardedLayoutHelper, mediaGroup));
                if (mediaGroup != null) {
                    // Attachment is tried in order: the main web view with tryAttach(mediaGroup,
                    // true); then, only if the MEDIA_FALLBACK flag is on, the backup web view with
                    // false; if both fail, the group is cleared and filled with a static image.
                    if (rewardedLayoutHelper.tryAttach(mediaGroup, true)) {
                        AdViewHolder adViewHolder2 = rewardedLayoutHelper.viewHolder;
                        // When tryAttach succeeded but there is no main web view, nothing further
                        // is done.
                        if (adViewHolder2.getMainWebView() != null) {
                            adViewHolder2.getMainWebView().T0(new AttachViewTask(viewContainer, mediaGroup));
                        }
                    } else if (((Boolean) ClientSettings.instance.flags.get(Flags.MEDIA_FALLBACK)).booleanValue() && rewardedLayoutHelper.tryAttach(mediaGroup, false)) {
                        AdViewHolder adViewHolder3 = rewardedLayoutHelper.viewHolder;
                        com.google.android.gms.internal.ads.z1_2 backupWebView;
                        synchronized (adViewHolder3) {
                            backupWebView = adViewHolder3.backupWebView;
                        }
                        // The backup web view is read twice, each time under the holder's lock,
                        // and the second value is the one used.
                        if (backupWebView != null) {
                            com.google.android.gms.internal.ads.z1_2 currentBackup;
                            synchronized (adViewHolder3) {
                                currentBackup = adViewHolder3.backupWebView;
                            }
                            currentBackup.T0(new AttachViewTask(viewContainer, mediaGroup));
                        }
                    } else {
                        // The group is cleared even if no image is added afterwards, which leaves
                        // it empty.
                        mediaGroup.removeAllViews();
                        View containerView = viewContainer.getContainerView();
                        if (containerView != null) {
                            imageContext = containerView.getContext();
                        }
                        if (imageContext != null) {
                            // The main image is unwrapped to a Drawable and shown at full size.
                            // CENTER_INSIDE is used unless the container supplies a scale type and
                            // the IMAGE_SCALE_TYPE flag is on.
                            PlaybackState imageSource = rewardedLayoutHelper.imageSourceProvider.get();
                            if (imageSource != null) {
                                try {
                                    RemoteObject mainImage = imageSource.getMainImage();
                                    if (mainImage != null) {
                                        Drawable drawable = (Drawable) RemoteObjectWrapper.unwrap(mainImage);
                                        if (drawable != null) {
                                            ImageView imageView = new ImageView(imageContext);
                                            imageView.setImageDrawable(drawable);
                                            RemoteObject wrappedScaleType = viewContainer.getImageScaleType();
                                            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                                            if (wrappedScaleType != null && ((Boolean) ClientSettings.instance.flags.get(Flags.IMAGE_SCALE_TYPE)).booleanValue()) {
                                                scaleType = (ImageView.ScaleType) RemoteObjectWrapper.unwrap(wrappedScaleType);
                                            }
                                            imageView.setScaleType(scaleType);
                                            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                            mediaGroup.addView(imageView);
                                        }
                                    }
                                } catch (RemoteException e) {
                                    // A RemoteException while fetching the image logs a warning
                                    // and ends the task.
                                    AdLogger.warn("Could not get main image drawable");
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 20: {
                AdRequestHolder adRequestHolder = (AdRequestHolder) this.target;
                ScriptCallback scriptCallback = (ScriptCallback) this.argument;
                try {
                    // A RemoteException from delivering the request is logged with an empty
                    // message and not rethrown.
                    scriptCallback.deliver(adRequestHolder.getRequest());
                } catch (RemoteException e2) {
                    AdLogger.errorWithCause("", e2);
                }
                return;
            }
            case 21: {
                AdapterResponder adapterResponder = (AdapterResponder) this.target;
                com.google.android.gms.internal.ads.z1_2 webView = (com.google.android.gms.internal.ads.z1_2) this.argument;
                Objects.requireNonNull(adapterResponder);
                webView.K0();
                com.google.android.gms.internal.ads.d2_2 controller = webView.p();
                EventHandler eventHandler = adapterResponder.adConfig.eventHandler;
                // The event handler is passed to the controller only when both exist; otherwise
                // the task ends after the web-view call above.
                if (eventHandler != null && controller != null) {
                    controller.C3(eventHandler);
                }
                return;
            }
            case 22: {
                AdScheduler adScheduler = (AdScheduler) this.target;
                // Kind 22 passes the payload unchanged to the parent's ad listener.
                adScheduler.parent.adListener.handle((EventPayload) this.argument);
                return;
            }
            case 23: {
                RewardAdHandler rewardAdHandler = (RewardAdHandler) this.target;
                // Kind 23 passes the payload unchanged to the parent's reward listener.
                rewardAdHandler.parent.rewardListener.handle((EventPayload) this.argument);
                return;
            }
            // Kind 24 treats the string as a URL to load, unlike kind 8, which loads it as HTML
            // content.
            case 24:
                ((WebView) this.target).loadUrl((String) this.argument);
                return;
            case 25: {
                // Forwards the outcome of the source future to the result future.
                Future sourceFuture = (Future) this.target;
                // When the source is a FutureWrapper that already reports a failure, that
                // Throwable is forwarded directly. Otherwise the value is fetched through k2_2.t
                // and any failure is mapped onto the result future.
                Throwable failure;
                if (!(sourceFuture instanceof FutureWrapper) || (failure = ((FutureWrapper) sourceFuture).tryGetFailure()) == null) {
                    Object value;
                    // ExecutionException is unwrapped so the result future receives its cause,
                    // while RuntimeException and Error are forwarded as they are. The value is set
                    // only after a normal return, so the result future is completed exactly once
                    // on each path.
                    try {
                        value = com.google.android.gms.internal.ads.k2_2.t((Future) this.target);
                    } catch (ExecutionException e3) {
                        ((ResultFuture) this.argument).setException(e3.getCause());
                        return;
                    } catch (RuntimeException e4) {
                        ((ResultFuture) this.argument).setException(e4);
                        return;
                    } catch (Error e5) {
                        ((ResultFuture) this.argument).setException(e5);
                        return;
                    }
                    ((ResultFuture) this.argument).set(value);
                    return;
                }
                ((ResultFuture) this.argument).setException(failure);
                return;
            }
            case 26: {
                s9 extractor = (s9) this.target;
                SeekInfo seekInfo = (SeekInfo) this.argument;
                // When E is non-null, the supplied seek info is replaced by an unseekable one
                // built from -9223372036854775807 (Long.MIN_VALUE + 1) and 0. Otherwise the
                // supplied info is stored as it is.
                extractor.L = extractor.E == null ? seekInfo : new UnseekableInfo(-9223372036854775807L, 0L);
                // M always takes the supplied info's duration, even when L was replaced just
                // above.
                extractor.M = seekInfo.getDuration();
                // N becomes true only when S is -1 and the duration equals that same constant, and
                // then O is 7; in every other case O is 1. For example, S = 5 gives N false and O
                // 1 whatever the duration.
                if (extractor.S == -1L && seekInfo.getDuration() == -9223372036854775807L) {
                    z = true;
                }
                extractor.N = z;
                if (true == z) {
                    i = 7;
                }
                extractor.O = i;
                extractor.v.p(extractor.M, seekInfo.isSeekable(), extractor.N);
                if (!extractor.I) {
                    extractor.y();
                }
                return;
            }
            case 27: {
                PlayerEventRelay relay = (PlayerEventRelay) this.target;
                Exception exc = (Exception) this.argument;
                ErrorReporter errorReporter = relay.listener;
                int sdkLevel = Versions.SDK_LEVEL;
                // Builds an error event from the collector's signal holder and the exception,
                // records the holder under key 1030 in u, then queues the event under the same key
                // and flushes the dispatcher.
                n9 collector = (n9) ((PlayerListenerImpl) errorReporter).player.p;
                SignalHolder signalHolder = collector.m();
                com.google.android.gms.internal.ads.v2_2 errorEvent = new com.google.android.gms.internal.ads.v2_2(signalHolder, exc);
                collector.u.put(1030, signalHolder);
                EventDispatcher eventDispatcher = collector.v;
                eventDispatcher.queueEvent(1030, errorEvent);
                eventDispatcher.flushEvents();
                return;
            }
            case 28: {
                PlayerEventRelay relay2 = (PlayerEventRelay) this.target;
                SignalData signalData = (SignalData) this.argument;
                ErrorReporter errorReporter2 = relay2.listener;
                int sdkLevel2 = Versions.SDK_LEVEL;
                PlayerListenerImpl listenerImpl = (PlayerListenerImpl) errorReporter2;
                m9 player = listenerImpl.player;
                int playerSetting = m9.Y;
                Objects.requireNonNull(player);
                EventDispatcher eventDispatcher2 = listenerImpl.player.k;
                // Queues the signal data under event id 25 and flushes the player's dispatcher.
                eventDispatcher2.queueEvent(25, new SignalDataEvent(signalData));
                eventDispatcher2.flushEvents();
                return;
            }
            default:
                // Only kind 29 reaches this branch, because every other kind a constructor sets
                // has its own case.
                initializeAppMeasurement();
                return;
        }
    }

    /**
     * Only kind 25 gets a custom description, built around the result future. Every other kind
     * falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.taskKind) {
            case 25: {
                ObjectDescriber describer = new ObjectDescriber(SwitchTaskRunner.class.getSimpleName());
                ResultFuture resultFuture = (ResultFuture) this.argument;
                m5_2 valueHolder = new m5_2();
                ((m5_2) describer.tail).b = valueHolder;
                describer.tail = valueHolder;
                valueHolder.a = resultFuture;
                return describer.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 24: the string is loaded as a URL.
     */
    public SwitchTaskRunner(WebView webView, String argument) {
        this.taskKind = 24;
        this.target = webView;
        this.argument = argument;
    }

    /**
     * Kind 0: the wrapped view is added to the ad view's container.
     */
    public SwitchTaskRunner(com.google.android.gms.ads.internal.client.b_2 adView, RemoteObject wrappedView) {
        this.taskKind = 0;
        this.target = adView;
        this.argument = wrappedView;
    }

    /**
     * Kind 8: the string is loaded as HTML content.
     */
    public SwitchTaskRunner(com.google.android.gms.internal.ads.r0_2 webViewHolder, String argument) {
        this.taskKind = 8;
        this.target = webViewHolder;
        this.argument = argument;
    }

    /**
     * Kind 11: the bitmap is compressed to PNG and appended to the reporter's record.
     */
    public SwitchTaskRunner(com.google.android.gms.internal.ads.h1_2 reporter, Bitmap bitmap) {
        this.taskKind = 11;
        this.target = reporter;
        this.argument = bitmap;
    }

    /**
     * Kind 7: only cancellation of the first future is passed on to the second.
     */
    public SwitchTaskRunner(com.google.android.gms.internal.ads.r1_2 pendingFuture, Future future) {
        this.taskKind = 7;
        this.target = pendingFuture;
        this.argument = future;
    }

    /**
     * Kind 15: the runnable, which may be null, runs before the adapters are set up.
     */
    public SwitchTaskRunner(com.google.android.gms.internal.ads.f2_2 initializer, Runnable runnable) {
        this.taskKind = 15;
        this.target = initializer;
        this.argument = runnable;
    }

    /**
     * Kind 5 stores the audio event in argument and the media info in target; run() reads the
     * listener through the event's s field.
     */
    public SwitchTaskRunner(com.google.android.gms.internal.ads.v2_2 audioEvent, MediaInfo mediaInfo) {
        this.taskKind = 5;
        this.argument = audioEvent;
        this.target = mediaInfo;
    }

    /**
     * Kind 26: the seek info updates the extractor's duration and seek state.
     */
    public SwitchTaskRunner(s9 extractor, SeekInfo seekInfo) {
        this.taskKind = 26;
        this.target = extractor;
        this.argument = seekInfo;
    }

    /**
     * Kind 29 has no case in run(), so the default branch runs initializeAppMeasurement with the
     * service in argument and the params in target.
     */
    public SwitchTaskRunner(com.google.android.gms.measurement.internal.e_2 service, AppInitParams params) {
        this.taskKind = 29;
        this.argument = service;
        this.target = params;
    }

    /**
     * Kind 4 stores the session in argument and the result in target.
     */
    public SwitchTaskRunner(SignInSession signInSession, SignInResult signInResult) {
        this.taskKind = 4;
        this.argument = signInSession;
        this.target = signInResult;
    }

    /**
     * Kind 25: the source future's outcome is copied into the result future, and toString
     * describes this kind.
     */
    public SwitchTaskRunner(Future future, ResultFuture resultFuture) {
        this.taskKind = 25;
        this.target = future;
        this.argument = resultFuture;
    }

    public SwitchTaskRunner(ScriptHost scriptHost, ScriptRunner scriptRunner) {
        this.taskKind = 9;
        this.target = scriptHost;
        this.argument = scriptRunner;
    }

    /**
     * Kind 10: the string is handed to the receiver.
     */
    public SwitchTaskRunner(MessageReceiver messageReceiver, String argument) {
        this.taskKind = 10;
        this.target = messageReceiver;
        this.argument = argument;
    }

    /**
     * Kind 13: the map is forwarded as an onGcacheInfoEvent.
     */
    public SwitchTaskRunner(EventListener eventListener, Map map) {
        this.taskKind = 13;
        this.target = eventListener;
        this.argument = map;
    }

    /**
     * Kind 12: the message is reported as an exception to the adapter's listener, if one is
     * present.
     */
    public SwitchTaskRunner(ExoPlayerAdapter exoPlayerAdapter, String argument) {
        this.taskKind = 12;
        this.target = exoPlayerAdapter;
        this.argument = argument;
    }

    /**
     * Kind 14: the string is parsed as a Uri and passed to the web-view client.
     */
    public SwitchTaskRunner(UrlHandler urlHandler, String argument) {
        this.taskKind = 14;
        this.target = urlHandler;
        this.argument = argument;
    }

    public SwitchTaskRunner(ActiveViewHandler activeViewHandler, JSONObject jsonObject) {
        this.taskKind = 16;
        this.target = activeViewHandler;
        this.argument = jsonObject;
    }

    /**
     * Kind 6 stores the holder in argument and the media info in target, like kind 5.
     */
    public SwitchTaskRunner(VideoMetadataHolder videoMetadataHolder, MediaInfo mediaInfo) {
        this.taskKind = 6;
        this.argument = videoMetadataHolder;
        this.target = mediaInfo;
    }

    /**
     * Kind 17: any object is accepted as the event, and failures while emitting it are only
     * reported.
     */
    public SwitchTaskRunner(EventEmitter eventEmitter, Object argument) {
        this.taskKind = 17;
        this.target = eventEmitter;
        this.argument = argument;
    }

    public SwitchTaskRunner(ViewCallback viewCallback, ViewContainer viewContainer) {
        this.taskKind = 18;
        this.target = viewCallback;
        this.argument = viewContainer;
    }

    /**
     * Kind 19: attaches the attribution view and the media content into the container.
     */
    public SwitchTaskRunner(RewardedLayoutHelper rewardedLayoutHelper, ViewContainer viewContainer) {
        this.taskKind = 19;
        this.target = rewardedLayoutHelper;
        this.argument = viewContainer;
    }

    public SwitchTaskRunner(AdRequestHolder adRequestHolder, ScriptCallback scriptCallback) {
        this.taskKind = 20;
        this.target = adRequestHolder;
        this.argument = scriptCallback;
    }

    /**
     * Kind 21: the responder's event handler is passed to the web view's controller.
     */
    public SwitchTaskRunner(AdapterResponder adapterResponder, com.google.android.gms.internal.ads.z1_2 webView) {
        this.taskKind = 21;
        this.target = adapterResponder;
        this.argument = webView;
    }

    public SwitchTaskRunner(AdScheduler adScheduler, EventPayload eventPayload) {
        this.taskKind = 22;
        this.target = adScheduler;
        this.argument = eventPayload;
    }

    public SwitchTaskRunner(RewardAdHandler rewardAdHandler, EventPayload eventPayload) {
        this.taskKind = 23;
        this.target = rewardAdHandler;
        this.argument = eventPayload;
    }

    /**
     * Kind 27: the exception is queued as an event under key 1030.
     */
    public SwitchTaskRunner(PlayerEventRelay relay, Exception exc) {
        this.taskKind = 27;
        this.target = relay;
        this.argument = exc;
    }

    /**
     * Kind 28: the signal data is queued as an event under id 25.
     */
    public SwitchTaskRunner(PlayerEventRelay relay, SignalData signalData) {
        this.taskKind = 28;
        this.target = relay;
        this.argument = signalData;
    }

    /**
     * Kind 1: the drawable becomes the window background.
     */
    public SwitchTaskRunner(RenderTarget renderTarget, Drawable drawable) {
        this.taskKind = 1;
        this.target = renderTarget;
        this.argument = drawable;
    }

    /**
     * Kind 2: the executor is used only when the link was already handled.
     */
    public SwitchTaskRunner(LinkRequest linkRequest, ExecutorHolder executorHolder) {
        this.taskKind = 2;
        this.target = linkRequest;
        this.argument = executorHolder;
    }
}
