/*
 * Spaces grid cells of a RecyclerView laid out by GridLayoutManager. The first two adapter
 * positions get 20 dp above, every cell gets 18 dp below, and a left inset is added.
 */
package app.export

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PhotoGridSpacing : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Top margin only for the first row
        if (position < 2) outRect.top = (20 * view.context.resources.displayMetrics.density + 0.5f).toInt()

        outRect.bottom = (18 * view.context.resources.displayMetrics.density + 0.5f).toInt()
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        // At density 3, column 0 gets 48 px and every other column 24 px; the right inset is never
        // set.
        outRect.left = ((if (spanIndex == 0) 16f else 8f) * view.context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
