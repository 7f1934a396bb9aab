package ads.helper;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds and shows an alert; it must run where a dialog can be created for the context.
 */
public final class ErrorDialogRunnable implements Runnable
{

    public final Context context;

    public final String message;

    public final boolean isError;

    public final boolean neutralOnly;

    @Override
    public final void run()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);

        String s = isError ? "Error" : "Info";
        builder.setTitle(s);

        // neutralOnly gives one Dismiss button; otherwise Learn More plus Dismiss.
        if (neutralOnly)
        {
           s = "Dismiss";
           builder.setNeutralButton(s, null);
        } else
        {
        	builder.setPositiveButton("Learn More", new LearnMoreClickListener(this));
            s = "Dismiss";
            builder.setNegativeButton(s, null);
        }
        builder.create().show();
    }

    public ErrorDialogRunnable(Context context, String s, boolean flag, boolean flag1)
    {
        this.context = context;
        message = s;
        isError = flag;
        neutralOnly = flag1;
    }
}
