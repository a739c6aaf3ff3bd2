/*
 * Declares a single callback through which a list passes a tapped TimeItem to its listener.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui

import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeItem

interface OnListItemClickListener {
    fun onListItemClick(timeItem: TimeItem)
}
