/*
 * Builds a graph of providers for one ad in the constructor, then reads from that graph in factory
 * methods that assemble listener bundles, a banner renderer and a request handler set. The
 * constructor combines providers from the RootComponent and ModuleComponent with per-ad state from
 * the application context source and the ViewModule. Most bindings are wrapped so that later get()
 * calls reuse one object. Individual providers are grouped into SetProvider collections, which
 * feed further scoped factories and finally the controller. The factory methods call get() on the
 * fields, so they rely on the constructor having finished; one CacheHolder, TimeoutTracker and
 * RequestLimiter are shared by every binding that takes them.
 */
package lorveno;

import android.content.Context;
import android.view.View;

import adbase.CacheHolder;
import adbase.RequestLimiter;
import adhelpers.ListenerSets;
import adsignals.RequestBundle;
import adsupport.TimeoutTracker;
import adutil.SourceFactory;
import adutil.TripleSourceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Wires the per-ad bindings. Shared bindings are wrapped in a {@link ScopedProvider}
 * so that each of them is created only once.
 */
public final class AdComponent extends BaseAdComponent {

    /**
     * Root-level source of shared providers such as the executor, clock, app info, device, network
     * and location providers, plus clientModule, which createRequestHandlers reads directly.
     */
    public final RootComponent component;
    /**
     * Module-level source of listener providers, settings, contextProvider and analyticsModule;
     * many of its providers are mixed into the local sets, and the factory methods also read them
     * directly.
     */
    public final ModuleComponent module;
    /**
     * A single instance handed to networkClient, requestLoader and bannerLoader, so all three
     * bindings work against the same holder object.
     */
    public final CacheHolder cacheHolder;
    /**
     * Holds the ViewModule passed to the constructor; createBannerAdapter reads its sizeInfo,
     * view, bridge and viewAdapter fields, and createRequestHandlers hands the final collection to
     * its createHandlerSet.
     */
    public final ViewModule adConfigHolder;
    /**
     * Besides feeding several providers, it is read directly by createBannerAdapter and
     * createRequestHandlers, which cast its fields to request and configuration types and
     * null-check most of them.
     */
    public final com.google.android.gms.internal.ads.a1_2 appContextSource;
    /**
     * Created per component and used only by timedContextSource.
     */
    public final TimeoutTracker timeoutTracker;
    /**
     * Created per component and used only by limitedContextSource.
     */
    public final RequestLimiter requestLimiter;
    /**
     * Left unwrapped even though more than a dozen bindings depend on it, so each get() goes
     * straight to DataSourceProvider.
     */
    public final Provider dataSource;
    public final Provider adRequestFactory;
    public final Provider networkClient;
    public final Provider signalBuilder;
    public final Provider urlBuilder;
    public final Provider requestBuilder;
    public final Provider responseParser;
    public final Provider responseValidator;
    public final Provider eventDispatcher;
    public final Provider responseSink;
    public final Provider stateStore;
    public final Provider responseCache;
    public final Provider responseLoader;
    public final Provider responseChain;
    /**
     * Scoped wrapper over responseChain; createBannerAdapter, getSignalSource and requestComposer
     * all read this field, so they share one instance rather than rebuilding the set.
     */
    public final Provider responseChainLazy;
    /**
     * Created from DefaultViewBinder.INSTANCE, and together with executorProvider it is the input
     * to many bindings that differ only in factory class and trailing number.
     */
    public final Provider viewBinder;
    public final Provider viewBinderLazy;
    public final Provider clickTracker;
    public final Provider impressionTracker;
    public final Provider impressionChain;
    public final Provider visibilityChecker;
    /**
     * Output of the fourteen-input BannerFactory; bannerWrapper, sizeTracker, switchWrapper,
     * bannerComponentBinding and bannerHandler all derive from it, and createRequestHandlers also
     * reads it directly.
     */
    public final Provider bannerChain;
    public final Provider bannerWrapper;
    public final Provider bannerListChain;
    public final Provider bannerFactory;
    public final Provider sizeResolver;
    public final Provider sizeResolverLazy;
    public final Provider sizeChain;
    public final Provider sizeValidator;
    public final Provider sizeTracker;
    public final Provider trackerList;
    public final Provider trackerChain;
    public final Provider eventResolver;
    public final Provider eventLogger;
    public final Provider eventMetricsProvider;
    public final Provider eventTracker;
    public final Provider eventCommandFactory;
    public final Provider eventList;
    public final Provider eventChainWrapper;
    public final Provider eventWrapper;
    public final Provider switchWrapper;
    public final Provider eventFactoryLazy;
    public final Provider eventListChain;
    public final Provider eventProvider;
    public final Provider eventSource;
    public final Provider eventSourceChain;
    public final Provider eventSourceList;
    public final Provider eventSourceLazy;
    public final Provider eventPageSource;
    public final Provider adapterChain;
    public final Provider streamAdapter;
    public final Provider streamSurface;
    public final Provider streamPlayerProvider;
    public final Provider adapterList;
    public final Provider bindingFactory;
    /**
     * Combines dataSource, eventProvider and bindingFactory; it feeds both ViewTrackerFactory
     * bindings and is read again in createRequestHandlers.
     */
    public final Provider streamInstance;
    public final Provider requestLoader;
    public final Provider bannerSource;
    public final Provider bannerLoader;
    public final Provider loaderBinding;
    public final Provider loaderListenerSet;
    public final Provider loaderListeners;
    public final Provider signalListenerSet;
    public final Provider signalListeners;
    public final Provider sizeSignalBinding;
    public final Provider sizeListenerSet;
    public final Provider sizeListeners;
    public final Provider componentBinding;
    public final Provider bannerComponentBinding;
    public final Provider componentListenerSet;
    public final Provider componentListenerSource;
    public final Provider sizeComponentBinding;
    public final Provider sizeComponentSet;
    public final Provider componentListeners;
    public final Provider instanceHandlerSet;
    public final Provider eventHandler;
    public final Provider contextHandler;
    public final Provider bannerHandler;
    /**
     * Collects eight single providers and four set providers; handlerListeners wraps it for the
     * requestComposer.
     */
    public final Provider handlerSet;
    public final Provider handlerListeners;
    public final Provider moduleValue;
    public final Provider configSource;
    public final Provider renderListenerSet;
    public final Provider renderListeners;
    public final Provider requestComposer;
    public final Provider viewOptions;
    public final Provider viewSettings;
    /**
     * Starts without a target so that rendererSource can depend on it before the renderer it
     * resolves to has been built.
     */
    public final Provider rendererDelegate;
    public final Provider rendererSource;
    public final Provider viewRenderer;
    public final Provider instanceListenerBinding;
    public final Provider viewExecutor;
    public final Provider viewExecutorSource;
    public final Provider viewWrapper;
    public final Provider dispatcherBinding;
    public final Provider viewListenerSet;
    public final Provider viewListeners;
    public final Provider limitedContextSource;
    public final Provider timedContextSource;
    public final Provider customEventBinding;
    public final Provider customListenerSet;
    public final Provider customListeners;
    /**
     * Built last because it takes seventeen providers, covering most of the chains above.
     */
    public final Provider controller;

