/*
 * Status callback that passes each non-null status message, with the stored Context and two true
 * flags, to the a_2 utility's e method; it ignores a null status.
 */
package ads.helper;

import android.content.Context;

import task.StatusCallback;
import task.StatusInfo;

public final class AdInfoHandler extends StatusCallback
{

	public final com.google.android.gms.ads.internal.util.a_2 adUtil;
    public final Context context;

    public AdInfoHandler(com.google.android.gms.ads.internal.util.a_2 util, Context context)
    {
        adUtil = util;
        this.context = context;
    }

    @Override
    public final void onStatus(StatusInfo info)
    {
        if (info == null)
        {
            return;
        } else
        {
            adUtil.e(context, info.message, true, true);
            return;
        }
    }
}
