package ads.helper;

import android.util.Log;

import ads.LogBase;
import ads.LoggingFlags;
import ads.SplitIterable;

public final class AdLog extends LogBase
{

    public static void logDebug(String s)
    {
        if(isLoggable())
        {
            // long messages are logged in chunks, later ones under a separate tag
            if(s != null && s.length() > 4000)
            {
                boolean first = true;
                for(String chunk : (Iterable<String>)(SplitIterable)LogBase.lineSplitter.split(s))
                {
                    if(first)
                        Log.v("Ads", chunk);
                    else
                        Log.v("Ads-cont", chunk);
                    first = false;
                }
            } else
            {
                Log.v("Ads", s);
            }
        }
    }

    public static void logDebugWithThrowable(String s, Throwable throwable)
    {
        if(isLoggable())
            Log.v("Ads", s, throwable);
    }

    /**
     * Both log level 2 and the verbose flag must be on.
     */
    public static boolean isLoggable()
    {
        return isLevelEnabled(2) && ((Boolean)LoggingFlags.verboseEnabled.get()).booleanValue();
    }
}
