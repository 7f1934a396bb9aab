/*
 * Adds vertical spacing to RecyclerView items: 18dp below every item and an extra 20dp above the
 * item at adapter position 0.
 */
package app.export;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    // Only the first item gets space above it.
    if (parent.getChildAdapterPosition(view) == 0) {
      Context context = view.getContext();
      float density = context.getResources().getDisplayMetrics().density;
      // Converts dp to pixels with rounding. At density 2.75, 20 × 2.75 + 0.5 = 55.5, which
      // truncates to 55px.
      outRect.top = (int) ((20 * density) + 0.5f);
    }

    Context context = view.getContext();
    float density = context.getResources().getDisplayMetrics().density;
    outRect.bottom = (int) ((18 * density) + 0.5f);
  }
}
