/*
 * Displays a filter list that mixes category header rows with checkbox rows for subcategories,
 * built from ListFilterSubCategoryUIData items and diffed by the injected item callback.
 * getItemViewType picks a row kind from the item's subtype, and onCreateViewHolder turns that kind
 * into a header or checkbox holder. A full bind sets the title, style and listeners. A payload
 * bind only refreshes the bulk action or the selection state, taking the data from
 * ListFilterSubCategoryChangePayload. Clicks and long clicks are passed on to the two callback
 * properties, which the owner assigns.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * getItemViewType returns these codes, and onCreateViewHolder treats any code other than
 * TYPE_HEADER as a checkbox row.
 */
private const val TYPE_HEADER = 0
private const val TYPE_SUB_CATEGORY_ITEM = 1

class ListFilterSubCategoriesAdapter
    @Inject constructor(
        itemCallback: ListFilterSubCategoryItemCallback,
        private val inflator :LayoutInflater) : ListAdapter<ListFilterSubCategoryUIData, RecyclerView.ViewHolder>(itemCallback) {

    // The listeners read this property when a click happens, so a later reassignment still takes
    // effect. The third argument is the requested new state: a selected row sends false.
    var onClickSubCategory: (categoryDTO: CategoryDTO, subCategoryDTO: SubCategoryDTO, isSelected: Boolean) -> Unit = { _, _, _ ->  }
    var onLongClickSubCategory: (categoryDTO: CategoryDTO) -> Unit = { _ -> Unit }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflator.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(view)
            }

            else -> {
                val view = inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(view)
            }

        }
    }

    // The when has no else branch, so it must cover every subtype of ListFilterSubCategoryUIData.
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is ListFilterSubCategoryUIData.HeaderData -> TYPE_HEADER
            is ListFilterSubCategoryUIData.SubCategoryData -> TYPE_SUB_CATEGORY_ITEM
        }
    }

    // The casts depend on getItemViewType pairing each holder kind with its item subtype. If the
    // two disagree, a ClassCastException is thrown.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            val item = currentList[position] as ListFilterSubCategoryUIData.HeaderData
            bindHeaderItemView(item, holder)

        } else if (holder is CheckboxItemViewHolder) {
            val item = currentList[position] as ListFilterSubCategoryUIData.SubCategoryData
            bindCheckboxItemView(item, holder)
        }
    }

    // An empty payload list falls through to super, which does a full bind. Otherwise only the
    // first payload that matches the holder's kind is applied and the title is left untouched. If
    // no payload matches, the row is not changed.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            //Since each item is of one type we can use when with instance of
            when {
                holder is HeaderItemViewHolder -> {
                    val payload = payloads.find { it is ListFilterSubCategoryChangePayload.HeaderChangePayload } as? ListFilterSubCategoryChangePayload.HeaderChangePayload
                    payload?.let {
                        val onClickBulkAction = it.bulkData.onClickBulkAction
                        holder.containerView.setBulkMode(it.bulkData.bulkActionTitle, View.OnClickListener { onClickBulkAction() })
                    }
                }
                holder is CheckboxItemViewHolder -> {
                    val payload = payloads.find { it is ListFilterSubCategoryChangePayload.SubCategoryChangePayLoad } as? ListFilterSubCategoryChangePayload.SubCategoryChangePayLoad
                    payload?.let {
                        holder.apply {
                            // The state is captured from the payload, so a click sends its
                            // inverse: a payload with true makes the next click report false.
                            val isSelected = it.subCategoryData.isSelected
                            this.bindSelected(isSelected)
                            this.containerView.setOnClickListener { _ ->
                                onClickSubCategory (it.subCategoryData.parentCategory, it.subCategoryData.subCategory, !isSelected)
                            }
                            this.containerView.setOnLongClickListener { _ ->
                                onLongClickSubCategory (it.subCategoryData.parentCategory)
                                // Returning true consumes the long press, so the ordinary click
                                // listener does not also fire.
                                true
                            }
                        }
                    }
                }
            }
        }
    }

    // Returns null for any index outside 0 until itemCount, so -1 (RecyclerView.NO_POSITION) and
    // stale indexes are handled without an exception.
    fun getItemData(adapterIndex: Int): ListFilterSubCategoryUIData? {
        if (adapterIndex < 0 || itemCount <= adapterIndex) {
            return null
        }
        return getItem(adapterIndex)
    }

    private fun bindHeaderItemView(data: ListFilterSubCategoryUIData.HeaderData, holder: HeaderItemViewHolder) {
        holder.apply {
            this.bindTitle(data.title)
            // Headers always get this fixed text style and colour, whatever the data says.
            this.bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)

            //Bind bulk data
            val onClickBulkAction = data.bulkModeData.onClickBulkAction
            // The bulk callback is wrapped again on every bind, so a recycled header never keeps
            // the action of the row it showed before.
            holder.containerView.setBulkMode(data.bulkModeData.bulkActionTitle, View.OnClickListener { onClickBulkAction() })
        }
    }

    private fun bindCheckboxItemView(data: ListFilterSubCategoryUIData.SubCategoryData, holder: CheckboxItemViewHolder) {
        holder.apply {
            this.bindTitle(data.subCategory.displayName)
            this.bindSelected(data.isSelected)
            this.containerView.setOnClickListener {
                onClickSubCategory (data.parentCategory, data.subCategory, !data.isSelected)
            }
            this.containerView.setOnLongClickListener {
                onLongClickSubCategory (data.parentCategory)
                true
            }
        }
    }
}
