/*
 * Binds a report-detail picker row for the selected date range from a DateSelectedRangePickerField
 * view state and a no-argument click callback. Both the title and the end icon call the callback
 * only while the row is enabled; disabling clears both listeners. A full bind sets the hint, icon,
 * title, enabled look and listeners. When the diff keeps the row but its text or enabled flag
 * changes, getChangePayload passes the new view state, and the payload bind refreshes title, icon,
 * enabled look and title listener, leaving the hint untouched.
 */
package com.nordetia.android.reports.detail.view.recyclerview.groupie

import com.nordetia.android.R
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.report_detail_date_range_row_item.view.*

class DateSelectedRangeItem(private val viewState : ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField,
    private val onClick : () -> Unit) : Item() {

    // The null listener in the disabled branch matters because a recycled view may still hold a
    // listener from an earlier enabled bind.
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindPicker(viewHolder, viewState)
        bindEnabledState(viewHolder, viewState.isEnabled)
        if (viewState.isEnabled) {
            viewHolder.containerView.title_view.setOnClickListener { onClick() }
        } else {
            viewHolder.containerView.title_view.setOnClickListener(null)
        }
    }

    // An empty payload list leads to the full bind through super. Otherwise the first payload is
    // the view state from getChangePayload.
    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.bind(viewHolder, position, payloads)
        } else {
            val updatedViewState = payloads.first() as ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField
            bindTitle(viewHolder, updatedViewState.text)
            bindEndIcon(viewHolder, updatedViewState.icon, updatedViewState.isEnabled)
            bindEnabledState(viewHolder, updatedViewState.isEnabled)
            // Repeats the full bind's listener rule, so a row switched from enabled to disabled by
            // a payload loses its click handler and the reverse regains it.
            if (updatedViewState.isEnabled) {
                viewHolder.containerView.title_view.setOnClickListener { onClick() }
            } else {
                viewHolder.containerView.title_view.setOnClickListener (null)
            }
        }
    }

    // Every instance of this class matches, so a new one updates the existing row instead of
    // replacing it.
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return (other is DateSelectedRangeItem)
    }

    // Called only after isSameAs matched. Only text and enabled flag are compared; for example, a
    // new icon with the same text and flag yields no payload.
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        val otherDateSelectedRangeItem = other as DateSelectedRangeItem
        return (otherDateSelectedRangeItem.viewState.text == viewState.text
                && otherDateSelectedRangeItem.viewState.isEnabled == viewState.isEnabled)
    }

    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any? {
        return if (newItem is DateSelectedRangeItem) {
            newItem.viewState
        } else {
            null
        }
    }

    override fun getLayout() = R.layout.report_detail_date_range_row_item

    private fun bindPicker(viewHolder: GroupieViewHolder, viewState: ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField) {
        bindHint(viewHolder, viewState.hint)
        bindEndIcon(viewHolder, viewState.icon, viewState.isEnabled)
        bindTitle(viewHolder, viewState.text)
    }

    // The icon stays visible in both states. The listener is attached only when enabled and
    // otherwise removed, so a disabled row's icon does nothing on tap.
    private fun bindEndIcon(viewHolder: GroupieViewHolder, icon : Int, isEnabled : Boolean) {
        viewHolder.containerView.title_container.setEndIconDrawable(icon)
        viewHolder.containerView.title_container.setEndIconVisible(true)
        if (isEnabled) {
            viewHolder.containerView.title_container.setEndIconOnClickListener {
                onClick()
            }
        } else {
            viewHolder.containerView.title_container.setEndIconOnClickListener (null)
        }
    }

    private fun bindHint(viewHolder: GroupieViewHolder, hint : Int) {
        viewHolder.containerView.title_container.hint = viewHolder.containerView.resources.getString(hint)
    }

    private fun bindTitle(viewHolder: GroupieViewHolder, title : CharSequence) {
        viewHolder.containerView.title_view.setText(title)
    }
    // The container alpha is 1.0 when enabled and 0.4 when disabled.
    private fun bindEnabledState(viewHolder: GroupieViewHolder, isEnabled : Boolean) {
        viewHolder.containerView.title_view.isEnabled = viewState.isEnabled
        viewHolder.containerView.title_container.alpha = if (isEnabled) 1.0f else 0.4f
    }
}
