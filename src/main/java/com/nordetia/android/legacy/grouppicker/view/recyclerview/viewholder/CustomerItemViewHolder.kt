/*
 * Binds a customer header row that shows the customer's name, plus a count badge only when the
 * notification count is above zero.
 */
package com.nordetia.android.legacy.grouppicker.view.recyclerview.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.GroupPickerCustomerRowItemBinding

class CustomerItemViewHolder(private val containerView: GroupPickerCustomerRowItemBinding) :
    RecyclerView.ViewHolder(containerView.root) {

    fun setup(customerName: String, notificationCount: Int) {
        containerView.customerName.text = customerName
        val hasNotifications = notificationCount > 0
        containerView.notificationCount.visibility = if (hasNotifications) View.VISIBLE else View.GONE
        // A count of zero or less hides the badge and clears its text, so a recycled row does not
        // keep an earlier number.
        containerView.notificationCount.text = if (hasNotifications) notificationCount.toString() else null
    }
}
