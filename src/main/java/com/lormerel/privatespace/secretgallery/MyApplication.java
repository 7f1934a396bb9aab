/*
 * Sets up the process at start. It registers itself for process-wide lifecycle events, starts
 * mobile ads SDK initialization at most once, sets the ad request configuration and creates the
 * app-open ad loader. It then seeds the database: it adds a Config with a random UUID when none
 * exists, and depending on whether this is the first open, it adds a default album, or locks every
 * existing album, and adds the recycle-bin album with id 99 if absent. On ON_STOP it sets the
 * static showOpenScreen when a password is set, and the next ON_RESUME clears it and opens
 * OpenActivity. The application and the ad loader are held in Kotlin notNull delegates, read and
 * written through Companion.properties.
 */
package com.lormerel.privatespace.secretgallery;

import android.app.Application;
import android.content.Intent;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.vault.Album;
import app.vault.Config;

import app.ads2.AppOpenAdLoader;

import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.ui.splash.OpenActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

import app.export.LockStateChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import com.google.android.gms.ads.RequestConfiguration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import ads.AdExecutors;
import app.ads.AdFlags;
import app.ads.AdLogger;
import app.ads.AdapterCreator;
import app.ads.InitSwitches;

import app.task.ClientRegistry;
import app.task.InitializationCallback;
import app.task.InitializationTask;

import kotlin.reflect.KProperty;

import app.dao.AlbumDao;
import app.dao.ConfigDao;

public final class MyApplication extends Application implements LifecycleEventObserver {
    public static final Companion Companion = new Companion(null);
    /**
     * A notNull delegate throws IllegalStateException when read before a value is set, so the
     * instance is only available once onCreate has stored it.
     */
    public static final ReadWriteProperty<Object, MyApplication> instance = Delegates.INSTANCE.notNull();
    public static final ReadWriteProperty<Object, AppOpenAdLoader> openAppAd = Delegates.INSTANCE.notNull();



    @Override
    public void onCreate() {
        super.onCreate();
        // properties[0] is the instance reference, so this index must match the array order built
        // in Companion.
        instance.setValue(Companion, Companion.properties[0], this);
        // ProcessLifecycleOwner reports the app as a whole moving to the foreground or background,
        // so onStateChanged sees those changes rather than single-activity events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        //初始化移动广告SDK
        w6.AdsInitializationListener listener = w6.AdsInitializationListener.INSTANCE;
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        boolean startInitialization = false;
        // Only a call that finds both isInitializing and isInitialized clear sets
        // startInitialization. So the setup below runs at most once, outside the lock but under
        // settingManagerLock.
        synchronized (settingManager.lock) {
            // Another caller has already started setup, so the listener is only queued to hear the
            // result.
            if (settingManager.isInitializing) {
                settingManager.initializationListeners.add(listener);
            } else if (!settingManager.isInitialized) {
                settingManager.isInitializing = true;
                settingManager.initializationListeners.add(listener);
                startInitialization = true;
            } else {
                settingManager.getInitializationStatus();
            }
        }
        if (startInitialization) {
            synchronized (settingManager.settingManagerLock) {
                try {
                    // ensureClient comes first because the next lines use settingManager.client. A
                    // RemoteException from these calls is logged, and setup goes on with
                    // AdFlags.init.
                    settingManager.ensureClient(this);
                    settingManager.client.setInitializationCallback(new InitializationCallback(settingManager));
                    settingManager.client.setAdapterCreator(new AdapterCreator());
                    Objects.requireNonNull(settingManager.requestConfiguration);
                    Objects.requireNonNull(settingManager.requestConfiguration);
                } catch (RemoteException e) {
                    AdLogger.warnWithCause("MobileAdsSettingManager initialization failed", e);
                }
                // AdFlags.init runs before the branch below because that branch reads
                // AdFlags.INITIALIZE_IN_BACKGROUND.
                AdFlags.init(this);
                // The background executor is chosen when its switch and the flag are both true.
                // The secondary executor needs its own switch plus the same flag. Otherwise
                // initialize runs synchronously on the calling thread, which here is the main
                // thread during onCreate.
                if ((Boolean) InitSwitches.ON_BACKGROUND_THREAD.get()
                        && (Boolean) ClientRegistry.INSTANCE.flags.get(AdFlags.INITIALIZE_IN_BACKGROUND)) {
                    AdLogger.info("Initializing on bg thread");
                    AdExecutors.background.execute(new InitializationTask(settingManager, this, listener, 0));
                } else if ((Boolean) InitSwitches.ON_SECOND_EXECUTOR.get()
                        && (Boolean) ClientRegistry.INSTANCE.flags.get(AdFlags.INITIALIZE_IN_BACKGROUND)) {
                    AdExecutors.secondary.execute(new InitializationTask(settingManager, this, listener, 1));
                } else {
                    AdLogger.info("Initializing on calling thread");
                    settingManager.initialize(this);
                }
            }
        }

        //设置广告请求配置
        List<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = kotlin.collections.CollectionsKt.listOf("");
        // Clearing before addAll leaves testDeviceIds holding exactly the entries of deviceIds,
        // here one.
        testDeviceIds.clear();
        testDeviceIds.addAll(deviceIds);
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, testDeviceIds);
        MobileAdsSettingManager configurationManager = MobileAdsSettingManager.getInstance();
        // The new configuration replaces the old one under settingManagerLock, the lock the setup
        // above holds, so the two never interleave.
        synchronized (configurationManager.settingManagerLock) {
            RequestConfiguration oldConfiguration = configurationManager.requestConfiguration;
            configurationManager.requestConfiguration = requestConfiguration;
            if (configurationManager.client != null) {
                Objects.requireNonNull(oldConfiguration);
            }
        }
        // properties[1] is the openAppAd reference, and the loader is built only after the ads
        // setup above.
        openAppAd.setValue(Companion, Companion.properties[1], new AppOpenAdLoader(MyApplication.this));

