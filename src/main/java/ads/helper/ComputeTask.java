/*
 * Callable that holds six different background computations. The constructor chooses one by
 * setting type, and call() casts first and second back to the types that constructor stored. Type
 * 0 finds a user agent string, 1 fetches click signals, 2 builds signals through a cache keyed by
 * Context, 3 marks a load task done and reports success, 4 gathers app metadata into a map, and
 * the default branch, set only by type 5, loads stored app data.
 */
package ads.helper;

import measurement.AppInfo;
import measurement.ComponentChecks;
import measurement.MeasurementBinder;
import measurement.MeasurementService;
import measurement.MeasurementStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import ads.LoadTask;
import ads.ReportBuilder;
import ads.Reporter;
import ads.SignalsBuilder;
import ads.SignalsCache;
import ads.SignalsCacheEntry;
import ads.SignalsFlags;
import ads.SignalsInfo;
import core.Registry;
import signals.ClickSignalsSource;

public final class ComputeTask implements Callable
{

    /**
     * The meaning depends on type: for types 2 and 5 this holds the Context or app id, and second
     * holds the owning object, the reverse of the other constructors.
     */
    public final Object first;

    public final int type;

    public final Object second;

    public ComputeTask(ClickSignalsSource client, String request)
    {
        type = 1;
        first = client;
        second = request;
    }

    public ComputeTask(LoadTask loadTask, ReportBuilder reportBuilder)
    {
        type = 3;
        first = loadTask;
        second = reportBuilder;
    }

    public ComputeTask(MeasurementService service, String packageName)
    {
        type = 4;
        first = service;
        second = packageName;
    }

    /**
     * The binder goes into second and the id into first, and the default branch of call() reads
     * them in that order.
     */
    public ComputeTask(MeasurementBinder binder, String appId)
    {
        type = 5;
        second = binder;
        first = appId;
    }

    public ComputeTask(SignalsCache cache, Context context)
    {
        type = 2;
        second = cache;
        first = context;
    }

    /**
     * fallbackContext is needed whenever context is null, or whenever the stored user agent turns
     * out to be empty, because it then supplies the WebSettings default.
     */
    public ComputeTask(Context context, Context fallbackContext)
    {
        type = 0;
        first = context;
        second = fallbackContext;
    }

    @Override
    public final Object call()
    {
        switch(type) {
        case 0:
        {
            Context context = (Context)first;
            Context fallbackContext = (Context)second;
            boolean fromLocalCache;
            SharedPreferences preferences;
            // A null context means reading the fallback context's own preferences; fromLocalCache
            // records which store was chosen.
            if(context != null)
            {
                AdLog.logDebug("Attempting to read user agent from Google Play Services.");
                preferences = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                fromLocalCache = false;
            } else
            {
                AdLog.logDebug("Attempting to read user agent from local cache.");
                preferences = fallbackContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                fromLocalCache = true;
            }
            String userAgent = preferences.getString("user_agent", "");
            // A missing key returns the empty default, so a missing entry and an empty entry both
            // take the WebSettings path.
            if(TextUtils.isEmpty(userAgent))
            {
                AdLog.logDebug("Reading user agent from WebSettings");
                userAgent = WebSettings.getDefaultUserAgent(fallbackContext);
                // only the local cache is written back
                if(fromLocalCache)
                {
                    preferences.edit().putString("user_agent", userAgent).apply();
                    AdLog.logDebug("Persisting user agent.");
                }
            }
            return userAgent;
        }

        case 1:
            return ((ClickSignalsSource)first).getClickSignals((String)second);

        case 2:
        {
            // entries is a WeakHashMap keyed by Context, so a cached entry lasts only as long as
            // its Context is still reachable elsewhere.
            SignalsCacheEntry entry = (SignalsCacheEntry)((WeakHashMap)((SignalsCache)second).entries).get((Context)first);
            SignalsInfo signals;
            // A cached entry is reused only while it is within the TTL flag. For example, with a
            // TTL of 60000 ms and an entry stamped at 1000, it is reused until the clock passes
            // 61000; after that the signals are built from scratch.
            if(entry != null && (Long)SignalsFlags.cacheTtlMillis.get() + entry.timestamp >= Registry.instance.clock.currentTimeMillis())
                signals = new SignalsBuilder((Context)first, entry.signals).build();
            else
                signals = new SignalsBuilder((Context)first).build();
            ((WeakHashMap)((SignalsCache)second).entries).put((Context)first, new SignalsCacheEntry(signals));
            // Whether or not the cache was used, the entry written just above replaces the one for
            // this Context.
            return signals;
        }

        case 3:
        {
            LoadTask loadTask = (LoadTask)first;
            ReportBuilder reportBuilder = (ReportBuilder)second;
            // The result is set to TRUE before the success report is built and sent.
            loadTask.result.set(Boolean.TRUE);
            Reporter reporter = loadTask.reporter;
            reportBuilder.setSuccess(true);
            reporter.report(reportBuilder.build());
            return null;
        }

        case 4:
        {
            MeasurementService service = (MeasurementService)first;
            String packageName = (String)second;
            MeasurementStore store = service.manager.storage;
            // The store must pass its initialization check before app info is read from it.
            ComponentChecks.checkInitialized(store);
            AppInfo appInfo = store.getAppInfo(packageName);
            HashMap info = new HashMap();
            info.put("platform", "android");
            info.put("package_name", packageName);
            ((com.google.android.gms.measurement.internal.e_2)service.owner).g.l();
            info.put("gmp_version", Long.valueOf(68000L));
            // With no stored app info, the map holds only platform, package_name and gmp_version;
            // app_version is also left out when it is null.
            if(appInfo != null)
            {
                String version = appInfo.getAppVersion();
                if(version != null)
                    info.put("app_version", version);
                info.put("app_version_int", appInfo.getAppVersionCode());
                info.put("dynamite_version", appInfo.getDynamiteVersion());
            }
            return info;
        }

        default:
        {
            ((MeasurementBinder)second).manager.ensureReady();
            // The manager is made ready before its storage is read and checked.
            MeasurementStore store = ((MeasurementBinder)second).manager.storage;
            ComponentChecks.checkInitialized(store);
            return store.loadAppData((String)first);
        }
        }
    }
}
