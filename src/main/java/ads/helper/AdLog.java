/*
 * Verbose logging helpers that write under the tag "Ads", but only when the LogBase level check
 * and the verboseEnabled flag both allow it. Messages longer than 4000 characters are cut into
 * pieces by LogBase's line splitter, and each piece is logged on its own.
 */
package ads.helper;

import android.util.Log;

import ads.LogBase;
import ads.LoggingFlags;
import ads.SplitIterable;

public final class AdLog extends LogBase
{

    public static void logDebug(String message)
    {
        if(isLoggable())
        {
            // long messages are logged in chunks, later ones under a separate tag
            if(message != null && message.length() > 4000)
            {
                // Only the chunk logged while first is still true gets the main tag.
                boolean first = true;
                for(String chunk : (Iterable<String>)(SplitIterable)LogBase.lineSplitter.split(message))
                {
                    if(first)
                        Log.v("Ads", chunk);
                    else
                        Log.v("Ads-cont", chunk);
                    first = false;
                }
            } else
            {
                Log.v("Ads", message);
            }
        }
    }

    public static void logDebugWithThrowable(String message, Throwable throwable)
    {
        if(isLoggable())
            Log.v("Ads", message, throwable);
    }

    public static boolean isLoggable()
    {
        // The level check runs first, so the flag is read only when level 2 is enabled.
        return isLevelEnabled(2) && ((Boolean)LoggingFlags.verboseEnabled.get()).booleanValue();
    }
}
