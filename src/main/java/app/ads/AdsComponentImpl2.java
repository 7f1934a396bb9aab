/*
 * Builds a graph of value sources once per component instance. It wires app-wide and settings-wide
 * sources from two parent components into listener sets, request sets and an ad requester, and
 * exposes them through overriding accessors. The constructor creates each source in dependency
 * order and wraps many of them in CachedSource. It also groups single-value and collection sources
 * into SetSource instances, which later factories consume. The build methods and accessors only
 * call get() on fields that are already assigned. createAdRequester assembles a request task by
 * hand from the holder's values, several providers and two builders, and checks each required
 * value for null as it goes.
 */
package app.ads;

import android.content.Context;

import app.factory.TripleFactory;
import app.factory.WrapperFactory;
import app.listener.ListenerPool;
import app.pool.SessionPool;
import app.pool.TaskPool;
import app.task.RequestTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Final component that owns every source it builds; all fields are final and are set only in the
 * constructor, and being public lets other code read any source directly.
 */
public final class AdsComponentImpl2 extends AdsComponent {
  /**
   * Parent supplying app-wide sources such as clock, executors, app context and storage; it is
   * read during construction and again in createAdRequester for logEventSenderSource.
   */
  public final AppComponent coreModule;
  /**
   * Second parent supplying configuration and listener collections; createAdRequester reads its
   * baseConfig directly for the privacy config and the base quality listeners.
   */
  public final SettingsComponent settingsModule;
  /**
   * Pool created here with argument 2 and shared by tokenProvider, sessionHolder and dataProvider.
   */
  public final SessionPool sessionPool;
  /**
   * Holder passed in by the caller; scheduler, urlProvider and headerProvider are built from it,
   * and createAdRequester reads its fields at request time, so its contents at that moment matter.
   */
  public final com.google.android.gms.internal.ads.a1_2 contextHolder;
  /**
   * Passed-in factory that feeds many module-bound sources; createAdRequester also reads its
   * adUnitSettings and config fields and calls policyListeners on it.
   */
  public final ModuleFactory moduleFactory;
  /**
   * Pool created here with argument 3; bidderHolder is its only user.
   */
  public final ListenerPool listenerPool;
  /**
   * Pool created here with argument 3; only the EventHookFactory behind bidderProvider uses it.
   */
  public final TaskPool taskPool;

  /* Provider fields */
  public final ValueSource scheduler;
  /**
   * Each of these 100 ValueSource fields, scheduler included, is assigned exactly once in the
   * constructor. Some hold a CachedSource wrapper, while others hold the factory or SetSource
   * directly.
   */
  public final ValueSource sourceProvider, tokenProvider, keyProvider, stateProvider, requestProvider;
  public final ValueSource responseProvider, bundleProvider, payloadProvider, transformProvider;
  /**
   * pipelineProvider is only the SetSource that pipelineHolder wraps; the accessors and
   * createAdRequester read pipelineHolder.
   */
  public final ValueSource clientProvider, storageProvider, cacheProvider, pipelineProvider, pipelineHolder;
  public final ValueSource timerProvider, sessionProvider, urlProvider, headerProvider, adProvider;
  public final ValueSource configProvider, loaderProvider, signalProvider, bannerProvider, interstitialProvider;
  public final ValueSource rewardProvider, nativeProvider, appOpenProvider, listProvider, mapperProvider;
  public final ValueSource eventProvider, viewProvider, trackerProvider, combinedProvider, eventSourceProvider;
  public final ValueSource policyProvider, backoffProvider, queueProvider, factoryProvider, dispatchProvider;
  public final ValueSource reporterProvider, groupProvider, signalSetProvider, deviceProvider, networkProvider;
  public final ValueSource hashProvider, groupHolder, clientSetProvider, localeProvider, cookieProvider;
  public final ValueSource extraProvider, consentProvider, userProvider, userGroupProvider, contextProvider;
  public final ValueSource sessionHolder, regionProvider, logProvider, hookProvider, eventHookProvider;
  public final ValueSource hookGroupProvider, hookSetProvider, schemaProvider, dataProvider, versionProvider;
  public final ValueSource tagProvider, gateProvider, gateGroupProvider, gateSetProvider, emptyGroupProvider;
  public final ValueSource emptyProvider, filterProvider, filterHolder, filterGroupProvider, filterSetProvider;
  public final ValueSource sizeProvider, formatProvider, formatHolder, mediaProvider, mediaHolder;
  public final ValueSource mediaGroupProvider, mediaSetProvider, slotProvider, slotGroupProvider, slotSetProvider;
  public final ValueSource auctionProvider, auctionHolder, auctionSourceProvider, auctionGroupProvider, auctionSetProvider;
  /**
   * bidProvider and bidSetProvider are different sources: the first pairs gate and auction sets,
   * the second takes the bid group.
   */
  public final ValueSource bidProvider, bidHolder, bidGroupProvider, bidSetProvider, bidderProvider, bidderHolder;
  public final ValueSource bidderSourceProvider, bidderGroupProvider, bidderSetProvider, adRequesterProvider;

