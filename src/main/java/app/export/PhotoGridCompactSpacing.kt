/*
 * Spaces grid cells of a RecyclerView laid out by GridLayoutManager. The first three adapter
 * positions get 4 dp above, every cell gets 4 dp below, and the left inset depends on the cell's
 * span column.
 */
package app.export

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PhotoGridCompactSpacing : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Top margin only for the first row
        if (position < 3) outRect.top = (4 * view.context.resources.displayMetrics.density + 0.5f).toInt()

        // The dp value becomes pixels, rounded half up: at density 2.75, 4 dp gives 11 + 0.5 =
        // 11.5, truncated to 11 px.
        outRect.bottom = (4 * view.context.resources.displayMetrics.density + 0.5f).toInt()
        // The cast requires GridLayoutManager layout params on every child view.
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        // Column 0 gets 4 dp and column 1 gets 2 dp; other columns keep no left inset.
        when (spanIndex) {
            0 -> outRect.left = (4 * view.context.resources.displayMetrics.density + 0.5f).toInt()
            1 -> outRect.left = (2f * view.context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
