/*
 * Binds one filter row of a report detail list to a FilterSimpleItemView, showing title, subtitle
 * and enabled state, and reports taps with the row's ReportFilter. When the list is diffed,
 * isSameAs matches rows by the kind of filter and hasSameContentAs compares filter, subtitle and
 * enabled state. getChangePayload then hands the new view state to the payload bind, which updates
 * the view in place instead of rebinding it fully.
 */
package com.nordetia.android.reports.detail.view.recyclerview.groupie

import com.nordetia.android.R
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FilterItem(
    private val viewState: ReportDetailViewState.Filter,
    private val onClick: (filterType: ReportFilter) -> Unit
) : Item() {

    override fun getLayout(): Int {
        return R.layout.report_detail_filter_item_row_item
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView.findViewById<FilterSimpleItemView>(R.id.container_view)
        view.setTitle(viewState.title)

        // An empty subtitle clears whatever subtitle the view already shows, so a recycled view
        // does not keep an old one.
        if(viewState.subTitle.isNotEmpty()) {
            view.setSubTitle(viewState.subTitle)
        } else {
            view.setSubTitle("")
        }

        view.setEnabled(viewState.isEnabled)

        view.setOnClickListener {
            onClick.invoke(viewState.filterType)
        }
    }

    /**
     * A non-empty payload list holds the new view state from getChangePayload. Only the subtitle,
     * enabled state and click target are refreshed, so the title set by the full bind stays.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.bind(viewHolder, position, payloads)
        } else {
            val payload = payloads.first() as ReportDetailViewState.Filter
            val view = viewHolder.containerView.findViewById<FilterSimpleItemView>(R.id.container_view)

            if(payload.subTitle.isNotEmpty()) {
                view.setSubTitle(payload.subTitle)
            } else {
                view.setSubTitle("")
            }

            view.setEnabled(payload.isEnabled)
            view.setOnClickListener {
                onClick.invoke(payload.filterType)
            }
        }
    }

    /**
     * Rows count as the same only when both filter types are the same one of ContentTypes,
     * PostTypes, Tags or TeamMembers. Any other filter type never matches, even against itself.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is FilterItem &&
            ((viewState.filterType is ReportFilter.ContentTypes && other.viewState.filterType is ReportFilter.ContentTypes) ||
                (viewState.filterType is ReportFilter.PostTypes && other.viewState.filterType is ReportFilter.PostTypes) ||
                (viewState.filterType is ReportFilter.Tags && other.viewState.filterType is ReportFilter.Tags) ||
                (viewState.filterType is ReportFilter.TeamMembers && other.viewState.filterType is ReportFilter.TeamMembers))
    }

    /**
     * The title is not compared, so a change to the title alone is not treated as new content.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        other as FilterItem
        return other.viewState.filterType == viewState.filterType &&
            other.viewState.subTitle == viewState.subTitle &&
            other.viewState.isEnabled == viewState.isEnabled
    }

    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any {
        newItem as FilterItem
        return newItem.viewState
    }
}
