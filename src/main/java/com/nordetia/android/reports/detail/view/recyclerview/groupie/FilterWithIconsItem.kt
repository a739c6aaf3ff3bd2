/*
 * Binds a filter row with icon previews to a FilterSimpleItemWithIconsView, for the
 * SocialNetworks, Profiles and MessageTypes filters. The full bind sets the title, subtitle, up to
 * three selected icons with a count of the rest, the enabled state and a click callback carrying
 * the filter type. On a diff, getChangePayload passes the new view state to the payload bind,
 * which refreshes everything but the title in place.
 */
package com.nordetia.android.reports.detail.view.recyclerview.groupie

import com.nordetia.android.R
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemWithIconsView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FilterWithIconsItem(
    private val viewState: ReportDetailViewState.Filter.FilterWithIcons,
    private val onClick: (filterType: ReportFilter) -> Unit
) : Item() {

    override fun getLayout(): Int {
        return R.layout.report_detail_filter_with_icons_row_item
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView.findViewById<FilterSimpleItemWithIconsView>(R.id.container_view)
         view.setTitle(viewState.title)
         // An empty subtitle is still set here, clearing any old one.
         view.setSubTitle(viewState.subTitle)
        // Up to three icons are shown; the last argument is the count of the remaining ones
        view.setIcons(
            viewState.selectedIconResIds.getOrNull(0),
            viewState.selectedIconResIds.getOrNull(1),
            viewState.selectedIconResIds.getOrNull(2),
            if(viewState.selectedIconResIds.size > 3) viewState.selectedIconResIds.size - 3 else 0
        )

        view.setEnabled(viewState.isEnabled)
        view.setOnClickListener { onClick.invoke(viewState.filterType) }
    }

    /**
     * The payload is the new view state from getChangePayload. Subtitle, enabled state and click
     * target come from it, while the icons are read from this item's own viewState.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.bind(viewHolder, position, payloads)
        } else {
            val payload = payloads.first() as ReportDetailViewState.Filter
            val view = viewHolder.containerView.findViewById<FilterSimpleItemWithIconsView>(R.id.container_view)

            view.setSubTitle(payload.subTitle)
            view.setEnabled(payload.isEnabled)
            // With five icon ids, the first three are passed and 2 is given as the remaining
            // count. With two ids, the third slot is null and the count is 0.
            view.setIcons(
                viewState.selectedIconResIds.getOrNull(0),
                viewState.selectedIconResIds.getOrNull(1),
                viewState.selectedIconResIds.getOrNull(2),
                if(viewState.selectedIconResIds.size > 3) viewState.selectedIconResIds.size - 3 else 0
            )
            view.setOnClickListener {
                onClick.invoke(payload.filterType)
            }
        }
    }

    /**
     * Rows count as the same only when both filter types are the same one of SocialNetworks,
     * Profiles or MessageTypes. Other filter types never match.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is FilterWithIconsItem &&
            ((viewState.filterType is ReportFilter.SocialNetworks && other.viewState.filterType is ReportFilter.SocialNetworks) ||
                (viewState.filterType is ReportFilter.Profiles && other.viewState.filterType is ReportFilter.Profiles) ||
                (viewState.filterType is ReportFilter.MessageTypes && other.viewState.filterType is ReportFilter.MessageTypes))
    }

    /**
     * Title and icons are not compared, so a change to them alone does not count as new content.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        other as FilterWithIconsItem
        return other.viewState.filterType == viewState.filterType &&
            other.viewState.subTitle == viewState.subTitle &&
            other.viewState.isEnabled == viewState.isEnabled
    }

    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any {
        newItem as FilterWithIconsItem
        return newItem.viewState
    }
}
