/*
 * Lists the destinations of the sub-list filter navigation, each of which resolves its own
 * localized title from resources. Sort and TimeRange override getTitle, and the base version
 * returns an empty string.
 */
package com.nordetia.android.findcontent.sublist.filter.general

import android.content.res.Resources
import com.nordetia.android.R

sealed class SubListFilterNavItem {
    object Sort : SubListFilterNavItem() {
        override fun getTitle(resources: Resources): String {
            return resources.getString(R.string.sort_order)
        }
    }

    object TimeRange : SubListFilterNavItem() {
        override fun getTitle(resources: Resources): String {
            return resources.getString(R.string.time_range)
        }
    }

    open fun getTitle(resources: Resources): String = ""
}
