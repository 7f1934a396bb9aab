/*
 * Builds a fixed graph of providers for ad events and creates per-request sessions from it. The
 * constructor makes each node once, passing it app-level inputs from appComponent, config-level
 * inputs from configProvider, and nodes built earlier, so statement order follows data
 * dependencies. For each event kind, listener providers are collected into a ProviderSetFactory
 * that feeds that kind's emitter provider. Many nodes are wrapped in CachingProvider and stored in
 * fields, so every consumer holds the same wrapper object. The overriding methods only call get()
 * on stored providers and read the injected modules; none of them rebuilds the graph.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * All fields are final and are assigned only in the constructor, so the graph stays fixed after
 * construction and the overriding methods just read from it.
 */
public final class AdServicesComponentImpl extends AdServicesComponent {
    /**
     * The four injected components are kept as passed; newRequestSession reads appComponent and
     * configProvider again for providers that are not stored here, such as taskSchedulerProvider,
     * privacyManagerProvider, requestTrackerProvider and stateTrackerProvider.
     */
    public final AppComponent appComponent;
    public final AdConfigComponent configProvider;
    /**
     * Built here rather than injected; the same instance backs the load module listener, the show
     * module listener and the reward module listener, so all three share one module object.
     */
    public final modules.ListenerModule listenerModule;
    /**
     * Besides being passed to RequestModuleProvider for the graph, this module is read directly in
     * newRequestSession through r, s, t and d().
     */
    public final com.google.android.gms.internal.ads.a1_2 requestModule;
    /**
     * Passed to the environment-bound, environment-listener and environment-callback providers,
     * and read directly in newRequestSession for adapterSettings, sessionSettings and
     * impressionListeners.
     */
    public final AdEnvironmentModule environment;
    /**
     * optionsModule and signalModule are each used once: signalModule for deviceInfoStateProvider,
     * and optionsModule for optionsStateProvider, which is built on top of
     * deviceInfoStateProvider.
     */
    public final options.OptionsModule optionsModule;
    public final modules.SignalModule signalModule;
    /**
     * Each Provider field is assigned exactly once in the constructor, after every node it takes
     * as input. Java rejects reading a blank final field, even through this., before it is
     * definitely assigned, so moving an assignment below a statement that reads it will not
     * compile.
     */
    public final Provider requestModuleProvider;
    public final Provider requestContextProvider;
    public final Provider loadModuleListenerProvider;
    public final Provider cursorWrapperProvider;
    public final Provider requestInfoProvider;
    public final Provider requestStateProvider;
    public final Provider contextStateProvider;
    public final Provider stateCursorProvider;
    public final Provider networkStateProvider;
    public final Provider networkLoadListenerProvider;
    public final Provider environmentSettingsProvider;
    public final Provider settingsListenerProvider;
    public final Provider settingsLoadListenerProvider;
    public final Provider loadListenersProvider;
    /**
     * Holds the load emitter built over loadListenersProvider; loadEmitter(), newRequestSession
     * and loadEmitterWrapperProvider all read this one field and so share one wrapper.
     */
    public final Provider serviceSelector;
    public final Provider listenerExecutorProvider;
    public final Provider executorDisplayListenerProvider;
    public final Provider requestSettingsProvider;
    public final Provider requestMetadataProvider;
    public final Provider resourceStateProvider;
    public final Provider environmentConfigProvider;
    public final Provider composedStateProvider;
    public final Provider stateDisplayListenerProvider;
    public final Provider signalSourceProvider;
    public final Provider deviceSignalSourceProvider;
    public final Provider signalImpressionListenerProvider;
    public final Provider executorImpressionListenerProvider;
    public final Provider executorTrackerProvider;
    public final Provider impressionTrackersProvider;
    public final Provider impressionTrackerSetProvider;
    public final Provider trackerImpressionListenerProvider;
    public final Provider stateImpressionListenerProvider;
    public final Provider networkImpressionListenerProvider;
    public final Provider impressionListenersProvider;
    public final Provider impressionEmitterProvider;
    public final Provider impressionTrackerProvider;
    public final Provider environmentDisplayListenerProvider;
    public final Provider environmentAppInfoProvider;
    public final Provider environmentFlagsProvider;
    public final Provider appStateProvider;
    public final Provider appStateDisplayListenerProvider;
    public final Provider displayListenersProvider;
    public final Provider displayEmitterProvider;
    public final Provider signalClickListenerProvider;
    public final Provider executorClickListenerProvider;
    public final Provider stateClickListenerProvider;
    public final Provider clickListenersProvider;
    public final Provider clickEmitterProvider;
    public final Provider dispatchStateProvider;
    public final Provider dispatchMetadataListenerProvider;
    public final Provider metadataListenersProvider;
    public final Provider metadataEmitterProvider;
    public final Provider executorPaidEventListenerProvider;
    public final Provider paidEventListenersProvider;
    public final Provider paidEventEmitterProvider;
    public final Provider moduleShowListenerProvider;
    public final Provider stateShowListenerProvider;
    public final Provider packageStateProvider;
    public final Provider environmentShowListenerProvider;
    public final Provider appInfoShowListenerProvider;
    public final Provider showListenersProvider;
    public final Provider showEmitterProvider;
    public final Provider displayTrackerProvider;
    public final Provider moduleRewardListenerProvider;
    public final Provider executorRewardListenerProvider;
    public final Provider networkRewardListenerProvider;
    public final Provider environmentRewardListenerProvider;
    public final Provider rewardListenersProvider;
    public final Provider rewardEmitterProvider;
    public final Provider playbackListenersProvider;
    public final Provider playbackEmitterProvider;
    public final Provider signalCloseListenerProvider;
    public final Provider environmentCloseListenerProvider;
    public final Provider closeListenersProvider;
    public final Provider closeEmitterProvider;
    public final Provider executorFailureListenerProvider;
    public final Provider stateFailureListenerProvider;
    public final Provider environmentFailureCallbackProvider;
    public final Provider adUnitContextProvider;
    public final Provider adUnitFailureListenerProvider;
    public final Provider failureListenersProvider;
    public final Provider failureListenerProvider;
    public final Provider signalFailureListenerProvider;
    public final Provider signalFailureListenersProvider;
    public final Provider failureEmitterProvider;
    public final Provider loadEmitterWrapperProvider;
    public final Provider loadBridgeListenerProvider;
    public final Provider adUnitBridgeListenerProvider;
    public final Provider bridgeListenersProvider;
    public final Provider bridgeEmitterProvider;
    public final Provider listenerBridgeProvider;
    public final Provider displayVideoTrackerProvider;
    public final Provider environmentVideoListenerProvider;
    public final Provider videoListenersProvider;
    public final Provider videoEmitterProvider;
    public final Provider networkLifecycleListenerProvider;
    public final Provider lifecycleListenersProvider;
    public final Provider lifecycleEmitterProvider;
    public final Provider deviceInfoStateProvider;
    public final Provider optionsStateProvider;
    public final Provider environmentMediationListenerProvider;
    public final Provider mediationListenersProvider;
    public final Provider mediationEmitterProvider;
    public final Provider sdkConfig;
    public final Provider eventHubProvider;