        ConfigDao configDao = MyDatabase.Companion.getInstance().getConfigDao();
        List<Config> configs = configDao.getConfigs();
        // Ensures the config table has a row for getConfig to read later in onStateChanged on
        // ON_STOP.
        if (configs.isEmpty()) {
            //没有配置时创建一个带UUID的配置
            Config config = new Config();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            config.setUuid(uuid);
            configDao.insert(config);
        }
        AlbumDao albumDao = MyDatabase.Companion.getInstance().getAlbumDao();
        // Outcomes: a first open with albums present returns, and a first open with none inserts
        // the default album and then the recycle bin. A later open with no albums returns, and
        // otherwise it locks every album and adds the recycle bin only if no album has id 99.
        if (LockStateChecker.INSTANCE.isFirstOpenApp()) {
            // Returning here also skips createRecycleBinAlbum.
            if (!albumDao.getAlbums().isEmpty()) {
                return;
            }
            //没有相册时创建默认相册
            Album album = new Album();
            album.setCover("0");
            album.initial = false;
            String string = getString(R.string.default_album);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.default_album)");
            album.setName(string);
            albumDao.insert(album);
        } else {
            List<Album> albums = albumDao.getAlbums();
            if (albums.isEmpty()) {
                return;
            }
            //检查是否已有回收站相册
            boolean isFirst = true;
            for (Album album : albums) {
                // 99 is the id createRecycleBinAlbum assigns, so a match means a recycle bin
                // already exists.
                if (album.id == 99) {
                    isFirst = false;
                }
                //并且将所有相册设为未解锁
                album.isUnLocked = false;
                albumDao.update(album);
            }

            // For albums with ids 1 and 99, isFirst ends false and nothing is inserted. For ids 1
            // and 2 it stays true and the bin is created, so id 99 is not inserted twice.
            if (!isFirst) {
                return;
            }
        }
        createRecycleBinAlbum();

    }

    /**
     * Inserts the recycle-bin album with the fixed id 99 that onCreate looks for, named from the
     * recycle_bin string resource. onCreate calls it only when no album with that id was found.
     */
    public final void createRecycleBinAlbum() {
        Album album = new Album();
        album.id = 99;
        album.setCover("1");
        album.initial = false;
        String string = getString(R.string.recycle_bin);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recycle_bin)");
        album.setName(string);
        MyDatabase.Companion.getInstance().getAlbumDao().insert(album);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Both parameters are checked non-null first and throw otherwise, and events other than
        // ON_RESUME and ON_STOP are ignored.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_RESUME:
                ToastUtils.log("activityOnResume", "OnLifecycleEvent-ON_RESUME");
                // The flag is consumed once, so one return to the foreground opens OpenActivity
                // one time. It starts false, so a cold start does not open it from here.
                if (showOpenScreen) {
                    showOpenScreen = false;
                    Intent intent = new Intent(MyApplication.this, OpenActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the Application context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

            case ON_STOP:
                ToastUtils.log("activityOnStop", "OnLifecycleEvent-ON_STOP");
                // Read on each process stop: a non-empty password arms showOpenScreen, and an
                // empty one leaves it unchanged.
                Config config = MyDatabase.Companion.getInstance().getConfigDao().getConfig();
                if (config.password.length() > 0) {
                    showOpenScreen = true;
                }
                break;
            default:
                break;
        }
    }


    /** The Companion's getInstance, for Kotlin callers, which cannot reach the Companion field. */
    public static MyApplication getInstance() {
        return Companion.getInstance();
    }

    public static boolean showOpenScreen;   //设置了密码时，回到前台显示OpenActivity

    /**
     * Holds the KProperty references passed to the delegates as their property argument.
     */
    public static final class Companion {
        public static final KProperty[] properties;
        static {
            MutablePropertyReference1Impl instanceProperty = new MutablePropertyReference1Impl(
                    Companion.class, "instance",
                    "getInstance()Lcom/lormerel/privatespace/secretgallery/MyApplication;", 0);
            ReflectionFactory factory = new ReflectionFactory();
            Objects.requireNonNull(factory);
            MutablePropertyReference1Impl openAppAdProperty = new MutablePropertyReference1Impl(
                    Companion.class, "openAppAd",
                    "getOpenAppAd()Lcom/lormerel/privatespace/secretgallery/ui/ad/OpenAppAdManager;", 0);
            Objects.requireNonNull(factory);
            // The order fixes the indices, 0 for instance and 1 for openAppAd, as used in onCreate
            // and getInstance.
            properties = new KProperty[] {instanceProperty, openAppAdProperty};
        }

        public Companion() {
        }

        /**
         * Form taking a marker, used by the static Companion field; it just runs the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker m) {
            this();
        }

        /**
         * Throws IllegalStateException if called before onCreate has stored the application.
         */
        public final MyApplication getInstance() {
            return MyApplication.instance.getValue(this, properties[0]);
        }
    }



}