    /**
     * Each field is assigned strictly after every field it reads. Reading one through this. before
     * its assignment would pass null into a factory, so new bindings must be placed below their
     * inputs.
     */
    public AdComponent(RootComponent component, ModuleComponent module, com.google.android.gms.internal.ads.a1_2 appContextSource, ViewModule viewModule) {
        this.component = component;
        this.module = module;
        // The same holder object is later passed to three bindings, so it is created before any of
        // them.
        this.cacheHolder = new CacheHolder(2);
        // Consumed only by responseLoader.
        com.google.android.gms.internal.ads.l1_2 loaderConfig = new com.google.android.gms.internal.ads.l1_2(1);
        this.adConfigHolder = viewModule;
        this.appContextSource = appContextSource;
        this.timeoutTracker = new TimeoutTracker(3);
        this.requestLimiter = new RequestLimiter(3);
        this.dataSource = new DataSourceProvider(appContextSource);
        // The trailing number is the only difference between several bindings built from one
        // factory class with the same inputs. For example, the TripleSourceFactory over
        // eventDispatcher, sharedSource and urlBuilder appears with 5, 4 and 6 as responseSink,
        // eventFactoryLazy and dispatcherBinding.
        Provider adRequestBinding = new TripleSourceFactory(module.contextProvider, this.dataSource, component.requestSettingsProvider, 17);
        Object sentinel = ScopedProvider.SENTINEL;
        // A binding that is already a ScopedProvider is reused as is; anything else is wrapped, so
        // a provider is never scoped twice. The same conditional follows every factory whose
        // result must be shared.
        this.adRequestFactory = (adRequestBinding instanceof ScopedProvider) ? adRequestBinding : new ScopedProvider(adRequestBinding);
        // networkClient and bannerLoader share this factory class and the cacheHolder, but differ
        // in their second provider and trailing number, 1 here and 0 there.
        Provider networkBinding = new HolderBoundFactory(this.cacheHolder, this.adRequestFactory, 1);
        this.networkClient = (networkBinding instanceof ScopedProvider) ? networkBinding : new ScopedProvider(networkBinding);
        Provider signalBinding = new SingleSourceFactory(component.signalSettingsProvider, 4);
        this.signalBuilder = (signalBinding instanceof ScopedProvider) ? signalBinding : new ScopedProvider(signalBinding);
        Provider urlBinding = new SourceFactory(this.dataSource, 8);
        this.urlBuilder = (urlBinding instanceof ScopedProvider) ? urlBinding : new ScopedProvider(urlBinding);
        // StaticOptions, StaticSettings and SharedSource are singletons, so every binding that
        // takes one receives the same provider object.
        StaticOptionsProvider staticOptions = StaticOptions.INSTANCE;
        Provider requestBinding = new QuadSourceFactory(this.dataSource, component.clockProvider, this.urlBuilder, staticOptions, 1);
        this.requestBuilder = (requestBinding instanceof ScopedProvider) ? requestBinding : new ScopedProvider(requestBinding);
        Provider parserBinding = new PairSourceFactory(component.appInfoProvider, this.requestBuilder, 3);
        this.responseParser = (parserBinding instanceof ScopedProvider) ? parserBinding : new ScopedProvider(parserBinding);
        StaticSettingsProvider staticSettings = StaticSettings.INSTANCE;
        Provider validatorBinding = new TripleSourceFactory(this.requestBuilder, this.signalBuilder, staticSettings, 3);
        this.responseValidator = (validatorBinding instanceof ScopedProvider) ? validatorBinding : new ScopedProvider(validatorBinding);
        // eventDispatcher depends on signalBuilder, responseParser and responseValidator, which is
        // why those three are built first.
        Provider dispatcherFactory = new QuintSourceFactory(this.signalBuilder, this.responseParser, component.executorProvider, this.responseValidator, component.schedulerProvider, 1);
        this.eventDispatcher = (dispatcherFactory instanceof ScopedProvider) ? dispatcherFactory : new ScopedProvider(dispatcherFactory);
        SharedSourceProvider sharedSource = SharedSource.INSTANCE;
        Provider sinkFactory = new TripleSourceFactory(this.eventDispatcher, sharedSource, this.urlBuilder, 5);
        this.responseSink = (sinkFactory instanceof ScopedProvider) ? sinkFactory : new ScopedProvider(sinkFactory);
        // stateStore, responseCache and responseLoader stay unwrapped, so each get() runs its
        // factory anew; stateStore is also a direct input to bannerChain, eventResolver and
        // rendererSource.
        this.stateStore = new ViewStateProvider(viewModule);
        this.responseCache = new ResponseCacheFactory(this.stateStore);
        this.responseLoader = new LoaderFactory(loaderConfig, this.responseCache);
        int sizeHint = SetProvider.SIZE_HINT;
        // The first list of a SetProvider takes single providers and the second takes further
        // providers; each initial capacity equals the number added. Here networkClient and
        // responseLoader go into the first list, and the two module listener providers plus
        // responseSink go into the second.
        ArrayList builder = new ArrayList<>(2);
        ArrayList qualifiers = new ArrayList<>(3);
        qualifiers.add(module.responseListenersProvider);
        qualifiers.add(module.extraResponseListenersProvider);
        builder.add(this.networkClient);
        qualifiers.add(this.responseSink);
        builder.add(this.responseLoader);
        this.responseChain = new SetProvider(builder, qualifiers);
        Provider providerFactory = new SingleSourceFactory(this.responseChain, 7);
        this.responseChainLazy = (providerFactory instanceof ScopedProvider) ? providerFactory : new ScopedProvider(providerFactory);
        // The singleton is itself a Provider; if it is already a ScopedProvider, the check below
        // keeps it unchanged.
        Provider bindingFactory = DefaultViewBinder.INSTANCE;
        this.viewBinder = (bindingFactory instanceof ScopedProvider) ? bindingFactory : new ScopedProvider(bindingFactory);
        // The lazy binder pairs the scoped viewBinder with the executor and joins bannerListChain.
        Provider lazyFactory = new DualSourceFactory(this.viewBinder, component.executorProvider, 3);
        this.viewBinderLazy = (lazyFactory instanceof ScopedProvider) ? lazyFactory : new ScopedProvider(lazyFactory);
        this.clickTracker = new ClickTrackerProvider(appContextSource);
        this.impressionTracker = new ImpressionTrackerProvider(appContextSource);
        // Depends on impressionTracker, so that unscoped provider is built first.
        Provider trackerFactory = new QuintSourceFactory(component.deviceInfoProvider, component.networkInfoProvider, this.dataSource, this.impressionTracker, module.adConfigProvider, 12);
        this.impressionChain = (trackerFactory instanceof ScopedProvider) ? trackerFactory : new ScopedProvider(trackerFactory);
        this.visibilityChecker = new VisibilityProvider(viewModule);
        // Takes fourteen inputs from the root, the module and local fields, so clickTracker,
        // impressionChain, visibilityChecker and stateStore must already exist.
        Provider bannerBinding = new BannerFactory(component.appInfoProvider, sharedSource, component.executorProvider, component.backgroundExecutorProvider, this.clickTracker, this.dataSource, module.placementProvider, this.impressionChain, this.visibilityChecker, this.stateStore, component.storageProvider, module.templateProvider, component.flagsProvider, module.adConfigProvider);
        this.bannerChain = (bannerBinding instanceof ScopedProvider) ? bannerBinding : new ScopedProvider(bannerBinding);
        // Left unscoped, so each get() goes through BinarySourceFactory, though its input
        // bannerChain is scoped.
        this.bannerWrapper = new BinarySourceFactory(this.bannerChain, sharedSource, 2);
        // Capacities 3 and 2 match the three single providers and the two module listener set
        // providers added below.
        ArrayList builder2 = new ArrayList<>(3);
        ArrayList qualifiers2 = new ArrayList<>(2);
        builder2.add(module.bannerListenerProvider);
        qualifiers2.add(module.bannerListenersProvider);
        qualifiers2.add(module.extraBannerListenersProvider);
        builder2.add(this.viewBinderLazy);
        builder2.add(this.bannerWrapper);
        this.bannerListChain = new SetProvider(builder2, qualifiers2);
        Provider adapterFactory = new SourceFactory(this.bannerListChain, 13);
        this.bannerFactory = (adapterFactory instanceof ScopedProvider) ? adapterFactory : new ScopedProvider(adapterFactory);
        // The two size resolvers overlap in inputs. The lazy one drops locationProvider and adds
        // uiExecutorProvider and sessionProvider, and both feed four TripleSourceFactory bindings.
        Provider sizeResolverFactory = new SextSourceFactory(component.appInfoProvider, component.timerProvider, component.locationProvider, this.clickTracker, this.dataSource, component.deviceInfoProvider, 2);
        this.sizeResolver = (sizeResolverFactory instanceof ScopedProvider) ? sizeResolverFactory : new ScopedProvider(sizeResolverFactory);
        Provider sizeResolverLazyFactory = new SeptSourceFactory(component.appInfoProvider, component.timerProvider, this.clickTracker, this.dataSource, component.deviceInfoProvider, component.uiExecutorProvider, module.sessionProvider, 2);
        this.sizeResolverLazy = (sizeResolverLazyFactory instanceof ScopedProvider) ? sizeResolverLazyFactory : new ScopedProvider(sizeResolverLazyFactory);
        // sizeChain, eventMetricsProvider, sizeSignalBinding and sizeComponentBinding use
        // identical inputs, so only the trailing 14, 15, 13 and 12 tell them apart.
        Provider sizeChainFactory = new TripleSourceFactory(this.sizeResolver, sharedSource, this.sizeResolverLazy, 14);
        this.sizeChain = (sizeChainFactory instanceof ScopedProvider) ? sizeChainFactory : new ScopedProvider(sizeChainFactory);
        Provider sizeValidatorFactory = new PairSourceFactory(this.viewBinder, component.executorProvider, 7);
        this.sizeValidator = (sizeValidatorFactory instanceof ScopedProvider) ? sizeValidatorFactory : new ScopedProvider(sizeValidatorFactory);
        // Unscoped; switchWrapper uses the same class and inputs with 2 instead of 1.
        this.sizeTracker = new DualSourceFactory(this.bannerChain, sharedSource, 1);
        // Five single providers: two click listeners from the module, sizeChain, sizeValidator and
        // sizeTracker, plus two module listener set providers.
        ArrayList builder3 = new ArrayList<>(5);
        ArrayList qualifiers3 = new ArrayList<>(2);
        builder3.add(module.clickListenerProvider);
        builder3.add(module.extraClickListenerProvider);
        qualifiers3.add(module.clickListenersProvider);
        qualifiers3.add(module.extraClickListenersProvider);
        builder3.add(this.sizeChain);
        builder3.add(this.sizeValidator);
        builder3.add(this.sizeTracker);
        this.trackerList = new SetProvider(builder3, qualifiers3);
        Provider trackerFactory2 = new SourceFactory(this.trackerList, 12);
        this.trackerChain = (trackerFactory2 instanceof ScopedProvider) ? trackerFactory2 : new ScopedProvider(trackerFactory2);
        // eventResolver feeds eventLogger and eventHandler, and createRequestHandlers reads it
        // directly, so its scoping gives all of them one object.
        Provider eventResolverFactory = new QuadSourceFactory(component.appInfoProvider, this.stateStore, this.dataSource, component.clockProvider, 4);
        this.eventResolver = (eventResolverFactory instanceof ScopedProvider) ? eventResolverFactory : new ScopedProvider(eventResolverFactory);

        // ViewBoundFactory is reused by customEventBinding with the module's custom event provider
        // and trailing 1.
        this.eventLogger = new ViewBoundFactory(viewModule, this.eventResolver, 0);

        Provider eventMetricsFactory = new TripleSourceFactory(this.sizeResolver, sharedSource, this.sizeResolverLazy, 15);
        this.eventMetricsProvider = (eventMetricsFactory instanceof ScopedProvider) ? eventMetricsFactory : new ScopedProvider(eventMetricsFactory);

        Provider eventTrackerFactory = new PairSourceFactory(this.viewBinder, component.executorProvider, 8);
        this.eventTracker = (eventTrackerFactory instanceof ScopedProvider) ? eventTrackerFactory : new ScopedProvider(eventTrackerFactory);

        Provider eventCommandFactory = new DualSourceFactory(this.viewBinder, component.executorProvider, 5);
        this.eventCommandFactory = (eventCommandFactory instanceof ScopedProvider) ? eventCommandFactory : new ScopedProvider(eventCommandFactory);

        // A one-entry set: eventCommandFactory alongside the module's tracking listeners.
        ArrayList builder5 = new ArrayList<>(1);
        ArrayList qualifiers5 = new ArrayList<>(1);
        qualifiers5.add(module.trackingListenersProvider);
        builder5.add(this.eventCommandFactory);
        this.eventList = new SetProvider(builder5, qualifiers5);

        // eventChainWrapper is scoped because both eventWrapper and streamPlayerProvider build on
        // it.
        Provider eventCommandWrapper = new BinarySourceFactory(this.eventList, this.dataSource, 7);
        this.eventChainWrapper = (eventCommandWrapper instanceof ScopedProvider) ? eventCommandWrapper : new ScopedProvider(eventCommandWrapper);

        this.eventWrapper = new BinarySourceFactory(this.eventChainWrapper, sharedSource, 0);

        this.switchWrapper = new DualSourceFactory(this.bannerChain, sharedSource, 2);

        Provider switchFactory2 = new TripleSourceFactory(this.eventDispatcher, sharedSource, this.urlBuilder, 4);
        this.eventFactoryLazy = (switchFactory2 instanceof ScopedProvider) ? switchFactory2 : new ScopedProvider(switchFactory2);

        // The largest event set has seven single providers and three set providers, one of which
        // is eventFactoryLazy rather than a module provider.
        ArrayList builder6 = new ArrayList<>(7);
        ArrayList qualifiers6 = new ArrayList<>(3);
        builder6.add(module.eventListenerProvider);
        builder6.add(module.extraEventListenerProvider);
        qualifiers6.add(module.eventListenersProvider);
        qualifiers6.add(module.extraEventListenersProvider);
        builder6.add(this.eventLogger);
        builder6.add(this.eventMetricsProvider);
        builder6.add(this.eventTracker);
        builder6.add(this.eventWrapper);
        builder6.add(this.switchWrapper);
        qualifiers6.add(this.eventFactoryLazy);
        this.eventListChain = new SetProvider(builder6, qualifiers6);

        // eventProvider is read by both listener bundles and getSignalCollector, and it feeds
        // streamInstance.
        Provider lazyFactory2 = new SingleSourceFactory(this.eventListChain, 6);
        this.eventProvider = (lazyFactory2 instanceof ScopedProvider) ? lazyFactory2 : new ScopedProvider(lazyFactory2);

        Provider streamSourceFactory = new BinarySourceFactory(this.dataSource, component.networkInfoProvider, 8);
        this.eventSource = (streamSourceFactory instanceof ScopedProvider) ? streamSourceFactory : new ScopedProvider(streamSourceFactory);

        // Unscoped wrapper that is the only single provider in eventSourceList.
        this.eventSourceChain = new PairSourceFactory(this.eventSource, sharedSource, 5);

        ArrayList builder7 = new ArrayList<>(1);
        ArrayList qualifiers7 = new ArrayList<>(1);
        qualifiers7.add(module.sourceListenersProvider);
        builder7.add(this.eventSourceChain);
        this.eventSourceList = new SetProvider(builder7, qualifiers7);

        // eventSourceLazy is passed to rendererSource and read again in createBannerAdapter.
        Provider eventSourceFactory2 = new SingleSourceFactory(this.eventSourceList, 12);
        this.eventSourceLazy = (eventSourceFactory2 instanceof ScopedProvider) ? eventSourceFactory2 : new ScopedProvider(eventSourceFactory2);

        Provider eventNavigatorFactory = new BinarySourceFactory(this.viewBinder, component.executorProvider, 6);
        this.eventPageSource = (eventNavigatorFactory instanceof ScopedProvider) ? eventNavigatorFactory : new ScopedProvider(eventNavigatorFactory);

        // One single provider, eventPageSource, plus the module's stream listeners.
        ArrayList builder8 = new ArrayList<>(1);
        ArrayList qualifiers8 = new ArrayList<>(1);
        qualifiers8.add(module.streamListenersProvider);
        builder8.add(this.eventPageSource);
        this.adapterChain = new SetProvider(builder8, qualifiers8);

        // streamAdapter goes into both listener bundles and the controller.
        Provider streamAdapterFactory = new SourceFactory(this.adapterChain, 19);
        this.streamAdapter = (streamAdapterFactory instanceof ScopedProvider) ? streamAdapterFactory : new ScopedProvider(streamAdapterFactory);

        Provider surfaceFactory = new DualSourceFactory(this.viewBinder, component.executorProvider, 4);
        this.streamSurface = (surfaceFactory instanceof ScopedProvider) ? surfaceFactory : new ScopedProvider(surfaceFactory);

        this.streamPlayerProvider = new PairSourceFactory(this.eventChainWrapper, sharedSource, 4);

        // Two single providers, streamSurface and streamPlayerProvider, plus the module's instance
        // listeners.
        ArrayList builder9 = new ArrayList<>(2);
        ArrayList qualifiers9 = new ArrayList<>(1);
        qualifiers9.add(module.instanceListenersProvider);
        builder9.add(this.streamSurface);
        builder9.add(this.streamPlayerProvider);
        this.adapterList = new SetProvider(builder9, qualifiers9);

        Provider bindingFactory2 = new SourceFactory(this.adapterList, 14);
        this.bindingFactory = (bindingFactory2 instanceof ScopedProvider) ? bindingFactory2 : new ScopedProvider(bindingFactory2);

        // Built after eventProvider and bindingFactory, which it takes as inputs.
        Provider playbackFactory = new TripleSourceFactory(this.dataSource, this.eventProvider, this.bindingFactory, 10);
        this.streamInstance = (playbackFactory instanceof ScopedProvider) ? playbackFactory : new ScopedProvider(playbackFactory);

        // LoaderFactory also serves responseLoader with different arguments; this one uses the
        // shared cacheHolder and adRequestFactory, and its result is added to handlerSet and read
        // as a ListenerEntry in createRequestHandlers.
        Provider requestLoaderFactory = new LoaderFactory(this.cacheHolder, this.adRequestFactory);
        this.requestLoader = (requestLoaderFactory instanceof ScopedProvider) ? requestLoaderFactory : new ScopedProvider(requestLoaderFactory);

        Provider bannerSourceFactory = new SourceFactory(this.bannerFactory, 11);
        this.bannerSource = (bannerSourceFactory instanceof ScopedProvider) ? bannerSourceFactory : new ScopedProvider(bannerSourceFactory);

        // Pairs the shared cacheHolder with bannerSource and stays unscoped.
        this.bannerLoader = new HolderBoundFactory(this.cacheHolder, this.bannerSource, 0);

        Provider loaderBindingFactory = new BinarySourceFactory(this.viewBinder, component.executorProvider, 5);
        this.loaderBinding = (loaderBindingFactory instanceof ScopedProvider) ? loaderBindingFactory : new ScopedProvider(loaderBindingFactory);

        ArrayList builder10 = new ArrayList<>(2);
        ArrayList qualifiers10 = new ArrayList<>(1);
        qualifiers10.add(module.loaderListenersProvider);
        builder10.add(this.bannerLoader);
        builder10.add(this.loaderBinding);
        this.loaderListenerSet = new SetProvider(builder10, qualifiers10);

        Provider loaderListenersFactory = new SingleSourceFactory(this.loaderListenerSet, 10);
        this.loaderListeners = (loaderListenersFactory instanceof ScopedProvider) ? loaderListenersFactory : new ScopedProvider(loaderListenersFactory);

        // No single providers; the set is formed only from the module's signal listener provider.
        List builder11 = Collections.emptyList();
        ArrayList qualifiers11 = new ArrayList<>(1);
        qualifiers11.add(module.signalListenersProvider);
        this.signalListenerSet = new SetProvider(builder11, qualifiers11);

        Provider signalListenersFactory = new SignalSetFactory(this.signalListenerSet);
        this.signalListeners = (signalListenersFactory instanceof ScopedProvider) ? signalListenersFactory : new ScopedProvider(signalListenersFactory);

        Provider sizeSignalFactory = new TripleSourceFactory(this.sizeResolver, sharedSource, this.sizeResolverLazy, 13);
        this.sizeSignalBinding = (sizeSignalFactory instanceof ScopedProvider) ? sizeSignalFactory : new ScopedProvider(sizeSignalFactory);

        // Mirror case of the signal set: one single provider and an empty list of set providers.
        ArrayList builder12 = new ArrayList<>(1);
        List qualifiers12 = Collections.emptyList();
        builder12.add(this.sizeSignalBinding);
        this.sizeListenerSet = new SetProvider(builder12, qualifiers12);

        Provider sizeListenersFactory = new SingleSourceFactory(this.sizeListenerSet, 11);
        this.sizeListeners = (sizeListenersFactory instanceof ScopedProvider) ? sizeListenersFactory : new ScopedProvider(sizeListenersFactory);

        Provider componentBindingFactory = new BinarySourceFactory(this.viewBinder, component.executorProvider, 4);
        this.componentBinding = (componentBindingFactory instanceof ScopedProvider) ? componentBindingFactory : new ScopedProvider(componentBindingFactory);

        // Another unscoped wrapper over bannerChain, with trailing number 6.
        this.bannerComponentBinding = new PairSourceFactory(this.bannerChain, sharedSource, 6);

        ArrayList builder13 = new ArrayList<>(2);
        ArrayList qualifiers13 = new ArrayList<>(1);
        qualifiers13.add(module.componentListenersProvider);
        builder13.add(this.componentBinding);
        builder13.add(this.bannerComponentBinding);
        this.componentListenerSet = new SetProvider(builder13, qualifiers13);

        // Unscoped, so each get() rebuilds from componentListenerSet; componentListeners below is
        // the scoped result.
        this.componentListenerSource = new EventSetFactory(this.componentListenerSet);

        Provider sizeComponentFactory = new TripleSourceFactory(this.sizeResolver, sharedSource, this.sizeResolverLazy, 12);
        this.sizeComponentBinding = (sizeComponentFactory instanceof ScopedProvider) ? sizeComponentFactory : new ScopedProvider(sizeComponentFactory);

        ArrayList builder14 = new ArrayList<>(1);
        List qualifiers14 = Collections.emptyList();
        builder14.add(this.sizeComponentBinding);
        this.sizeComponentSet = new SetProvider(builder14, qualifiers14);

        Provider componentListenersFactory = new QuadSourceFactory(this.componentListenerSource, this.sizeComponentSet, sharedSource, component.backgroundExecutorProvider, 6);
        this.componentListeners = (componentListenersFactory instanceof ScopedProvider) ? componentListenersFactory : new ScopedProvider(componentListenersFactory);

        // The four handlers below join handlerSet; createRequestHandlers rebuilds their
        // counterparts by hand from streamInstance, eventResolver, the context and bannerChain.
        this.instanceHandlerSet = new ViewTrackerFactory(viewModule, this.streamInstance, 0);
        this.eventHandler = new ViewListenerFactory(viewModule, this.eventResolver, 1);
        this.contextHandler = new ViewContextFactory(viewModule, module.contextProvider, component.clockProvider, this.dataSource, module.viewSettingsProvider);
        this.bannerHandler = new BinarySourceFactory(this.bannerChain, sharedSource, 3);

        // Eight single providers and four set providers, matching the eight ListenerEntry calls
        // and four Set calls in createRequestHandlers.
        ArrayList builder15 = new ArrayList<>(8);
        ArrayList qualifiers15 = new ArrayList<>(4);
        builder15.add(module.primaryHandlerProvider);
        builder15.add(module.secondaryHandlerProvider);
        builder15.add(module.tertiaryHandlerProvider);
        qualifiers15.add(module.handlerSetProvider);
        qualifiers15.add(module.secondaryHandlerSetProvider);
        qualifiers15.add(module.tertiaryHandlerSetProvider);
        builder15.add(module.additionalHandlerProvider);
        qualifiers15.add(this.instanceHandlerSet);
        builder15.add(this.eventHandler);
        builder15.add(this.contextHandler);
        builder15.add(this.requestLoader);
        builder15.add(this.bannerHandler);
        this.handlerSet = new SetProvider(builder15, qualifiers15);

        // ViewListenerFactory is used here with handlerSet and trailing 0, and for eventHandler
        // with eventResolver and trailing 1.
        this.handlerListeners = new ViewListenerFactory(viewModule, this.handlerSet, 0);
        this.moduleValue = new ModuleValueProvider(appContextSource);
        // Combines dataSource, moduleValue, the module's request tracker and impressionTracker; it
        // is consumed only by requestComposer.
        this.configSource = new ConfigFactory(this.dataSource, this.moduleValue, module.requestTrackerProvider, this.impressionTracker);

        ArrayList builder16 = new ArrayList<>(1);
        ArrayList qualifiers16 = new ArrayList<>(1);
        qualifiers16.add(module.renderListenersProvider);
        builder16.add(module.renderListenerProvider);
        this.renderListenerSet = new SetProvider(builder16, qualifiers16);

        // The render set holds one module listener provider and one module set provider.
        this.renderListeners = new ListenerSetFactory(this.renderListenerSet);
        // Draws on responseChainLazy, handlerListeners, configSource and renderListeners, so all
        // four must be built first.
        this.requestComposer = new RequestComposerFactory(this.clickTracker, this.dataSource, this.responseChainLazy, this.handlerListeners, module.composerSettingsProvider, this.configSource, this.viewBinder, this.renderListeners);
        this.viewOptions = new ViewOptionsProvider(viewModule);
        this.viewSettings = new ViewSettingsProvider(viewModule);
        // rendererSource needs the delegate, and the delegate's target needs viewRenderer, which
        // needs rendererSource. Creating the delegate empty and filling it afterwards breaks that
        // cycle.
        this.rendererDelegate = new DelegateProvider();
        // Takes ten inputs, including the still-empty rendererDelegate and eventSourceLazy.
        this.rendererSource = new RendererFactory(this.requestComposer, module.contextProvider, this.viewOptions, this.visibilityChecker, this.stateStore, this.viewSettings, module.rendererSettingsProvider, this.eventSourceLazy, this.rendererDelegate, component.executorProvider);
        this.viewRenderer = new ViewRendererFactory(viewModule, this.rendererSource);
        // The renderer depends on the delegate, so its target is set only after both exist.
        DelegateProvider.setDelegate(this.rendererDelegate, new QuadSourceFactory(module.contextProvider, module.delegateSettingsProvider, module.viewSettingsProvider, this.viewRenderer, 21));

        // Same factory and inputs as instanceHandlerSet, with trailing 1 instead of 0.
        this.instanceListenerBinding = new ViewTrackerFactory(viewModule, this.streamInstance, 1);
        this.viewExecutor = new ViewExecutorFactory(viewModule, component.appInfoProvider, module.viewSettingsProvider);

        // viewExecutor stays unscoped, and viewExecutorSource wraps it so viewWrapper receives a
        // shared result.
        Provider viewExecutorFactory = new SourceFactory(this.viewExecutor, 9);
        this.viewExecutorSource = (viewExecutorFactory instanceof ScopedProvider) ? viewExecutorFactory : new ScopedProvider(viewExecutorFactory);

        this.viewWrapper = new ViewWrapperFactory(viewModule, this.viewExecutorSource, sharedSource);

        Provider dispatcherBindingFactory = new TripleSourceFactory(this.eventDispatcher, sharedSource, this.urlBuilder, 6);
        this.dispatcherBinding = (dispatcherBindingFactory instanceof ScopedProvider) ? dispatcherBindingFactory : new ScopedProvider(dispatcherBindingFactory);

        // One single provider, viewWrapper, and three set providers: the module's view listeners,
        // instanceListenerBinding and dispatcherBinding.
        ArrayList builder17 = new ArrayList<>(1);
        ArrayList qualifiers17 = new ArrayList<>(3);
        qualifiers17.add(module.viewListenersProvider);
        qualifiers17.add(this.instanceListenerBinding);
        builder17.add(this.viewWrapper);
        qualifiers17.add(this.dispatcherBinding);
        this.viewListenerSet = new SetProvider(builder17, qualifiers17);

        Provider viewListenersFactory = new TripleSourceFactory(module.contextProvider, this.viewListenerSet, this.dataSource, 18);
        this.viewListeners = (viewListenersFactory instanceof ScopedProvider) ? viewListenersFactory : new ScopedProvider(viewListenersFactory);

        // ViewContextFactory is reused here with requestLimiter in place of the ViewModule and
        // versionProvider in place of the view settings.
        Provider limitedContextFactory = new ViewContextFactory(this.requestLimiter, module.contextProvider, component.clockProvider, this.dataSource, component.versionProvider);
        this.limitedContextSource = (limitedContextFactory instanceof ScopedProvider) ? limitedContextFactory : new ScopedProvider(limitedContextFactory);

        // timedContextSource builds on limitedContextSource, which must come first; the controller
        // receives both.
        Provider timedContextFactory = new ViewWrapperFactory(this.timeoutTracker, module.contextProvider, this.limitedContextSource);
        this.timedContextSource = (timedContextFactory instanceof ScopedProvider) ? timedContextFactory : new ScopedProvider(timedContextFactory);

        this.customEventBinding = new ViewBoundFactory(viewModule, module.customEventProvider, 1);

        // One single provider, customEventBinding, plus the module's custom listeners.
        ArrayList builder18 = new ArrayList<>(1);
        ArrayList qualifiers18 = new ArrayList<>(1);
        qualifiers18.add(module.customListenersProvider);
        builder18.add(this.customEventBinding);
        this.customListenerSet = new SetProvider(builder18, qualifiers18);

        Provider customListenersFactory = new SourceFactory(this.customListenerSet, 15);
        this.customListeners = (customListenersFactory instanceof ScopedProvider) ? customListenersFactory : new ScopedProvider(customListenersFactory);

        // The seventeen inputs come from the root, the module and earlier fields, so this must
        // stay the last assignment.
        Provider controllerFactory = new ControllerFactory(this.trackerChain, this.bannerFactory, module.controllerSettingsProvider, this.loaderListeners, module.moduleListenerSetProvider, component.executorProvider, this.viewListeners, this.eventDispatcher, this.timedContextSource, this.limitedContextSource, component.storageProvider, this.customListeners, component.deviceInfoProvider, component.networkInfoProvider, component.locationProvider, component.uiExecutorProvider, this.streamAdapter);
        this.controller = (controllerFactory instanceof ScopedProvider) ? controllerFactory : new ScopedProvider(controllerFactory);
    }