    /**
     * No get() is called anywhere in this constructor, so no provider is asked for a value while
     * the graph is being wired. The requestModule parameter shadows the field until it is
     * assigned; later statements pass the parameter and the field, which are the same object.
     */
    public AdServicesComponentImpl(AppComponent appComponent, AdConfigComponent configProvider, com.google.android.gms.internal.ads.a1_2 requestModule, AdEnvironmentModule environment) {
        this.appComponent = appComponent;
        this.configProvider = configProvider;
        // loadModule stays a local variable; its only use is binding settingsListenerProvider into
        // settingsLoadListenerProvider.
        this.listenerModule = new modules.ListenerModule(2);
        com.google.android.gms.internal.ads.l1_2 loadModule = new com.google.android.gms.internal.ads.l1_2(1);
        this.requestModule = requestModule;
        this.environment = environment;
        optionsModule = new options.OptionsModule(3);
        this.signalModule = new modules.SignalModule(3);
        // Left unwrapped. It feeds many request-scoped nodes, including request state, resource
        // state, composed state, both signal sources, the impression tracker and the session-level
        // device info.
        requestModuleProvider = new RequestModuleProvider(requestModule);
        Provider contextProvider = configProvider.contextProvider;
        Provider sdkVersionProvider = appComponent.sdkVersionProvider;
        // Request context joins the config's context, the request module and the app SDK version.
        // Both the load module listener and the show module listener use it, so it is wrapped once
        // here and shared.
        Provider requestContext = new factories.TernaryProvider(contextProvider, requestModuleProvider, sdkVersionProvider, 17);
        Object unset = CachingProvider.UNSET;
        // The instanceof test keeps a provider that is already a CachingProvider from being
        // wrapped a second time. The same idiom repeats for every wrapped node below.
        this.requestContextProvider = !(requestContext instanceof CachingProvider) ? new CachingProvider(requestContext) : requestContext;
        ModuleListenerProvider moduleLoadListener = new ModuleListenerProvider(this.listenerModule, this.requestContextProvider, 1);
        // The (Object) cast is needed because Java rejects instanceof between class types it can
        // prove unrelated; casting to Object lets the test compile while choosing the wrapper the
        // same way as the Provider-typed form.
        loadModuleListenerProvider = (Object) moduleLoadListener instanceof CachingProvider ? moduleLoadListener : new CachingProvider(moduleLoadListener);
        Provider cursorProvider = appComponent.cursorProvider;
        // The cursor wrapper feeds both the state cursor and network state, so it is wrapped once
        // and shared.
        SingleInputProvider cursorWrapper = new SingleInputProvider(cursorProvider, 4);
        this.cursorWrapperProvider = (Object) cursorWrapper instanceof CachingProvider ? cursorWrapper : new CachingProvider(cursorWrapper);
        // Request info depends only on the request module. Besides request state, it feeds the
        // network load, impression, reward and lifecycle listeners.
        factories.UnaryProvider requestInfo = new factories.UnaryProvider(requestModuleProvider, 8);
        this.requestInfoProvider = (Object) requestInfo instanceof CachingProvider ? requestInfo : new CachingProvider(requestInfo);
        Provider packageInfoProvider = appComponent.packageInfoProvider;
        Provider requestConfigProvider = configProvider.requestConfigProvider;
        Provider cursorWrapperRef = this.cursorWrapperProvider;
        Provider requestInfoRef;
        // requestInfoRef is assigned inside the argument list so the network load listener can
        // reuse the same reference a few statements later.
        Provider requestState = new QuaternaryProvider(requestModuleProvider, packageInfoProvider, requestInfoRef = this.requestInfoProvider, requestConfigProvider, 1);
        this.requestStateProvider = !(requestState instanceof CachingProvider) ? new CachingProvider(requestState) : requestState;
        Provider contextHolder = appComponent.contextHolder;
        // Context state pairs the app context holder with request state; networkStateProvider is
        // its only consumer.
        PairedProvider contextState = new PairedProvider(contextHolder, this.requestStateProvider, 3);
        contextStateProvider = (Object) contextState instanceof CachingProvider ? contextState : new CachingProvider(contextState);
        ImmediateRunner immediateRunner = ImmediateRunners.INSTANCE;
        // The state cursor joins request state, the cursor wrapper and the shared ImmediateRunner;
        // network state reads it next.
        Provider stateCursor = new factories.TernaryProvider(this.requestStateProvider, cursorWrapperRef, immediateRunner, 3);
        this.stateCursorProvider = !(stateCursor instanceof CachingProvider) ? new CachingProvider(stateCursor) : stateCursor;
        Provider executor = appComponent.executor;
        Provider httpClientProvider = appComponent.httpClientProvider;
        // Network state joins the cursor wrapper, context state, app executor, state cursor and
        // HTTP client. It feeds the load, impression, reward and lifecycle network listeners and
        // sdkConfig, so it has to be built before all of them.
        QuinaryProvider networkState = new QuinaryProvider(cursorWrapperRef, contextStateProvider, executor, this.stateCursorProvider, httpClientProvider, 1);
        this.networkStateProvider = (Object) networkState instanceof CachingProvider ? networkState : new CachingProvider(networkState);
        // This single BackgroundRunners.INSTANCE is passed to ComposedStateProvider, the
        // impression tracker, the failure emitter and many listener nodes, so they all receive the
        // same runner object.
        BackgroundRunner backgroundRunner = BackgroundRunners.INSTANCE;
        Provider networkLoadListener = new factories.TernaryProvider(this.networkStateProvider, backgroundRunner, requestInfoRef, 5);
        this.networkLoadListenerProvider = !(networkLoadListener instanceof CachingProvider) ? new CachingProvider(networkLoadListener) : networkLoadListener;
        // The environment settings chain is stored without a CachingProvider, so each get() goes
        // straight to the underlying provider. environmentSettingsProvider is also read by
        // composed state and package state.
        this.environmentSettingsProvider = new EnvironmentSettingsProvider(environment);
        this.settingsListenerProvider = new SettingsListenerProvider(this.environmentSettingsProvider);
        settingsLoadListenerProvider = new ListenerBindingProvider(loadModule, this.settingsListenerProvider);
        int defaultSetSize = ProviderSetFactory.DEFAULT_SIZE;
        // The first list, named for single listeners, gets the load module listener and the
        // settings load listener. The second list gets the config's two load listener sets plus
        // networkLoadListenerProvider. Capacities 2 and 3 match the number of adds. The adds to
        // the two lists interleave, but each list keeps its own add order.
        ArrayList loadListeners = new ArrayList<>(2);
        ArrayList loadListenerSets = new ArrayList<>(3);
        loadListenerSets.add(configProvider.loadListenerSet);
        loadListenerSets.add(configProvider.extraLoadListenerSet);
        loadListeners.add(loadModuleListenerProvider);
        loadListenerSets.add(this.networkLoadListenerProvider);
        loadListeners.add(settingsLoadListenerProvider);
        loadListenersProvider = new ProviderSetFactory(loadListeners, loadListenerSets);
        // The load emitter is built over the whole load listener set and stored as
        // serviceSelector, the field every load-emitter reader uses.
        Provider loadEmitter = new SingleInputProvider(loadListenersProvider, 7);
        serviceSelector = !(loadEmitter instanceof CachingProvider) ? new CachingProvider(loadEmitter) : loadEmitter;
        // The default listener executor is wrapped once here. It is then paired with the app
        // executor for seven executor nodes: display, impression, impression tracker, click, paid
        // event, reward and failure. newRequestSession also reads it.
        Provider listenerExecutor = ListenerExecutors.DEFAULT_PROVIDER;
        listenerExecutorProvider = !(listenerExecutor instanceof CachingProvider) ? new CachingProvider(listenerExecutor) : listenerExecutor;
        Provider displayExecutor = appComponent.executor;
        BinaryProvider executorDisplayListener = new BinaryProvider(listenerExecutorProvider, displayExecutor, 3);
        this.executorDisplayListenerProvider = (Object) executorDisplayListener instanceof CachingProvider ? executorDisplayListener : new CachingProvider(executorDisplayListener);
        // Both read requestModule directly and stay unwrapped. Request settings feed composed
        // state and both signal sources; request metadata feeds only resource state.
        this.requestSettingsProvider = new RequestSettingsProvider(requestModule);
        this.requestMetadataProvider = new RequestMetadataProvider(requestModule);
        Provider resourceProvider = appComponent.resourceProvider;
        Provider dispatchProvider = appComponent.dispatchProvider;
        Provider adUnitIdProvider = configProvider.adUnitIdProvider;
        // These locals point to fields assigned above and let later argument lists refer to them
        // by a short name; they are the same provider objects as the fields.
        Provider executorDisplayListenerRef = this.executorDisplayListenerProvider;
        Provider requestSettingsRef = this.requestSettingsProvider;
        Provider environmentSettingsRef = this.environmentSettingsProvider;
        Provider networkStateRef = this.networkStateProvider;
        // Resource state joins app resources, dispatch, the request module, request metadata and
        // the ad unit id; composed state is its only consumer.
        Provider resourceState = new QuinaryProvider(resourceProvider, dispatchProvider, requestModuleProvider, this.requestMetadataProvider, adUnitIdProvider, 12);
        resourceStateProvider = !(resourceState instanceof CachingProvider) ? new CachingProvider(resourceState) : resourceState;
        environmentConfigProvider = new EnvironmentConfigProvider(environment);
        Provider stateContextHolder = appComponent.contextHolder;
        Provider stateExecutor = appComponent.executor;
        Provider scheduledExecutor = appComponent.scheduledExecutor;
        Provider consentProvider = configProvider.consentProvider;
        Provider signalsProvider = appComponent.signalsProvider;
        Provider timeoutProvider = configProvider.timeoutProvider;
        Provider pingProvider = appComponent.pingProvider;
        Provider stateAdUnitIdProvider = configProvider.adUnitIdProvider;
        // Composed state takes fourteen inputs: context, both runners, both executors, request
        // settings, the request module, consent, resource state, environment config and settings,
        // signals, timeout, ping and ad unit id. It is the one source for the state-based display,
        // impression, click, show and failure listeners, which is why it is wrapped and shared.
        Provider composedState = new ComposedStateProvider(stateContextHolder, backgroundRunner, stateExecutor, scheduledExecutor, requestSettingsRef, requestModuleProvider, consentProvider, resourceStateProvider, environmentConfigProvider, environmentSettingsRef, signalsProvider, timeoutProvider, pingProvider, stateAdUnitIdProvider);
        composedStateProvider = !(composedState instanceof CachingProvider) ? new CachingProvider(composedState) : composedState;
        // The state listeners built on composedStateProvider, starting with this one, are stored
        // unwrapped; only composed state itself is shared through a wrapper.
        stateDisplayListenerProvider = new DualProvider(composedStateProvider, backgroundRunner, 2);
        AppComponent signalComponent = this.appComponent;
        Provider signalContextHolder = signalComponent.contextHolder;
        Provider hashProvider = signalComponent.hashProvider;
        Provider listenerProvider = signalComponent.listenerProvider;
        Provider signalResourceProvider = signalComponent.resourceProvider;
        // The signal source and the device signal source below take overlapping app inputs.
        // Together with backgroundRunner, the pair feeds the impression, click, close and failure
        // signal listeners.
        Provider signalSource = new SignalSourceProvider(signalContextHolder, hashProvider, listenerProvider, requestSettingsRef, requestModuleProvider, signalResourceProvider, 2);
        signalSourceProvider = !(signalSource instanceof CachingProvider) ? new CachingProvider(signalSource) : signalSource;
        AppComponent deviceComponent = this.appComponent;
        Provider deviceContextHolder = deviceComponent.contextHolder;
        Provider deviceHashProvider = deviceComponent.hashProvider;
        Provider deviceResourceProvider = deviceComponent.resourceProvider;
        Provider preferencesProvider = deviceComponent.preferencesProvider;
        // Unlike the other device-signal inputs, memory info comes from configProvider rather than
        // appComponent.
        Provider memoryInfoProvider = this.configProvider.memoryInfoProvider;
        DeviceSignalSourceProvider deviceSignalSource;
        Provider deviceSignal = deviceSignalSource = new DeviceSignalSourceProvider(deviceContextHolder, deviceHashProvider, requestSettingsRef, requestModuleProvider, deviceResourceProvider, preferencesProvider, memoryInfoProvider, 2);
        deviceSignalSourceProvider = !(deviceSignal instanceof CachingProvider) ? new CachingProvider(deviceSignal) : deviceSignal;
        Provider signalImpressionListener = new factories.TernaryProvider(signalSourceProvider, backgroundRunner, deviceSignalSourceProvider, 15);
        signalImpressionListenerProvider = !(signalImpressionListener instanceof CachingProvider) ? new CachingProvider(signalImpressionListener) : signalImpressionListener;
        Provider impressionExecutor = this.appComponent.executor;
        Provider executorImpressionListener = new PairedProvider(listenerExecutorProvider, impressionExecutor, 8);
        executorImpressionListenerProvider = !(executorImpressionListener instanceof CachingProvider) ? new CachingProvider(executorImpressionListener) : executorImpressionListener;
        Provider trackerExecutor = this.appComponent.executor;
        Provider executorTracker = new BinaryProvider(listenerExecutorProvider, trackerExecutor, 5);
        executorTrackerProvider = !(executorTracker instanceof CachingProvider) ? new CachingProvider(executorTracker) : executorTracker;
        // The impression tracker set has one single entry, the executor tracker, and one set
        // entry, the config's impression tracker set. DualProvider then binds the set to the
        // request module, and the result becomes the unwrapped tracker impression listener.
        ArrayList impressionTrackers = new ArrayList<>(1);
        ArrayList impressionTrackerSets = new ArrayList<>(1);
        impressionTrackerSets.add(this.configProvider.impressionTrackerSet);
        impressionTrackers.add(executorTrackerProvider);
        impressionTrackersProvider = new ProviderSetFactory(impressionTrackers, impressionTrackerSets);
        Provider impressionTrackerSet = new DualProvider(impressionTrackersProvider, requestModuleProvider, 7);
        impressionTrackerSetProvider = !(impressionTrackerSet instanceof CachingProvider) ? new CachingProvider(impressionTrackerSet) : impressionTrackerSet;
        trackerImpressionListenerProvider = new DualProvider(impressionTrackerSetProvider, backgroundRunner, 0);
        stateImpressionListenerProvider = new BinaryProvider(composedStateProvider, backgroundRunner, 2);
        Provider networkImpressionListener = new factories.TernaryProvider(networkStateRef, backgroundRunner, this.requestInfoProvider, 4);
        networkImpressionListenerProvider = !(networkImpressionListener instanceof CachingProvider) ? new CachingProvider(networkImpressionListener) : networkImpressionListener;
        // Six single entries and three set entries. The config supplies two of each; the graph
        // adds the signal, executor, tracker and state listeners as single entries and the network
        // impression listener as a set entry.
        ArrayList impressionListeners = new ArrayList<>(6);
        ArrayList impressionListenerSets = new ArrayList<>(3);
        impressionListeners.add(this.configProvider.impressionListener);
        impressionListeners.add(this.configProvider.secondaryImpressionListener);
        impressionListenerSets.add(this.configProvider.impressionListenerSet);
        impressionListenerSets.add(this.configProvider.extraImpressionListenerSet);
        impressionListeners.add(signalImpressionListenerProvider);
        impressionListeners.add(executorImpressionListenerProvider);
        impressionListeners.add(trackerImpressionListenerProvider);
        impressionListeners.add(stateImpressionListenerProvider);
        impressionListenerSets.add(networkImpressionListenerProvider);
        impressionListenersProvider = new ProviderSetFactory(impressionListeners, impressionListenerSets);
        // The impression emitter is read by impressionEmitter(), both event-hub paths and the
        // impression tracker built next.
        SingleInputProvider impressionEmitter = new SingleInputProvider(impressionListenersProvider, 6);
        impressionEmitterProvider = (Object) impressionEmitter instanceof CachingProvider ? impressionEmitter : new CachingProvider(impressionEmitter);
        Provider trackerScheduledExecutor = this.appComponent.scheduledExecutor;
        // The impression tracker combines the impression emitter with the request module,
        // scheduled executor and background runner. The display, close and failure environment
        // providers and newRequestSession all build on it, so impression wiring must come before
        // those event kinds.
        Provider impressionTracker = new QuaternaryProvider(impressionEmitterProvider, requestModuleProvider, trackerScheduledExecutor, backgroundRunner, 5);
        impressionTrackerProvider = !(impressionTracker instanceof CachingProvider) ? new CachingProvider(impressionTracker) : impressionTracker;
        // Environment display listener: the environment bound to the impression tracker. It enters
        // the display set as a set entry.
        environmentDisplayListenerProvider = new EnvironmentBoundProvider(environment, impressionTrackerProvider, 2);
        AppComponent appInfoComponent = this.appComponent;
        Provider appInfoContextHolder = appInfoComponent.contextHolder;
        AdConfigComponent appInfoConfig = this.configProvider;
        Provider appInfoProvider = appInfoConfig.appInfoProvider;
        // App info from the environment is built from the context holder and the config's app
        // info.
        environmentAppInfoProvider = new EnvironmentAppInfoProvider(environment, appInfoContextHolder, appInfoProvider);
        environmentFlagsProvider = new EnvironmentFlagsProvider(environment);
        Provider appStateContextHolder = appInfoComponent.contextHolder;
        Provider flagsProvider = appInfoComponent.flagsProvider;
        Provider networkInfoProvider = appInfoConfig.networkInfoProvider;
        // App state joins environment app info, the context holder, app flags, environment flags
        // and config network info. It reaches the display set through
        // appStateDisplayListenerProvider and is also read by newRequestSession for
        // AdEnvironment.stateListener.
        Provider appState = new QuinaryProvider(environmentAppInfoProvider, appStateContextHolder, flagsProvider, environmentFlagsProvider, networkInfoProvider, 3);
        appStateProvider = !(appState instanceof CachingProvider) ? new CachingProvider(appState) : appState;
        appStateDisplayListenerProvider = new ModulePairProvider(environment, appStateProvider, backgroundRunner);
        // Five single entries: the config's two display listeners, the executor display listener,
        // the state display listener and the app state listener. Three set entries: the config's
        // two display sets and the environment display listener.
        ArrayList displayListeners = new ArrayList<>(5);
        ArrayList displayListenerSets = new ArrayList<>(3);
        displayListeners.add(this.configProvider.displayListener);
        displayListenerSets.add(this.configProvider.displayListenerSet);
        displayListenerSets.add(this.configProvider.extraDisplayListenerSet);
        displayListeners.add(this.configProvider.secondaryDisplayListener);
        displayListeners.add(executorDisplayListenerRef);
        displayListeners.add(stateDisplayListenerProvider);
        displayListenerSets.add(environmentDisplayListenerProvider);
        displayListeners.add(appStateDisplayListenerProvider);
        displayListenersProvider = new ProviderSetFactory(displayListeners, displayListenerSets);
        // The display emitter feeds displayTrackerProvider, displayVideoTrackerProvider, sdkConfig
        // and both event-hub paths, so the reward and video chains below depend on display
        // emission.
        factories.UnaryProvider displayEmitter = new factories.UnaryProvider(displayListenersProvider, 13);
        displayEmitterProvider = (Object) displayEmitter instanceof CachingProvider ? displayEmitter : new CachingProvider(displayEmitter);
        // The click signal listener reuses the same signal-source pair and runner as the
        // impression signal listener but is a separate node with its own wrapper.
        Provider signalClickListener = new factories.TernaryProvider(signalSourceProvider, backgroundRunner, deviceSignalSourceProvider, 14);
        signalClickListenerProvider = !(signalClickListener instanceof CachingProvider) ? new CachingProvider(signalClickListener) : signalClickListener;
        Provider clickExecutor = this.appComponent.executor;
        Provider executorClickListener = new PairedProvider(listenerExecutorProvider, clickExecutor, 7);
        executorClickListenerProvider = !(executorClickListener instanceof CachingProvider) ? new CachingProvider(executorClickListener) : executorClickListener;
        stateClickListenerProvider = new BinaryProvider(composedStateProvider, backgroundRunner, 1);
        // Five single entries: the config's two click listeners plus the signal, executor and
        // state click listeners. Two set entries, both from the config.
        ArrayList clickListeners = new ArrayList<>(5);
        ArrayList clickListenerSets = new ArrayList<>(2);
        clickListeners.add(this.configProvider.clickListener);
        clickListeners.add(this.configProvider.secondaryClickListener);
        clickListenerSets.add(this.configProvider.clickListenerSet);
        clickListenerSets.add(this.configProvider.extraClickListenerSet);
        clickListeners.add(signalClickListenerProvider);
        clickListeners.add(executorClickListenerProvider);
        clickListeners.add(stateClickListenerProvider);
        clickListenersProvider = new ProviderSetFactory(clickListeners, clickListenerSets);
        Provider clickEmitter = new factories.UnaryProvider(clickListenersProvider, 12);
        clickEmitterProvider = !(clickEmitter instanceof CachingProvider) ? new CachingProvider(clickEmitter) : clickEmitter;
        Provider metadataDispatchProvider = this.appComponent.dispatchProvider;
        // Dispatch state joins the request module with the app dispatch provider; it becomes the
        // only graph-built metadata listener, next to the config's metadata set.
        Provider dispatchState = new DualProvider(requestModuleProvider, metadataDispatchProvider, 8);
        dispatchStateProvider = !(dispatchState instanceof CachingProvider) ? new CachingProvider(dispatchState) : dispatchState;
        dispatchMetadataListenerProvider = new PairedProvider(dispatchStateProvider, backgroundRunner, 5);
        ArrayList metadataListeners = new ArrayList<>(1);
        ArrayList metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(this.configProvider.metadataListenerSet);
        metadataListeners.add(dispatchMetadataListenerProvider);
        metadataListenersProvider = new ProviderSetFactory(metadataListeners, metadataListenerSets);
        Provider metadataEmitter = new SingleInputProvider(metadataListenersProvider, 12);
        metadataEmitterProvider = !(metadataEmitter instanceof CachingProvider) ? new CachingProvider(metadataEmitter) : metadataEmitter;
        Provider paidEventExecutor = this.appComponent.executor;
        // The paid event path has one graph-built listener, on the shared listener executor and
        // the app executor, plus the config's paid event set. Its emitter is read by sdkConfig and
        // both event-hub paths.
        Provider executorPaidEventListener = new DualProvider(listenerExecutorProvider, paidEventExecutor, 6);
        executorPaidEventListenerProvider = !(executorPaidEventListener instanceof CachingProvider) ? new CachingProvider(executorPaidEventListener) : executorPaidEventListener;
        ArrayList paidEventListeners = new ArrayList<>(1);
        ArrayList paidEventListenerSets = new ArrayList<>(1);
        paidEventListenerSets.add(this.configProvider.paidEventListenerSet);
        paidEventListeners.add(executorPaidEventListenerProvider);
        paidEventListenersProvider = new ProviderSetFactory(paidEventListeners, paidEventListenerSets);
        Provider paidEventEmitter = new factories.UnaryProvider(paidEventListenersProvider, 19);
        paidEventEmitterProvider = !(paidEventEmitter instanceof CachingProvider) ? new CachingProvider(paidEventEmitter) : paidEventEmitter;
        // Binds listenerModule to the same requestContextProvider used by the load module
        // listener, so load and show share one request context wrapper.
        ListenerBindingProvider moduleShowListener = new ListenerBindingProvider(this.listenerModule, this.requestContextProvider);
        moduleShowListenerProvider = (Object) moduleShowListener instanceof CachingProvider ? moduleShowListener : new CachingProvider(moduleShowListener);
        stateShowListenerProvider = new DualProvider(composedStateProvider, backgroundRunner, 3);
        AppComponent packageComponent = this.appComponent;
        Provider packageContextHolder = packageComponent.contextHolder;
        Provider packageInfo = packageComponent.packageInfoProvider;
        Provider packageNetworkInfo = this.configProvider.networkInfoProvider;
        // Package state joins the context holder, environment settings, request module, package
        // info and config network info. It feeds the environment show listener here and the
        // environment reward listener later.
        Provider packageState = new QuinaryProvider(packageContextHolder, this.environmentSettingsProvider, requestModuleProvider, packageInfo, packageNetworkInfo, 2);
        this.packageStateProvider = !(packageState instanceof CachingProvider) ? new CachingProvider(packageState) : packageState;
        this.environmentShowListenerProvider = new EnvironmentBoundProvider(environment, this.packageStateProvider, 1);
        AdConfigComponent showConfig = this.configProvider;
        Provider showContextProvider = showConfig.contextProvider;
        Provider showPackageInfo = this.appComponent.packageInfoProvider;
        Provider showAppInfo = showConfig.appInfoProvider;
        Provider environmentShowListenerRef = this.environmentShowListenerProvider;
        Provider packageStateRef = this.packageStateProvider;
        // The app info show listener binds the environment to config context, package info, the
        // request module and config app info; it is stored unwrapped.
        appInfoShowListenerProvider = new ModuleQuadProvider(environment, showContextProvider, showPackageInfo, requestModuleProvider, showAppInfo);
        // Eight single entries: four config show listeners, then the module, state, environment
        // and app info show listeners. Three set entries, all from the config. Capacities match
        // these counts.
        ArrayList showListeners = new ArrayList<>(8);
        ArrayList showListenerSets = new ArrayList<>(3);
        showListeners.add(this.configProvider.showListener);
        showListeners.add(this.configProvider.secondaryShowListener);
        showListeners.add(this.configProvider.tertiaryShowListener);
        showListenerSets.add(this.configProvider.showListenerSet);
        showListenerSets.add(this.configProvider.secondaryShowListenerSet);
        showListenerSets.add(this.configProvider.extraShowListenerSet);
        showListeners.add(this.configProvider.extraShowListener);
        showListeners.add(moduleShowListenerProvider);
        showListeners.add(stateShowListenerProvider);
        showListeners.add(environmentShowListenerRef);
        showListeners.add(appInfoShowListenerProvider);
        this.showListenersProvider = new ProviderSetFactory(showListeners, showListenerSets);
        Provider showEmitter = new SingleInputProvider(this.showListenersProvider, 8);
        this.showEmitterProvider = !(showEmitter instanceof CachingProvider) ? new CachingProvider(showEmitter) : showEmitter;
        // The display tracker is derived from the display emitter. Next it is bound to
        // listenerModule as the reward module listener, and newRequestSession reads it again.
        Provider displayTracker = new factories.UnaryProvider(displayEmitterProvider, 11);
        displayTrackerProvider = !(displayTracker instanceof CachingProvider) ? new CachingProvider(displayTracker) : displayTracker;
        moduleRewardListenerProvider = new ModuleListenerProvider(this.listenerModule, displayTrackerProvider, 0);
        Provider rewardExecutor = this.appComponent.executor;
        Provider executorRewardListener = new DualProvider(listenerExecutorProvider, rewardExecutor, 5);
        executorRewardListenerProvider = !(executorRewardListener instanceof CachingProvider) ? new CachingProvider(executorRewardListener) : executorRewardListener;
        Provider networkRewardListener = new factories.TernaryProvider(this.networkStateProvider, backgroundRunner, this.requestInfoProvider, 7);
        networkRewardListenerProvider = !(networkRewardListener instanceof CachingProvider) ? new CachingProvider(networkRewardListener) : networkRewardListener;
        // The environment reward listener reuses package state through packageStateRef, the same
        // provider object that feeds the environment show listener.
        this.environmentRewardListenerProvider = new EnvironmentListenerProvider(environment, packageStateRef, 1);
        // Three single entries: the module, executor and environment reward listeners. Two set
        // entries: the config reward set and the network reward listener.
        ArrayList rewardListeners = new ArrayList<>(3);
        ArrayList rewardListenerSets = new ArrayList<>(2);
        rewardListenerSets.add(this.configProvider.rewardListenerSet);
        rewardListeners.add(moduleRewardListenerProvider);
        rewardListeners.add(executorRewardListenerProvider);
        rewardListenerSets.add(networkRewardListenerProvider);
        rewardListeners.add(this.environmentRewardListenerProvider);
        this.rewardListenersProvider = new ProviderSetFactory(rewardListeners, rewardListenerSets);
        // The reward emitter is read by rewardEmitter(), listenerBridgeProvider, sdkConfig and
        // both event-hub paths.
        Provider rewardEmitter = new SingleInputProvider(this.rewardListenersProvider, 10);
        this.rewardEmitterProvider = !(rewardEmitter instanceof CachingProvider) ? new CachingProvider(rewardEmitter) : rewardEmitter;
        // Playback has no graph-built single listeners, so an empty list is passed and only the
        // config's playback set is supplied; PlaybackEmitterProvider builds the emitter on that
        // set.
        List playbackListeners = Collections.emptyList();
        ArrayList playbackListenerSets = new ArrayList<>(1);
        playbackListenerSets.add(this.configProvider.playbackListenerSet);
        playbackListenersProvider = new ProviderSetFactory(playbackListeners, playbackListenerSets);
        Provider playbackEmitter = new PlaybackEmitterProvider(playbackListenersProvider);
        playbackEmitterProvider = !(playbackEmitter instanceof CachingProvider) ? new CachingProvider(playbackEmitter) : playbackEmitter;
        // Close has one single entry, the signal close listener, and one set entry, the
        // environment callback bound to the impression tracker.
        Provider signalCloseListener = new factories.TernaryProvider(signalSourceProvider, backgroundRunner, deviceSignalSourceProvider, 13);
        signalCloseListenerProvider = !(signalCloseListener instanceof CachingProvider) ? new CachingProvider(signalCloseListener) : signalCloseListener;
        environmentCloseListenerProvider = new EnvironmentCallbackProvider(environment, impressionTrackerProvider, 1);
        ArrayList closeListeners = new ArrayList<>(1);
        ArrayList closeListenerSets = new ArrayList<>(1);
        closeListeners.add(signalCloseListenerProvider);
        closeListenerSets.add(environmentCloseListenerProvider);
        closeListenersProvider = new ProviderSetFactory(closeListeners, closeListenerSets);
        Provider closeEmitter = new SingleInputProvider(closeListenersProvider, 11);
        closeEmitterProvider = !(closeEmitter instanceof CachingProvider) ? new CachingProvider(closeEmitter) : closeEmitter;
        // Three single entries: the executor, state and ad unit failure listeners. Two set
        // entries: the config failure set and the environment callback on the impression tracker.
        Provider failureExecutor = this.appComponent.executor;
        Provider executorFailureListener = new DualProvider(listenerExecutorProvider, failureExecutor, 4);
        executorFailureListenerProvider = !(executorFailureListener instanceof CachingProvider) ? new CachingProvider(executorFailureListener) : executorFailureListener;
        stateFailureListenerProvider = new PairedProvider(composedStateProvider, backgroundRunner, 6);
        environmentFailureCallbackProvider = new EnvironmentCallbackProvider(environment, impressionTrackerProvider, 0);
        Provider adUnitContextHolder = this.appComponent.contextHolder;
        Provider adUnitId = this.configProvider.adUnitIdProvider;
        // Ad unit context joins the context holder and the ad unit id. It is shared by the failure
        // and bridge environment listeners and by newRequestSession for
        // AdEnvironment.adUnitListener, so it is wrapped.
        Provider adUnitContext = new BinaryProvider(adUnitContextHolder, adUnitId, 22);
        adUnitContextProvider = !(adUnitContext instanceof CachingProvider) ? new CachingProvider(adUnitContext) : adUnitContext;
        adUnitFailureListenerProvider = new EnvironmentBoundProvider(environment, adUnitContextProvider, 0);
        ArrayList failureListeners = new ArrayList<>(3);
        ArrayList failureListenerSets = new ArrayList<>(2);
        failureListenerSets.add(this.configProvider.failureListenerSet);
        failureListeners.add(executorFailureListenerProvider);
        failureListeners.add(stateFailureListenerProvider);
        failureListenerSets.add(environmentFailureCallbackProvider);
        failureListeners.add(adUnitFailureListenerProvider);
        failureListenersProvider = new ProviderSetFactory(failureListeners, failureListenerSets);
        // The general failure set is passed through FailureListenerProvider, and that provider,
        // not the raw set, goes to the failure emitter.
        failureListenerProvider = new FailureListenerProvider(failureListenersProvider);
        // Signal failures get their own set with one single entry and no set entries (an empty
        // list), kept apart from the general failure set.
        Provider signalFailureListener = new factories.TernaryProvider(signalSourceProvider, backgroundRunner, deviceSignalSourceProvider, 12);
        signalFailureListenerProvider = !(signalFailureListener instanceof CachingProvider) ? new CachingProvider(signalFailureListener) : signalFailureListener;
        ArrayList signalFailureListeners = new ArrayList<>(1);
        List signalFailureListenerSets = Collections.emptyList();
        signalFailureListeners.add(signalFailureListenerProvider);
        signalFailureListenersProvider = new ProviderSetFactory(signalFailureListeners, signalFailureListenerSets);
        Provider failureScheduledExecutor = this.appComponent.scheduledExecutor;
        // The failure emitter takes both failure sets plus the background runner and scheduled
        // executor; newRequestSession, both event-hub paths and newEventHubSnapshot read it.
        Provider failureEmitter = new QuaternaryProvider(failureListenerProvider, signalFailureListenersProvider, backgroundRunner, failureScheduledExecutor, 6);
        failureEmitterProvider = !(failureEmitter instanceof CachingProvider) ? new CachingProvider(failureEmitter) : failureEmitter;
        // The load emitter from serviceSelector is wrapped again and turned into the bridge's set
        // entry, so bridge events depend on load emission.
        Provider loadEmitterWrapper = new SingleInputProvider(serviceSelector, 14);
        loadEmitterWrapperProvider = !(loadEmitterWrapper instanceof CachingProvider) ? new CachingProvider(loadEmitterWrapper) : loadEmitterWrapper;
        loadBridgeListenerProvider = new factories.UnaryProvider(loadEmitterWrapperProvider, 20);
        adUnitBridgeListenerProvider = new EnvironmentListenerProvider(environment, adUnitContextProvider, 0);
        ArrayList bridgeListeners = new ArrayList<>(1);
        ArrayList bridgeListenerSets = new ArrayList<>(1);
        bridgeListenerSets.add(loadBridgeListenerProvider);
        // The bridge set has one single entry, the ad unit bridge listener, and one set entry, the
        // load-derived bridge listener.
        bridgeListeners.add(adUnitBridgeListenerProvider);
        bridgeListenersProvider = new ProviderSetFactory(bridgeListeners, bridgeListenerSets);
        Provider bridgeEmitter = new factories.UnaryProvider(bridgeListenersProvider, 18);
        bridgeEmitterProvider = !(bridgeEmitter instanceof CachingProvider) ? new CachingProvider(bridgeEmitter) : bridgeEmitter;
        // The listener bridge pairs the reward emitter with the bridge emitter, so
        // listenerBridge() depends on both reward and load emission.
        Provider listenerBridge = new PairedProvider(this.rewardEmitterProvider, bridgeEmitterProvider, 9);
        listenerBridgeProvider = !(listenerBridge instanceof CachingProvider) ? new CachingProvider(listenerBridge) : listenerBridge;
        // The display video tracker binds the display emitter to the request module. Through the
        // environment callback it becomes the only video listener; video has no set entries.
        Provider displayVideoTracker = new DualProvider(displayEmitterProvider, requestModuleProvider, 13);
        displayVideoTrackerProvider = !(displayVideoTracker instanceof CachingProvider) ? new CachingProvider(displayVideoTracker) : displayVideoTracker;
        environmentVideoListenerProvider = new EnvironmentCallbackProvider(environment, displayVideoTrackerProvider, 2);
        ArrayList videoListeners = new ArrayList<>(1);
        List videoListenerSets = Collections.emptyList();
        videoListeners.add(environmentVideoListenerProvider);
        videoListenersProvider = new ProviderSetFactory(videoListeners, videoListenerSets);
        SingleInputProvider videoEmitter = new SingleInputProvider(videoListenersProvider, 13);
        videoEmitterProvider = (Object) videoEmitter instanceof CachingProvider ? videoEmitter : new CachingProvider(videoEmitter);
        // Lifecycle has no single entries and two set entries: the config lifecycle set and the
        // network lifecycle listener. The emitter also takes config context and the request
        // module.
        Provider networkLifecycleListener = new factories.TernaryProvider(this.networkStateProvider, backgroundRunner, this.requestInfoProvider, 6);
        networkLifecycleListenerProvider = !(networkLifecycleListener instanceof CachingProvider) ? new CachingProvider(networkLifecycleListener) : networkLifecycleListener;
        List lifecycleListeners = Collections.emptyList();
        ArrayList lifecycleListenerSets = new ArrayList<>(2);
        lifecycleListenerSets.add(this.configProvider.lifecycleListenerSet);
        lifecycleListenerSets.add(networkLifecycleListenerProvider);
        lifecycleListenersProvider = new ProviderSetFactory(lifecycleListeners, lifecycleListenerSets);
        Provider lifecycleContextProvider = this.configProvider.contextProvider;
        factories.TernaryProvider lifecycleEmitter = new factories.TernaryProvider(lifecycleContextProvider, lifecycleListenersProvider, requestModuleProvider, 18);
        lifecycleEmitterProvider = (Object) lifecycleEmitter instanceof CachingProvider ? lifecycleEmitter : new CachingProvider(lifecycleEmitter);
        Provider deviceContextProvider = this.configProvider.contextProvider;
        AppComponent deviceInfoComponent = this.appComponent;
        Provider devicePackageInfo = deviceInfoComponent.packageInfoProvider;
        Provider deviceInfoProvider = deviceInfoComponent.deviceInfoProvider;
        // Device info state binds signalModule to config context, package info, the request module
        // and app device info. Options state is built on it next, and sdkConfig reads both.
        Provider deviceInfoState = new ModuleQuadProvider(this.signalModule, deviceContextProvider, devicePackageInfo, requestModuleProvider, deviceInfoProvider);
        this.deviceInfoStateProvider = !(deviceInfoState instanceof CachingProvider) ? new CachingProvider(deviceInfoState) : deviceInfoState;
        Provider optionsContextProvider = this.configProvider.contextProvider;
        ModulePairProvider optionsState = new ModulePairProvider(optionsModule, optionsContextProvider, this.deviceInfoStateProvider);
        this.optionsStateProvider = (Object) optionsState instanceof CachingProvider ? optionsState : new CachingProvider(optionsState);
        Provider mediationExecutor = this.appComponent.executor;
        // The mediation listener binds the environment directly to the app executor and is the
        // only graph-built entry next to the config's mediation set.
        environmentMediationListenerProvider = new EnvironmentListenerProvider(environment, mediationExecutor, 2);
        ArrayList mediationListeners = new ArrayList<>(1);
        ArrayList mediationListenerSets = new ArrayList<>(1);
        mediationListenerSets.add(this.configProvider.mediationListenerSet);
        mediationListeners.add(environmentMediationListenerProvider);
        this.mediationListenersProvider = new ProviderSetFactory(mediationListeners, mediationListenerSets);
        Provider mediationEmitter = new factories.UnaryProvider(this.mediationListenersProvider, 15);
        this.mediationEmitterProvider = !(mediationEmitter instanceof CachingProvider) ? new CachingProvider(mediationEmitter) : mediationEmitter;
        AdConfigComponent sdkConfigComponent = this.configProvider;
        Provider stateTrackerProvider = sdkConfigComponent.stateTrackerProvider;
        Provider appEventEmitterProvider = sdkConfigComponent.appEventEmitterProvider;
        AppComponent sdkAppComponent = this.appComponent;
        Provider sdkExecutor = sdkAppComponent.executor;
        Provider sdkSignalsProvider = sdkAppComponent.signalsProvider;
        Provider sdkResourceProvider = sdkAppComponent.resourceProvider;
        Provider sdkDispatchProvider = sdkAppComponent.dispatchProvider;
        Provider sdkListenerProvider = sdkAppComponent.listenerProvider;
        Provider sdkPreferencesProvider = sdkAppComponent.preferencesProvider;
        // The SDK configuration takes seventeen inputs: the click, display, reward, lifecycle,
        // mediation and paid event emitters, state tracker, app event emitter, network, options
        // and device info state, and app executor, signals, resources, dispatch, listener and
        // preferences.
        Provider sdkConfiguration = new SdkConfigurationProvider(clickEmitterProvider, displayEmitterProvider, stateTrackerProvider, this.rewardEmitterProvider, appEventEmitterProvider, sdkExecutor, lifecycleEmitterProvider, this.networkStateProvider, this.optionsStateProvider, this.deviceInfoStateProvider, sdkSignalsProvider, this.mediationEmitterProvider, sdkResourceProvider, sdkDispatchProvider,
                sdkListenerProvider, sdkPreferencesProvider, paidEventEmitterProvider);
        this.sdkConfig = !(sdkConfiguration instanceof CachingProvider) ? new CachingProvider(sdkConfiguration) : sdkConfiguration;
        Provider hubAppEventEmitterProvider = this.configProvider.appEventEmitterProvider;
        // The event hub takes eleven emitters in the same order newEventHubSnapshot passes them.
        // The app event emitter comes straight from configProvider.
        Provider eventHub = new AdEventHubProvider(clickEmitterProvider, paidEventEmitterProvider, impressionEmitterProvider, displayEmitterProvider, this.showEmitterProvider, failureEmitterProvider, hubAppEventEmitterProvider, playbackEmitterProvider, this.rewardEmitterProvider, videoEmitterProvider, closeEmitterProvider);
        eventHubProvider = !(eventHub instanceof CachingProvider) ? new CachingProvider(eventHub) : eventHub;
    }

