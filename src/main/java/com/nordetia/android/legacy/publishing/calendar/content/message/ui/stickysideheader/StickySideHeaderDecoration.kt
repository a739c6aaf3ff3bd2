/*
 * Reserves a left gutter on each stickable row and draws group headers into it. getItemOffsets
 * sizes the gutter from the header that StickySideHeaderProvider returns for the row. onDrawOver
 * walks the laid-out children in child order and draws a header wherever the header id changes.
 * The first of those headers is clamped between the top padding and the next group's first row.
 * adapterPosition is used by every pass and filters out rows without a usable position.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.cache.StickySideHeaderProvider
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.util.DimensionCalculator

/**
 * Draws each group's header (rows sharing a header id) beside the group's rows, on their left. The
 * header of the group at the top sticks there while the group scrolls, until the next group's
 * header pushes it up. Rows of other adapters in a concatenated list get no header and no room.
 */
class StickySideHeaderDecoration(
    private val headerProvider: StickySideHeaderProvider,
    private val stickableSideHeader: StickableSideHeader<out RecyclerView.ViewHolder>,
    private val dimensionCalculator: DimensionCalculator = DimensionCalculator(),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (!stickableSideHeader.isItemViewStickable(view)) return
        val position = adapterPosition(parent, view)
        if (position == RecyclerView.NO_POSITION) return
        val header = headerProvider.getHeader(parent, position) ?: return
        // The gutter is the header view's current width plus its left and right margins. A row
        // whose header is null gets no extra space.
        outRect.left = dimensionCalculator.getWidthWithMargins(header)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // Id of the last stickable child handled. A run of children that share an id draws only
        // one header.
        var previousHeaderId: Long? = null
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!stickableSideHeader.isItemViewStickable(child)) continue
            val position = adapterPosition(parent, child)
            if (position == RecyclerView.NO_POSITION) continue
            val headerId = stickableSideHeader.getHeaderId(position)
            if (headerId == previousHeaderId) continue
            // True only for the first stickable child with a valid position, which belongs to the
            // group at the top.
            val isFirstShown = previousHeaderId == null
            // Updated before the header lookup, so a group whose header is null still counts as
            // handled.
            previousHeaderId = headerId
            val header = headerProvider.getHeader(parent, position) ?: continue
            val margins = Rect()
            dimensionCalculator.initMargins(margins, header)
            var top = child.top + margins.top
            if (isFirstShown) {
                // The top group's header sticks to the top edge, and is pushed up by the first row
                // of the next group.
                top = maxOf(top, parent.paddingTop + margins.top)
                // Example: paddingTop 0, top margin 8, bottom margin 4, header height 60 and
                // child.top -40. top becomes max(-32, 8) = 8. If the next group's first row is at
                // 50, top becomes min(8, 50 - 60 - 4) = -14, so the header slides up.
                val nextGroupTop = nextGroupTop(parent, index, headerId)
                if (nextGroupTop != null) {
                    top = minOf(top, nextGroupTop - header.height - margins.bottom)
                }
            }
            // Each header is placed from the list's left padding, not from the row's left edge, so
            // it lands in the gutter that getItemOffsets reserved.
            val left = parent.paddingLeft + margins.left
            canvas.save()
            // Clipping to the padded area stops a header that was pushed up from drawing into the
            // top padding.
            canvas.clipRect(parent.paddingLeft, parent.paddingTop, parent.width - parent.paddingRight, parent.height - parent.paddingBottom)
            canvas.translate(left.toFloat(), top.toFloat())
            header.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Scans the children after fromIndex and returns the top of the first stickable one whose
     * header id differs. Returns null when none is laid out.
     */
    private fun nextGroupTop(parent: RecyclerView, fromIndex: Int, headerId: Long): Int? {
        for (index in fromIndex + 1 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!stickableSideHeader.isItemViewStickable(child)) continue
            val position = adapterPosition(parent, child)
            if (position == RecyclerView.NO_POSITION) continue
            if (stickableSideHeader.getHeaderId(position) != headerId) return child.top
        }
        return null
    }

    private fun adapterPosition(parent: RecyclerView, view: View): Int {
        val position = parent.getChildViewHolder(view)?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
        // Positions outside 0 until getAdapterCount(), including NO_POSITION (-1), come back as
        // NO_POSITION, and every caller skips those rows.
        return if (position in 0 until stickableSideHeader.getAdapterCount()) position else RecyclerView.NO_POSITION
    }
}
