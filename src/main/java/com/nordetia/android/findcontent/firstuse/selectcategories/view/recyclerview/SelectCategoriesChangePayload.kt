/*
 * Carries the new category item from DiffUtil to the adapter's selection-only rebind.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview

import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData

data class SelectCategoriesChangePayload(
  val categoryData: SelectCategoriesUIData.CategoryData
)
