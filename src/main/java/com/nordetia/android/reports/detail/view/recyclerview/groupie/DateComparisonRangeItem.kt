/*
 * Binds a display-only report-detail picker row for the comparison date range from a
 * DateComparisonRangePickerField view state; no click callback is taken. A full bind sets the
 * hint, end icon, title text and enabled look. When the diff keeps the row but its text or enabled
 * flag changes, the new view state arrives as a payload, and only the title and enabled look are
 * refreshed. Unlike the activity row, the title here is a CharSequence rather than a resource id.
 */
package com.nordetia.android.reports.detail.view.recyclerview.groupie

import com.nordetia.android.R
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.report_detail_date_range_row_item.view.*

class DateComparisonRangeItem(private val viewState: ReportDetailViewState.DateRangeViewState.DateComparisonRangePickerField) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindPicker(viewHolder, viewState)
    }

    // An empty payload list falls back to the full bind through super. Otherwise the first payload
    // is cast to the new view state supplied by getChangePayload.
    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.bind(viewHolder, position, payloads)
        } else {
            val updatedViewState = payloads.first() as ReportDetailViewState.DateRangeViewState.DateComparisonRangePickerField
            bindTitle(viewHolder, updatedViewState.text)
            bindEnabledState(viewHolder, updatedViewState.isEnabled)
        }
    }

    // Any instance of this class counts as the same row, so a new instance updates the old one in
    // place.
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return (other is DateComparisonRangeItem)
    }

    // Reached only after isSameAs matched, so the cast holds. Changes to the hint or icon alone
    // are not detected.
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        val otherDateComparisonRangeItem = other as DateComparisonRangeItem
        return (otherDateComparisonRangeItem.viewState.text == viewState.text
                && otherDateComparisonRangeItem.viewState.isEnabled == viewState.isEnabled)
    }

    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any? {
        return if (newItem is DateComparisonRangeItem) {
            newItem.viewState
        } else {
            null
        }
    }

    override fun getLayout() = R.layout.report_detail_date_range_row_item

    private fun bindPicker(viewHolder: GroupieViewHolder, viewState: ReportDetailViewState.DateRangeViewState.DateComparisonRangePickerField) {
        bindHint(viewHolder, viewState.hint)
        bindEndIcon(viewHolder, viewState.icon)
        bindTitle(viewHolder, viewState.text)
        bindEnabledState(viewHolder, viewState.isEnabled)
    }

    // Shows the icon without attaching any listener. bindEnabledState later clears the icon
    // listener in every state.
    private fun bindEndIcon(viewHolder: GroupieViewHolder, icon : Int) {
        viewHolder.containerView.title_container.setEndIconDrawable(icon)
        viewHolder.containerView.title_container.setEndIconVisible(true)
    }

    private fun bindHint(viewHolder: GroupieViewHolder, hint : Int) {
        viewHolder.containerView.title_container.hint = viewHolder.containerView.resources.getString(hint)
    }

    private fun bindTitle(viewHolder: GroupieViewHolder, title : CharSequence) {
        viewHolder.containerView.title_view.setText(title)
    }

    // Disabled containers drop to 0.4 alpha. The end icon listener is cleared whether the row is
    // enabled or not, so the icon never reacts to taps.
    private fun bindEnabledState(viewHolder: GroupieViewHolder, isEnabled : Boolean) {
        viewHolder.containerView.title_view.isEnabled = viewState.isEnabled
        viewHolder.containerView.title_container.alpha = if (isEnabled) 1.0f else 0.4f
        viewHolder.containerView.title_container.setEndIconOnClickListener (null)
    }

}
