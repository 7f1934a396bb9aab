package app.picker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The three panels and two texts are separate fields, so callers can show, hide or fill each part
 * on its own.
 */
public final class PickerFolderBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout bottomPanel;
   public final ImageView image;
   public final LinearLayout leftPanel;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final LinearLayout rightPanel;
   public final LinearLayout root;

   public PickerFolderBinding(LinearLayout root, ImageView image, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout bottomPanel, TextView primaryText, TextView secondaryText) {
      this.root = root;
      this.image = image;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.bottomPanel = bottomPanel;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   @Override
   public View getRoot() {
      // The root contains the panels and texts, so attaching it brings them all along.
      return this.root;
   }
}
