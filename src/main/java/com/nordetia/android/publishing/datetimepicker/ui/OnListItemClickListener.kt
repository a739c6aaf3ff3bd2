/*
 * Callback for a tapped TimeItem in a time list.
 */
package com.nordetia.android.publishing.datetimepicker.ui

import com.nordetia.android.publishing.datetimepicker.repository.domain.TimeItem

interface OnListItemClickListener {
	fun onListItemClick(timeItem: TimeItem)
}