    /**
     * Every field read here except moduleListenerSetProvider is a scoped binding. Repeated calls
     * therefore reuse those objects, while createRequestHandlers builds a new handler collection
     * on each call.
     */
    @Override
    public final EventListenerBundle createEventListenerBundle() {
        return new EventListenerBundle((ClickListenerSet) trackerChain.get(), (StreamListenerSet) streamAdapter.get(), (EventListenerSet) eventProvider.get(), (BannerListenerSet) bannerFactory.get(), createRequestHandlers(), (ModuleListenerSet) module.moduleListenerSetProvider.get(), (LoaderListenerSet) loaderListeners.get(),
                (com.google.android.gms.internal.ads.s2_2) signalListeners.get(), (SizeListenerSet) sizeListeners.get(), (ComponentListenerSet) componentListeners.get());
    }

    /**
     * Receives the same ten arguments in the same order as createEventListenerBundle; only the
     * bundle class differs.
     */
    @Override
    public final ExtendedListenerBundle createExtendedListenerBundle() {
        return new ExtendedListenerBundle((ClickListenerSet) trackerChain.get(), (StreamListenerSet) streamAdapter.get(), (EventListenerSet) eventProvider.get(), (BannerListenerSet) bannerFactory.get(), createRequestHandlers(), (ModuleListenerSet) module.moduleListenerSetProvider.get(), (LoaderListenerSet) loaderListeners.get(),
                (com.google.android.gms.internal.ads.s2_2) signalListeners.get(), (SizeListenerSet) sizeListeners.get(), (ComponentListenerSet) componentListeners.get());
    }

