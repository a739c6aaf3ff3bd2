/*
 * Tells DiffUtil how to match and compare old and new picker items. Any two headers count as the
 * same item, category items match by category id, and a header never matches a category. Contents
 * are equal when the header titleResId or the category isSelected values agree. Other changes to
 * an item, such as its name or icon, do not by themselves cause a rebind.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData

import javax.inject.Inject

class SelectCategoriesItemCallback @Inject constructor() :
  DiffUtil.ItemCallback<SelectCategoriesUIData>() {

  override fun areItemsTheSame(
    oldItem: SelectCategoriesUIData,
    newItem: SelectCategoriesUIData
  ): Boolean {
    return (oldItem is SelectCategoriesUIData.HeaderData && newItem is SelectCategoriesUIData.HeaderData)
      || (oldItem is SelectCategoriesUIData.CategoryData && newItem is SelectCategoriesUIData.CategoryData
      && oldItem.category.id == newItem.category.id)
  }

  override fun areContentsTheSame(
    oldItem: SelectCategoriesUIData,
    newItem: SelectCategoriesUIData
  ): Boolean {
    return if (oldItem is SelectCategoriesUIData.HeaderData && newItem is SelectCategoriesUIData.HeaderData) {
      oldItem.titleResId == newItem.titleResId
    } else {
      (oldItem is SelectCategoriesUIData.CategoryData && newItem is SelectCategoriesUIData.CategoryData
        && oldItem.isSelected == newItem.isSelected)
    }
  }

  override fun getChangePayload(
    oldItem: SelectCategoriesUIData,
    newItem: SelectCategoriesUIData
  ): Any? {
    return if (oldItem is SelectCategoriesUIData.CategoryData && newItem is SelectCategoriesUIData.CategoryData) {
      // DiffUtil calls this only for matched items whose contents differ. For categories that
      // means isSelected flipped, and the adapter then rebinds just that state.
      SelectCategoriesChangePayload(newItem)
    } else {
      null
    }
  }
}
