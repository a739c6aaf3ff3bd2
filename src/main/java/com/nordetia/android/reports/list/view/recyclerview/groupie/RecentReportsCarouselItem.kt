/*
 * Groupie row that hosts the recent-reports RecyclerView. Each full bind attaches the adapter,
 * layout manager and decoration passed in from outside. Any two carousel items are the same row
 * but never have the same content. Every list update therefore sends a payload, and that payload
 * makes the bound row scroll its inner list back to position 0 instead of rebinding it.
 */
package com.nordetia.android.reports.list.view.recyclerview.groupie

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class RecentReportsCarouselItem(
    private val carouselAdapter: RecyclerView.Adapter<GroupieViewHolder>,
    private val carouselLayoutManager: RecyclerView.LayoutManager,
    private val carouselDecoration: RecyclerView.ItemDecoration
): Item() {

    /**
     * Called on a full bind; the decoration is taken off before it is added, so spacing does not
     * stack if the same holder is rebound.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<RecyclerView>(R.id.recent_reports_recycler_view)
            .apply {
                layoutManager = carouselLayoutManager
                adapter = carouselAdapter
                removeItemDecoration(carouselDecoration)
                addItemDecoration(carouselDecoration)
            }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) super.bind(viewHolder, position, payloads)
        else carouselLayoutManager.scrollToPosition(0)
    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean = other is RecentReportsCarouselItem

    /**
     * The value itself is never read; any non-empty payload only triggers the scroll in the
     * three-argument bind.
     */
    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any = true

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean = false

    override fun getLayout(): Int = R.layout.reports_list_recent_reports_row_item
}
