/*
 * Binds a report-detail dropdown row for the activity date range, using a
 * DateActivityRangeDropDownField view state and a click callback that receives the tapped view. A
 * full bind sets the hint, end icon, title text and enabled look, and wires the title view's
 * click. When the list diff keeps the row but its text or enabled flag changes, getChangePayload
 * hands the new view state to the payload bind, which refreshes the existing row in place. Hint
 * and title both arrive as string resource ids.
 */
package com.nordetia.android.reports.detail.view.recyclerview.groupie

import android.view.View
import com.nordetia.android.R
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.report_detail_date_range_row_item.view.*

class DateActivityRangeItem(private val viewState : ReportDetailViewState.DateRangeViewState.DateActivityRangeDropDownField,
                            private val onClick : (View) -> Unit) : Item() {
    // Full bind, also reached from the payload overload when no payload is given; the title click
    // listener is set on every full bind.
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindDropdown(viewHolder, viewState)
        bindEnabledState(viewHolder, viewState.isEnabled)
        viewHolder.containerView.title_view.setOnClickListener{ onClick(it)}
    }
    // Partial rebind. The first payload is the new item's view state from getChangePayload, so the
    // cast holds as long as only that method produces payloads for this row.
    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.bind(viewHolder, position, payloads)
        } else {
            val updatedViewState = payloads.first() as ReportDetailViewState.DateRangeViewState.DateActivityRangeDropDownField
            bindTitle(viewHolder, updatedViewState.text)
            bindDropdown(viewHolder, updatedViewState)
            bindEnabledState(viewHolder, updatedViewState.isEnabled)
        }
    }

    // Any two instances of this class match, so the diff treats a new instance as an update of the
    // existing row rather than a replacement.
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return (other is DateActivityRangeItem)
    }

    // Reached only after isSameAs matched, which makes the cast hold. Hint and icon are not
    // compared, so a change to them alone produces no update.
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        val otherDateActivityRangeItem = other as DateActivityRangeItem
        return (otherDateActivityRangeItem.viewState.text == viewState.text
                && otherDateActivityRangeItem.viewState.isEnabled == viewState.isEnabled)
    }

    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any? {
        return if (newItem is DateActivityRangeItem) {
            newItem.viewState
        } else {
            null
        }
    }

    override fun getLayout() = R.layout.report_detail_date_range_row_item

    private fun bindDropdown(viewHolder: GroupieViewHolder, viewState: ReportDetailViewState.DateRangeViewState.DateActivityRangeDropDownField) {
        bindHint(viewHolder, viewState.hint)
        bindEndIcon(viewHolder, viewState.icon, viewState.isEnabled)
        bindTitle(viewHolder, viewState.text)
    }

    // When disabled, the end icon stays visible but loses its listener. When enabled, tapping it
    // passes the title view, so the callback gets the same view as a tap on the title itself.
    private fun bindEndIcon(viewHolder: GroupieViewHolder, icon : Int, isEnabled : Boolean) {
        viewHolder.containerView.title_container.setEndIconDrawable(icon)
        viewHolder.containerView.title_container.setEndIconVisible(true)
        if (isEnabled) {
            viewHolder.containerView.title_container.setEndIconOnClickListener {
                onClick(viewHolder.containerView.title_view)
            }
        } else {
            viewHolder.containerView.title_container.setEndIconOnClickListener (null)
        }
    }

    private fun bindHint(viewHolder: GroupieViewHolder, hint : Int) {
        viewHolder.containerView.title_container.hint = viewHolder.containerView.resources.getString(hint)
    }

    private fun bindTitle(viewHolder: GroupieViewHolder, title : Int) {
        viewHolder.containerView.title_view.setText(title)
    }
    // Disabled rows draw the whole container at 0.4 alpha; enabled rows use full opacity.
    private fun bindEnabledState(viewHolder: GroupieViewHolder, isEnabled : Boolean) {
        viewHolder.containerView.title_view.isEnabled = viewState.isEnabled
        viewHolder.containerView.title_container.alpha = if (isEnabled) 1.0f else 0.4f
    }
}