  /**
   * A field may only be read after it is assigned, and the compiler rejects reading a blank final
   * field by simple name before that, so moving a block above the sources it reads fails to
   * compile. No get() is invoked here, so no value is requested during construction.
   */
  public AdsComponentImpl2(
      AppComponent coreModule,
      SettingsComponent settingsModule,
      com.google.android.gms.internal.ads.a1_2 contextHolder,
      ModuleFactory moduleFactory) {
    this.coreModule = coreModule;
    this.settingsModule = settingsModule;
    // The three pools are created here rather than passed in, so each component instance gets its
    // own.
    this.sessionPool = new SessionPool(2);
    // cacheSeed is a local whose only use is cacheProvider's BoundFactory further down.
    com.google.android.gms.internal.ads.l1_2 cacheSeed = new com.google.android.gms.internal.ads.l1_2(1);
    this.contextHolder = contextHolder;
    this.moduleFactory = moduleFactory;
    this.listenerPool = new ListenerPool(3);
    this.taskPool = new TaskPool(3);
    // scheduler is built straight from the holder and left unwrapped; it feeds state, request, ad,
    // loader, mapper, policy, locale, log, eventHook, bidSet and bidder sources.
    this.scheduler = new SchedulerSource(contextHolder);

    // Sources that are not already cached get wrapped so each value is built only once.
    final ValueSource sourceSrc = new TripleFactory(settingsModule.contextSource, scheduler, coreModule.appInfoSource, 17);
    // sourceProvider combines settings context, scheduler and app info; tokenProvider and
    // sessionHolder both take it, each together with sessionPool.
    this.sourceProvider = sourceSrc instanceof CachedSource ? sourceSrc : new CachedSource(sourceSrc);
    final ValueSource tokenSrc = new PooledFactory(sessionPool, sourceProvider, 1);
    this.tokenProvider = tokenSrc instanceof CachedSource ? tokenSrc : new CachedSource(tokenSrc);

    final ValueSource keySrc = new ListenerFactory(coreModule.timerSource, 4);
    this.keyProvider = keySrc instanceof CachedSource ? keySrc : new CachedSource(keySrc);
    // stateProvider is reused by requestProvider and by the four payload-based TripleFactory
    // providers: transform, tracker, tag and bidHolder.
    final ValueSource stateSrc = new WrapperFactory(scheduler, 8);
    this.stateProvider = stateSrc instanceof CachedSource ? stateSrc : new CachedSource(stateSrc);

    // RequestDefaultsHolder.INSTANCE is a shared instance passed as the fourth input;
    // requestProvider then feeds both responseProvider and bundleProvider.
    final ValueSource requestSrc = new QuadFactory(scheduler, coreModule.backgroundExecutorSource, stateProvider,
        RequestDefaultsHolder.INSTANCE, 1);
    this.requestProvider = requestSrc instanceof CachedSource ? requestSrc : new CachedSource(requestSrc);

    final ValueSource responseSrc = new PairFactory(coreModule.appContextSource, requestProvider, 3);
    this.responseProvider = responseSrc instanceof CachedSource ? responseSrc : new CachedSource(responseSrc);
    final ValueSource bundleSrc = new TripleFactory(requestProvider, keyProvider, BundleDefaultsHolder.INSTANCE, 3);
    this.bundleProvider = bundleSrc instanceof CachedSource ? bundleSrc : new CachedSource(bundleSrc);

    // key, response and bundle all sit under payloadProvider, and response and bundle both depend
    // on requestProvider, so requestProvider reaches it along two paths. Payload is then shared by
    // transform, tracker, tag, bidHolder and the ad requester.
    final ValueSource payloadSrc = new QuintFactory(keyProvider, responseProvider, coreModule.clockSource,
        bundleProvider, coreModule.versionInfoSource, 1);
    this.payloadProvider = payloadSrc instanceof CachedSource ? payloadSrc : new CachedSource(payloadSrc);

    // executor is a local taken from a shared holder and handed to many factories below; it is
    // never stored in a field.
    final ExecutorSource executor = ExecutorSourceHolder.INSTANCE;
    // transform, tracker, tag and bidHolder all take payloadProvider, executor and stateProvider
    // and differ only in the trailing number (5, 4, 7, 6), so they are four distinct sources, each
    // wrapped on its own.
    final ValueSource transformSrc = new TripleFactory(payloadProvider, executor, stateProvider, 5);
    this.transformProvider = transformSrc instanceof CachedSource ? transformSrc : new CachedSource(transformSrc);

    // clientProvider, storageProvider and cacheProvider skip the CachedSource check. cacheProvider
    // binds cacheSeed to storageProvider, which in turn is built on clientProvider.
    this.clientProvider = new ClientSource(moduleFactory);
    this.storageProvider = new StorageSource(clientProvider);
    this.cacheProvider = new BoundFactory(cacheSeed, storageProvider);

    // A set source takes single-value sources first and sources of whole collections second.
    ArrayList<ValueSource> pipelineSingles = new ArrayList<>(2);
    ArrayList<ValueSource> pipelineSets = new ArrayList<>(3);
    // The adds interleave between the two lists, but only the order inside each list reaches
    // SetSource. Singles end as tokenProvider then cacheProvider, and sets end as base listeners,
    // extra listeners, then transformProvider. Each capacity equals the count added (2 and 3), so
    // neither list grows.
    pipelineSets.add(settingsModule.basePipelineListeners);
    pipelineSets.add(settingsModule.extraPipelineListeners);
    pipelineSingles.add(tokenProvider);
    pipelineSets.add(transformProvider);
    pipelineSingles.add(cacheProvider);
    this.pipelineProvider = new SetSource(pipelineSingles, pipelineSets);

    // pipelineHolder, not pipelineProvider, is what providePipelineListeners, createAdRequester
    // and auctionProvider read.
    final ValueSource holderSrc = new ListenerFactory(pipelineProvider, 7);
    this.pipelineHolder = holderSrc instanceof CachedSource ? holderSrc : new CachedSource(holderSrc);

    // timerProvider comes from a shared holder instance. Seven providers below pair it with
    // coreModule.clockSource (session, native, appOpen, network, user, version, size), and
    // createAdRequester also reads it directly.
    final ValueSource timerSrc = TimerSourceHolder.INSTANCE;
    this.timerProvider = timerSrc instanceof CachedSource ? timerSrc : new CachedSource(timerSrc);
    final ValueSource sessionSrc = new BinaryFactory(timerProvider, coreModule.clockSource, 3);
    this.sessionProvider = sessionSrc instanceof CachedSource ? sessionSrc : new CachedSource(sessionSrc);

    // The url and header sources are built from the holder and stored without the cache wrapper.
    this.urlProvider = new UrlSource(contextHolder);
    this.headerProvider = new HeaderSource(contextHolder);

    // adProvider takes settingsModule.adConfigSource, and loaderSrc receives the same config
    // source as its last input.
    final ValueSource adSrc = new QuintFactory(coreModule.threadPoolSource, coreModule.mainThreadSource, scheduler,
        headerProvider, settingsModule.adConfigSource, 12);
    this.adProvider = adSrc instanceof CachedSource ? adSrc : new CachedSource(adSrc);

    this.configProvider = new ConfigSource(moduleFactory);

    // LoaderFactory takes fourteen positional inputs, mixing both parents with local sources, so
    // the argument order here must match its parameter list.
    final ValueSource loaderSrc = new LoaderFactory(
        coreModule.appContextSource,
        executor,
        coreModule.clockSource,
        coreModule.scheduledExecutorSource,
        urlProvider, scheduler,
        settingsModule.loaderConfigSource,
        adProvider, configProvider, clientProvider,
        coreModule.adapterRegistrySource,
        settingsModule.loaderSettingsSource,
        coreModule.flagsSource,
        settingsModule.adConfigSource);
    this.loaderProvider = loaderSrc instanceof CachedSource ? loaderSrc : new CachedSource(loaderSrc);

    // loaderProvider with executor feeds five unwrapped sources: signal, view, hash, region and
    // format. They differ only in factory class or trailing number.
    this.signalProvider = new TwoSourceFactory(loaderProvider, executor, 2);

    // banner and interstitial both reuse url, scheduler and thread pool. Paired with executor,
    // they feed reward, device, filter and slot, with trailing numbers 15, 14, 13 and 12.
    final ValueSource bannerSrc = new BannerFactory(
        coreModule.appContextSource,
        coreModule.sdkInfoSource,
        coreModule.storageSource,
        urlProvider, scheduler,
        coreModule.threadPoolSource, 2);
    this.bannerProvider = bannerSrc instanceof CachedSource ? bannerSrc : new CachedSource(bannerSrc);

    final ValueSource interstitialSrc = new InterstitialFactory(
        coreModule.appContextSource,
        coreModule.sdkInfoSource,
        urlProvider, scheduler,
        coreModule.threadPoolSource,
        coreModule.settingsSource,
        settingsModule.interstitialConfigSource, 2);
    this.interstitialProvider = interstitialSrc instanceof CachedSource ? interstitialSrc : new CachedSource(interstitialSrc);

    final ValueSource rewardSrc = new TripleFactory(bannerProvider, executor, interstitialProvider, 15);
    this.rewardProvider = rewardSrc instanceof CachedSource ? rewardSrc : new CachedSource(rewardSrc);

    final ValueSource nativeSrc = new PairFactory(timerProvider, coreModule.clockSource, 8);
    this.nativeProvider = nativeSrc instanceof CachedSource ? nativeSrc : new CachedSource(nativeSrc);

    final ValueSource appOpenSrc = new BinaryFactory(timerProvider, coreModule.clockSource, 5);
    this.appOpenProvider = appOpenSrc instanceof CachedSource ? appOpenSrc : new CachedSource(appOpenSrc);

    // listProvider holds appOpenProvider as its single and the settings app-open listeners as its
    // collection; mapperProvider is its only consumer.
    ArrayList<ValueSource> listSingles = new ArrayList<>(1);
    ArrayList<ValueSource> listSets = new ArrayList<>(1);
    listSets.add(settingsModule.appOpenListeners);
    listSingles.add(appOpenProvider);
    this.listProvider = new SetSource(listSingles, listSets);

    final ValueSource mapSrc = new TwoSourceFactory(listProvider, scheduler, 7);
    this.mapperProvider = mapSrc instanceof CachedSource ? mapSrc : new CachedSource(mapSrc);

    // eventProvider is built on the wrapped mapper but is left unwrapped itself, then joins
    // combinedProvider as a single.
    this.eventProvider = new TwoSourceFactory(mapperProvider, executor, 0);

    this.viewProvider = new BinaryFactory(loaderProvider, executor, 2);

    final ValueSource trackerSrc = new TripleFactory(payloadProvider, executor, stateProvider, 4);
    this.trackerProvider = trackerSrc instanceof CachedSource ? trackerSrc : new CachedSource(trackerSrc);

    // combinedSingles ends as primary listener, secondary listener, reward, native, event and
    // view, which fills the capacity of 6. combinedSets ends as primary listeners, secondary
    // listeners and trackerProvider, which fills the capacity of 3.
    ArrayList<ValueSource> combinedSingles = new ArrayList<>(6);
    ArrayList<ValueSource> combinedSets = new ArrayList<>(3);
    combinedSingles.add(settingsModule.primaryEventListener);
    combinedSingles.add(settingsModule.secondaryEventListener);
    combinedSets.add(settingsModule.primaryEventListeners);
    combinedSets.add(settingsModule.secondaryEventListeners);
    combinedSingles.add(rewardProvider);
    combinedSingles.add(nativeProvider);
    combinedSingles.add(eventProvider);
    combinedSingles.add(viewProvider);
    combinedSets.add(trackerProvider);
    this.combinedProvider = new SetSource(combinedSingles, combinedSets);

    // eventSourceProvider is returned by both build methods and provideEventListeners, and
    // policyProvider is built from it.
    final ValueSource eventSourceSrc = new ListenerFactory(combinedProvider, 6);
    this.eventSourceProvider = eventSourceSrc instanceof CachedSource ? eventSourceSrc : new CachedSource(eventSourceSrc);

    // policyProvider feeds backoffProvider, filterHolder and formatHolder through module
    // factories. createAdRequester also reads it directly to obtain policy listeners.
    final ValueSource policySrc = new QuadFactory(eventSourceProvider, scheduler, coreModule.scheduledExecutorSource, executor, 5);
    this.policyProvider = policySrc instanceof CachedSource ? policySrc : new CachedSource(policySrc);

    this.backoffProvider = new ModuleBoundFactory(moduleFactory, policyProvider, 2);

    this.queueProvider = new QueueSource(moduleFactory, coreModule.appContextSource, settingsModule.requestConfigSource);
    this.factoryProvider = new ModuleFactorySource(moduleFactory);

    // dispatchDefaults is kept in a local because both dispatchSrc and logSrc take it.
    final DispatchDefaults dispatchDefaults = DispatchDefaultsHolder.INSTANCE;
    final ValueSource dispatchSrc = new QuintFactory(queueProvider, coreModule.appContextSource, coreModule.networkSource,
        factoryProvider, dispatchDefaults, 3);
    this.dispatchProvider = dispatchSrc instanceof CachedSource ? dispatchSrc : new CachedSource(dispatchSrc);

    // reporterProvider is assigned unwrapped and joins groupProvider as a single.
    this.reporterProvider = new ReporterFactory(moduleFactory, dispatchProvider, executor);

    // groupSingles ends as primary signal listener, secondary signal listener, session, signal and
    // reporter (5). groupSets ends as primary listeners, secondary listeners and backoffProvider
    // (3).
    ArrayList<ValueSource> groupSingles = new ArrayList<>(5);
    ArrayList<ValueSource> groupSets = new ArrayList<>(3);
    groupSingles.add(settingsModule.primarySignalListener);
    groupSets.add(settingsModule.primarySignalListeners);
    groupSets.add(settingsModule.secondarySignalListeners);
    groupSingles.add(settingsModule.secondarySignalListener);
    groupSingles.add(sessionProvider);
    groupSingles.add(signalProvider);
    groupSets.add(backoffProvider);
    groupSingles.add(reporterProvider);
    this.groupProvider = new SetSource(groupSingles, groupSets);

    // signalSetProvider is read by both build methods, schemaProvider and the ad requester, so
    // this group's composition reaches all of them.
    final ValueSource signalSetSrc = new WrapperFactory(groupProvider, 13);
    this.signalSetProvider = signalSetSrc instanceof CachedSource ? signalSetSrc : new CachedSource(signalSetSrc);

    final ValueSource deviceSrc = new TripleFactory(bannerProvider, executor, interstitialProvider, 14);
    this.deviceProvider = deviceSrc instanceof CachedSource ? deviceSrc : new CachedSource(deviceSrc);

    final ValueSource networkSrc = new PairFactory(timerProvider, coreModule.clockSource, 7);
    this.networkProvider = networkSrc instanceof CachedSource ? networkSrc : new CachedSource(networkSrc);

    this.hashProvider = new BinaryFactory(loaderProvider, executor, 1);

    // clientSingles ends as primary, secondary, device, network and hash (5), and clientSets ends
    // as the two listener collections (2). The result is stored in groupHolder, which only
    // clientSetProvider reads.
    ArrayList<ValueSource> clientSingles = new ArrayList<>(5);
    ArrayList<ValueSource> clientSets = new ArrayList<>(2);
    clientSingles.add(settingsModule.primaryClientListener);
    clientSingles.add(settingsModule.secondaryClientListener);
    clientSets.add(settingsModule.primaryClientListeners);
    clientSets.add(settingsModule.secondaryClientListeners);
    clientSingles.add(deviceProvider);
    clientSingles.add(networkProvider);
    clientSingles.add(hashProvider);
    this.groupHolder = new SetSource(clientSingles, clientSets);

    final ValueSource clientSetSrc = new WrapperFactory(groupHolder, 12);
    this.clientSetProvider = clientSetSrc instanceof CachedSource ? clientSetSrc : new CachedSource(clientSetSrc);

    final ValueSource localeSrc = new TwoSourceFactory(scheduler, coreModule.mainThreadSource, 8);
    this.localeProvider = localeSrc instanceof CachedSource ? localeSrc : new CachedSource(localeSrc);

    // cookieProvider reuses the wrapped localeProvider but is left unwrapped. It is the only
    // single in extraProvider, whose collection is the consent listeners.
    this.cookieProvider = new PairFactory(localeProvider, executor, 5);

    ArrayList<ValueSource> extraSingles = new ArrayList<>(1);
    ArrayList<ValueSource> extraSets = new ArrayList<>(1);
    extraSets.add(settingsModule.consentListeners);
    extraSingles.add(cookieProvider);
    this.extraProvider = new SetSource(extraSingles, extraSets);

    // consentProvider is read only by provideConsentListeners; neither build method passes it.
    final ValueSource consentSrc = new ListenerFactory(extraProvider, 12);
    this.consentProvider = consentSrc instanceof CachedSource ? consentSrc : new CachedSource(consentSrc);

    final ValueSource userSrc = new TwoSourceFactory(timerProvider, coreModule.clockSource, 6);
    this.userProvider = userSrc instanceof CachedSource ? userSrc : new CachedSource(userSrc);

    ArrayList<ValueSource> userSingles = new ArrayList<>(1);
    ArrayList<ValueSource> userSets = new ArrayList<>(1);
    userSets.add(settingsModule.contextListeners);
    userSingles.add(userProvider);
    this.userGroupProvider = new SetSource(userSingles, userSets);

    // contextProvider feeds both build methods and is the ad requester's last argument.
    final ValueSource contextSrc = new WrapperFactory(userGroupProvider, 19);
    this.contextProvider = contextSrc instanceof CachedSource ? contextSrc : new CachedSource(contextSrc);

    // sessionHolder binds sessionPool to the same sourceProvider that tokenProvider uses, but
    // through BoundFactory rather than PooledFactory.
    final ValueSource sessionHolderSrc = new BoundFactory(sessionPool, sourceProvider);
    this.sessionHolder = sessionHolderSrc instanceof CachedSource ? sessionHolderSrc : new CachedSource(sessionHolderSrc);

    this.regionProvider = new TwoSourceFactory(loaderProvider, executor, 3);

    // logProvider feeds two module sources: hookProvider through ModuleBoundFactory and
    // gateProvider through ModuleLinkedFactory.
    final ValueSource logSrc = new QuintFactory(coreModule.appContextSource, clientProvider, scheduler,
        coreModule.backgroundExecutorSource, dispatchDefaults, 2);
    this.logProvider = logSrc instanceof CachedSource ? logSrc : new CachedSource(logSrc);

    this.hookProvider = new ModuleBoundFactory(moduleFactory, logProvider, 1);

    // bidderProvider is built from the same EventHookFactory class, but with taskPool and
    // signalCollectorSource instead of moduleFactory and requestConfigSource. Only the bidder
    // instance is wrapped.
    this.eventHookProvider = new EventHookFactory(moduleFactory,
        settingsModule.contextSource, coreModule.backgroundExecutorSource, scheduler, settingsModule.requestConfigSource);

    // hookSingles ends as three settings listeners, the extra listener, sessionHolder, region,
    // hook and eventHook (8). hookSets ends as the primary, secondary and tertiary collections
    // (3).
    ArrayList<ValueSource> hookSingles = new ArrayList<>(8);
    ArrayList<ValueSource> hookSets = new ArrayList<>(3);
    hookSingles.add(settingsModule.primaryHookListener);
    hookSingles.add(settingsModule.secondaryHookListener);
    hookSingles.add(settingsModule.tertiaryHookListener);
    hookSets.add(settingsModule.primaryHookListeners);
    hookSets.add(settingsModule.secondaryHookListeners);
    hookSets.add(settingsModule.tertiaryHookListeners);
    hookSingles.add(settingsModule.extraHookListener);
    hookSingles.add(sessionHolder);
    hookSingles.add(regionProvider);
    hookSingles.add(hookProvider);
    hookSingles.add(eventHookProvider);
    this.hookGroupProvider = new SetSource(hookSingles, hookSets);

    final ValueSource hookSetSrc = new ListenerFactory(hookGroupProvider, 8);
    this.hookSetProvider = hookSetSrc instanceof CachedSource ? hookSetSrc : new CachedSource(hookSetSrc);

    // schemaProvider derives from signalSetProvider, so it must come after it. It feeds
    // dataProvider and is also read directly in createAdRequester.
    final ValueSource schemaSrc = new WrapperFactory(signalSetProvider, 11);
    this.schemaProvider = schemaSrc instanceof CachedSource ? schemaSrc : new CachedSource(schemaSrc);

    this.dataProvider = new PooledFactory(sessionPool, schemaProvider, 0);

    final ValueSource versionSrc = new TwoSourceFactory(timerProvider, coreModule.clockSource, 5);
    this.versionProvider = versionSrc instanceof CachedSource ? versionSrc : new CachedSource(versionSrc);

    final ValueSource tagSrc = new TripleFactory(payloadProvider, executor, stateProvider, 7);
    this.tagProvider = tagSrc instanceof CachedSource ? tagSrc : new CachedSource(tagSrc);

    this.gateProvider = new ModuleLinkedFactory(moduleFactory, logProvider, 1);

    // gateSingles ends as data, version and gate (3), and gateSets ends as ad listeners and
    // tagProvider (2).
    ArrayList<ValueSource> gateSingles = new ArrayList<>(3);
    ArrayList<ValueSource> gateSets = new ArrayList<>(2);
    gateSets.add(settingsModule.adListeners);
    gateSingles.add(dataProvider);
    gateSingles.add(versionProvider);
    gateSets.add(tagProvider);
    gateSingles.add(gateProvider);
    this.gateGroupProvider = new SetSource(gateSingles, gateSets);

    // gateSetProvider is returned by provideAdListeners and included in both build methods. It
    // also feeds bidProvider and the ad requester.
    final ValueSource gateSetSrc = new ListenerFactory(gateGroupProvider, 10);
    this.gateSetProvider = gateSetSrc instanceof CachedSource ? gateSetSrc : new CachedSource(gateSetSrc);

    // Collections.emptyList() is immutable, so this group, bidSingles and slotSets cannot take an
    // add without first becoming an ArrayList.
    List<ValueSource> emptyGroupSingles = Collections.emptyList();
    ArrayList<ValueSource> emptyGroupSets = new ArrayList<>(1);
    emptyGroupSets.add(settingsModule.setSupplierListeners);
    this.emptyGroupProvider = new SetSource(emptyGroupSingles, emptyGroupSets);

    // emptyProvider wraps the SetSupplier over that group; both build methods cast its value to
    // the holder-package set type.
    final ValueSource emptySrc = new SetSupplier(emptyGroupProvider);
    this.emptyProvider = emptySrc instanceof CachedSource ? emptySrc : new CachedSource(emptySrc);

    final ValueSource filterSrc = new TripleFactory(bannerProvider, executor, interstitialProvider, 13);
    this.filterProvider = filterSrc instanceof CachedSource ? filterSrc : new CachedSource(filterSrc);

    this.filterHolder = new ModuleDerivedFactory(moduleFactory, policyProvider, 1);

    // filterGroupProvider takes filterProvider as its single and filterHolder as its collection;
    // only filterSetProvider reads it.
    ArrayList<ValueSource> filterSingles = new ArrayList<>(1);
    ArrayList<ValueSource> filterSets = new ArrayList<>(1);
    filterSingles.add(filterProvider);
    filterSets.add(filterHolder);
    this.filterGroupProvider = new SetSource(filterSingles, filterSets);

    final ValueSource filterSetSrc = new ListenerFactory(filterGroupProvider, 11);
    this.filterSetProvider = filterSetSrc instanceof CachedSource ? filterSetSrc : new CachedSource(filterSetSrc);

    final ValueSource sizeSrc = new TwoSourceFactory(timerProvider, coreModule.clockSource, 4);
    this.sizeProvider = sizeSrc instanceof CachedSource ? sizeSrc : new CachedSource(sizeSrc);

    this.formatProvider = new PairFactory(loaderProvider, executor, 6);

    this.formatHolder = new ModuleDerivedFactory(moduleFactory, policyProvider, 0);

    // mediaProvider combines app context with adConfigSource. mediaHolder and
    // auctionSourceProvider are built on it, and createAdRequester reads it for the media
    // listener.
    final ValueSource mediaSrc = new BinaryFactory(coreModule.appContextSource, settingsModule.adConfigSource, 22);
    this.mediaProvider = mediaSrc instanceof CachedSource ? mediaSrc : new CachedSource(mediaSrc);

    this.mediaHolder = new ModuleBoundFactory(moduleFactory, mediaProvider, 0);

    // mediaSingles ends as size, format and mediaHolder (3), and mediaSets ends as media listeners
    // and formatHolder (2).
    ArrayList<ValueSource> mediaSingles = new ArrayList<>(3);
    ArrayList<ValueSource> mediaSets = new ArrayList<>(2);
    mediaSets.add(settingsModule.mediaListeners);
    mediaSingles.add(sizeProvider);
    mediaSingles.add(formatProvider);
    mediaSets.add(formatHolder);
    mediaSingles.add(mediaHolder);
    this.mediaGroupProvider = new SetSource(mediaSingles, mediaSets);

    // The MediaSetSource is left unwrapped and is used only as slotSetProvider's first input.
    this.mediaSetProvider = new MediaSetSource(mediaGroupProvider);

    final ValueSource slotSrc = new TripleFactory(bannerProvider, executor, interstitialProvider, 12);
    this.slotProvider = slotSrc instanceof CachedSource ? slotSrc : new CachedSource(slotSrc);

    ArrayList<ValueSource> slotSingles = new ArrayList<>(1);
    List<ValueSource> slotSets = Collections.emptyList();
    slotSingles.add(slotProvider);
    this.slotGroupProvider = new SetSource(slotSingles, slotSets);

    // slotSetProvider joins the media set and slot group with executor and scheduled executor.
    // Both build methods and createAdRequester read it.
    final ValueSource slotSetSrc = new QuadFactory(mediaSetProvider, slotGroupProvider, executor,
        coreModule.scheduledExecutorSource, 6);
    this.slotSetProvider = slotSetSrc instanceof CachedSource ? slotSetSrc : new CachedSource(slotSetSrc);

    // auctionProvider reads pipelineHolder, so the pipeline listeners reach bidProvider through
    // the auction, auctionHolder, auctionGroup and auctionSet sources.
    final ValueSource auctionSrc = new ListenerFactory(pipelineHolder, 14);
    this.auctionProvider = auctionSrc instanceof CachedSource ? auctionSrc : new CachedSource(auctionSrc);

    this.auctionHolder = new WrapperFactory(auctionProvider, 20);

    this.auctionSourceProvider = new ModuleLinkedFactory(moduleFactory, mediaProvider, 0);

    ArrayList<ValueSource> auctionSingles = new ArrayList<>(1);
    ArrayList<ValueSource> auctionSets = new ArrayList<>(1);
    auctionSets.add(auctionHolder);
    auctionSingles.add(auctionSourceProvider);
    this.auctionGroupProvider = new SetSource(auctionSingles, auctionSets);

    final ValueSource auctionSetSrc = new WrapperFactory(auctionGroupProvider, 18);
    this.auctionSetProvider = auctionSetSrc instanceof CachedSource ? auctionSetSrc : new CachedSource(auctionSetSrc);

    // bidProvider pairs the gate set with the auction set, and provideBidListeners returns it.
    final ValueSource bidSrc = new PairFactory(gateSetProvider, auctionSetProvider, 9);
    this.bidProvider = bidSrc instanceof CachedSource ? bidSrc : new CachedSource(bidSrc);

    final ValueSource bidHolderSrc = new TripleFactory(payloadProvider, executor, stateProvider, 6);
    this.bidHolder = bidHolderSrc instanceof CachedSource ? bidHolderSrc : new CachedSource(bidHolderSrc);

    // bidGroupProvider has no singles and two collections, in order: settings bid listeners, then
    // bidHolder.
    List<ValueSource> bidSingles = Collections.emptyList();
    ArrayList<ValueSource> bidSets = new ArrayList<>(2);
    bidSets.add(settingsModule.bidListeners);
    bidSets.add(bidHolder);
    this.bidGroupProvider = new SetSource(bidSingles, bidSets);

    // bidSetProvider combines settings context, the bid group and scheduler, and it feeds only the
    // ad requester.
    final ValueSource bidSetSrc = new TripleFactory(settingsModule.contextSource, bidGroupProvider, scheduler, 18);
    this.bidSetProvider = bidSetSrc instanceof CachedSource ? bidSetSrc : new CachedSource(bidSetSrc);

    final ValueSource bidderSrc = new EventHookFactory(taskPool,
        settingsModule.contextSource, coreModule.backgroundExecutorSource, scheduler, coreModule.signalCollectorSource);
    this.bidderProvider = bidderSrc instanceof CachedSource ? bidderSrc : new CachedSource(bidderSrc);

    // bidderHolder takes listenerPool, settings context and the wrapped bidderProvider, and both
    // bidder sources go to the ad requester.
    final ValueSource bidderHolderSrc = new ReporterFactory(listenerPool, settingsModule.contextSource, bidderProvider);
    this.bidderHolder = bidderHolderSrc instanceof CachedSource ? bidderHolderSrc : new CachedSource(bidderHolderSrc);

    // bidderSourceProvider is built from moduleFactory and clockSource and left unwrapped; it is
    // the only single in bidderGroupProvider.
    this.bidderSourceProvider = new ModuleLinkedFactory(moduleFactory, coreModule.clockSource, 2);

    ArrayList<ValueSource> bidderSingles = new ArrayList<>(1);
    ArrayList<ValueSource> bidderSets = new ArrayList<>(1);
    bidderSets.add(settingsModule.bidderListeners);
    bidderSingles.add(bidderSourceProvider);
    this.bidderGroupProvider = new SetSource(bidderSingles, bidderSets);

    final ValueSource bidderSetSrc = new WrapperFactory(bidderGroupProvider, 15);
    this.bidderSetProvider = bidderSetSrc instanceof CachedSource ? bidderSetSrc : new CachedSource(bidderSetSrc);

    // AdRequesterFactory takes seventeen positional inputs from both parents and this component.
    // It must come after every set provider it reads, and provideAdRequestHandler is its only
    // reader here.
    final ValueSource adRequesterSrc = new AdRequesterFactory(clientSetProvider, signalSetProvider,
        settingsModule.requesterConfigSource, gateSetProvider, settingsModule.parentListenerSetSource,
        coreModule.clockSource, bidSetProvider, payloadProvider, bidderHolder, bidderProvider,
        coreModule.adapterRegistrySource, bidderSetProvider, coreModule.threadPoolSource,
        coreModule.mainThreadSource, coreModule.storageSource, coreModule.settingsSource, contextProvider);
    this.adRequesterProvider = adRequesterSrc instanceof CachedSource ? adRequesterSrc : new CachedSource(adRequesterSrc);
  }

