package app.permission;

import app.callback.Callback;
import e.h_2;

/**
 * Sends the permission request straight through the component host held in value, with no
 * attachment check.
 */
public final class ComponentPermissionRequester extends Callback<h_2> {
   public ComponentPermissionRequester(h_2 host) {
      super(host);
   }

   @Override
   public void handle(int requestCode, String[] perms) {
      z.a_2.c(this.value, perms, requestCode);
   }
}
