/*
 * Builds, measures and caches one header view per header id, so positions that share a header
 * reuse a single view. getHeader maps a position to its header id through the StickableSideHeader
 * and returns the cached view for that id. If none is cached, it creates, binds, measures and lays
 * out a view and stores it. invalidate empties the cache so the next getHeader call rebuilds.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.cache

import android.view.View
import android.view.ViewGroup

import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.StickableSideHeader

class StickySideHeaderProviderImpl(stickableSideHeaderHolder: StickableSideHeader<out RecyclerView.ViewHolder>) :
    StickySideHeaderProvider {
  private val mStickableSideHeaderHolder: StickableSideHeader<*> = stickableSideHeaderHolder
  private val mHeaderViews: LongSparseArray<View>

  override fun getHeader(parent: RecyclerView?, position: Int): View? {
    if (position == RecyclerView.NO_POSITION) return null
    val headerId = mStickableSideHeaderHolder.getHeaderId(position)

    // Positions with the same header id share one view, bound to whichever position first created
    // it; with a null parent and nothing cached, the method returns null.
    var header = mHeaderViews[headerId]
    if (header == null && parent != null) {
      // The holder comes from the same adapter, so it is of the type its bind method takes.
      @Suppress("UNCHECKED_CAST")
      val stickableSideHeader = mStickableSideHeaderHolder as StickableSideHeader<RecyclerView.ViewHolder>
      val holder = stickableSideHeader.onCreateHeaderViewHolder(parent)
      stickableSideHeader.onBindHeaderViewHolder(holder, position)
      header = holder.itemView

      if (header.layoutParams == null) {
        header.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      }

      // In UNSPECIFIED mode a WRAP_CONTENT header takes its natural size, while an exact layout
      // size such as 48 px becomes an EXACTLY 48 spec; parent padding is subtracted first.
      val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED)
      val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

      val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight,
          header.layoutParams.width)
      val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom,
          header.layoutParams.height)

      header.measure(childWidth, childHeight)
      header.layout(0, 0, header.measuredWidth, header.measuredHeight)

      mHeaderViews.put(headerId, header)
    }
    return header
  }

  override fun invalidate() {
    mHeaderViews.clear()
  }

  init {
    mHeaderViews = LongSparseArray()
  }
}
