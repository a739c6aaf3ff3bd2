/*
 * Binds a customer header row in the group picker. It writes the customer name and shows a numeric
 * notification badge only when the count is positive.
 */
package com.nordetia.android.main2.view.grouppicker.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class CustomerItemViewHolder(
		override val containerView: View) :
		RecyclerView.ViewHolder(containerView), LayoutContainer {

	fun setup(customerName: String, notificationCount: Int) {
		containerView.findViewById<TextView>(R.id.customer_name).apply {
			text = customerName
		}

		// Zero or negative counts hide the badge. For example, 3 shows "3", while 0 sets the badge
		// to GONE and clears its text.
		val showNotificationBadge = notificationCount > 0

		containerView.findViewById<TextView>(R.id.notification_count).apply {
			visibility = if(showNotificationBadge) View.VISIBLE else View.GONE
			text = if(showNotificationBadge) "$notificationCount" else null
		}
	}
}
