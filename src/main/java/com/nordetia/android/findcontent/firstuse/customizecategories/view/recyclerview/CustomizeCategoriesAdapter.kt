/*
 * Shows a list of CustomizeCategoriesUIData items in a RecyclerView, with one row layout for each
 * of the four item kinds. getItemViewType maps each item's subtype to a view type id, and
 * onCreateViewHolder inflates the layout for that id. onBindViewHolder then fills the row. When
 * DiffUtil, through CustomizeCategoriesItemCallback, supplies a change payload, only the bulk
 * action or the selection state is rebound. Clicks on sub-category rows go to onClickSubCategory,
 * which the owner assigns after construction.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData
import com.nordetia.android.findcontent.firstuse.view.recyclerview.HeaderViewHolder
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * View type ids shared by getItemViewType and onCreateViewHolder. Each value must stay distinct,
 * or a holder could be built for the wrong kind of item.
 */
private const val TYPE_DIVIDER = 0
private const val TYPE_HEADER = 1
private const val TYPE_CATEGORY_HEADER = 2
private const val TYPE_SUB_CATEGORY = 3

class CustomizeCategoriesAdapter @Inject constructor(
    itemCallback: CustomizeCategoriesItemCallback,
    private val inflater: LayoutInflater
) : ListAdapter<CustomizeCategoriesUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * This when has no else branch, so it covers every subtype; adding a subtype to
     * CustomizeCategoriesUIData needs a new branch and a new view type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CustomizeCategoriesUIData.Divider -> TYPE_DIVIDER
        is CustomizeCategoriesUIData.HeaderData -> TYPE_HEADER
        is CustomizeCategoriesUIData.CategoryHeaderData -> TYPE_CATEGORY_HEADER
        is CustomizeCategoriesUIData.SubCategoryData -> TYPE_SUB_CATEGORY
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_DIVIDER -> {
            DividerViewHolder(
                inflater.inflate(R.layout.divider, parent, false)
            )
        }
        TYPE_HEADER -> {
            HeaderViewHolder(
                inflater.inflate(R.layout.find_content_first_use_header_text_view, parent, false)
            )
        }
        TYPE_CATEGORY_HEADER -> {
            HeaderItemViewHolder(
                inflater.inflate(R.layout.filter_header_item_row_item, parent, false)
                    as FilterHeaderItemView
            )
        }
        else -> {
            // Reached for TYPE_SUB_CATEGORY and for any other id. This cast, like the one for
            // headers, only works if the inflated layout root is that view class.
            CheckboxItemViewHolder(
                inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false)
                    as FilterCheckboxItemView
            )
        }
    }

    /**
     * The casts rely on getItemViewType: a holder class is only created for its matching item
     * kind, so a HeaderViewHolder always sits at a HeaderData position. Divider holders match no
     * branch and get no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HeaderViewHolder -> {
                val item = getItem(position) as CustomizeCategoriesUIData.HeaderData
                bindHeader(holder, item)
            }
            is HeaderItemViewHolder -> {
                val item = getItem(position) as CustomizeCategoriesUIData.CategoryHeaderData
                bindCategoryHeader(holder, item)
            }
            is CheckboxItemViewHolder -> {
                val item = getItem(position) as CustomizeCategoriesUIData.SubCategoryData
                bindSubCategory(holder, item)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base class falls back to the two-argument onBindViewHolder above,
        // which binds the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        when(holder) {
            is HeaderItemViewHolder -> {
                // Only the bulk action title and its listener are reset. The title is left as is,
                // since the item callback only pairs headers that have equal category names.
                val payload = payloads.firstOrNull { it is CustomizeCategoriesChangePayload.CategoryDataChangePayload}
                        as? CustomizeCategoriesChangePayload.CategoryDataChangePayload
                payload ?: return

                val bulkModeData = payload.bulkData
                val bindBulkActionData = View.OnClickListener { bulkModeData.onClickBulkAction() }
                holder.containerView.setBulkMode(
                    bulkModeData.bulkActionTitleResId,
                    bindBulkActionData
                )
            }
            is CheckboxItemViewHolder -> {
                val payload = payloads.firstOrNull { it is CustomizeCategoriesChangePayload.SubCategoryChangePayload }
                        as? CustomizeCategoriesChangePayload.SubCategoryChangePayload
                payload ?: return
                // The title is not rebound because rows are paired by realName. The listener is
                // replaced so that a click passes the subCategory of the new item.
                holder.bindSelected(payload.subCategoryData.isSelected)
                holder.containerView.setOnClickListener { onClickSubCategory(payload.subCategoryData.subCategory) }
            }
        }
    }

    /**
     * Returns null for a negative index such as -1, and for any index at or past itemCount, for
     * example 5 in a five-item list.
     */
    fun getItemData(adapterIndex: Int): CustomizeCategoriesUIData? {
        return if (adapterIndex >= 0 && this.itemCount > adapterIndex) {
            this.getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindHeader(
        holder: HeaderViewHolder,
        item: CustomizeCategoriesUIData.HeaderData
    ) {
        holder.setHeaderText(item.titleResId)
        holder.setDescriptionText(item.descriptionResId)
    }

    private fun bindCategoryHeader(
        holder: HeaderItemViewHolder,
        item: CustomizeCategoriesUIData.CategoryHeaderData
    ) {
        holder.bindTitle(item.category.name)
        item.bulkModeData.let { bulkModeData ->
            val bindBulkActionData = View.OnClickListener { bulkModeData.onClickBulkAction() }
            holder.containerView.setBulkMode(
                bulkModeData.bulkActionTitleResId,
                bindBulkActionData
            )
        }
    }

    private fun bindSubCategory(
        holder: CheckboxItemViewHolder,
        item: CustomizeCategoriesUIData.SubCategoryData
    ) {
        holder.bindSelected(item.isSelected)
        holder.bindTitle(item.subCategory.displayName)
        holder.containerView.setOnClickListener { onClickSubCategory(item.subCategory) }
    }

    /**
     * A no-op until the owner assigns a handler. Row listeners read this property at click time,
     * so assigning a new handler also reaches rows that are already bound.
     */
    var onClickSubCategory: (SubCategoryDTO) -> Unit = { }
}
