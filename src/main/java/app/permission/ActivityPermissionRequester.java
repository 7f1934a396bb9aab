package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.n_2;

import app.callback.Callback;

import java.util.Objects;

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
            z.a_2.c(this.value, perms, requestCode);
            return;
         default:
            // fragment host: queue the request on the fragment manager's permission launcher
            n_2 fragment = (n_2)(Object)this.value;
            // A fragment not attached to an activity cannot request permissions, so the code fails
            // fast here.
            if (fragment.I == null) {
               throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            } else {
               b0_2 fragmentManager = fragment.r();
               if (fragmentManager.y != null) {
                  // The fragment id and request code go at the back of the queue before the
                  // launch, so the result can be sent back to the right fragment.
                  b0_2.k_2 launchInfo = new b0_2.k_2(fragment.u, requestCode);
                  fragmentManager.z.addLast(launchInfo);
                  fragmentManager.y.a(perms, null);
               } else {
                  // Without a launcher the request is dropped; this only checks that the host
                  // field is not null.
                  Objects.requireNonNull(fragmentManager.q);
               }

               return;
            }
      }
   }
}