    @Override
    public final AdRequestSession newRequestSession() {
        // Each value read from requestModule is cast and then null-checked. A null throws
        // NullPointerException with the @Provides message before any session part is built.
        ScheduledRunner scheduledRunner = (ScheduledRunner) requestModule.r;
        Objects.requireNonNull(scheduledRunner, "Cannot return null from a non-@Nullable @Provides method");
        SerialRunner serialRunner = (SerialRunner) requestModule.s;
        Objects.requireNonNull(serialRunner, "Cannot return null from a non-@Nullable @Provides method");
        // The load and show emitters come from the graph's stored providers, the same ones
        // loadEmitter() and the event hub use.
        LoadEmitter loadEmitter = (LoadEmitter) serviceSelector.get();
        ShowEmitter showEmitter = (ShowEmitter) showEmitterProvider.get();
        RequestBuilder requestBuilder = configProvider.baseModule.requestBuilder;
        // requestModule.s is read and checked again instead of reusing serialRunner. AdRequestInfo
        // combines it with the String tag from t, the config's request tracker and d().
        SerialRunner infoRunner = (SerialRunner) requestModule.s;
        Objects.requireNonNull(infoRunner, "Cannot return null from a non-@Nullable @Provides method");
        String requestTag = (String) requestModule.t;
        RequestTracker requestTracker = (RequestTracker) configProvider.requestTrackerProvider.get();
        RequestClock requestClock = requestModule.d();
        AdRequestInfo requestInfo = new AdRequestInfo(infoRunner, requestTag, requestTracker, requestClock);
        // Read from the same wrapped provider on which every executor listener in the graph was
        // built.
        com.google.android.gms.internal.ads.p2_2 listenerExecutor = (com.google.android.gms.internal.ads.p2_2) listenerExecutorProvider.get();
        int builderDefault = com.google.android.gms.internal.ads.w6_2.s;
        // The builder receives the base module's default listeners, then a
        // PrivacyListenerRegistration that pairs the config's privacy manager with the main-thread
        // runner. j() yields the w6_2 held by RequestListenerBundle.
        com.google.android.gms.internal.ads.v6_2 requestListenerBuilder = new com.google.android.gms.internal.ads.v6_2(2);
        requestListenerBuilder.i(configProvider.baseModule.defaultListeners);
        PrivacyManager privacyManager = (PrivacyManager) configProvider.privacyManagerProvider.get();
        MainThreadRunner mainThreadRunner = ThreadRunners.MAIN_THREAD;
        Objects.requireNonNull(mainThreadRunner, "Cannot return null from a non-@Nullable @Provides method");
        requestListenerBuilder.h(new PrivacyListenerRegistration(privacyManager, mainThreadRunner));
        com.google.android.gms.internal.ads.w6_2 requestListeners = requestListenerBuilder.j();
        RequestListenerBundle requestListenerBundle = new RequestListenerBundle(requestListeners);
        // AdLoadRequest takes eight parts: both runners, the load and show emitters, the request
        // builder, request info, the listener executor and the request listener bundle.
        loaders.AdLoadRequest loadRequest = new loaders.AdLoadRequest(scheduledRunner, serialRunner, loadEmitter, showEmitter, requestBuilder, requestInfo, listenerExecutor, requestListenerBundle);
        Context context = (Context) configProvider.contextProvider.get();
        AdEnvironment environmentBase = this.environment;
        // adapterSettings is passed on without a null check, unlike sessionSettings, which stops
        // session creation if null.
        com.google.android.gms.internal.ads.z1_2 adapterSettings = environmentBase.adapterSettings;
        SessionSettings sessionSettings = environmentBase.sessionSettings;
        Objects.requireNonNull(sessionSettings, "Cannot return null from a non-@Nullable @Provides method");
        // The environment listener bundle gets the environment's impression listeners for the
        // current impression tracker, then a state listener from app state and an ad unit listener
        // from ad unit context. A null set from impressionListeners throws before the bundle is
        // built.
        com.google.android.gms.internal.ads.v6_2 environmentListenerBuilder = new com.google.android.gms.internal.ads.v6_2(3);
        Set impressionListeners = this.environment.impressionListeners((ImpressionTracker) impressionTrackerProvider.get());
        Objects.requireNonNull(impressionListeners, "Cannot return null from a non-@Nullable @Provides method");
        environmentListenerBuilder.i(impressionListeners);
        environmentListenerBuilder.h(AdEnvironment.stateListener((com.google.android.gms.internal.ads.u2_2) appStateProvider.get()));
        environmentListenerBuilder.h(AdEnvironment.adUnitListener((AdUnitContext) adUnitContextProvider.get()));
        com.google.android.gms.internal.ads.w6_2 environmentListeners = environmentListenerBuilder.j();
        EnvironmentListenerBundle environmentListenerBundle = new EnvironmentListenerBundle(environmentListeners);
        // The failure emitter, state tracker and display tracker are fetched from the same
        // providers the graph and event hub use.
        FailureEmitter failureEmitter = (FailureEmitter) failureEmitterProvider.get();
        AdStateTracker stateTracker = (AdStateTracker) configProvider.stateTrackerProvider.get();
        DisplayTracker displayTracker = (DisplayTracker) displayTrackerProvider.get();
        // The serial runner is read and checked a third time for the session itself.
        SerialRunner sessionRunner = (SerialRunner) requestModule.s;
        Objects.requireNonNull(sessionRunner, "Cannot return null from a non-@Nullable @Provides method");
        TaskScheduler taskScheduler = (TaskScheduler) appComponent.taskSchedulerProvider.get();
        // The session takes ten parts, in this order: the load request, context, adapter and
        // session settings, the environment listener bundle, failure emitter, state tracker,
        // display tracker, serial runner and task scheduler.
        return new AdRequestSession(loadRequest, context, adapterSettings, sessionSettings, environmentListenerBundle, failureEmitter, stateTracker, displayTracker, sessionRunner, taskScheduler);
    }

