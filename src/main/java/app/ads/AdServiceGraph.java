/*
 * Builds a fixed graph of kt1 providers once, in the constructor, from two configuration objects,
 * a context holder and a listener, and exposes one of its results through resolve. Each provider
 * is created from providers assigned before it, so the order of the statements is the order of the
 * dependencies. Most providers are wrapped in at1 before they are stored, and some are stored as
 * built. Lists of providers are combined by it1 from a members list and a groups list. A few plain
 * helpers created here are shared by several providers, and resolve reads the value of
 * cookieMapsProvider.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdServiceGraph extends ia0 {
    public final AppComponent adConfig;
    public final g80 clientConfig;
    /**
     * Created in the constructor and handed to requestProvider, nativeHeaderProvider and
     * processDataProvider, so all three work with this one instance.
     */
    public final w2.b_2 pendingRequests;
    public final com.google.android.gms.internal.ads.a1_2 contextHolder;
    public final ja0 adListener;
    public final v2.b_2 eventSink;
    public final w2.j_2 timeoutGuard;
    /**
     * Stored unwrapped and passed directly to many later factories (signal, key, token, bid,
     * auction manager, native, cookie, impression, user agent and others), so each of them
     * receives this same object.
     */
    public final kt1 adSignalProvider;
    public final kt1 signalProvider;
    public final kt1 requestProvider;
    public final kt1 cacheProvider;
    public final kt1 keyProvider;
    public final kt1 tokenProvider;
    public final kt1 configProvider;
    public final kt1 loaderProvider;
    public final kt1 sessionProvider;
    public final kt1 fetchProvider;
    public final kt1 bundleProvider;
    public final kt1 dispatchProvider;
    public final kt1 timerProvider;
    public final kt1 renderProvider;
    public final kt1 viewProvider;
    public final kt1 reportProvider;
    public final kt1 bidProvider;
    public final kt1 listenerProvider;
    public final kt1 relayProvider;
    public final kt1 auctionManagerProvider;
    public final kt1 eventProvider;
    public final kt1 pipelineProvider;
    public final kt1 finalAuctionRenderResultProvider;
    public final kt1 nativeClistProvider;
    public final kt1 cookieProvider;
    public final kt1 auctionInterceptorProvider;
    public final kt1 bannerBoundaryListProvider;
    public final kt1 auctionSignalProvider;
    public final kt1 chainProvider;
    public final kt1 finalAuctionResultProvider;
    public final kt1 cookieConfigProvider;
    public final kt1 urlBuilderProvider;
    public final kt1 urlListenerProvider;
    public final kt1 evstoreProvider;
    public final kt1 impressionTrackerProvider;
    public final kt1 requestResultStorageProvider;
    public final kt1 notifierServiceProvider;
    public final kt1 cookieManagerProvider;
    public final kt1 auctionRemoteConfigProvider;
    public final kt1 cookieMapsProvider;
    public final kt1 blistMapsProvider;
    public final kt1 listMapsProvider;
    public final kt1 signalBlockProvider;
    public final kt1 signResultProvider;
    public final kt1 samManagerProvider;
    public final kt1 schedulerProvider;
    public final kt1 firstBannerBuilderProvider;
    public final kt1 secondBannerBuilderProvider;
    public final kt1 delayMillisSchedulerProvider;
    public final kt1 mainLifecycleProvider;
    public final kt1 mediaAdaptersProvider;
    public final kt1 nativePlistProvider;
    public final kt1 nativeLogicProvider;
    public final kt1 nativeHeaderProvider;
    public final kt1 headerBuilderProvider;
    public final kt1 nativeQueuesProvider;
    public final kt1 fullscreenHeaderBuilderProvider;
    public final kt1 processRequestProvider;
    public final kt1 processDataProvider;
    public final kt1 remoteConfigProvider;
    public final kt1 requestServiceProvider;
    public final kt1 requestFinishedHandlerProvider;
    public final kt1 responseBodyParserProvider;
    public final kt1 renderManagerProvider;
    public final kt1 loaderServiceProvider;
    public final kt1 fullscreenQueuesProvider;
    public final kt1 fullscreenListenerProvider;
    public final kt1 fullscreenTemplateAdsProvider;
    public final kt1 athListProvider;
    public final kt1 fullscreenDatasProvider;
    public final kt1 fullscreenAlistProvider;
    public final kt1 fetchServiceProvider;
    public final kt1 fullscreenBlistProvider;
    public final kt1 fullscreenClistProvider;
    public final kt1 nativeListenerProvider;
    public final kt1 queueAdapterProvider;
    public final kt1 fullscreenBoundaryListProvider;
    public final kt1 nativeDatasProvider;
    public final kt1 userAgentProvider;
    public final kt1 configServiceProvider;
    public final kt1 contextHolderProvider;
    public final kt1 alistProvider;
    /**
     * Assigned last of all because its factory reads many of the providers above; nothing in this
     * class reads it afterwards.
     */
    public final kt1 startServiceProvider;

    /**
     * Every field is final and assigned once here. Reading a field through this before it is
     * assigned yields null, and that null would be passed into a factory, so a new provider must
     * go after every field it reads.
     */
    public AdServiceGraph(AppComponent adConfig, g80 clientConfig, com.google.android.gms.internal.ads.a1_2 contextHolder, ja0 adListener) {
        this.adConfig = adConfig;
        this.clientConfig = clientConfig;
        this.pendingRequests = new w2.b_2(2);
        this.contextHolder = contextHolder;
        this.adListener = adListener;
        // eventSink and timeoutGuard are plain objects rather than providers; each goes to exactly
        // one factory near the end, eventSink to configServiceProvider and timeoutGuard to
        // userAgentProvider.
        this.eventSink = new v2.b_2(3);
        this.timeoutGuard = new w2.j_2(3);
        this.adSignalProvider = new zc0(contextHolder);
        // each factory is wrapped in at1 unless it already is one
        kt1 factory = new a4.g_2(clientConfig.K, this.adSignalProvider, adConfig.v0, 17);
        Object uninitialized = at1.c;
        this.signalProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new od0(this.pendingRequests, this.signalProvider, 1);
        this.requestProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new z80(adConfig.w0, 4);
        this.cacheProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new a4.o_2(this.adSignalProvider, 8);
        this.keyProvider = factory instanceof at1 ? factory : new at1(factory);
        // tokenProvider takes adSignalProvider directly and again through keyProvider, which is
        // itself built over adSignalProvider.
        factory = new on(this.adSignalProvider, adConfig.j, this.keyProvider, qa0.a, 1);
        this.tokenProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new i70(adConfig.i, this.tokenProvider, 3);
        this.configProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new a4.g_2(this.tokenProvider, this.cacheProvider, b61.a, 3);
        this.loaderProvider = factory instanceof at1 ? factory : new at1(factory);
        // sessionProvider reads cacheProvider both directly and through loaderProvider, and reads
        // tokenProvider through both configProvider and loaderProvider; fetch, cookie manager,
        // queue adapter and start service all build on it later.
        factory = new ek0(this.cacheProvider, this.configProvider, adConfig.q, this.loaderProvider, adConfig.s, 1);
        this.sessionProvider = factory instanceof at1 ? factory : new at1(factory);
        pa0 defaultProvider = d61.a;
        // fetchProvider, cookieManagerProvider and queueAdapterProvider are all a4.g_2 over
        // sessionProvider, defaultProvider and keyProvider and differ only in the trailing int (5,
        // 4 and 6); each is a separate instance, wrapped on its own.
        factory = new a4.g_2(this.sessionProvider, defaultProvider, this.keyProvider, 5);
        this.fetchProvider = factory instanceof at1 ? factory : new at1(factory);
        int setFlag = it1.c;
        // The capacities match the adds: members gets requestProvider, and groups gets T1, U1 and
        // fetchProvider in that order. The same two locals are reassigned before each later it1,
        // so the lists are never shared between groups.
        List members = new ArrayList<>(1);
        List groups = new ArrayList<>(3);
        groups.add(clientConfig.T1);
        groups.add(clientConfig.U1);
        members.add(this.requestProvider);
        groups.add(this.fetchProvider);
        // Every it1 in this constructor is stored as built and never wrapped in at1; here only
        // dispatchProvider, the z80 built over it, is wrapped.
        this.bundleProvider = new it1(members, groups);
        factory = new z80(this.bundleProvider, 7);
        this.dispatchProvider = factory instanceof at1 ? factory : new at1(factory);
        // timerProvider starts from the static ug0.a. Eight later providers pair it with
        // adConfig.q through i10, i70 or ed0 with different trailing ints: render, banner
        // boundary, URL builder, URL listener, SAM manager, second banner builder, remote config
        // and fullscreen template ads.
        factory = ug0.a;
        this.timerProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new i10(this.timerProvider, adConfig.q, 3);
        this.renderProvider = factory instanceof at1 ? factory : new at1(factory);
        // Both are stored unwrapped. reportProvider feeds only bidProvider, while viewProvider
        // feeds the auction manager, nativeClistProvider and cookieProvider.
        this.viewProvider = new cd0(contextHolder);
        this.reportProvider = new bd0(contextHolder);
        factory = new ek0(adConfig.U, adConfig.V, this.adSignalProvider, this.reportProvider, clientConfig.f, 12);
        this.bidProvider = factory instanceof at1 ? factory : new at1(factory);
        // listenerProvider and relayProvider go only into the auction manager below; adListener
        // itself is read again later by nativeLogicProvider and nativeListenerProvider.
        this.listenerProvider = new ka0(adListener);
        this.relayProvider = new a4.f_2(adListener);
        // Takes fourteen inputs that mix adConfig fields, clientConfig fields and earlier
        // providers. Five later providers read it: eventProvider, auctionSignalProvider,
        // notifierServiceProvider, headerBuilderProvider and athListProvider.
        factory = new ba0(adConfig.i, defaultProvider, adConfig.q, adConfig.o, this.viewProvider, this.adSignalProvider, clientConfig.k1, this.bidProvider, this.listenerProvider, this.relayProvider, adConfig.S, clientConfig.m1, adConfig.q0, clientConfig.f);
        this.auctionManagerProvider = factory instanceof at1 ? factory : new at1(factory);
        this.eventProvider = new ed0(this.auctionManagerProvider, defaultProvider, 2);
        // members gets V1, renderProvider and eventProvider, and groups gets W1 and X1; within
        // each list the order of the adds is kept.
        members = new ArrayList<>(3);
        groups = new ArrayList<>(2);
        members.add(clientConfig.V1);
        groups.add(clientConfig.W1);
        groups.add(clientConfig.X1);
        members.add(this.renderProvider);
        members.add(this.eventProvider);
        this.pipelineProvider = new it1(members, groups);
        factory = new a4.o_2(this.pipelineProvider, 13);
        this.finalAuctionRenderResultProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new qd0(adConfig.i, adConfig.p0, adConfig.W, this.viewProvider, this.adSignalProvider, adConfig.U, 2);
        this.nativeClistProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new in0(adConfig.i, adConfig.p0, this.viewProvider, this.adSignalProvider, adConfig.U, adConfig.p, clientConfig.k, 2);
        this.cookieProvider = factory instanceof at1 ? factory : new at1(factory);
        // nativeClistProvider and cookieProvider, together with defaultProvider, feed four a4.g_2
        // instances that differ only in the trailing int: 14 here, then 15, 13 and 12 for cookie
        // config, loader service and fetch service.
        factory = new a4.g_2(this.nativeClistProvider, defaultProvider, this.cookieProvider, 14);
        this.auctionInterceptorProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new i70(this.timerProvider, adConfig.q, 7);
        this.bannerBoundaryListProvider = factory instanceof at1 ? factory : new at1(factory);
        this.auctionSignalProvider = new i10(this.auctionManagerProvider, defaultProvider, 1);
        // clientConfig and this.clientConfig are the same object at this point because the field
        // is assigned at the top of the constructor. members ends with five entries (Y1, Z1,
        // interceptor, banner boundary, auction signal) and groups with two (a2, b2).
        members = new ArrayList<>(5);
        groups = new ArrayList<>(2);
        members.add(clientConfig.Y1);
        members.add(this.clientConfig.Z1);
        groups.add(this.clientConfig.a2);
        groups.add(this.clientConfig.b2);
        members.add(this.auctionInterceptorProvider);
        members.add(this.bannerBoundaryListProvider);
        members.add(this.auctionSignalProvider);
        this.chainProvider = new it1(members, groups);
        factory = new a4.o_2(this.chainProvider, 12);
        this.finalAuctionResultProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new a4.g_2(this.nativeClistProvider, defaultProvider, this.cookieProvider, 15);
        this.cookieConfigProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new i70(this.timerProvider, this.adConfig.q, 8);
        this.urlBuilderProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new i10(this.timerProvider, this.adConfig.q, 5);
        this.urlListenerProvider = factory instanceof at1 ? factory : new at1(factory);
        members = new ArrayList<>(1);
        groups = new ArrayList<>(1);
        groups.add(this.clientConfig.g2);
        members.add(this.urlListenerProvider);
        this.evstoreProvider = new it1(members, groups);
        factory = new ed0(this.evstoreProvider, this.adSignalProvider, 7);
        // impressionTrackerProvider is in turn the input of requestResultStorageProvider and
        // delayMillisSchedulerProvider, so it must be built before both of them.
        this.impressionTrackerProvider = factory instanceof at1 ? factory : new at1(factory);
        this.requestResultStorageProvider = new ed0(this.impressionTrackerProvider, defaultProvider, 0);
        this.notifierServiceProvider = new i10(this.auctionManagerProvider, defaultProvider, 2);
        factory = new a4.g_2(this.sessionProvider, defaultProvider, this.keyProvider, 4);
        this.cookieManagerProvider = factory instanceof at1 ? factory : new at1(factory);
        // members collects six entries (c2, d2, cookie config, URL builder, request result
        // storage, notifier service) and groups three (e2, f2, cookie manager), as the capacities
        // say.
        members = new ArrayList<>(6);
        groups = new ArrayList<>(3);
        members.add(this.clientConfig.c2);
        members.add(this.clientConfig.d2);
        groups.add(this.clientConfig.e2);
        groups.add(this.clientConfig.f2);
        members.add(this.cookieConfigProvider);
        members.add(this.urlBuilderProvider);
        members.add(this.requestResultStorageProvider);
        members.add(this.notifierServiceProvider);
        groups.add(this.cookieManagerProvider);
        this.auctionRemoteConfigProvider = new it1(members, groups);
        factory = new z80(this.auctionRemoteConfigProvider, 6);
        // cookieMapsProvider is the value that resolve returns, and nativePlistProvider also reads
        // it, so the chain above it must be complete before nativePlistProvider is built.
        this.cookieMapsProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new ed0(this.adSignalProvider, this.adConfig.V, 8);
        this.blistMapsProvider = factory instanceof at1 ? factory : new at1(factory);
        this.listMapsProvider = new i70(this.blistMapsProvider, defaultProvider, 5);
        members = new ArrayList<>(1);
        groups = new ArrayList<>(1);
        groups.add(this.clientConfig.h2);
        members.add(this.listMapsProvider);
        this.signalBlockProvider = new it1(members, groups);
        factory = new z80(this.signalBlockProvider, 12);
        this.signResultProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new ed0(this.timerProvider, this.adConfig.q, 6);
        this.samManagerProvider = factory instanceof at1 ? factory : new at1(factory);
        members = new ArrayList<>(1);
        groups = new ArrayList<>(1);
        groups.add(this.clientConfig.i2);
        members.add(this.samManagerProvider);
        // schedulerProvider leads to firstBannerBuilderProvider, which is the last of the start
        // service's inputs.
        this.schedulerProvider = new it1(members, groups);
        factory = new a4.o_2(this.schedulerProvider, 19);
        this.firstBannerBuilderProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new i10(this.timerProvider, this.adConfig.q, 4);
        this.secondBannerBuilderProvider = factory instanceof at1 ? factory : new at1(factory);
        this.delayMillisSchedulerProvider = new i70(this.impressionTrackerProvider, defaultProvider, 4);
        members = new ArrayList<>(2);
        groups = new ArrayList<>(1);
        groups.add(this.clientConfig.q2);
        members.add(this.secondBannerBuilderProvider);
        members.add(this.delayMillisSchedulerProvider);
        this.mainLifecycleProvider = new it1(members, groups);
        factory = new a4.o_2(this.mainLifecycleProvider, 14);
        this.mediaAdaptersProvider = factory instanceof at1 ? factory : new at1(factory);
        // nativePlistProvider joins adSignalProvider, cookieMapsProvider and
        // mediaAdaptersProvider, and is then read by both nativeLogicProvider and
        // nativeListenerProvider.
        factory = new a4.g_2(this.adSignalProvider, this.cookieMapsProvider, this.mediaAdaptersProvider, 10);
        this.nativePlistProvider = factory instanceof at1 ? factory : new at1(factory);
        this.nativeLogicProvider = new la0(adListener, this.nativePlistProvider);
        factory = new j70(this.pendingRequests, this.signalProvider);
        this.nativeHeaderProvider = factory instanceof at1 ? factory : new at1(factory);
        this.headerBuilderProvider = new ed0(this.auctionManagerProvider, defaultProvider, 3);
        // members gets six entries (j2, k2, l2, p2, native header, header builder) and groups four
        // (m2, n2, o2, native logic).
        members = new ArrayList<>(6);
        groups = new ArrayList<>(4);
        members.add(this.clientConfig.j2);
        members.add(this.clientConfig.k2);
        members.add(this.clientConfig.l2);
        groups.add(this.clientConfig.m2);
        groups.add(this.clientConfig.n2);
        groups.add(this.clientConfig.o2);
        members.add(this.clientConfig.p2);
        groups.add(this.nativeLogicProvider);
        members.add(this.nativeHeaderProvider);
        members.add(this.headerBuilderProvider);
        this.nativeQueuesProvider = new it1(members, groups);
        factory = new z80(this.nativeQueuesProvider, 8);
        this.fullscreenHeaderBuilderProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new a4.o_2(this.finalAuctionRenderResultProvider, 11);
        this.processRequestProvider = factory instanceof at1 ? factory : new at1(factory);
        // processDataProvider uses the same od0 class and the same shared pendingRequests as
        // requestProvider; only the second input and the trailing int (0 instead of 1) differ.
        this.processDataProvider = new od0(this.pendingRequests, this.processRequestProvider, 0);
        factory = new ed0(this.timerProvider, this.adConfig.q, 5);
        this.remoteConfigProvider = factory instanceof at1 ? factory : new at1(factory);
        members = new ArrayList<>(2);
        groups = new ArrayList<>(1);
        groups.add(this.clientConfig.v2);
        members.add(this.processDataProvider);
        members.add(this.remoteConfigProvider);
        this.requestServiceProvider = new it1(members, groups);
        factory = new z80(this.requestServiceProvider, 10);
        this.requestFinishedHandlerProvider = factory instanceof at1 ? factory : new at1(factory);
        // Collections.emptyList() is immutable, so an entry added to this side would throw
        // UnsupportedOperationException; switch it to an ArrayList before adding one.
        members = Collections.emptyList();
        groups = new ArrayList<>(1);
        groups.add(this.clientConfig.w2);
        this.responseBodyParserProvider = new it1(members, groups);
        factory = new aj0(this.responseBodyParserProvider);
        this.renderManagerProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new a4.g_2(this.nativeClistProvider, defaultProvider, this.cookieProvider, 13);
        this.loaderServiceProvider = factory instanceof at1 ? factory : new at1(factory);
        members = new ArrayList<>(1);
        groups = Collections.emptyList();
        members.add(this.loaderServiceProvider);
        this.fullscreenQueuesProvider = new it1(members, groups);
        factory = new z80(this.fullscreenQueuesProvider, 11);
        this.fullscreenListenerProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new ed0(this.timerProvider, this.adConfig.q, 4);
        this.fullscreenTemplateAdsProvider = factory instanceof at1 ? factory : new at1(factory);
        this.athListProvider = new i70(this.auctionManagerProvider, defaultProvider, 6);
        members = new ArrayList<>(2);
        groups = new ArrayList<>(1);
        groups.add(this.clientConfig.x2);
        members.add(this.fullscreenTemplateAdsProvider);
        members.add(this.athListProvider);
        this.fullscreenDatasProvider = new it1(members, groups);
        // fullscreenAlistProvider is stored unwrapped over the it1 and is then combined with
        // fullscreenBlistProvider in the on factory below.
        this.fullscreenAlistProvider = new ve0(this.fullscreenDatasProvider);
        factory = new a4.g_2(this.nativeClistProvider, defaultProvider, this.cookieProvider, 12);
        this.fetchServiceProvider = factory instanceof at1 ? factory : new at1(factory);
        members = new ArrayList<>(1);
        groups = Collections.emptyList();
        members.add(this.fetchServiceProvider);
        this.fullscreenBlistProvider = new it1(members, groups);
        factory = new on(this.fullscreenAlistProvider, this.fullscreenBlistProvider, defaultProvider, this.adConfig.o, 6);
        this.fullscreenClistProvider = factory instanceof at1 ? factory : new at1(factory);
        this.nativeListenerProvider = new j70(adListener, this.nativePlistProvider);
        factory = new a4.g_2(this.sessionProvider, defaultProvider, this.keyProvider, 6);
        this.queueAdapterProvider = factory instanceof at1 ? factory : new at1(factory);
        // This it1 has no members; its three groups are B2, nativeListenerProvider and
        // queueAdapterProvider, and nativeDatasProvider is built from it.
        members = Collections.emptyList();
        groups = new ArrayList<>(3);
        groups.add(this.clientConfig.B2);
        groups.add(this.nativeListenerProvider);
        groups.add(this.queueAdapterProvider);
        this.fullscreenBoundaryListProvider = new it1(members, groups);
        factory = new a4.g_2(this.clientConfig.K, this.fullscreenBoundaryListProvider, this.adSignalProvider, 18);
        this.nativeDatasProvider = factory instanceof at1 ? factory : new at1(factory);
        // userAgentProvider has to exist before configServiceProvider, which takes it together
        // with eventSink; both of them are inputs of the start service.
        factory = new sb0(this.timeoutGuard, this.clientConfig.K, this.adConfig.j, this.adSignalProvider, this.adConfig.x0);
        this.userAgentProvider = factory instanceof at1 ? factory : new at1(factory);
        factory = new wb0(this.eventSink, this.clientConfig.K, this.userAgentProvider);
        this.configServiceProvider = factory instanceof at1 ? factory : new at1(factory);
        members = Collections.emptyList();
        groups = new ArrayList<>(1);
        groups.add(this.clientConfig.C2);
        this.contextHolderProvider = new it1(members, groups);
        factory = new a4.o_2(this.contextHolderProvider, 15);
        this.alistProvider = factory instanceof at1 ? factory : new at1(factory);
        // Seventeen inputs in a fixed order, ranging from both final auction results to
        // firstBannerBuilderProvider. Each provider passed here was assigned above, so this call
        // has to stay after all of them.
        factory = new co0(this.finalAuctionResultProvider, this.finalAuctionRenderResultProvider, this.clientConfig.A2, this.requestFinishedHandlerProvider, this.clientConfig.u2, this.adConfig.q, this.nativeDatasProvider, this.sessionProvider, this.configServiceProvider, this.userAgentProvider, this.adConfig.S, this.alistProvider, this.adConfig.U, this.adConfig.V, this.adConfig.W, this.adConfig.p, this.firstBannerBuilderProvider);
        this.startServiceProvider = factory instanceof at1 ? factory : new at1(factory);
    }

    /**
     * Gets its result from the shared cookieMapsProvider on each call and casts it to ye0; a value
     * of any other type makes the cast throw ClassCastException.
     */
    @Override
    public final ye0 resolve() {
        return (ye0) this.cookieMapsProvider.a();
    }
}
