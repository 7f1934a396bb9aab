package app.picker.ui;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Wraps a layout whose only referenced view is its root.
 */
public final class PickerRootBinding implements o1.a_2 {
   public final RelativeLayout root;

   public PickerRootBinding(RelativeLayout root) {
      this.root = root;
   }

   @Override
   public View b() {
      // Returns the same view given to the constructor.
      return this.root;
   }
}
