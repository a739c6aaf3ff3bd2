/*
 * Shows the customize-categories rows in a RecyclerView ListAdapter that diffs submitted lists
 * through the injected item callback. A row's subtype picks its view type, the view type picks the
 * holder, and the holder's class picks the bind routine. Full binds set titles, selection and
 * handlers, while payload binds refresh only bulk-mode state or checkbox selection. Sub-category
 * taps go to onClickSubCategory, which is read at tap time.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.databinding.FindContentFirstUseHeaderTextViewBinding
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData
import com.nordetia.android.legacy.findcontent.firstuse.view.recyclerview.HeaderViewHolder
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

private const val TYPE_DIVIDER = 0

private const val TYPE_HEADER = 1

private const val TYPE_CATEGORY_HEADER = 2

private const val TYPE_SUB_CATEGORY = 3

class CustomizeCategoriesAdapter @Inject constructor(
    itemCallback: CustomizeCategoriesItemCallback
) : ListAdapter<CustomizeCategoriesUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Defaults to a no-op, so taps before the owner assigns a handler do nothing.
     */
    var onClickSubCategory: (SubCategoryDTO) -> Unit = { }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the sealed type, so adding a row subtype fails to compile until it gets
        // a view type here.
        return when (getItem(position)) {
            is CustomizeCategoriesUIData.Divider -> TYPE_DIVIDER
            is CustomizeCategoriesUIData.HeaderData -> TYPE_HEADER
            is CustomizeCategoriesUIData.CategoryHeaderData -> TYPE_CATEGORY_HEADER
            is CustomizeCategoriesUIData.SubCategoryData -> TYPE_SUB_CATEGORY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DIVIDER -> DividerViewHolder(inflater.inflate(R.layout.divider, parent, false))

            TYPE_HEADER -> {
                val binding = FindContentFirstUseHeaderTextViewBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            TYPE_CATEGORY_HEADER -> {
                HeaderItemViewHolder(
                    inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                )
            }

            else -> {
                // Any view type besides 0, 1 and 2 builds a checkbox row; getItemViewType only
                // yields TYPE_SUB_CATEGORY here.
                CheckboxItemViewHolder(
                    inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class decides the cast, which holds because onCreateViewHolder builds each
        // holder from the matching row subtype; DividerViewHolder matches no branch, so dividers
        // get no bind.
        when (holder) {
            is HeaderViewHolder -> bindHeader(holder, getItem(position) as CustomizeCategoriesUIData.HeaderData)
            is HeaderItemViewHolder -> bindCategoryHeader(holder, getItem(position) as CustomizeCategoriesUIData.CategoryHeaderData)
            is CheckboxItemViewHolder -> bindSubCategory(holder, getItem(position) as CustomizeCategoriesUIData.SubCategoryData)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list means a partial change; only the payload types below are
        // applied, and a holder with no matching payload keeps its current state.
        if (payloads.isNotEmpty()) {
            when (holder) {
                is HeaderItemViewHolder -> {
                    // Only the bulk-mode title and action change here; the category name is left
                    // as bound.
                    val newCategoryData = payloads
                        .firstOrNull { it is CustomizeCategoriesChangePayload.CategoryDataChangePayload }
                        ?.let { it as CustomizeCategoriesChangePayload.CategoryDataChangePayload }

                    if (newCategoryData != null) {
                        val data = newCategoryData.bulkData
                        holder.containerView.setBulkMode(
                            data.bulkActionTitleResId,
                            View.OnClickListener { data.onClickBulkAction() }
                        )
                    }
                }

                is CheckboxItemViewHolder -> {
                    val newSubCategoryData = payloads
                        .firstOrNull { it is CustomizeCategoriesChangePayload.SubCategoryChangePayload }
                        ?.let { it as CustomizeCategoriesChangePayload.SubCategoryChangePayload }

                    if (newSubCategoryData != null) {
                        // The title is not rebound; only selection and the click target are
                        // refreshed, so the listener sends the new SubCategoryDTO.
                        holder.bindSelected(newSubCategoryData.subCategoryData.isSelected)
                        holder.containerView.setOnClickListener {
                            onClickSubCategory(newSubCategoryData.subCategoryData.subCategory)
                        }
                    }
                }
            }
        } else {
            // With no payloads, the base class calls the two-argument onBindViewHolder, doing a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun getItemData(adapterIndex: Int): CustomizeCategoriesUIData? {
        // Guards against stale or sentinel indexes: with 5 items, index 5 or -1 returns null
        // instead of throwing.
        return if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindHeader(holder: HeaderViewHolder, data: CustomizeCategoriesUIData.HeaderData) {
        holder.setHeaderText(data.titleResId)
        holder.setDescriptionText(data.descriptionResId)
    }

    private fun bindCategoryHeader(
        holder: HeaderItemViewHolder,
        data: CustomizeCategoriesUIData.CategoryHeaderData
    ) {
        holder.bindTitle(data.category.name)
        // The bulk action lambda is wrapped anew on each bind, so a rebound row calls the latest
        // row data's action.
        holder.containerView.setBulkMode(
            data.bulkModeData.bulkActionTitleResId,
            View.OnClickListener { data.bulkModeData.onClickBulkAction() }
        )
    }

    private fun bindSubCategory(
        holder: CheckboxItemViewHolder,
        data: CustomizeCategoriesUIData.SubCategoryData
    ) {
        holder.bindSelected(data.isSelected)
        holder.bindTitle(data.subCategory.displayName)

        // The listener captures this row's data, so a rebind is needed for a tap to report a
        // different sub-category.
        holder.containerView.setOnClickListener {
            onClickSubCategory(data.subCategory)
        }
    }
}
