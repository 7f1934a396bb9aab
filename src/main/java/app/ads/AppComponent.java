/*
 * Wires the ads code's object graph: the constructor turns a DelegatingHandler, a TelemetryModule,
 * an ads module, a NetModule and an HttpModule into a web of Provider fields. Each field is built
 * from fields assigned before it, and many are wrapped in CachedProvider. Static getters hand
 * individual providers to other code by reference. The overridden one-letter methods either call
 * get() on one provider and cast the result, or build a fresh builder, handler or component around
 * this same instance. Every field is final and set only in the constructor, so the constructor
 * must finish before any of these methods is used.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import bridge.Adapter;
import bridge.AdapterFactory;
import bridge.NetFlagFactory;
import bridge.Notifier;
import bridge.SourceFactory;
import http.HttpModule;
import net.NetModule;
import time.TimeSource;

public final class AppComponent extends com.google.android.gms.internal.ads.e2_2 {
    /**
     * Set by a field initializer, which Java runs after the superclass constructor and before the
     * constructor body, so it already holds this when componentProvider and the child builders
     * read it.
     */
    public final AppComponent self = this;
    /**
     * Kept on the component and also fed to the module-backed factories built in the constructor,
     * such as ModuleValueFactory, PreferenceFactory, ConfigServiceFactory and StorageFactory.
     */
    public final DelegatingHandler module;
    public final Provider telemetrySource;
    public final Provider moduleValueProvider;
    public final Provider scheduledTasks;
    public final Provider taskRunner;
    public final Provider runnerProvider;
    public final Provider contextHolder;
    public final Provider settingsHolder;
    public final Provider connectivityGate;
    public final Provider pipelineA;
    public final Provider pipelineB;
    public final Provider schedulerSource;
    public final Provider scheduledExecutor;
    public final Provider clientFactory;
    public final Provider executorProvider;
    public final Provider workFactory;
    public final Provider httpClientProvider;
    public final Provider networkModule;
    public final Provider sharedStateProvider;
    public final Provider signalsService;
    public final Provider configService;
    public final Provider requestFactory;
    public final Provider storageProvider2;
    public final Provider identityProvider;
    public final Provider cacheProvider;
    public final Provider sessionProvider;
    public final Provider reportProvider;
    public final Provider tokenProvider;
    public final Provider listProvider;
    public final Provider mergedList;
    public final Provider clientProvider;
    public final Provider bidderService;
    public final Provider flagProvider;
    public final Provider cookieProvider;
    public final Provider dataProvider;
    public final Provider localeProvider;
    public final Provider locationProvider;
    public final Provider adRequestProvider;
    public final Provider adCacheProvider;
    public final Provider processorProvider;
    public final Provider loaderProvider;
    public final Provider componentProvider;
    public final Provider moduleInstanceProvider;
    public final Provider telemetryProvider;
    public final Provider resourceProvider;
    public final Provider dispatchProvider;
    public final Provider listenerProvider;
    public final Provider signalsAssembly;
    public final Provider reporterProvider;
    public final Provider adapterProvider;
    public final Provider notifierProvider;
    public final Provider uploaderProvider;
    public final Provider clockSource;
    public final Provider preferencesProvider;
    public final Provider diskCache;
    public final Provider encoderProvider;
    public final Provider writerProvider;
    public final Provider fileProvider;
    public final Provider connectionProvider;
    public final Provider sessionStore;
    public final Provider shutdownProvider;
    public final Provider pathProvider;
    public final Provider contextFactory;
    public final Provider threadProvider;
    public final Provider timerProvider;
    public final Provider hashProvider;
    public final Provider pingProvider;
    public final Provider sessionTokenProvider;
    public final Provider rendererProvider;
    public final Provider throttleProvider;
    public final Provider retryProvider;
    public final Provider pollingProvider;
    public final Provider cursorProvider;
    public final Provider queueProvider;
    public final Provider headerProvider;
    public final Provider tagProvider;
    public final Provider chainProvider;
    public final Provider factoryProvider;
    public final Provider managerProvider;
    public final Provider holderProvider;

    /**
     * Order matters throughout: each factory receives the field values current at the moment it is
     * built, so passing a field before its own assignment would hand that factory null. A new
     * provider must sit after everything it takes and before everything that takes it.
     */
    public AppComponent(DelegatingHandler module, TelemetryModule telModule, com.google.android.gms.internal.ads.k1_2 adsModule, NetModule netModule, HttpModule httpModule) {
        this.module = module;
        this.telemetrySource = new TelemetryValueFactory(telModule, 1);
        Provider provider = new ModuleValueFactory(module, 1);
        Object unset = CachedProvider.UNINITIALIZED;
        // Leaves a provider that already is a CachedProvider untouched and wraps any other, so no
        // provider is wrapped twice; every wrapped field below repeats this check on the local
        // variable.
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.moduleValueProvider = provider;
        // Built through OnceProvider.of instead of the CachedProvider check, from telemetrySource
        // and moduleValueProvider; it later feeds taskRunner, cacheProvider, dispatchProvider and
        // uploaderProvider.
        this.scheduledTasks = OnceProvider.of(new PairFactory(this.telemetrySource, this.moduleValueProvider, 2));
        // This one shared BaseFactory instance is passed into many factories below, including
        // requestFactory, cookieProvider, tokenProvider, resourceProvider and adapterProvider.
        BaseFactory baseFactory = BaseFactoryHolder.INSTANCE;
        // taskRunner keeps the unwrapped LinkFactory while runnerProvider holds the wrapped form;
        // only runnerProvider goes on into pipelineA.
        this.taskRunner = new LinkFactory(baseFactory, this.scheduledTasks, 21);
        provider = this.taskRunner;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.runnerProvider = provider;
        // contextHolder and settingsHolder are stored unwrapped, and ServiceProvider.get casts its
        // context and settings inputs to ContextModuleProvider and SettingsModuleProvider, so
        // wrapping either field would make those casts throw ClassCastException.
        this.contextHolder = new ContextModuleProvider(module);
        this.settingsHolder = new SettingsModuleProvider(module);
        this.connectivityGate = new ConnectivityGateFactory(this.contextHolder, this.settingsHolder);
        // The same ConnectivityFactory singleton feeds pipelineA, pipelineB and cacheProvider,
        // each of which also takes connectivityGate.
        ConnectivityFactory connectivityFactory = ConnectivityFactoryHolder.INSTANCE;
        provider = new TripleFactory(this.runnerProvider, connectivityFactory, this.connectivityGate, 18);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.pipelineA = provider;
        this.pipelineB = new GateFactory(connectivityFactory, this.connectivityGate, 1);
        // Singleton sources taken from holders go through the same wrap check as freshly built
        // factories.
        provider = SchedulerSourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.schedulerSource = provider;
        provider = new SingleSourceFactory(this.schedulerSource, 25);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.scheduledExecutor = provider;
        // clientFactory combines both pipelines with scheduledExecutor; y() casts its value to
        // EventQueue, so this factory has to produce one.
        provider = new TripleFactory(this.pipelineA, this.pipelineB, this.scheduledExecutor, 17);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.clientFactory = provider;
        provider = ExecutorFactoryHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.executorProvider = provider;
        provider = WorkFactoryHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.workFactory = provider;
        // The HttpModule is read through one wrapped provider; h() casts its value to TimeSource,
        // and it also feeds encoderProvider, sessionStore, contextFactory, threadProvider and
        // headerProvider.
        provider = new HttpModuleFactory(httpModule);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.httpClientProvider = provider;
        // networkModule pairs netModule with contextHolder and is left unwrapped; signalsService
        // joins it with sharedStateProvider, and loaderProvider takes both networkModule and
        // signalsService.
        this.networkModule = new NetworkModuleFactory(netModule, this.contextHolder);
        provider = SharedStateFactoryHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.sharedStateProvider = provider;
        provider = new JoinFactory(this.networkModule, this.sharedStateProvider, 14);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.signalsService = provider;
        // configService and the later sessionTokenProvider both read signalsService, so both must
        // come after it.
        provider = new ConfigServiceFactory(module, this.signalsService);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.configService = provider;
        provider = new SourceFactory(baseFactory, 28);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.requestFactory = provider;
        this.storageProvider2 = new StorageFactory(module);
        provider = new PreferenceFactory(module, 1);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.identityProvider = provider;
        // cacheProvider draws on baseFactory, scheduledTasks, connectivityGate and
        // connectivityFactory; sessionProvider, listenerProvider, notifierProvider and
        // adapterProvider are built on it.
        provider = new QuadFactory(baseFactory, this.scheduledTasks, this.connectivityGate, connectivityFactory, 14);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.cacheProvider = provider;
        provider = new JoinFactory(this.identityProvider, this.cacheProvider, 18);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.sessionProvider = provider;
        // reportProvider joins identityProvider with clientFactory, and tokenProvider just below
        // is built on reportProvider.
        provider = new JoinFactory(this.identityProvider, this.clientFactory, 22);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.reportProvider = provider;
        provider = new PairFactory(this.reportProvider, baseFactory, 0);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.tokenProvider = provider;
        int sizeHint = ProviderSet.SIZE_HINT;
        List emptyList = Collections.emptyList();
        // The set is built from an empty list and a one-element list holding tokenProvider;
        // another contributor to this set goes into providers here, since mergedList wraps this
        // set and bidderService consumes mergedList.
        ArrayList providers = new ArrayList<>(1);
        providers.add(this.tokenProvider);
        this.listProvider = new ProviderSet(emptyList, providers);
        this.mergedList = new MergedSetFactory(this.listProvider);
        PrimaryOptionFactory primaryOption = PrimaryOptionHolder.INSTANCE;
        SecondaryOptionFactory secondaryOption = SecondaryOptionHolder.INSTANCE;
        // Built from context, settings, shared state and the two option singletons; z() casts its
        // value to EventClient, and it is handed to bidderService, loaderProvider,
        // dispatchProvider, throttleProvider and cursorProvider.
        provider = new MultiFactory(this.contextHolder, this.settingsHolder, this.sharedStateProvider, primaryOption, secondaryOption, 13);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.clientProvider = provider;
        // Takes ten inputs, among them mergedList and clientProvider assigned just above;
        // adRequestProvider pairs it with sharedStateProvider and loaderProvider takes it
        // directly.
        provider = new AssemblyFactory(this.executorProvider, this.contextHolder, this.storageProvider2, baseFactory, this.signalsService, this.scheduledExecutor, this.sessionProvider, this.settingsHolder, this.mergedList, this.clientProvider, 2);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.bidderService = provider;
        provider = new NetFlagFactory(netModule);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.flagProvider = provider;
        provider = new SourceFactory(baseFactory, 26);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.cookieProvider = provider;
        provider = new LinkFactory(this.contextHolder, this.settingsHolder, 12);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.dataProvider = provider;
        provider = new SourceFactory(this.contextHolder, 27);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.localeProvider = provider;
        provider = new SingleSourceFactory(this.contextHolder, 18);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.locationProvider = provider;
        provider = new PairFactory(this.bidderService, this.sharedStateProvider, 19);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.adRequestProvider = provider;
        // Gathers data, locale, location, context, settings and adRequestProvider; m() casts its
        // value to AdCache, and it is one of loaderProvider's inputs.
        provider = new AdCacheFactory(this.dataProvider, this.localeProvider, this.locationProvider, this.contextHolder, this.settingsHolder, this.adRequestProvider, 3);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.adCacheProvider = provider;
        this.processorProvider = new ProcessorFactory(module);
        // loaderProvider takes twelve inputs, so it must sit after all of them; d() returns its
        // value cast to the f2_2 type.
        provider = new LoaderFactory(this.contextHolder, this.settingsHolder, this.signalsService, this.configService, this.requestFactory, this.bidderService, this.flagProvider, this.cookieProvider, this.adCacheProvider, this.processorProvider, this.clientProvider, this.networkModule, 0);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.loaderProvider = provider;
        // Exposes this component itself as a provider, which adapterProvider and rendererProvider
        // take.
        this.componentProvider = InstanceProvider.of(this.self);
        provider = new ModuleValueFactory(module, 0);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.moduleInstanceProvider = provider;
        this.telemetryProvider = new TelemetryValueFactory(telModule, 0);
        provider = new PairFactory(this.contextHolder, baseFactory, 23);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.resourceProvider = provider;
        // In mode 0 ServiceProvider reads contextHolder, an AdInfo from scheduledTasks and an
        // EventClient from clientProvider; baseFactory fills the settings slot, which mode 0 does
        // not read.
        provider = new ServiceProvider(this.contextHolder, baseFactory, this.scheduledTasks, this.clientProvider);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.dispatchProvider = provider;
        provider = new PairFactory(this.cacheProvider, baseFactory, 16);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.listenerProvider = provider;
        SignalOptionFactory signalOption = SignalOptionHolder.INSTANCE;
        // signalsAssembly takes ten inputs, including moduleInstanceProvider, telemetryProvider,
        // resourceProvider, dispatchProvider and listenerProvider, which is why all of those are
        // built first; reporterProvider then pairs it with baseFactory.
        provider = new AssemblyFactory(this.contextHolder, this.executorProvider, this.moduleInstanceProvider, this.settingsHolder, this.telemetryProvider, signalOption, this.resourceProvider, this.dispatchProvider, this.listenerProvider, this.clientFactory, 1);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.signalsAssembly = provider;
        provider = new PairFactory(this.signalsAssembly, baseFactory, 1);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.reporterProvider = provider;
        // Depends on componentProvider, so the adapter can reach back to this component; q() casts
        // its value to Adapter.
        provider = new AdapterFactory(this.componentProvider, this.contextHolder, this.moduleInstanceProvider, this.reporterProvider, baseFactory, this.scheduledExecutor, this.cacheProvider, this.dispatchProvider, this.settingsHolder, 0);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.adapterProvider = provider;
        // notifierProvider and uploaderProvider back o() and n(), which cast their values to
        // Notifier and Uploader.
        provider = new SourceFactory(this.cacheProvider, 0);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.notifierProvider = provider;
        provider = new MultiFactory(this.contextHolder, this.resourceProvider, this.scheduledTasks, this.listenerProvider, this.clientFactory, 6);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.uploaderProvider = provider;
        provider = ClockSourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.clockSource = provider;
        // One wrapped preferencesProvider is shared by diskCache and writerProvider, which are
        // themselves left unwrapped.
        provider = new PreferenceFactory(module, 0);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.preferencesProvider = provider;
        this.diskCache = new DiskCacheFactory(module, this.preferencesProvider);
        provider = new SingleSourceFactory(this.httpClientProvider, 17);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.encoderProvider = provider;
        this.writerProvider = new WriterFactory(module, this.preferencesProvider);
        provider = FileSourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.fileProvider = provider;
        this.connectionProvider = new ConnectionFactory(baseFactory, this.contextHolder);
        provider = new JoinFactory(this.connectionProvider, this.httpClientProvider, 25);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.sessionStore = provider;
        provider = ShutdownSourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.shutdownProvider = provider;
        this.pathProvider = new PathFactory(baseFactory, this.contextHolder);
        provider = new LinkFactory(this.pathProvider, this.httpClientProvider, 17);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.contextFactory = provider;
        provider = new HolderFactory(this.httpClientProvider, 0);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.threadProvider = provider;
        this.timerProvider = new TimerFactory(this.contextHolder);
        provider = HashSourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.hashProvider = provider;
        // telModule yields five providers across the constructor, namely telemetrySource,
        // telemetryProvider, queueProvider, pingProvider and pollingProvider, differing only in
        // factory class and trailing integer.
        this.pingProvider = new TelemetryServiceFactory(telModule, 0);
        provider = new SessionTokenFactory(module, this.signalsService);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.sessionTokenProvider = provider;
        this.rendererProvider = new RendererFactory(module, this.componentProvider);
        this.throttleProvider = new ThrottleFactory(this.contextHolder, this.clientProvider);
        provider = RetrySourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.retryProvider = provider;
        this.pollingProvider = new TelemetryServiceFactory(telModule, 1);
        // The only use of adsModule; ServiceProvider in mode 1 casts settingsHolder to
        // SettingsModuleProvider and reads clientProvider's value as an EventClient.
        provider = new ServiceProvider(adsModule, this.contextHolder, this.settingsHolder, this.clientProvider);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.cursorProvider = provider;
        this.queueProvider = new TelemetryValueFactory(telModule, 2);
        // Left unwrapped, and combines scheduledExecutor with httpClientProvider, the same pair
        // that h() reads.
        this.headerProvider = new HeaderFactory(this.scheduledExecutor, this.httpClientProvider);
        provider = TagSourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.tagProvider = provider;
        provider = ChainSourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.chainProvider = provider;
        provider = new SourceFactory(this.contextHolder, 1);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.factoryProvider = provider;
        provider = ManagerSourceHolder.INSTANCE;
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.managerProvider = provider;
        provider = new HolderFactory(this.contextHolder, 3);
        if (!(provider instanceof CachedProvider)) {
            provider = new CachedProvider(provider);
        }
        this.holderProvider = provider;
    }

    /**
     * Static accessors return the stored field, wrapped or not, so each call gives back the same
     * Provider instance and callers invoke get() themselves.
     */
    public static Provider getWriterProvider(AppComponent component) {
        return component.writerProvider;
    }

    public static Provider getBidderService(AppComponent component) {
        return component.bidderService;
    }

    public static Provider getComponentProvider(AppComponent component) {
        return component.componentProvider;
    }

    public static Provider getTimerProvider(AppComponent component) {
        return component.timerProvider;
    }

    public static Provider getExecutorProvider(AppComponent component) {
        return component.executorProvider;
    }

    public static Provider getSharedStateProvider(AppComponent component) {
        return component.sharedStateProvider;
    }

    public static Provider getListenerProvider(AppComponent component) {
        return component.listenerProvider;
    }

    public static Provider getHashProvider(AppComponent component) {
        return component.hashProvider;
    }

    public static Provider getResourceProvider(AppComponent component) {
        return component.resourceProvider;
    }

    public static Provider getDispatchProvider(AppComponent component) {
        return component.dispatchProvider;
    }

    public static Provider getTelemetryProvider(AppComponent component) {
        return component.telemetryProvider;
    }

    public static Provider getRetryProvider(AppComponent component) {
        return component.retryProvider;
    }

    public static Provider getHttpClientProvider(AppComponent component) {
        return component.httpClientProvider;
    }

    public static Provider getContextHolder(AppComponent component) {
        return component.contextHolder;
    }

    public static Provider getClientProvider(AppComponent component) {
        return component.clientProvider;
    }

    public static Provider getPingProvider(AppComponent component) {
        return component.pingProvider;
    }

    public static Provider getModuleInstanceProvider(AppComponent component) {
        return component.moduleInstanceProvider;
    }

    public static Provider getAdCacheProvider(AppComponent component) {
        return component.adCacheProvider;
    }

    public static Provider getThrottleProvider(AppComponent component) {
        return component.throttleProvider;
    }

    public static Provider getFileProvider(AppComponent component) {
        return component.fileProvider;
    }

    public static Provider getClientFactory(AppComponent component) {
        return component.clientFactory;
    }

    public static Provider getSessionTokenProvider(AppComponent component) {
        return component.sessionTokenProvider;
    }

    public static Provider getConfigService(AppComponent component) {
        return component.configService;
    }

    public static Provider getThreadProvider(AppComponent component) {
        return component.threadProvider;
    }

    public static Provider getHeaderProvider(AppComponent component) {
        return component.headerProvider;
    }

    public static Provider getScheduledExecutor(AppComponent component) {
        return component.scheduledExecutor;
    }

    public static Provider getFlagProvider(AppComponent component) {
        return component.flagProvider;
    }

    public static Provider getRendererProvider(AppComponent component) {
        return component.rendererProvider;
    }

    public static Provider getIdentityProvider(AppComponent component) {
        return component.identityProvider;
    }

    public static Provider getSettingsHolder(AppComponent component) {
        return component.settingsHolder;
    }

    public static Provider getReporterProvider(AppComponent component) {
        return component.reporterProvider;
    }

    @Override
    public final Executor a() {
        // Goes through get() and a cast on every call; a provider whose value is not an Executor
        // makes this throw ClassCastException.
        return (Executor) this.executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService b() {
        return (ScheduledExecutorService) this.scheduledExecutor.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.f2_2 d() {
        // Returns loaderProvider's value cast to the f2_2 type.
        return (com.google.android.gms.internal.ads.f2_2) this.loaderProvider.get();
    }

    @Override
    public final ChildComponentBuilder e() {
        // e(), f() and k() each build a new ChildComponentBuilder over this component, differing
        // only in the integer passed: 1, 0 and 2.
        return new ChildComponentBuilder(this.self, 1);
    }

    @Override
    public final ChildComponentBuilder f() {
        return new ChildComponentBuilder(this.self, 0);
    }

    @Override
    public final InlineComponentBuilder g() {
        return new InlineComponentBuilder(this.self);
    }

    @Override
    public final com.google.android.gms.internal.ads.o2_2 h() {
        // Unlike the provider-backed getters, h() builds a new o2_2 on every call from the
        // scheduled executor and the HTTP module value read as a TimeSource.
        ScheduledExecutorService service = (ScheduledExecutorService) this.scheduledExecutor.get();
        TimeSource timeSource = (TimeSource) this.httpClientProvider.get();
        return new com.google.android.gms.internal.ads.o2_2(service, timeSource);
    }

    @Override
    public final OverlayComponentBuilder i() {
        return new OverlayComponentBuilder(this.self);
    }

    @Override
    public final DisplayComponentBuilder j() {
        return new DisplayComponentBuilder(this.self);
    }

    @Override
    public final ChildComponentBuilder k() {
        return new ChildComponentBuilder(this.self, 2);
    }

    @Override
    public final SignalComponentBuilder l() {
        return new SignalComponentBuilder(this.self);
    }

    @Override
    public final AdCache m() {
        return (AdCache) this.adCacheProvider.get();
    }

    @Override
    public final Uploader n() {
        return (Uploader) this.uploaderProvider.get();
    }

    @Override
    public final Notifier o() {
        return (Notifier) this.notifierProvider.get();
    }

    @Override
    public final DelegatingHandler p() {
        // p() and s() each return a new DelegatingHandler over this component, with integers 5 and
        // 4; a DelegatingHandler is also what the constructor receives as module.
        return new DelegatingHandler(this.self, 5);
    }

    @Override
    public final Adapter q() {
        return (Adapter) this.adapterProvider.get();
    }

    @Override
    public final ConfiguredComponent r(ComponentConfig config) {
        // Each call builds a new ConfiguredComponent carrying the given config alongside this
        // component.
        return new ConfiguredComponent(this.self, config);
    }

    @Override
    public final DelegatingHandler s() {
        return new DelegatingHandler(this.self, 4);
    }

    @Override
    public final ModeComponent t() {
        // t() and u() differ only by the integer 0 or 1 passed to ModeComponent, and each call
        // creates a new instance.
        return new ModeComponent(this.self, 0);
    }

    @Override
    public final ModeComponent u() {
        return new ModeComponent(this.self, 1);
    }

    @Override
    public final com.google.android.gms.internal.ads.a1_2 v() {
        return new com.google.android.gms.internal.ads.a1_2(this.self);
    }

    @Override
    public final com.google.android.gms.internal.ads.w4_2 w() {
        // clockSource is a holder singleton behind the wrap check; its value is cast to w4_2.
        return (com.google.android.gms.internal.ads.w4_2) this.clockSource.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.x4_2 x() {
        // Reads the same reporterProvider that getReporterProvider hands out, so both see one
        // provider instance.
        return (com.google.android.gms.internal.ads.x4_2) this.reporterProvider.get();
    }

    @Override
    public final EventQueue y() {
        // clientFactory's value is cast to EventQueue here, while z() reads the separate
        // clientProvider as an EventClient.
        return (EventQueue) this.clientFactory.get();
    }

    @Override
    public final EventClient z() {
        return (EventClient) this.clientProvider.get();
    }
}
