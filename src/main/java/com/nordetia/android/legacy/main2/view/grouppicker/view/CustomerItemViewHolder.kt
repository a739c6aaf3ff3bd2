/*
 * Binds one customer row, showing the name and a notification badge only when the count is
 * positive.
 */
package com.nordetia.android.legacy.main2.view.grouppicker.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.GroupPickerCustomerRowItemBinding

class CustomerItemViewHolder(val itemBinding: GroupPickerCustomerRowItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun setup(
        customerName: String,
        notificationCount: Int
    ) {
        itemBinding.customerName.text = customerName
        // Zero or negative counts hide the badge and clear its text, so a recycled row never keeps
        // an old number; for example, 3 shows "3" and 0 shows nothing.
        val hasNotificationCount = notificationCount > 0
        itemBinding.notificationCount.visibility =
            if (hasNotificationCount) View.VISIBLE else View.GONE
        itemBinding.notificationCount.text =
            if (hasNotificationCount) notificationCount.toString() else null
    }
}
