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

/**
 * One callable for six jobs; the constructor used fixes type, and call() casts first and second to
 * match it.
 */
public final class ComputeTask implements Callable
{

    public final Object first;

    public final int type;

    public final Object second;

    public ComputeTask(ClickSignalsSource client, String s)
    {
        type = 1;
        first = client;
        second = s;
    }

    public ComputeTask(LoadTask loadTask, ReportBuilder reportBuilder)
    {
        type = 3;
        first = loadTask;
        second = reportBuilder;
    }

    public ComputeTask(MeasurementService service, String s)
    {
        type = 4;
        first = service;
        second = s;
    }

    /**
     * Here and for the cache, the argument order is swapped, so first holds the String or Context.
     */
    public ComputeTask(MeasurementBinder binder, String s)
    {
        type = 5;
        second = binder;
        first = s;
    }

    public ComputeTask(SignalsCache cache, Context context)
    {
        type = 2;
        second = cache;
        first = context;
    }

    public ComputeTask(Context context, Context context1)
    {
        type = 0;
        first = context;
        second = context1;
    }

    @Override
    public final Object call()
    {
        // Any type not listed below falls to the default case, which expects a MeasurementBinder
        // in second.
        switch(type) {
        case 0: // '\0'
        {
            Context context = (Context)first;
            Context fallbackContext = (Context)second;
            int i;
            SharedPreferences sharedpreferences;
            // A null context means reading the fallback context's own preferences; i records which
            // store was chosen.
            if(context != null)
            {
                AdLog.logDebug("Attempting to read user agent from Google Play Services.");
                sharedpreferences = context.getSharedPreferences("admob_user_agent", 0);
                i = 0;
            } else
            {
                AdLog.logDebug("Attempting to read user agent from local cache.");
                sharedpreferences = fallbackContext.getSharedPreferences("admob_user_agent", 0);
                i = 1;
            }
            // A missing key and a stored empty string both count as absent.
            String userAgent = sharedpreferences.getString("user_agent", "");
            if(TextUtils.isEmpty(userAgent))
            {
                AdLog.logDebug("Reading user agent from WebSettings");
                userAgent = WebSettings.getDefaultUserAgent(fallbackContext);
                // only the local cache is written back
                if(i != 0)
                {
                    sharedpreferences.edit().putString("user_agent", userAgent).apply();
                    AdLog.logDebug("Persisting user agent.");
                }
            }
            return userAgent;
        }

        case 1: // '\001'
            return ((ClickSignalsSource)first).getClickSignals((String)second);

        case 2: // '\002'
        {
            SignalsCacheEntry entry = (SignalsCacheEntry)((WeakHashMap)((SignalsCache)second).entries).get((Context)first);
            SignalsInfo signals;
            // An entry stays fresh while timestamp plus TTL is not past the clock, e.g. 1000 + 500
            // still holds at 1500.
            if(entry != null && (Long)SignalsFlags.cacheTtlMillis.get() + entry.timestamp >= Registry.instance.clock.currentTimeMillis())
                signals = new SignalsBuilder((Context)first, entry.signals).build();
            else
                signals = new SignalsBuilder((Context)first).build();
            ((WeakHashMap)((SignalsCache)second).entries).put((Context)first, new SignalsCacheEntry(signals));
            return signals;
        }

        case 3: // '\003'
        {
            LoadTask loadTask = (LoadTask)first;
            ReportBuilder reportBuilder = (ReportBuilder)second;
            // The result flag is set before the report is sent.
            loadTask.result.set(Boolean.TRUE);
            Reporter reporter = loadTask.reporter;
            reportBuilder.setSuccess(true);
            reporter.report(reportBuilder.build());
            return null;
        }

        case 4: // '\004'
        {
            MeasurementService service = (MeasurementService)first;
            String s = (String)second;
            MeasurementStore store = service.manager.storage;
            // Throws before any lookup if the store is not initialized.
            ComponentChecks.checkInitialized(store);
            AppInfo appInfo = store.getAppInfo(s);
            HashMap hashmap = new HashMap();
            hashmap.put("platform", "android");
            hashmap.put("package_name", s);
            ((com.google.android.gms.measurement.internal.e_2)service.owner).g.l();
            hashmap.put("gmp_version", Long.valueOf(68000L));
            // Without app info the map holds only platform, package name and version.
            if(appInfo != null)
            {
                String version = appInfo.getAppVersion();
                // A null version is left out rather than stored as null.
                if(version != null)
                    hashmap.put("app_version", version);
                hashmap.put("app_version_int", appInfo.getAppVersionCode());
                hashmap.put("dynamite_version", appInfo.getDynamiteVersion());
            }
            return hashmap;
        }

        default:
        {
            ((MeasurementBinder)second).manager.ensureReady();
            MeasurementStore store = ((MeasurementBinder)second).manager.storage;
            ComponentChecks.checkInitialized(store);
            return store.loadAppData((String)first);
        }
        }
    }
}
