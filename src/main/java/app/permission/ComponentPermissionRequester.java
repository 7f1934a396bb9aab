/*
 * Keeps an AppCompatActivity as the callback value; handle asks ActivityCompat to request the
 * given permissions on it, tagged with requestCode.
 */
package app.permission;

import app.callback.Callback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public final class ComponentPermissionRequester extends Callback<AppCompatActivity> {
   public ComponentPermissionRequester(AppCompatActivity host) {
      super(host);
   }

   @Override
   public void handle(int requestCode, String[] perms) {
      ActivityCompat.requestPermissions(this.value, perms, requestCode);
   }
}
