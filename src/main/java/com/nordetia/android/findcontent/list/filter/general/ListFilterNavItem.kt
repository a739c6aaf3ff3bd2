/*
 * Sealed set of filter navigation targets, each supplying a display title: the time range uses a
 * string resource, a category uses its own name.
 */
package com.nordetia.android.findcontent.list.filter.general

import android.content.res.Resources
import com.nordetia.android.R
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO

sealed class ListFilterNavItem {

  object TimeRange : ListFilterNavItem() {

    override fun getTitle(resources: Resources) = resources.getString(R.string.time_range)
  }

  data class Category(val category: CategoryDTO) : ListFilterNavItem() {

    override fun getTitle(resources: Resources) = category.name
  }

  /**
   * Default title is empty; both subclasses shown here override it.
   */
  open fun getTitle(resources: Resources) = ""
}
