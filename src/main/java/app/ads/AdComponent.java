/*
 * Builds a fixed graph of InstanceProvider objects in the constructor and hands out objects pulled
 * from that graph through four create methods. The parent and config components supply the
 * upstream sources. The scheduler, RequestModule and LoaderModule feed the leaf factories. Most
 * scoped providers are wrapped in CachingProvider, and SetProviders combine providers built here
 * with config-supplied source collections before a mapping or indexed provider consumes them. A
 * DelegateProvider closes the one cycle in the graph: five resolvers take resolverHolder before it
 * has a delegate, and the delegate is set as the last constructor step.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Overrides four methods inherited from AdComponentBase; every value they return comes from a
 * provider field built in the constructor, or from config.configEvents.
 */
public final class AdComponent extends AdComponentBase {

    /**
     * Upstream component whose sources (backgroundSource, contextProvider, serviceSource,
     * timingSource, loggingSource and others) feed many providers here; it is kept so later steps
     * can read them through this.parent.
     */
    public final AppComponent parent;
    /**
     * Supplies the source collections given to each SetProvider, several plain inputs such as
     * primaryConfig and sharedConfig, and the configEvents provider read directly by both
     * createAdRequest and createAdSession.
     */
    public final ConfigComponent config;
    /**
     * A single CacheModule shared by signalGroup, headerProvider and bodyAdapter, so all three are
     * bound to the same object.
     */
    public final app.common.CacheModule cacheMap;
    /**
     * Built from the scheduler and not wrapped; it feeds signalStore, serviceProvider,
     * innerProvider, both adapter factories, signalWrapper, responseProvider, timerProvider,
     * cacheProvider, stateProvider and stateHolder.
     */
    public final InstanceProvider clock;
    public final InstanceProvider signalStore;
    public final InstanceProvider signalGroup;
    public final InstanceProvider signalList;
    /**
     * Returned by createBannerSource and also given to cacheProvider.
     */
    public final InstanceProvider bfSource;
    /**
     * Paired with parent.backgroundSource, it is the base of cachedInput, gatedProvider,
     * interstitialLoader, nativeLoader, urlProvider, bodyFilter and tokenProvider; cacheProvider
     * also receives it directly.
     */
    public final InstanceProvider defaultValue;
    public final InstanceProvider cachedInput;
    public final InstanceProvider counter;
    public final InstanceProvider ticker;
    public final InstanceProvider serviceProvider;
    public final InstanceProvider holder;
    public final InstanceProvider valueHolder;
    /**
     * Built from fourteen inputs; five unwrapped views over it (wrappedProvider, filteredProvider,
     * cacheFilter, headerFilter, tokenFilter) feed five different SetProviders.
     */
    public final InstanceProvider innerProvider;
    public final InstanceProvider wrappedProvider;
    public final InstanceProvider listProvider;
    public final InstanceProvider mappedProvider;
    public final InstanceProvider sourceAdapter;
    public final InstanceProvider adapterOne;
    public final InstanceProvider mergedProvider;
    public final InstanceProvider gatedProvider;
    public final InstanceProvider filteredProvider;
    public final InstanceProvider listProvider2;
    public final InstanceProvider transformProvider;
    public final InstanceProvider bannerLoader;
    public final InstanceProvider interstitialLoader;
    public final InstanceProvider nativeLoader;
    public final InstanceProvider signalProvider;
    public final InstanceProvider signalSource;
    public final InstanceProvider signalBundle;
    public final InstanceProvider signalWrapper;
    public final InstanceProvider signalGate;
    public final InstanceProvider cacheFilter;
    public final InstanceProvider requestGroup;
    public final InstanceProvider requestProvider;
    public final InstanceProvider responseProvider;
    public final InstanceProvider responseMapper;
    public final InstanceProvider responseGroup;
    public final InstanceProvider responseHolder;
    public final InstanceProvider urlProvider;
    public final InstanceProvider urlGroup;
    public final InstanceProvider urlMapper;
    public final InstanceProvider headerProvider;
    public final InstanceProvider headerFilter;
    public final InstanceProvider headerGroup;
    public final InstanceProvider headerMapper;
    public final InstanceProvider bodyProvider;
    public final InstanceProvider bodyAdapter;
    public final InstanceProvider bodyFilter;
    public final InstanceProvider bodyGroup;
    public final InstanceProvider bodyMapper;
    public final InstanceProvider eventBridge;
    public final InstanceProvider eventHandler;
    public final InstanceProvider eventProvider;
    public final InstanceProvider eventGroup;
    public final InstanceProvider eventMapper;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider sessionGroup;
    public final InstanceProvider sessionMapper;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider tokenFilter;
    public final InstanceProvider tokenGroup;
    public final InstanceProvider tokenAdapter;
    public final InstanceProvider tokenHolder;
    public final InstanceProvider tokenList;
    public final InstanceProvider tokenMapper;
    public final InstanceProvider clockSource;
    public final InstanceProvider timerProvider;
    public final InstanceProvider timerGroup;
    public final InstanceProvider timerFilter;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider loggerProvider;
    public final InstanceProvider reporterProvider;
    public final InstanceProvider trackerProvider;
    public final InstanceProvider stateProvider;
    public final InstanceProvider stateMapper;
    public final InstanceProvider stateHolder;
    public final InstanceProvider requestHolder;
    public final InstanceProvider resultHolder;
    public final InstanceProvider parserProvider;
    public final InstanceProvider parserMapper;
    public final InstanceProvider resolverProvider;
    /**
     * Created with no delegate and given one only at the end of the constructor;
     * createSignalSource reads through it.
     */
    public final InstanceProvider resolverHolder;
    public final InstanceProvider primaryResolver;
    public final InstanceProvider secondaryResolver;
    public final InstanceProvider tertiaryResolver;
    public final InstanceProvider linkedResolver;
    public final InstanceProvider chainedResolver;
    public final InstanceProvider contextResolver;

