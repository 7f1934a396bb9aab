/*
 * Message handler bound to a Looper that adds error handling around the base class's message
 * processing. A failure in processMessage may be reported through CrashReporter, and it is then
 * always rethrown, so the caller still sees it. An Exception in handleMessage is passed with a
 * label to c1_2.d(...).a and is not rethrown, so the handler keeps running.
 */
package ads.helper;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.n1_2;

import ads.BaseHandler;
import ads.CrashFlags;
import core.Registry;
import crash.CrashReporter;

public final class AdHandler extends BaseHandler
{

    public AdHandler(Looper looper)
    {
        super(looper);
    }

    @Override
    public final void processMessage(Message message)
    {
        try
        {
            super.processMessage(message);
            return;
        }
        catch (Throwable throwable)
        {
            com.google.android.gms.ads.internal.util.f_2 util = Registry.instance.util;
            Context context = Registry.instance.environment.e;
            // Reporting needs a Context; without one the throwable is rethrown without being
            // reported.
            if (context != null)
            {
                boolean flag;
                // If the flag cannot be read yet, the IllegalStateException counts as false, so a
                // failure here never replaces the original throwable.
                try
                {
                    flag = ((Boolean)CrashFlags.reportHandlerCrashes.get()).booleanValue();
                }
                catch (IllegalStateException e)
                {
                    flag = false;
                }
                if (flag)
                {
                    CrashReporter.report(context, throwable);
                }
            }
            // Reached whether or not the throwable was reported.
            throw throwable;
        }
    }

    @Override
    public final void handleMessage(Message message)
    {
        try
        {
            super.handleMessage(message);
            return;
        }
        catch (Exception exception)
        {
            n1_2 environment = Registry.instance.environment;
            // Only Exception is caught, so Errors still propagate; after this call the method
            // returns normally.
            com.google.android.gms.internal.ads.c1_2.d(environment.e, environment.f).a(exception, "AdMobHandler.handleMessage");
        }
    }
}