    /**
     * Builds a new EventHubSnapshot on each call from the current get() results of the same eleven
     * emitters, in the same order, that AdEventHubProvider receives. adEventHub() instead returns
     * the value from eventHubProvider's wrapper.
     */
    @Override
    public final EventHubSnapshot newEventHubSnapshot() {
        return new EventHubSnapshot((ClickEmitter) clickEmitterProvider.get(), (PaidEventEmitter) paidEventEmitterProvider.get(), (ImpressionEmitter) impressionEmitterProvider.get(), (DisplayEmitter) displayEmitterProvider.get(), (ShowEmitter) showEmitterProvider.get(), (FailureEmitter) failureEmitterProvider.get(), (AppEventEmitter) configProvider.appEventEmitterProvider.get(),
                (com.google.android.gms.internal.ads.s2_2) playbackEmitterProvider.get(), (RewardEmitter) rewardEmitterProvider.get(), (VideoEmitter) videoEmitterProvider.get(), (CloseEmitter) closeEmitterProvider.get());
    }

    /**
     * Each accessor casts one stored provider's get() result; a provider that returns another type
     * fails with ClassCastException at the cast.
     */
    @Override
    public final ClickEmitter clickEmitter() {
        return (ClickEmitter) clickEmitterProvider.get();
    }

