package com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

import javax.inject.Inject

/**
 * A pill is the same when it names the same subcategory of the same category.
 */
class SubCategoryItemCallback @Inject constructor() : DiffUtil.ItemCallback<SubCategoryDTO>() {

    override fun areItemsTheSame(oldItem: SubCategoryDTO, newItem: SubCategoryDTO): Boolean =
        oldItem.parentCategoryName == newItem.parentCategoryName && oldItem.realName == newItem.realName

    override fun areContentsTheSame(oldItem: SubCategoryDTO, newItem: SubCategoryDTO): Boolean =
        oldItem == newItem
}
