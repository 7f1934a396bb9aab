/*
 * Raw-typed contract that launches the Intent given as input and wraps the result code and
 * returned Intent in an ActivityResult.
 */
package activity.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class IntentResultContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must already be an Intent, or this cast throws ClassCastException.
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
