/*
 * Carries the new category item from getChangePayload to the adapter's partial bind.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview

import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData

data class SelectCategoriesChangePayload(
    val categoryData: SelectCategoriesUIData.CategoryData,
)
