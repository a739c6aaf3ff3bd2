/*
 * Models the entries of a list filter navigation, each producing its own display title. A category
 * shows its own name, and the time range shows a localized resource string.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general

import android.content.res.Resources

import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO

sealed class ListFilterNavItem {
    /**
     * The base default returns an empty string, and both subclasses shown here override it.
     */
    open fun getTitle(resources: Resources): String {
        return ""
    }

    data class Category(val category: CategoryDTO) : ListFilterNavItem() {
        override fun getTitle(resources: Resources): String {
            return category.name
        }
    }

    object TimeRange : ListFilterNavItem() {
        override fun getTitle(resources: Resources): String {
            return resources.getString(R.string.time_range)
        }
    }
}
