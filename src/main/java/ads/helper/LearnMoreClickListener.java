/*
 * Click listener for the Learn More button in ErrorDialogRunnable. It opens a fixed help page URI
 * with the f_2 utility's o method, using the parent dialog's context. The dialog and button
 * arguments are not used.
 */
package ads.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import core.Registry;

public final class LearnMoreClickListener
        implements android.content.DialogInterface.OnClickListener
{

    public final ErrorDialogRunnable parent;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        com.google.android.gms.ads.internal.util.f_2 util = Registry.instance.util;
        Context context = parent.context;
        com.google.android.gms.ads.internal.util.f_2.o(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }

    public LearnMoreClickListener(ErrorDialogRunnable parent)
    {
        this.parent = parent;
    }
}
