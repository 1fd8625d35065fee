package co.pelderia.news.entries

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts gap pixels around the cards: on both sides, above the first one and below each one.
 */
class EntriesAdapterDecoration(
    private val gap: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = gap
        outRect.right = gap
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) gap else 0
        outRect.bottom = gap
    }
}
