package activity.result;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        // The default supplies no synchronous result, so createIntent and parseResult carry a
        // subclass's behavior.
        return null;
    }

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