    /**
     * Assigns every field in dependency order: a field is set before any later statement passes it
     * on, and Java rejects reading a blank final field through this before assignment. The
     * constructor itself makes no get calls.
     */
    public AdComponent(AppComponent parent, ConfigComponent config, com.google.android.gms.internal.ads.a1_2 scheduler,
                       RequestModule factory, LoaderModule loader) {
        this.parent = parent;
        this.config = config;
        this.cacheMap = new app.common.CacheModule(2);
        this.clock = new ClockFactory(scheduler);
        // Scoped bindings are wrapped in a caching provider unless they already are one
        InstanceProvider provider = new app.factory.CombinedProvider(config.primaryConfig, this.clock, parent.clockConfig, 17);
        this.signalStore = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // Binds signalStore to the shared cacheMap; headerProvider further down binds the same
        // pair through BoundProvider instead of CacheBoundProvider.
        provider = new CacheBoundProvider(this.cacheMap, this.signalStore, 1);
        this.signalGroup = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;

        // The first list holds providers, the second holds config source collections; the two go
        // to SetProvider as separate arguments, and each keeps its add order.
        List<Object> list = new ArrayList<>(1);
        List<Object> mappings = new ArrayList<>(2);
        mappings.add(config.signalListSources);
        mappings.add(config.signalListExtraSources);
        list.add(this.signalGroup);

        // signalList itself is left unwrapped; only the MappingProvider over it is wrapped,
        // becoming bfSource.
        this.signalList = new SetProvider(list, mappings);
        provider = new MappingProvider(this.signalList, 7);
        this.bfSource = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // The static INSTANCE still goes through the same check, so it is wrapped only if it is
        // not already a CachingProvider.
        provider = DefaultValueProvider.INSTANCE;
        this.defaultValue = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new PairProvider(this.defaultValue, parent.backgroundSource, 3);
        // Same check with the branches swapped: the provider is kept when it already is a
        // CachingProvider and wrapped otherwise, exactly like the negated form used elsewhere.
        this.cachedInput = provider instanceof CachingProvider ? provider : new CachingProvider(provider);
        // counter and ticker come straight from the scheduler and stay unwrapped, like clock and,
        // later, clockSource.
        this.counter = new CounterFactory(scheduler);
        this.ticker = new TickerFactory(scheduler);
        provider = new ServiceFactory(parent.serviceSource, parent.serviceExtraSource, this.clock, this.ticker, config.contextSource, 12);
        this.serviceProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // holder and valueHolder come from the RequestModule; requestHolder and resultHolder later
        // use the same two factory classes with the LoaderModule instead.
        this.holder = new HolderFactory(factory);
        this.valueHolder = new app.factory.ValueFactory(factory);
        provider = new InnerProviderFactory(
                parent.contextProvider,
                SharedProviders.INSTANCE,
                parent.backgroundSource,
                parent.timingSource,
                this.counter,
                this.clock,
                config.loaderConfig,
                this.serviceProvider,
                this.holder,
                this.valueHolder,
                parent.loggingSource,
                config.innerConfig,
                parent.innerExtraSource,
                config.contextSource);
        this.innerProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // Only innerProvider is wrapped; this view over it and the later ones over it are plain
        // objects.
        this.wrappedProvider = new DualProvider(this.innerProvider, SharedProviders.INSTANCE, 2);
        // Providers in add order are config.listProviderSource, cachedInput and wrappedProvider,
        // filling the presized capacity of 3; the key list carries the two config listProvider
        // collections.
        List<Object> providers = new ArrayList<>(3);
        List<Object> multiMappings = new ArrayList<>(2);
        providers.add(config.listProviderSource);
        multiMappings.add(config.listProviderSources);
        multiMappings.add(config.listProviderExtraSources);
        providers.add(this.cachedInput);
        providers.add(this.wrappedProvider);

        this.listProvider = new SetProvider(providers, multiMappings);
        // mappedProvider is read by both create methods and is also the input of bodyProvider.
        provider = new app.factory.IndexedProvider(this.listProvider, 13);
        this.mappedProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // sourceAdapter and adapterOne share the parent context, adapter, counter, clock and
        // service inputs; adapterOne also takes parent.adapterExtraSource and
        // config.adapterConfig.
        provider = new SourceAdapterFactory(parent.contextProvider, parent.adapterSource, parent.sourceAdapterConfig,
                this.counter, this.clock, parent.serviceSource, 2);
        this.sourceAdapter = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new AdapterFactory(parent.contextProvider, parent.adapterSource, this.counter, this.clock,
                parent.serviceSource, parent.adapterExtraSource, config.adapterConfig, 2);
        this.adapterOne = provider instanceof CachingProvider ? provider : new CachingProvider(provider);
        // mergedProvider, bannerLoader, sessionProvider and tokenHolder are four separately
        // wrapped CombinedProviders over the same three inputs, differing only in the final int
        // (14, 15, 13, 12), so each is a distinct object.
        provider = new app.factory.CombinedProvider(this.sourceAdapter, SharedProviders.INSTANCE, this.adapterOne, 14);
        this.mergedProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new LinkedProvider(this.defaultValue, parent.backgroundSource, 7);
        this.gatedProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        this.filteredProvider = new PairProvider(this.innerProvider, SharedProviders.INSTANCE, 1);
        // Five providers: the two config listProvider2 sources, then mergedProvider, gatedProvider
        // and filteredProvider; the key list carries two config collections.
        List<Object> resolvers = new ArrayList<>(5);
        List<Object> resolverKeys = new ArrayList<>(2);
        resolvers.add(config.listProvider2Source);
        resolvers.add(config.listProvider2ExtraSource);
        resolverKeys.add(config.listProvider2Sources);
        resolverKeys.add(config.listProvider2ExtraSources);
        resolvers.add(this.mergedProvider);
        resolvers.add(this.gatedProvider);
        resolvers.add(this.filteredProvider);

        this.listProvider2 = new SetProvider(resolvers, resolverKeys);
        provider = new app.factory.IndexedProvider(this.listProvider2, 12);
        // transformProvider is the first value read by both create methods and is also passed to
        // stateProvider.
        this.transformProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new app.factory.CombinedProvider(this.sourceAdapter, SharedProviders.INSTANCE, this.adapterOne, 15);
        this.bannerLoader = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new LinkedProvider(this.defaultValue, parent.backgroundSource, 8);
        this.interstitialLoader = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new PairProvider(this.defaultValue, parent.backgroundSource, 5);
        this.nativeLoader = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // signalProvider is reused at the very end as an input of SignalSourceFactory;
        // signalSource is an unwrapped LinkedProvider view over it.
        provider = SignalDefaultsProvider.INSTANCE;
        this.signalProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        this.signalSource = new LinkedProvider(this.signalProvider, SharedProviders.INSTANCE, 10);
        List<Object> nativeAdapters = new ArrayList<>(2);
        List<Object> adapterKeys = new ArrayList<>(1);
        adapterKeys.add(config.signalBundleSources);
        nativeAdapters.add(this.nativeLoader);
        nativeAdapters.add(this.signalSource);

        // signalBundle combines nativeLoader and signalSource with config.signalBundleSources;
        // signalWrapper pairs it with clock and is wrapped, while signalGate over signalWrapper is
        // not.
        this.signalBundle = new SetProvider(nativeAdapters, adapterKeys);
        provider = new DualProvider(this.signalBundle, this.clock, 7);
        this.signalWrapper = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        this.signalGate = new DualProvider(this.signalWrapper, SharedProviders.INSTANCE, 0);
        this.cacheFilter = new PairProvider(this.innerProvider, SharedProviders.INSTANCE, 2);
        // Six providers in add order: the two config requestGroup sources, bannerLoader,
        // interstitialLoader, signalGate and cacheFilter, matching the presized capacity.
        List<Object> requestProviders = new ArrayList<>(6);
        List<Object> requestKeys = new ArrayList<>(2);
        requestProviders.add(config.requestGroupSource);
        requestProviders.add(config.requestGroupExtraSource);
        requestKeys.add(config.requestGroupSources);
        requestKeys.add(config.requestGroupExtraSources);
        requestProviders.add(this.bannerLoader);
        requestProviders.add(this.interstitialLoader);
        requestProviders.add(this.signalGate);
        requestProviders.add(this.cacheFilter);

        this.requestGroup = new SetProvider(requestProviders, requestKeys);
        provider = new MappingProvider(this.requestGroup, 6);
        // requestProvider is read by both create methods and is one of the eleven inputs of
        // StateProviderFactory.
        this.requestProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new DualProvider(this.clock, parent.serviceExtraSource, 8);
        this.responseProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        this.responseMapper = new LinkedProvider(this.responseProvider, SharedProviders.INSTANCE, 5);
        List<Object> responseProviders = new ArrayList<>(1);
        List<Object> responseKeys = new ArrayList<>(1);
        responseKeys.add(config.responseGroupSources);
        responseProviders.add(this.responseMapper);

        this.responseGroup = new SetProvider(responseProviders, responseKeys);
        provider = new MappingProvider(this.responseGroup, 12);
        this.responseHolder = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new DualProvider(this.defaultValue, this.parent.backgroundSource, 6);
        this.urlProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        List<Object> urlProviders = new ArrayList<>(1);
        List<Object> urlKeys = new ArrayList<>(1);
        urlKeys.add(this.config.urlGroupSources);
        urlProviders.add(this.urlProvider);

        this.urlGroup = new SetProvider(urlProviders, urlKeys);
        provider = new app.factory.IndexedProvider(this.urlGroup, 19);
        // urlMapper is read by both create methods and by StateProviderFactory.
        this.urlMapper = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new BoundProvider(this.cacheMap, this.signalStore);
        this.headerProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        this.headerFilter = new DualProvider(this.innerProvider, SharedProviders.INSTANCE, 3);
        // Six providers: three numbered config sources, config.headerGroupFourthSource,
        // headerProvider and headerFilter; the key list gets the three numbered config
        // collections.
        List<Object> headerProviders = new ArrayList<>(6);
        List<Object> headerKeys = new ArrayList<>(3);
        headerProviders.add(this.config.headerGroupSource);
        headerProviders.add(this.config.headerGroupSecondSource);
        headerProviders.add(this.config.headerGroupThirdSource);
        headerKeys.add(this.config.headerGroupSources);
        headerKeys.add(this.config.headerGroupSecondSources);
        headerKeys.add(this.config.headerGroupThirdSources);
        headerProviders.add(this.config.headerGroupFourthSource);
        headerProviders.add(this.headerProvider);
        headerProviders.add(this.headerFilter);

        this.headerGroup = new SetProvider(headerProviders, headerKeys);
        provider = new MappingProvider(this.headerGroup, 8);
        // headerMapper is read by both create methods and is also an input of cacheProvider.
        this.headerMapper = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // bodyProvider is an IndexedProvider over the already wrapped mappedProvider; bodyAdapter
        // then binds it to the shared cacheMap and stays unwrapped.
        provider = new app.factory.IndexedProvider(this.mappedProvider, 11);
        this.bodyProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        this.bodyAdapter = new CacheBoundProvider(this.cacheMap, this.bodyProvider, 0);
        provider = new DualProvider(this.defaultValue, this.parent.backgroundSource, 5);
        this.bodyFilter = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        List<Object> bodyProviders = new ArrayList<>(2);
        List<Object> bodyKeys = new ArrayList<>(1);
        bodyKeys.add(this.config.bodyGroupSources);
        bodyProviders.add(this.bodyAdapter);
        bodyProviders.add(this.bodyFilter);

        this.bodyGroup = new SetProvider(bodyProviders, bodyKeys);
        provider = new MappingProvider(this.bodyGroup, 10);
        this.bodyMapper = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // Chain from eventBridge through eventHandler and eventProvider to eventGroup and
        // eventMapper. eventBridge also feeds parserProvider, resolverProvider, the five resolvers
        // built on resolverHolder and SignalSourceFactory.
        this.eventBridge = new EventBridgeFactory(factory);
        this.eventHandler = new EventHandlerFactory(this.eventBridge);
        this.eventProvider = new EventProviderFactory(loader, this.eventHandler, this.parent.backgroundSource);
        List<Object> eventProviders = new ArrayList<>(1);
        List<Object> eventKeys = new ArrayList<>(1);
        eventKeys.add(this.config.eventGroupSources);
        eventProviders.add(this.eventProvider);

        this.eventGroup = new SetProvider(eventProviders, eventKeys);
        provider = new EventMapperFactory(this.eventGroup);
        this.eventMapper = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new app.factory.CombinedProvider(this.sourceAdapter, SharedProviders.INSTANCE, this.adapterOne, 13);
        this.sessionProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        List<Object> sessionProviders = new ArrayList<>(1);
        // Collections.emptyList() gives sessionGroup no config source collections; unlike the
        // ArrayLists used elsewhere, this list is immutable.
        List<Object> sessionKeys = Collections.emptyList();
        sessionProviders.add(this.sessionProvider);

        this.sessionGroup = new SetProvider(sessionProviders, sessionKeys);
        provider = new MappingProvider(this.sessionGroup, 11);
        this.sessionMapper = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        provider = new DualProvider(this.defaultValue, this.parent.backgroundSource, 4);
        this.tokenProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        this.tokenFilter = new LinkedProvider(this.innerProvider, SharedProviders.INSTANCE, 6);
        List<Object> tokenProviders = new ArrayList<>(2);
        List<Object> tokenKeys = new ArrayList<>(1);
        tokenKeys.add(this.config.tokenGroupSources);
        tokenProviders.add(this.tokenProvider);
        tokenProviders.add(this.tokenFilter);

        this.tokenGroup = new SetProvider(tokenProviders, tokenKeys);
        // tokenAdapter is an unwrapped factory over tokenGroup; tokenMapper later combines it with
        // tokenList, SharedProviders.INSTANCE and parent.timingSource.
        this.tokenAdapter = new TokenAdapterFactory(this.tokenGroup);
        provider = new app.factory.CombinedProvider(this.sourceAdapter, SharedProviders.INSTANCE, this.adapterOne, 12);
        this.tokenHolder = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        List<Object> tokenHolders = new ArrayList<>(1);
        List<Object> tokenHolderKeys = Collections.emptyList();
        tokenHolders.add(this.tokenHolder);

        this.tokenList = new SetProvider(tokenHolders, tokenHolderKeys);
        provider = new QuadProvider(this.tokenAdapter, this.tokenList, SharedProviders.INSTANCE, this.parent.timingSource, 6);
        this.tokenMapper = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // clockSource comes from the scheduler and feeds timerProvider and the three
        // CombinedProvider resolvers.
        this.clockSource = new ClockSourceFactory(scheduler);
        this.timerProvider = new TimerProviderFactory(this.clock, this.clockSource, this.config.timerConfig, this.ticker);
        List<Object> timerProviders = new ArrayList<>(1);
        List<Object> timerKeys = new ArrayList<>(1);
        timerKeys.add(this.config.timerGroupSources);
        // The single provider entry here is a config source rather than a provider built in this
        // class.
        timerProviders.add(this.config.timerGroupSource);

        this.timerGroup = new SetProvider(timerProviders, timerKeys);
        this.timerFilter = new TimerFilterFactory(this.timerGroup);
        // cacheProvider takes eight inputs and is used only as the first input of
        // SignalSourceFactory.
        this.cacheProvider = new CacheProviderFactory(this.counter, this.clock, this.bfSource, this.headerMapper,
                this.config.cacheConfig, this.timerProvider, this.defaultValue, this.timerFilter);
        // The three LoaderModule factories are consumed only by StateProviderFactory.
        this.loggerProvider = new LoggerProviderFactory(loader);
        this.reporterProvider = new ReporterProviderFactory(loader);
        this.trackerProvider = new TrackerProviderFactory(loader);
        provider = new StateProviderFactory(this.loggerProvider, this.reporterProvider, this.trackerProvider,
                this.requestProvider, this.transformProvider, this.urlMapper, this.config.primaryConfig, this.clock,
                this.parent.sessionSource, this.config.sharedConfig, 0);
        this.stateProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // stateMapper binds the LoaderModule to stateProvider and is handed to
        // SignalSourceFactory.
        this.stateMapper = new BoundProvider(loader, this.stateProvider);
        provider = new app.factory.IndexedProvider(this.clock, 23);
        // stateHolder is shared by resolverProvider and SignalSourceFactory.
        this.stateHolder = provider instanceof CachingProvider ? provider : new CachingProvider(provider);
        this.requestHolder = new HolderFactory(loader);
        this.resultHolder = new app.factory.ValueFactory(loader);
        this.parserProvider = new ParserProviderFactory(this.eventBridge);
        provider = new MappingProvider(this.parserProvider, 15);
        // parserMapper is shared by resolverProvider and SignalSourceFactory.
        this.parserMapper = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        // Left unwrapped; fed to chainedResolver and SignalSourceFactory.
        this.resolverProvider = new ResolverProviderFactory(
                this.parent.resolverSource,
                this.config.sharedConfig,
                this.stateHolder,
                this.eventBridge,
                this.requestHolder,
                this.resultHolder,
                this.parent.backgroundSource,
                SharedProviders.INSTANCE,
                this.parserMapper);
        // Must exist before the five resolvers below, which take it as an input;
        // SignalSourceFactory in turn takes those resolvers, so this holder breaks the loop
        // between them.
        this.resolverHolder = new DelegateProvider();
        // The three CombinedProvider resolvers share clockSource, resolverHolder and eventBridge
        // and differ only in the final int (22, 21, 23).
        provider = new app.factory.CombinedProvider(this.clockSource, this.resolverHolder, this.eventBridge, 22);
        this.primaryResolver = provider instanceof CachingProvider ? provider : new CachingProvider(provider);

        provider = new app.factory.CombinedProvider(
                this.clockSource,
                this.resolverHolder,
                this.eventBridge,
                21);
        this.secondaryResolver = provider instanceof CachingProvider ? provider : new CachingProvider(provider);

        provider = new app.factory.CombinedProvider(
                this.clockSource,
                this.resolverHolder,
                this.eventBridge,
                23);
        this.tertiaryResolver = provider instanceof CachingProvider ? provider : new CachingProvider(provider);

        provider = new LinkedProvider(this.resolverHolder, this.eventBridge, 12);
        this.linkedResolver = provider instanceof CachingProvider ? provider : new CachingProvider(provider);

        provider = new QuadProvider(
                this.parent.contextProvider,
                this.eventBridge,
                this.resolverProvider,
                this.resolverHolder,
                10);
        this.chainedResolver = provider instanceof CachingProvider ? provider : new CachingProvider(provider);

        this.contextResolver = new ContextResolverFactory(factory, this.parent.contextProvider, this.config.sharedConfig);

        // Nineteen inputs, including all five resolvers that already hold resolverHolder, which is
        // why this is built last.
        provider = new SignalSourceFactory(
                this.cacheProvider,
                this.parent.backgroundSource,
                this.eventBridge,
                this.stateMapper,
                this.resolverProvider,
                this.stateHolder,
                this.config.signalConfig,
                this.primaryResolver,
                this.secondaryResolver,
                this.tertiaryResolver,
                this.linkedResolver,
                this.chainedResolver,
                this.contextResolver,
                this.parent.loggingSource,
                this.parent.sessionSource,
                this.parent.contextProvider,
                this.parserMapper,
                this.signalProvider,
                this.parent.signalSourceConfig);

        // Must stay the final step, because it needs the finished SignalSourceFactory. The
        // delegate passes the same CachingProvider check as the other scoped providers, and
        // createSignalSource reads it through resolverHolder.
        DelegateProvider.setDelegate(this.resolverHolder,
                !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider);
    }