    @Override
    public final ImpressionEmitter impressionEmitter() {
        return (ImpressionEmitter) impressionEmitterProvider.get();
    }

    /**
     * Reads serviceSelector, the field that holds the load emitter built over the load listener
     * set.
     */
    @Override
    public final LoadEmitter loadEmitter() {
        return (LoadEmitter) serviceSelector.get();
    }

    @Override
    public final DisplayEmitter displayEmitter() {
        return (DisplayEmitter) displayEmitterProvider.get();
    }

    @Override
    public final RewardEmitter rewardEmitter() {
        return (RewardEmitter) rewardEmitterProvider.get();
    }

    @Override
    public final VideoEmitter videoEmitter() {
        return (VideoEmitter) videoEmitterProvider.get();
    }

    /**
     * Returns the value that pairs the reward emitter with the bridge emitter, which is derived
     * from load emission.
     */
    @Override
    public final ListenerBridge listenerBridge() {
        return (ListenerBridge) listenerBridgeProvider.get();
    }

    /**
     * Returns the result of the seventeen-input SDK configuration through its wrapper.
     */
    @Override
    public final SdkConfiguration sdkConfiguration() {
        return (SdkConfiguration) sdkConfig.get();
    }

    /**
     * Unlike newEventHubSnapshot, this goes through eventHubProvider's wrapper instead of
     * constructing a hub directly.
     */
    @Override
    public final AdEventHub adEventHub() {
        return (AdEventHub) eventHubProvider.get();
    }
}