    /**
     * Assembles a RequestBundle from request info, configuration, the shared response set, a fresh
     * handler collection, module settings, a request descriptor, the view binder and a query
     * listener set. It then adds the context, view state, analytics, source listeners and a lazy
     * renderer. Each requireNonNull throws NullPointerException with the given message when its
     * value is null.
     */
    @Override
    public final AdRenderer createBannerAdapter() {
        AdRequestInfo activity = (AdRequestInfo) appContextSource.r;
        Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        AdConfiguration lifecycleOwner = (AdConfiguration) appContextSource.s;
        Objects.requireNonNull(lifecycleOwner, "Cannot return null from a non-@Nullable @Provides method");
        ResponseListenerSet signalSource = (ResponseListenerSet) responseChainLazy.get();
        HandlerListenerSet signalCollector = createRequestHandlers();
        AdSettings networkExecutor = module.settings.o;
        AdConfiguration dispatcherProvider = (AdConfiguration) appContextSource.s;
        Objects.requireNonNull(dispatcherProvider, "Cannot return null from a non-@Nullable @Provides method");
        // cookieDomain and bridge skip the null checks applied to their neighbours, so a null
        // value passes straight into RequestDescriptor or DefaultAdRenderer.
        String cookieDomain = (String) appContextSource.t;
        RequestTracker dispatcherFactory = (RequestTracker) module.requestTrackerProvider.get();
        RequestExtras dispatcherConfig = appContextSource.d();
        RequestDescriptor sinkContext = new RequestDescriptor(dispatcherProvider, cookieDomain, dispatcherFactory, dispatcherConfig);
        com.google.android.gms.internal.ads.p2_2 eventListener = (com.google.android.gms.internal.ads.p2_2) viewBinder.get();
        // The query listener collection combines the module settings value with one ListenerEntry
        // that pairs the query handler with the DEFAULT executor.
        com.google.android.gms.internal.ads.v6_2 effectBuilder = new com.google.android.gms.internal.ads.v6_2(2);
        effectBuilder.i(module.settings.g);
        QueryHandler pageCookieProvider = (QueryHandler) module.queryHandlerProvider.get();
        ListenerExecutor sinkDispatcher = ListenerExecutors.DEFAULT;
        Objects.requireNonNull(sinkDispatcher, "Cannot return null from a non-@Nullable @Provides method");
        effectBuilder.h(new ListenerEntry(pageCookieProvider, sinkDispatcher));
        com.google.android.gms.internal.ads.w6_2 signalResult = effectBuilder.j();
        QueryListenerSet queryListeners = new QueryListenerSet(signalResult);
        // RequestBundle takes its eight parts in this fixed order, so reordering these local
        // values changes which argument each one fills.
        RequestBundle requestBundle = new RequestBundle(activity, lifecycleOwner, signalSource, signalCollector, networkExecutor, sinkContext, eventListener, queryListeners);
        Context context = (Context) module.contextProvider.get();
        AdSizeInfo payload = adConfigHolder.sizeInfo;
        Objects.requireNonNull(payload, "Cannot return null from a non-@Nullable @Provides method");
        View contentView = adConfigHolder.view;
        Objects.requireNonNull(contentView, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.z1_2 bridge = adConfigHolder.bridge;
        ViewAdapter effectHandler = adConfigHolder.viewAdapter;
        Objects.requireNonNull(effectHandler, "Cannot return null from a non-@Nullable @Provides method");
        ModuleAnalytics dispatcher = (ModuleAnalytics) module.analyticsModule.r;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        SourceListenerSet result = (SourceListenerSet) eventSourceLazy.get();
        // Passes a lazy handle over the delegate instead of calling get(), so the renderer chain
        // is resolved only when the adapter asks for it.
        LazyValue effectFactory = ScopedProvider.lazy(rendererDelegate);
        Executor mainDispatcher = (Executor) component.executorProvider.get();
        return new DefaultAdRenderer(requestBundle, context, payload, contentView, bridge, effectHandler, dispatcher, result, effectFactory, mainDispatcher);
    }

    /**
     * Builds a new handler collection on each call by hand, in parallel with the constructor's
     * handlerSet. It adds the three module handler entries, then four sets and five more entries,
     * and passes the result to the ViewModule's createHandlerSet. Each null check throws
     * NullPointerException with its message.
     */
    public final HandlerListenerSet createRequestHandlers() {
        ViewModule config = adConfigHolder;
        int handlerCount = com.google.android.gms.internal.ads.w6_2.s;

        com.google.android.gms.internal.ads.v6_2 handlerSet = new com.google.android.gms.internal.ads.v6_2(12);

        handlerSet.h((ListenerEntry) module.primaryHandlerProvider.get());
        handlerSet.h((ListenerEntry) module.secondaryHandlerProvider.get());
        handlerSet.h((ListenerEntry) module.tertiaryHandlerProvider.get());

        com.google.android.gms.internal.ads.g3_2 standardHandler = (com.google.android.gms.internal.ads.g3_2) module.standardListenerProvider.get();
        ListenerExecutor standardDispatcher = ListenerExecutors.DEFAULT;
        Objects.requireNonNull(standardDispatcher, "Cannot return null from a non-@Nullable @Provides method");
        // The standard handler is wrapped as a set with the DEFAULT executor; standardDispatcher
        // is reused later for the banner chain entry.
        Set standardHandlerSet = ListenerSets.create(standardHandler, standardDispatcher);
        Objects.requireNonNull(standardHandlerSet, "Cannot return null from a non-@Nullable @Provides method");

        handlerSet.i(standardHandlerSet);
        handlerSet.i(module.settings.f);

        Set emptySet = Collections.emptySet();
        Objects.requireNonNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        handlerSet.i(emptySet);

        handlerSet.h((ListenerEntry) module.additionalHandlerProvider.get());

        // streamInstance is wrapped as a one-element set with the TERTIARY executor, whereas
        // eventResolver below gets SECONDARY.
        StreamInstance backHandler = (StreamInstance) streamInstance.get();
        Set backHandlerSet = Collections.singleton(new ListenerEntry(backHandler, ListenerExecutors.TERTIARY));
        Objects.requireNonNull(backHandlerSet, "Cannot return null from a non-@Nullable @Provides method");
        handlerSet.i(backHandlerSet);

        com.google.android.gms.internal.ads.l2_2 requestOption = (com.google.android.gms.internal.ads.l2_2) eventResolver.get();
        handlerSet.h(new ListenerEntry(requestOption, ListenerExecutors.SECONDARY));

        Context context = (Context) module.contextProvider.get();
        ClientInfo coroutineScope = (ClientInfo) component.clientModule.r;
        Objects.requireNonNull(coroutineScope, "Cannot return null from a non-@Nullable @Provides method");
        AdConfiguration lifecycleOwner = (AdConfiguration) appContextSource.s;
        Objects.requireNonNull(lifecycleOwner, "Cannot return null from a non-@Nullable @Provides method");
        // The context entry depends on the module context, the root clientModule, the
        // configuration from appContextSource and the resolved module settings.
        handlerSet.h(ViewModule.createContextEntry(context, coroutineScope, lifecycleOwner, SettingsResolver.resolve(module.settingsModule)));

        handlerSet.h((ListenerEntry) requestLoader.get());

        com.google.android.gms.internal.ads.h2_2 webViewClient = (com.google.android.gms.internal.ads.h2_2) bannerChain.get();
        handlerSet.h(new ListenerEntry(webViewClient, standardDispatcher));

        // Handing the result to the ViewModule lets the view-specific configuration produce the
        // final HandlerListenerSet.
        return config.createHandlerSet(handlerSet.j());
    }

    @Override
    public final EventListenerSet getSignalCollector() {
        // Returns the scoped event provider, the same object the listener bundles receive.
        return (EventListenerSet) eventProvider.get();
    }

    @Override
    public final ResponseListenerSet getSignalSource() {
        // Returns the scoped response set shared with createBannerAdapter and requestComposer.
        return (ResponseListenerSet) responseChainLazy.get();
    }
}
