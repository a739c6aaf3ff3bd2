/*
 * Displays a single description text row from a Description view state. The diff treats any two
 * instances as the same row and rebinds it only when the text differs.
 */
package com.nordetia.android.reports.detail.view.recyclerview.groupie

import com.nordetia.android.R
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.report_detail_description_row_item.view.*

class DescriptionItem(private val viewState: ReportDetailViewState.Description) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.title_view.setText(viewState.text)
    }

    // Any instance matches, so a text change becomes an in-place update of the one row.
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return (other is DescriptionItem)
    }

    // The cast holds because this runs only after isSameAs matched.
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        val otherDescriptionItem = other as DescriptionItem
        return (otherDescriptionItem.viewState.text == viewState.text)
    }

    override fun getLayout() = R.layout.report_detail_description_row_item

}