  /**
   * Calls get() on ten sources in argument order, left to right as Java evaluates arguments, and
   * casts each result. A source yielding another type throws ClassCastException at that argument.
   * parentListenerSetSource is read straight from settingsModule rather than through a field here.
   */
  @Override
  public final RequestSet buildRequestSet() {
    return new RequestSet((ClientListenerSet) clientSetProvider.get(), (ContextListenerSet) contextProvider.get(),
        (EventListenerSet) eventSourceProvider.get(),
        (SignalListenerSet) signalSetProvider.get(), (HookListenerSet) hookSetProvider.get(),
        (ParentListenerSet) settingsModule.parentListenerSetSource.get(),
        (AdListenerSet) gateSetProvider.get(), (com.google.android.gms.internal.ads.s2_2) emptyProvider.get(),
        (FilterListenerSet) filterSetProvider.get(), (SlotListenerSet) slotSetProvider.get());
  }

  /**
   * Passes the same ten values in the same order as buildRequestSet, so only the constructed class
   * differs between the two.
   */
  @Override
  public final SignalSet buildSignalSet() {
    return new SignalSet((ClientListenerSet) clientSetProvider.get(), (ContextListenerSet) contextProvider.get(),
        (EventListenerSet) eventSourceProvider.get(),
        (SignalListenerSet) signalSetProvider.get(), (HookListenerSet) hookSetProvider.get(),
        (ParentListenerSet) settingsModule.parentListenerSetSource.get(),
        (AdListenerSet) gateSetProvider.get(), (com.google.android.gms.internal.ads.s2_2) emptyProvider.get(),
        (FilterListenerSet) filterSetProvider.get(), (SlotListenerSet) slotSetProvider.get());
  }

