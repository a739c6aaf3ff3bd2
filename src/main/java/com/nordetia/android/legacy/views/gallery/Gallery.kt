/*
 * A PagerSnapHelper settles each swipe on one page; when scrolling goes idle, the snapped page's
 * adapter position goes through select, the same path a Selectable adapter's selection takes.
 * select stores the position, then reports currentItemId, which is null for an adapter that is not
 * Selectable.
 */
package com.nordetia.android.legacy.views.gallery

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal gallery that shows one page at a time. The page that settles after a swipe, or that
 * a Selectable adapter selects, becomes the current item, and its id goes to onPageSelectedListener.
 */
class Gallery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), Swipeable {

    var onPageSelectedListener: (String?) -> Unit = {}

    private val snapHelper = PagerSnapHelper()
    private var currentPosition = NO_POSITION

    override val currentItemId: String?
        get() = (adapter as? Selectable)?.getSelectedItemId(currentPosition)

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the final resting page counts; dragging and settling states would report
                // intermediate pages.
                if (newState != SCROLL_STATE_IDLE) return
                val snapped = snapHelper.findSnapView(layoutManager)?.let { getChildAdapterPosition(it) } ?: return
                // Skipping the current position keeps a scroll that ends on the same page from
                // notifying again.
                if (snapped != NO_POSITION && snapped != currentPosition) select(snapped)
            }
        })
    }

    override fun setAdapter(galleryAdapter: GalleryAdapter) = setAdapter(galleryAdapter as Adapter<*>)

    override fun setAdapter(adapter: Adapter<*>?) {
        // After attaching, a Selectable adapter's selections scroll to that page and report it;
        // other adapters get no selection callback.
        super.setAdapter(adapter)
        (adapter as? Selectable)?.onSelectionChangeListener = { position ->
            scrollToPosition(position)
            select(position)
        }
    }

    private fun select(position: Int) {
        currentPosition = position
        onPageSelectedListener(currentItemId)
    }
}
