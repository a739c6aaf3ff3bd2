/*
 * Sealed set of entries for sub-list filter navigation, each resolving its display title from
 * string resources.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general

import android.content.res.Resources
import com.nordetia.android.R

sealed class SubListFilterNavItem {
    object Sort : SubListFilterNavItem() {
        override fun getTitle(resources: Resources): String = resources.getString(R.string.sort_order)
    }

    object TimeRange : SubListFilterNavItem() {
        override fun getTitle(resources: Resources): String = resources.getString(R.string.time_range)
    }

    /**
     * The default returns an empty string. Both shown entries override it.
     */
    open fun getTitle(resources: Resources): String = ""
}
