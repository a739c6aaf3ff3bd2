package com.nordetia.android.grouppicker.view.recyclerview.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.group_picker_customer_row_item.view.*

class CustomerItemViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Binds a header row; counts of zero or below hide the badge entirely.
    fun setup(customerName: String, notificationCount: Int) {
        containerView.customer_name.text = customerName
        val hasNotifications = notificationCount > 0
        containerView.notification_count.visibility = if (hasNotifications) View.VISIBLE else View.GONE
        // Text is cleared when hidden so a recycled row never carries over an old count.
        containerView.notification_count.text = if (hasNotifications) notificationCount.toString() else null
    }
}
