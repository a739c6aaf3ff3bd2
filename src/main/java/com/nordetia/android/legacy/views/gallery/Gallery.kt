package com.nordetia.android.legacy.views.gallery

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal pager of frames, one page at a time. A page counts as selected when scrolling settles
 * on it, or when the adapter asks for it; onPageSelectedListener gets its position.
 */
class Gallery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), Swipeable {

    var onPageSelectedListener: (Int) -> Unit = {}

    private val snapHelper = PagerSnapHelper()
    private var selectedPosition = NO_POSITION

    override val currentItemId: String?
        get() = (adapter as? Selectable)?.getSelectedItemId(selectedPosition)

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val page = layoutManager?.let { snapHelper.findSnapView(it) } ?: return
                    select(getChildAdapterPosition(page))
                }
            }
        })
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        selectedPosition = NO_POSITION
        (adapter as? Selectable)?.onSelectionChangeListener = { position ->
            smoothScrollToPosition(position)
            select(position)
        }
    }

    override fun setAdapter(galleryAdapter: GalleryAdapter) {
        setAdapter(galleryAdapter as Adapter<*>)
    }

    private fun select(position: Int) {
        if (position == NO_POSITION || position == selectedPosition || position >= (adapter?.itemCount ?: 0)) {
            return
        }
        selectedPosition = position
        onPageSelectedListener(position)
    }
}
