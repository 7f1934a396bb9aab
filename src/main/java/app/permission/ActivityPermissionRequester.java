package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.callback.Callback;

/**
 * Sends permission requests through the host stored in value; kind selects the activity path or
 * the fragment path.
 */
public final class ActivityPermissionRequester extends Callback<Activity> {
   public final int kind;
   public Context context;

   public ActivityPermissionRequester(Activity activity) {
      super(activity);
      this.kind = 0;
      // Kept apart from value so callers get a Context without casting the host.
      this.context = activity;
   }

   @Override
   public void handle(int requestCode, String[] perms) {
      switch (this.kind) {
         case 0:
            ActivityCompat.requestPermissions(this.value, perms, requestCode);
            return;
         default:
            // fragment host: Fragment.requestPermissions fails fast on a fragment not attached to
            // an activity, and queues the request on its fragment manager's permission launcher.
            ((Fragment) (Object) this.value).requestPermissions(perms, requestCode);
            return;
      }
   }
}
