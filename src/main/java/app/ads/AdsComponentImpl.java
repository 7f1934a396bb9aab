/*
 * Builds a graph of Provider objects in its constructor, combining AppComponent and AppModule
 * inputs, the adapter factory and InterceptorModule into listener sets, dispatchers and a
 * renderer, and then serves results from that graph. Each provider is made from values assigned
 * before it, and the limiter, pool and queue created here are shared by every provider given them.
 * newSession pulls values from several providers and factory fields to assemble a fresh AdSession
 * per call. eventEmitter, lifecycle and renderer each call get on one provider near the end of the
 * graph.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AdsComponentImpl extends AdsComponent {
    /**
     * Source of most inputs wired below, such as executor, contextHolder and settingsHolder.
     * newSession also reads its listenerProvider and clientFactory directly.
     */
    public final AppComponent adsConfig;
    /**
     * Supplies context, deviceInfo and the listener fields placed into the SetProviders.
     * newSession also reads its coreModule clock and interceptors, analytics, analyticsBuilder and
     * context.
     */
    public final AppModule appModule;
    /**
     * Created here with 2 and shared by three providers: sourceK and sourceJj (LimitedProvider)
     * and sourceJb (LimiterBoundProvider).
     */
    public final w2.Limiter limiter;
    /**
     * Used both through AdapterOptionsProvider, AdapterStateProvider and AdapterInfoProvider and
     * directly in newSession, which reads its r, s and t fields and calls d().
     */
    public final com.google.android.gms.internal.ads.a1_2 factory;
    /**
     * Feeds every Module* provider, the WrappedProvider at sourceIm and the CompositeProvider at
     * sourceJf, and supplies cache, parser and interceptorsFor to newSession.
     */
    public final InterceptorModule provider;
    /**
     * Only maxRetries() is read from it, once per newSession call.
     */
    public final w3.RetryPolicy logger;
    /**
     * Created with 3 and used only by sourceJI.
     */
    public final v2.ObjectPool pool;
    /**
     * Created with 3 and used only by sourceJH, which is itself an input to sourceJI.
     */
    public final w2.WorkQueue queue;
    /**
     * sourceI through sourceJS are assigned in declaration order. newSession reads sourceT,
     * sourceJh, sourceU, sourceIh, sourceIl, sourceJx and sourceJD, and the accessors read
     * sourceIg, sourceJS and sourceJM. No other provider field is read outside this constructor.
     */
    public final Provider sourceI;
    public final Provider sourceJ;
    public final Provider sourceK;
    public final Provider sourceL;
    public final Provider sourceM;
    public final Provider sourceN;
    public final Provider sourceO;
    public final Provider sourceP;
    public final Provider sourceQ;
    public final Provider sourceR;
    public final Provider sourceS;
    public final Provider sourceT;
    public final Provider sourceU;
    public final Provider sourceV;
    public final Provider sourceW;
    public final Provider sourceX;
    public final Provider sourceY;
    public final Provider sourceZ;
    public final Provider sourceA;
    public final Provider sourceB;
    public final Provider sourceC;
    public final Provider sourceD;
    public final Provider sourceE;
    public final Provider sourceF;
    public final Provider sourceG;
    public final Provider sourceH;
    public final Provider sourceIa;
    public final Provider sourceIb;
    public final Provider sourceIc;
    public final Provider sourceId;
    public final Provider sourceIe;
    public final Provider sourceIf;
    public final Provider sourceIg;
    public final Provider sourceIh;
    public final Provider sourceIi;
    public final Provider sourceIj;
    public final Provider sourceIk;
    public final Provider sourceIl;
    public final Provider sourceIm;
    public final Provider sourceIn;
    public final Provider sourceIo;
    public final Provider sourceIp;
    public final Provider sourceIq;
    public final Provider sourceIr;
    public final Provider sourceIs;
    public final Provider sourceIt;
    public final Provider sourceIu;
    public final Provider sourceIv;
    public final Provider sourceIw;
    public final Provider sourceIx;
    public final Provider sourceIy;
    public final Provider sourceIz;
    public final Provider sourceJa;
    public final Provider sourceJb;
    public final Provider sourceJc;
    public final Provider sourceJd;
    public final Provider sourceJe;
    public final Provider sourceJf;
    public final Provider sourceJg;
    public final Provider sourceJh;
    public final Provider sourceJi;
    public final Provider sourceJj;
    public final Provider sourceJk;
    public final Provider sourceJl;
    public final Provider sourceJm;
    public final Provider sourceJn;
    public final Provider sourceJo;
    public final Provider sourceJp;
    public final Provider sourceJq;
    public final Provider sourceJr;
    public final Provider sourceJs;
    public final Provider sourceJt;
    public final Provider sourceJu;
    public final Provider sourceJv;
    public final Provider sourceJw;
    public final Provider sourceJx;
    public final Provider sourceJy;
    public final Provider sourceJz;
    public final Provider sourceJA;
    public final Provider sourceJB;
    public final Provider sourceJC;
    public final Provider sourceJD;
    public final Provider sourceJE;
    public final Provider sourceJF;
    public final Provider sourceJG;
    public final Provider sourceJH;
    public final Provider sourceJI;
    public final Provider sourceJJ;
    public final Provider sourceJK;
    public final Provider sourceJL;
    public final Provider sourceJM;
    public final Provider sourceJN;
    public final Provider sourceJO;
    public final Provider sourceJP;
    public final Provider sourceJQ;
    public final Provider sourceJR;
    public final Provider sourceJS;

    public AdsComponentImpl(AppComponent adsConfig, AppModule appModule, com.google.android.gms.internal.ads.a1_2 adapterFactory,
                            InterceptorModule provider, w3.RetryPolicy logger) {
        this.adsConfig = adsConfig;
        this.appModule = appModule;
        this.limiter = new w2.Limiter(2);
        this.factory = adapterFactory;
        this.provider = provider;
        this.logger = logger;
        this.pool = new v2.ObjectPool(3);
        this.queue = new w2.WorkQueue(3);

        // Built first because many later providers take it, among them sourceJ, sourceM, sourceN,
        // sourceY, sourceB, sourceD, sourceE, sourceIh, sourceJd and sourceJH. It is stored
        // without the CachedProvider test.
        this.sourceI = new AdapterOptionsProvider(adapterFactory);
        // Each created provider is wrapped in a caching provider unless it already is one.
        Provider created = new a4.TripleProvider(appModule.context, this.sourceI, adsConfig.pollingProvider, 17);
        Object unset = CachedProvider.UNSET;
        this.sourceJ = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // The same sourceJ and limiter are used again by sourceJb, so sourceK and sourceJb both
        // reach sourceJ through the one shared limiter.
        created = new LimitedProvider(this.limiter, this.sourceJ, 1);
        this.sourceK = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // sourceL is read by sourceP and sourceQ.
        created = new SwitchProvider(adsConfig.cursorProvider, 4);
        this.sourceL = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new a4.IndexedProvider(this.sourceI, 8);
        this.sourceM = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // Because these fields are final, a line reading this.sourceX must come after the line
        // that assigns it, or the class will not compile. That fixes the order of the steps, for
        // example sourceM before sourceN, and sourceN before sourceO and sourceP.
        created = new QuadProvider(this.sourceI, adsConfig.settingsHolder, this.sourceM, MappingProviders.INSTANCE, 1);
        this.sourceN = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new PairProvider(adsConfig.contextHolder, this.sourceN, 3);
        this.sourceO = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new a4.TripleProvider(this.sourceN, this.sourceL, ExecutorProviders.INSTANCE, 3);
        this.sourceP = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // sourceQ gathers sourceL, sourceO and sourceP with adsConfig inputs. It is reused by
        // sourceR, sourceIe and sourceJE, three separate TripleProviders over sourceQ and sourceM
        // that differ only in the trailing integer (5, 4, 6), and by RendererProvider.
        created = new QuintProvider(this.sourceL, this.sourceO, adsConfig.executor, this.sourceP, adsConfig.httpClientProvider, 1);
        this.sourceQ = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new a4.TripleProvider(this.sourceQ, SchedulerProviders.INSTANCE, this.sourceM, 5);
        this.sourceR = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        int defaultCapacity = SetProvider.DEFAULT_CAPACITY;
        // Each SetProvider call takes two lists. In every call, appModule fields with singular
        // names go in the first list and plural ones in the second, while providers built here go
        // in either. Capacities match the number of adds, for example six and three for
        // sourceList3 and targetList3, but an ArrayList grows if more are added.
        ArrayList sourceList = new ArrayList(1);
        ArrayList targetList = new ArrayList(3);
        targetList.add(appModule.primaryLoggingListeners);
        targetList.add(appModule.secondaryLoggingListeners);

        sourceList.add(sourceK);
        targetList.add(sourceR);

        // sourceS is stored without the CachedProvider test, like every SetProvider in this
        // constructor. The test is applied one step later, here to sourceT.
        this.sourceS = new SetProvider(sourceList, targetList);
        // sourceT is read in newSession as the LoggingDispatcher and is also the input of
        // sourceJN, whose chain ends in sourceJS.
        created = new SwitchProvider(sourceS, 7);
        this.sourceT = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // A shared instance goes through the same test, so sourceU is either that instance or a
        // CachedProvider around it. It feeds sourceV, sourceG, sourceH, sourceIq, sourceIy,
        // sourceJk and sourceJu, and newSession reads it again.
        created = StateProviders.INSTANCE;
        this.sourceU = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new DualProvider(sourceU, adsConfig.executor, 3);
        this.sourceV = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // sourceW and sourceX are built straight from the adapter factory without the
        // CachedProvider test. sourceW feeds sourceB, sourceD and sourceE; sourceX feeds sourceY.
        this.sourceW = new AdapterStateProvider(adapterFactory);
        this.sourceX = new AdapterInfoProvider(adapterFactory);

        created = new QuintProvider(adsConfig.resourceProvider, adsConfig.dispatchProvider, sourceI, sourceX, appModule.deviceInfo, 12);
        this.sourceY = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceZ = new ModuleCacheProvider(provider);
        this.sourceA = new ModuleParserProvider(provider);

        // sourceB takes fourteen inputs, so sourceW, sourceI, sourceY, sourceZ and sourceA must
        // already be assigned. It is then paired with SchedulerProviders.INSTANCE five times, as
        // sourceC, sourceId, sourceIr, sourceJc and sourceJv, and each of these goes into a
        // different SetProvider.
        created = new PipelineProvider(adsConfig.contextHolder, SchedulerProviders.INSTANCE, adsConfig.executor, adsConfig.scheduledExecutor, sourceW, sourceI,
                                   appModule.requestOptions, sourceY, sourceZ, sourceA, adsConfig.loggerProvider, appModule.sdkOptions, adsConfig.pingProvider,
                                   appModule.deviceInfo);
        this.sourceB = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        this.sourceC = new LinkedProvider(sourceB, SchedulerProviders.INSTANCE, 2);
        created = new ContextSourceProvider(adsConfig.contextHolder, adsConfig.hashProvider, adsConfig.listenerProvider, sourceW, sourceI,
                                                                adsConfig.resourceProvider, 2);
        this.sourceD = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new ClientSourceProvider(adsConfig.contextHolder, adsConfig.hashProvider, sourceW, sourceI, adsConfig.resourceProvider,
                            adsConfig.clientFactory, appModule.versionInfo, 2);
        this.sourceE = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // sourceD and sourceE are combined four times with trailing integers 15, 14, 13 and 12,
        // giving sourceF, sourceIp, sourceJq and sourceJB. These are separate instances that end
        // in the event, impression, sourceJs and sourceJC sets respectively.
        created = new a4.TripleProvider(sourceD, SchedulerProviders.INSTANCE, sourceE, 15);
        this.sourceF = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new PairProvider(sourceU, adsConfig.executor, 8);
        this.sourceG = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // sourceH and sourceV come from the same inputs with different trailing integers (5 and 3)
        // and end in different sets, sourceIa and sourceIn.
        created = new DualProvider(sourceU, this.adsConfig.executor, 5);
        this.sourceH = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        ArrayList sourceList2 = new ArrayList(1);
        ArrayList targetList2 = new ArrayList(1);
        targetList2.add(this.appModule.trackingListeners);
        sourceList2.add(sourceH);
        this.sourceIa = new SetProvider(sourceList2, targetList2);

        // One set feeds another here: sourceIa's result reaches the event set sourceIf through
        // sourceIb and then sourceIc.
        created = new LinkedProvider(sourceIa, sourceI, 7);
        this.sourceIb = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceIc = new LinkedProvider(sourceIb, SchedulerProviders.INSTANCE, 0);
        this.sourceId = new DualProvider(sourceB, SchedulerProviders.INSTANCE, 2);
        created = new a4.TripleProvider(sourceQ, SchedulerProviders.INSTANCE, sourceM, 4);
        this.sourceIe = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        ArrayList sourceList3 = new ArrayList(6);
        ArrayList targetList3 = new ArrayList(3);
        sourceList3.add(this.appModule.primaryEventListener);
        sourceList3.add(this.appModule.secondaryEventListener);
        targetList3.add(this.appModule.primaryEventListeners);
        targetList3.add(this.appModule.secondaryEventListeners);
        sourceList3.add(sourceF);
        sourceList3.add(sourceG);
        sourceList3.add(sourceIc);
        sourceList3.add(sourceId);
        targetList3.add(sourceIe);
        // The event set sourceIf leads to sourceIg, which is both returned by eventEmitter and
        // passed into sourceIh.
        this.sourceIf = new SetProvider(sourceList3, targetList3);
        created = new SwitchProvider(sourceIf, 6);
        this.sourceIg = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // sourceIh is shared by sourceIi, sourceJr and sourceJw, and newSession reads it for
        // interceptorsFor. It must be assigned before sourceIi just below.
        created = new QuadProvider(sourceIg, sourceI, this.adsConfig.scheduledExecutor, SchedulerProviders.INSTANCE, 5);
        this.sourceIh = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceIi = new ModuleSwitchProvider(provider, sourceIh, 2);
        this.sourceIj = new ModuleContextProvider(provider, this.adsConfig.contextHolder, this.appModule.adSettings);
        this.sourceIk = new ModuleConfigProvider(provider);

        // sourceIl is read in newSession through wrapConfig and is also wrapped by sourceIm, which
        // joins the render set sourceIn.
        created = new QuintProvider(sourceIj, this.adsConfig.contextHolder, this.adsConfig.cookieProvider, sourceIk, ClockProviders.INSTANCE, 3);
        this.sourceIl = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceIm = new WrappedProvider(provider, sourceIl, SchedulerProviders.INSTANCE);

        ArrayList sourceList4 = new ArrayList(4);
        ArrayList targetList4 = new ArrayList(3);
        sourceList4.add(this.appModule.renderListener);
        targetList4.add(this.appModule.primaryRenderListeners);
        targetList4.add(this.appModule.secondaryRenderListeners);
        sourceList4.add(sourceV);
        sourceList4.add(sourceC);
        targetList4.add(sourceIi);
        sourceList4.add(sourceIm);
        this.sourceIn = new SetProvider(sourceList4, targetList4);
        // sourceIo is used twice: as an input to RendererProvider, and, through sourceJi and the
        // limiter-bound sourceJj, as a member of the load set sourceJm.
        created = new a4.IndexedProvider(sourceIn, 13);
        this.sourceIo = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new a4.TripleProvider(sourceD, SchedulerProviders.INSTANCE, sourceE, 14);
        this.sourceIp = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new PairProvider(this.sourceU, this.adsConfig.executor, 7);
        this.sourceIq = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceIr = new DualProvider(sourceB, SchedulerProviders.INSTANCE, 1);

        ArrayList sourceList5 = new ArrayList(5);
        ArrayList targetList5 = new ArrayList(2);
        sourceList5.add(this.appModule.primaryImpressionListener);
        sourceList5.add(this.appModule.secondaryImpressionListener);
        targetList5.add(this.appModule.primaryImpressionListeners);
        targetList5.add(this.appModule.secondaryImpressionListeners);
        sourceList5.add(sourceIp);
        sourceList5.add(sourceIq);
        sourceList5.add(sourceIr);
        this.sourceIs = new SetProvider(sourceList5, targetList5);
        created = new a4.IndexedProvider(sourceIs, 12);
        this.sourceIt = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new LinkedProvider(this.sourceI, this.adsConfig.dispatchProvider, 8);
        this.sourceIu = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceIv = new PairProvider(sourceIu, SchedulerProviders.INSTANCE, 5);

        ArrayList sourceList6 = new ArrayList(1);
        ArrayList targetList6 = new ArrayList(1);
        targetList6.add(this.appModule.metadataListeners);
        sourceList6.add(sourceIv);
        this.sourceIw = new SetProvider(sourceList6, targetList6);

        created = new SwitchProvider(sourceIw, 12);
        this.sourceIx = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new LinkedProvider(this.sourceU, this.adsConfig.executor, 6);
        this.sourceIy = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        ArrayList sourceList7 = new ArrayList(1);
        ArrayList targetList7 = new ArrayList(1);
        targetList7.add(this.appModule.appEventListeners);
        sourceList7.add(sourceIy);
        this.sourceIz = new SetProvider(sourceList7, targetList7);

        created = new a4.IndexedProvider(sourceIz, 19);
        this.sourceJa = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // This is the second consumer of the shared limiter and sourceJ, next to sourceK.
        created = new LimiterBoundProvider(this.limiter, sourceJ);
        this.sourceJb = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceJc = new LinkedProvider(sourceB, SchedulerProviders.INSTANCE, 3);

        // sourceJd feeds two module providers, both built with trailing integer 1: sourceJe goes
        // into the accessibility set and sourceJl into the load set.
        created = new QuintProvider(this.adsConfig.contextHolder, sourceA, this.sourceI, this.adsConfig.settingsHolder, ClockProviders.INSTANCE, 2);
        this.sourceJd = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceJe = new ModuleSwitchProvider(provider, sourceJd, 1);
        this.sourceJf = new CompositeProvider(provider, this.appModule.context, this.adsConfig.settingsHolder, this.sourceI, this.appModule.adSettings);

        ArrayList sourceList8 = new ArrayList(8);
        ArrayList targetList8 = new ArrayList(3);
        // The four singular accessibility listeners plus sourceJb, sourceJc, sourceJe and sourceJf
        // make the eight first-list entries. The three plural fields form the second list.
        sourceList8.add(this.appModule.primaryAccessibilityListener);
        sourceList8.add(this.appModule.secondaryAccessibilityListener);
        sourceList8.add(this.appModule.tertiaryAccessibilityListener);
        targetList8.add(this.appModule.primaryAccessibilityListeners);
        targetList8.add(this.appModule.secondaryAccessibilityListeners);
        targetList8.add(this.appModule.tertiaryAccessibilityListeners);
        sourceList8.add(this.appModule.quaternaryAccessibilityListener);
        sourceList8.add(sourceJb);
        sourceList8.add(sourceJc);
        sourceList8.add(sourceJe);
        sourceList8.add(sourceJf);
        this.sourceJg = new SetProvider(sourceList8, targetList8);
        created = new SwitchProvider(sourceJg, 8);
        this.sourceJh = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new a4.IndexedProvider(sourceIo, 11);
        this.sourceJi = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceJj = new LimitedProvider(this.limiter, this.sourceJi, 0);
        created = new LinkedProvider(this.sourceU, this.adsConfig.executor, 5);
        this.sourceJk = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceJl = new ModuleSelectProvider(provider, sourceJd, 1);

        ArrayList sourceList9 = new ArrayList(3);
        ArrayList targetList9 = new ArrayList(1);
        targetList9.add(this.appModule.loadListeners);
        sourceList9.add(sourceJj);
        sourceList9.add(sourceJk);
        sourceList9.add(sourceJl);
        this.sourceJm = new SetProvider(sourceList9, targetList9);
        created = new SwitchProvider(sourceJm, 10);
        this.sourceJn = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // The first list is empty, so appModule.adapterListeners is sourceJo's only entry.
        List emptySources = Collections.emptyList();
        ArrayList adapterTargets = new ArrayList(1);
        adapterTargets.add(this.appModule.adapterListeners);
        this.sourceJo = new SetProvider(emptySources, adapterTargets);
        created = new SetWrapperProvider(this.sourceJo);
        this.sourceJp = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new a4.TripleProvider(sourceD, SchedulerProviders.INSTANCE, sourceE, 13);
        this.sourceJq = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceJr = new ModuleBindProvider(provider, sourceIh, 1);

        ArrayList sourceList10 = new ArrayList(1);
        ArrayList targetList10 = new ArrayList(1);
        sourceList10.add(sourceJq);
        targetList10.add(sourceJr);
        this.sourceJs = new SetProvider(sourceList10, targetList10);

        created = new SwitchProvider(sourceJs, 11);
        this.sourceJt = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new LinkedProvider(this.sourceU, this.adsConfig.executor, 4);
        this.sourceJu = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceJv = new PairProvider(sourceB, SchedulerProviders.INSTANCE, 6);
        this.sourceJw = new ModuleBindProvider(provider, sourceIh, 0);
        // sourceJx is reused three ways: by sourceJy in the video set, by sourceJP in the sourceJQ
        // set, and in newSession through wrapDeviceState.
        created = new DualProvider(this.adsConfig.contextHolder, this.appModule.deviceInfo, 22);
        this.sourceJx = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceJy = new ModuleSwitchProvider(provider, sourceJx, 0);

        ArrayList sourceList11 = new ArrayList(3);
        ArrayList targetList11 = new ArrayList(2);
        targetList11.add(this.appModule.videoListeners);
        sourceList11.add(sourceJu);
        sourceList11.add(sourceJv);
        targetList11.add(sourceJw);
        sourceList11.add(sourceJy);
        this.sourceJz = new SetProvider(sourceList11, targetList11);

        // Stored without the CachedProvider test. It feeds sourceJD, whose value newSession passes
        // to AdSession as the EventLogger.
        this.sourceJA = new VideoListenerProvider(sourceJz);
        created = new a4.TripleProvider(sourceD, SchedulerProviders.INSTANCE, sourceE, 12);
        this.sourceJB = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        ArrayList sourceList12 = new ArrayList(1);
        // sourceJC has only sourceJB in its first list and an empty second list.
        List targetList12 = Collections.emptyList();
        sourceList12.add(sourceJB);
        this.sourceJC = new SetProvider(sourceList12, targetList12);

        created = new QuadProvider(sourceJA, sourceJC, SchedulerProviders.INSTANCE, this.adsConfig.scheduledExecutor, 6);
        this.sourceJD = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new a4.TripleProvider(this.sourceQ, SchedulerProviders.INSTANCE, this.sourceM, 6);
        this.sourceJE = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        // Here the empty list is the first argument, and statusListeners with sourceJE form the
        // second, the same positions as in sourceJo.
        List targetList13 = Collections.emptyList();
        ArrayList sourceList13 = new ArrayList(2);
        sourceList13.add(this.appModule.statusListeners);
        sourceList13.add(sourceJE);
        this.sourceJF = new SetProvider(targetList13, sourceList13);

        created = new a4.TripleProvider(this.appModule.context, sourceJF, this.sourceI, 18);
        this.sourceJG = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // sourceJH carries the queue, and sourceJI carries the pool and wraps sourceJH. Both go
        // into RendererProvider.
        created = new CompositeProvider(this.queue, this.appModule.context, this.adsConfig.settingsHolder, this.sourceI, this.adsConfig.queueProvider);
        this.sourceJH = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new WrappedProvider(this.pool, this.appModule.context, sourceJH);
        this.sourceJI = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        this.sourceJJ = new ModuleSelectProvider(provider, this.adsConfig.executor, 2);

        ArrayList sourceList14 = new ArrayList(1);
        ArrayList targetList14 = new ArrayList(1);
        targetList14.add(this.appModule.rewardListeners);
        sourceList14.add(sourceJJ);
        this.sourceJK = new SetProvider(sourceList14, targetList14);

        created = new a4.IndexedProvider(sourceJK, 15);
        this.sourceJL = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // Takes seventeen positional inputs, so sourceIt, sourceIo, sourceJn, sourceJG, sourceQ,
        // sourceJI, sourceJH, sourceJL and sourceJa must all be assigned before this line.
        // renderer() returns sourceJM's get result.
        created = new RendererProvider(sourceIt, sourceIo, this.appModule.layoutOptions, this.sourceJn, this.appModule.displayOptions,
                                       this.adsConfig.executor, sourceJG, this.sourceQ, sourceJI, sourceJH, this.adsConfig.loggerProvider,
                                       sourceJL, this.adsConfig.resourceProvider, this.adsConfig.dispatchProvider,
                                       this.adsConfig.listenerProvider, this.adsConfig.clientFactory, sourceJa);
        this.sourceJM = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        // This is the second consumer of sourceT. Its chain runs through sourceJO, sourceJQ and
        // sourceJR and ends in sourceJS together with sourceJn.
        created = new SwitchProvider(sourceT, 14);
        this.sourceJN = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;

        this.sourceJO = new a4.IndexedProvider(sourceJN, 20);
        this.sourceJP = new ModuleSelectProvider(provider, sourceJx, 0);

        ArrayList sourceList15 = new ArrayList(1);
        ArrayList targetList15 = new ArrayList(1);
        targetList15.add(sourceJO);
        sourceList15.add(sourceJP);
        this.sourceJQ = new SetProvider(sourceList15, targetList15);

        created = new a4.IndexedProvider(sourceJQ, 18);
        this.sourceJR = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // Assigned last because it needs both sourceJn and sourceJR; lifecycle() returns its get
        // result.
        created = new PairProvider(this.sourceJn, sourceJR, 9);
        this.sourceJS = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
    }

    @Override
    public final AdSession newSession() {
        // Each call builds a new SyncRunnable, AnalyticsReporter, StorageInterceptor,
        // ProductDetailsLoader and InterceptorChain. factory.r and factory.s are each read and
        // null-checked twice. requireNonNull throws NullPointerException with this message, so a
        // null field stops the build at that step.
        TaskExecutor taskExecutor = (TaskExecutor) this.factory.r;
        java.util.Objects.requireNonNull(taskExecutor, "Cannot return null from a non-@Nullable @Provides method");

        Scheduler scheduler = (Scheduler) this.factory.s;
        java.util.Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");

        // Provider results are cast to the needed type, and a provider yielding another type
        // throws ClassCastException here.
        LoggingDispatcher logging =
                (LoggingDispatcher) this.sourceT
                        .get();

        AccessibilityDispatcher accessibility =
                (AccessibilityDispatcher) this.sourceJh.get();

        Clock clock = this.appModule.coreModule.clock;

        Scheduler interceptorScheduler = (Scheduler) this.factory.s;
        java.util.Objects.requireNonNull(interceptorScheduler, "Cannot return null from a non-@Nullable @Provides method");

        // appId is read without a null check and reaches AnalyticsReporter as is.
        String appId = (String) this.factory.t;

        Analytics analytics = (Analytics) this.appModule.analytics.get();
        // d() is called again on every newSession call.
        NetworkReporter networkReporter = this.factory.d();

        AnalyticsReporter context1 = new AnalyticsReporter(interceptorScheduler, appId, analytics, networkReporter);

        com.google.android.gms.internal.ads.p2_2 context2 = (com.google.android.gms.internal.ads.p2_2) this.sourceU.get();

        int initialSize = com.google.android.gms.internal.ads.w6_2.s;
        // builder1 receives the core interceptors through i, then one AnalyticsInterceptor through
        // h. The result of j is what StorageInterceptor receives.
        com.google.android.gms.internal.ads.v6_2 builder1 = new com.google.android.gms.internal.ads.v6_2(2);

        builder1.i(this.appModule.coreModule.interceptors);

        AnalyticsBuilder analyticsBuilder = (AnalyticsBuilder) this.appModule.analyticsBuilder.get();
        Formatter formatter = Formatters.INSTANCE;
        java.util.Objects.requireNonNull(formatter, "Cannot return null from a non-@Nullable @Provides method");

        builder1.h(new AnalyticsInterceptor(analyticsBuilder, formatter));

        com.google.android.gms.internal.ads.w6_2 walletInterceptors = builder1.j();

        StorageInterceptor storageInterceptor = new StorageInterceptor(walletInterceptors);

        app.task.SyncRunnable syncRunnable =
                new app.task.SyncRunnable(
                        taskExecutor,
                        scheduler,
                        logging,
                        accessibility,
                        clock,
                        context1,
                        context2,
                        storageInterceptor
                );

        Context context = (Context) this.appModule.context.get();

        com.google.android.gms.internal.ads.z1_2 cache = this.provider.cache;

        int maxRetries = this.logger.maxRetries();

        MarketplaceListener marketplaceListener = (MarketplaceListener) this.adsConfig.listenerProvider.get();

        TaskExecutor taskExecutor2 = (TaskExecutor) this.factory.r;
        java.util.Objects.requireNonNull(taskExecutor2, "Cannot return null from a non-@Nullable @Provides method");

        ClientFactory clientFactory = (ClientFactory) this.adsConfig.clientFactory.get();

        ProductDetailsLoader productDetailsLoader = new ProductDetailsLoader(marketplaceListener, taskExecutor2, clientFactory);

        ResponseParser parser = this.provider.parser;
        java.util.Objects.requireNonNull(parser, "Cannot return null from a non-@Nullable @Provides method");

        com.google.android.gms.internal.ads.v6_2 builder2 = new com.google.android.gms.internal.ads.v6_2(3);

        // interceptorsFor gets sourceIh's value, and a null set from it throws before builder2 is
        // used.
        Set interceptorSet1 =
                this.provider.interceptorsFor(
                        (InterceptorConfig) this.sourceIh.get());
        java.util.Objects.requireNonNull(interceptorSet1, "Cannot return null from a non-@Nullable @Provides method");
        builder2.i(interceptorSet1);

        // Then sourceIl's value through wrapConfig and sourceJx's value through wrapDeviceState
        // are added with h, before j builds the collection for InterceptorChain.
        builder2.h(
                InterceptorModule.wrapConfig(
                        (com.google.android.gms.internal.ads.u2_2) this.sourceIl.get()));
        builder2.h(
                InterceptorModule.wrapDeviceState(
                        (DeviceState) this.sourceJx.get()));

        com.google.android.gms.internal.ads.w6_2 discoveringInterceptors = builder2.j();

        InterceptorChain interceptor = new InterceptorChain(discoveringInterceptors);

        // This local logger shadows the RetryPolicy field of the same name. maxRetries was already
        // read from the field above, so from here on logger in this method means the EventLogger.
        EventLogger logger = (EventLogger) this.sourceJD.get();

        return new AdSession(
                syncRunnable,
                context,
                cache,
                maxRetries,
                productDetailsLoader,
                parser,
                interceptor,
                logger);
    }

    /**
     * Each call goes to sourceIg.get(), the SwitchProvider over sourceIf wrapped by the
     * CachedProvider test. Whether repeated calls see one object depends on that provider.
     */
    @Override
    public final AdEventEmitter eventEmitter() {
        return (AdEventEmitter) sourceIg.get();
    }

    /**
     * Delegates to sourceJS, the last provider built, made from sourceJn and sourceJR.
     */
    @Override
    public final AdLifecycle lifecycle() {
        return (AdLifecycle) sourceJS.get();
    }

    /**
     * Delegates to sourceJM, the RendererProvider result.
     */
    @Override
    public final AdRenderer renderer() {
        return (AdRenderer) sourceJM.get();
    }
}