    /**
     * Calls get on ten providers in a fixed order (nine fields of this component plus
     * config.configEvents) and casts each result to the matching AdRequest constructor parameter;
     * a provider yielding another type fails with ClassCastException.
     */
    @Override
    public final AdRequest createAdRequest() {
        return new AdRequest(
                (TransformEvents) this.transformProvider.get(),
                (UrlEvents) this.urlMapper.get(),
                (RequestEvents) this.requestProvider.get(),
                (MappedEvents) this.mappedProvider.get(),
                (HeaderEvents) this.headerMapper.get(),
                (ConfigEvents) this.config.configEvents.get(),
                (BodyEvents) this.bodyMapper.get(),
                (com.google.android.gms.internal.ads.s2_2) this.eventMapper.get(),
                (SessionEvents) this.sessionMapper.get(),
                (TokenEvents) this.tokenMapper.get());
    }

    /**
     * Uses the same ten providers, order and casts as createAdRequest, so any change to one
     * argument list has to be checked against the other; only the built type differs.
     */
    @Override
    public final AdSession createAdSession() {
        return new AdSession(
                (TransformEvents) this.transformProvider.get(),
                (UrlEvents) this.urlMapper.get(),
                (RequestEvents) this.requestProvider.get(),
                (MappedEvents) this.mappedProvider.get(),
                (HeaderEvents) this.headerMapper.get(),
                (ConfigEvents) this.config.configEvents.get(),
                (BodyEvents) this.bodyMapper.get(),
                (com.google.android.gms.internal.ads.s2_2) this.eventMapper.get(),
                (SessionEvents) this.sessionMapper.get(),
                (TokenEvents) this.tokenMapper.get());
    }

    /**
     * bfSource is the wrapped MappingProvider over signalList, so the result comes from
     * signalGroup plus the config signal source collections.
     */
    @Override
    public final BannerSource createBannerSource() {
        return (BannerSource) this.bfSource.get();
    }

    /**
     * Reads through resolverHolder, whose delegate is the SignalSourceFactory provider set at the
     * end of the constructor.
     */
    @Override
    public final SignalSource createSignalSource() {
        return (SignalSource) this.resolverHolder.get();
    }
}