  /**
   * Builds the ad requester by hand instead of through a provider. It reads several values from
   * contextHolder and fetches many providers. It then assembles a quality listener set and a
   * client listener set and packs them with a request task. Each required value is checked in
   * turn, and a null throws NullPointerException with the same message. When a later check fails,
   * the earlier providers have therefore already been queried.
   */
  @Override
  public final com.google.android.gms.internal.ads.t2_2 createAdRequester() {
    RequestParams params = (RequestParams) this.contextHolder.r;

    // First check, made before any provider has been queried.
    if (params == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    } else {
      RequestSlot slot = (RequestSlot) this.contextHolder.s;

      if (slot == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
        // These two get() calls run before the slot is read again and before all of the later
        // checks.
        PipelineListenerSet pipelineListeners = (PipelineListenerSet) this.pipelineHolder.get();
        HookListenerSet hookListeners = (HookListenerSet) this.hookSetProvider.get();
        PrivacyConfig privacyConfig = this.settingsModule.baseConfig.privacyConfig;
        // The slot is read from the holder a second time for the token, and this read is checked
        // separately.
        RequestSlot tokenSlot = (RequestSlot) this.contextHolder.s;
        if (tokenSlot == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
          String requestTag = (String) this.contextHolder.t;
          RequestTokenStore tokenStore = (RequestTokenStore) this.settingsModule.requestTokenStoreSource.get();
          RequestInfo requestInfo = this.contextHolder.d();
          // The token bundles that slot, the tag string, the store from settings and the request
          // info; the tag is passed without a null check.
          AdRequestToken requestToken = new AdRequestToken(tokenSlot, requestTag, tokenStore, requestInfo);
          com.google.android.gms.internal.ads.p2_2 timer = (com.google.android.gms.internal.ads.p2_2)
              this.timerProvider.get();
          int setMarker = com.google.android.gms.internal.ads.w6_2.s;
          // This builder receives the settings quality listeners and then one QualityListener made
          // from the monitor and the shared TaskExecutor. Its result is wrapped in
          // RequestListenerSet.
          com.google.android.gms.internal.ads.v6_2 qualityBuilder = new com.google.android.gms.internal.ads.v6_2(2);
          qualityBuilder.i(this.settingsModule.baseConfig.qualityListeners);
          QualityMonitor qualityMonitor = (QualityMonitor) this.settingsModule.qualityMonitorSource.get();
          TaskExecutor taskExecutor = TaskExecutorHolder.INSTANCE;
          // The executor comes from a static holder but is still null-checked before the
          // QualityListener is built.
          if (taskExecutor == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method");
          } else {
            qualityBuilder.h(new QualityListener(qualityMonitor, taskExecutor));
            com.google.android.gms.internal.ads.w6_2 qualitySet = qualityBuilder.j();
            RequestListenerSet requestListeners = new RequestListenerSet(qualitySet);
            // RequestTask receives the first slot read, both listener sets, the privacy config,
            // the token, the timer and the request listeners in this order.
            RequestTask task = new RequestTask(params, slot, pipelineListeners, hookListeners, privacyConfig, requestToken,
                timer, requestListeners);
            Context context = (Context) this.settingsModule.contextSource.get();
            com.google.android.gms.internal.ads.z1_2 adUnitSettings = this.moduleFactory.adUnitSettings;
            // This builder receives the policy listeners derived from policyProvider's value, then
            // the dispatch and media listeners from static ModuleFactory helpers. Its result
            // becomes ApiClientFactory's input.
            com.google.android.gms.internal.ads.v6_2 clientBuilder = new com.google.android.gms.internal.ads.v6_2(3);
            Set policyListeners = this.moduleFactory.policyListeners((PolicyHandler) this.policyProvider.get());
            // A null set here aborts after the pipeline, hook, timer, quality monitor and policy
            // sources have all been read.
            if (policyListeners == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable @Provides method");
            } else {
              clientBuilder.i(policyListeners);
              clientBuilder.h(ModuleFactory.dispatchListener(
                  (com.google.android.gms.internal.ads.u2_2) this.dispatchProvider.get()));
              clientBuilder.h(ModuleFactory.mediaListener((MediaHandler) this.mediaProvider.get()));
              com.google.android.gms.internal.ads.w6_2 clientSet = clientBuilder.j();
              ApiClientFactory clientFactory = new ApiClientFactory(clientSet);
              // moduleConfig is the last required value. If it is null, the dispatch and media
              // sources have also been read by then.
              ModuleConfig moduleConfig = this.moduleFactory.config;
              if (moduleConfig == null) {
                throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
              } else {
                // The final three values are read without null checks and passed on with
                // everything gathered above.
                SchemaInfo schema = (SchemaInfo) this.schemaProvider.get();
                LogEventSender logEventSender = (LogEventSender) this.coreModule.logEventSenderSource.get();
                SlotListenerSet slotListeners = (SlotListenerSet) this.slotSetProvider.get();
                return new com.google.android.gms.internal.ads.t2_2(task,
                    context,
                    adUnitSettings,
                    clientFactory,
                    moduleConfig,
                    schema,
                    logEventSender,
                    slotListeners);
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final ClientListenerSet provideClientListeners() {
    // Returns the wrapped client set that both build methods and the ad requester also use.
    return (ClientListenerSet) this.clientSetProvider.get();
  }

  @Override
  public final EventListenerSet provideEventListeners() {
    // Returns the same event set that both build methods include.
    return (EventListenerSet) this.eventSourceProvider.get();
  }

  @Override
  public final PipelineListenerSet providePipelineListeners() {
    // Returns pipelineHolder's value, the same one createAdRequester passes to RequestTask.
    return (PipelineListenerSet) this.pipelineHolder.get();
  }

  @Override
  public final ConsentListenerSet provideConsentListeners() {
    // The only place where consentProvider is read.
    return (ConsentListenerSet) this.consentProvider.get();
  }

  @Override
  public final AdListenerSet provideAdListeners() {
    // Returns the gate set, which also feeds bidProvider and the ad requester.
    return (AdListenerSet) this.gateSetProvider.get();
  }

  @Override
  public final BidListenerSet provideBidListeners() {
    // Returns bidProvider's gate-plus-auction pair, not bidSetProvider, which only feeds the ad
    // requester.
    return (BidListenerSet) this.bidProvider.get();
  }

  @Override
  public final AdRequestHandler provideAdRequestHandler() {
    // Returns the value of the ad requester source, which is the last source the constructor
    // builds.
    return (AdRequestHandler) this.adRequesterProvider.get();
  }
}
