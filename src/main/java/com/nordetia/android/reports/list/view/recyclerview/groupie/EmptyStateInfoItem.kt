/*
 * Groupie row that shows the empty-state layout and binds no data; any other EmptyStateInfoItem
 * counts as the same row with unchanged content, so list updates never rebind it.
 */
package com.nordetia.android.reports.list.view.recyclerview.groupie

import com.nordetia.android.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class EmptyStateInfoItem: Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is EmptyStateInfoItem

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean = true

    override fun getLayout(): Int = R.layout.reports_list_empty_state_row_item
}
