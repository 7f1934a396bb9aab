/*
 * Runnable that builds and shows an alert dialog with the stored message, titled "Error" or
 * "Info". With neutralOnly set it shows only a Dismiss button. Otherwise it shows a Learn More
 * button, handled by LearnMoreClickListener using this object's context, and a Dismiss button.
 */
package ads.helper;

import android.app.AlertDialog;
import android.content.Context;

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

        builder.setTitle(isError ? "Error" : "Info");

        if (neutralOnly)
        {
           builder.setNeutralButton("Dismiss", null);
        } else
        {
        	builder.setPositiveButton("Learn More", new LearnMoreClickListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }

    public ErrorDialogRunnable(Context context, String message, boolean isError, boolean neutralOnly)
    {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }
}
