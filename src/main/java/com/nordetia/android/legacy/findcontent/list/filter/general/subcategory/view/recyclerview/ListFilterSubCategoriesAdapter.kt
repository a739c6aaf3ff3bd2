/*
 * Shows the subcategory filter as a RecyclerView list of a header row and checkbox rows, built
 * from ListFilterSubCategoryUIData items that the injected item callback diffs. getItemViewType
 * maps each item to a view type, and onCreateViewHolder inflates the matching row view. The full
 * bind then sets the title, selection and listeners. When change payloads arrive, the partial bind
 * refreshes only the bulk action or the selection and click listeners, and leaves titles as they
 * are. Taps and long presses go out through the two callback properties, which the owner assigns.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import javax.inject.Inject

class ListFilterSubCategoriesAdapter @Inject constructor(
    itemCallback: ListFilterSubCategoryItemCallback
) : ListAdapter<ListFilterSubCategoryUIData, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * Receives the parent category, the subcategory and the state the row should switch to.
     * Listeners read this property at tap time, so assigning it later also affects rows already
     * bound. The default does nothing.
     */
    var onClickSubCategory: (CategoryDTO, SubCategoryDTO, isSelected: Boolean) -> Unit = { _, _, _ -> }
    var onLongClickSubCategory: (CategoryDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_HEADER) {
            val headerView = inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
            HeaderItemViewHolder(headerView)
        } else {
            val checkboxItemView = inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
            CheckboxItemViewHolder(checkboxItemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because the UI data class is sealed. A new subclass will not
        // compile here until it is given a view type.
        return when (getItem(position)) {
            is ListFilterSubCategoryUIData.HeaderData -> TYPE_HEADER
            is ListFilterSubCategoryUIData.SubCategoryData -> TYPE_SUB_CATEGORY_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            // The cast relies on getItemViewType having chosen this holder's type for this
            // position. A header holder at a subcategory position would throw ClassCastException.
            val headerData = getItem(position) as ListFilterSubCategoryUIData.HeaderData
            bindHeaderItemView(headerData, holder)
        } else if (holder is CheckboxItemViewHolder) {
            val data = getItem(position) as ListFilterSubCategoryUIData.SubCategoryData
            bindCheckboxItemView(data, holder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, RecyclerView's default routes to the full two-argument bind above.
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        if (holder is HeaderItemViewHolder) {

            // Only the first header payload in the list is applied. The title and its style keep
            // their earlier binding.
            payloads.find { it is ListFilterSubCategoryChangePayload.HeaderChangePayload }?.let { payload ->
                val changePayload = payload as ListFilterSubCategoryChangePayload.HeaderChangePayload
                val bulkActionTitle = changePayload.bulkData.bulkActionTitle
                val onClickBulkAction = changePayload.bulkData.onClickBulkAction
                holder.bindBulkData(bulkActionTitle, onClickBulkAction)
            }
        } else if (holder is CheckboxItemViewHolder) {

            payloads.find { it is ListFilterSubCategoryChangePayload.SubCategoryChangePayLoad }?.let { payload ->
                val changePayload = payload as ListFilterSubCategoryChangePayload.SubCategoryChangePayLoad
                val isSelected = changePayload.subCategoryData.isSelected

                holder.bindSelected(isSelected)
                // The listeners are replaced because the old ones captured the previous selection.
                // Without this, a row bound unselected and then switched to selected would still
                // report true on its next tap.
                holder.containerView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onClickSubCategory(
                            changePayload.subCategoryData.parentCategory,
                            changePayload.subCategoryData.subCategory,
                            isSelected.not()
                        )
                    }
                })

                holder.containerView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View?): Boolean {
                        onLongClickSubCategory(changePayload.subCategoryData.parentCategory)
                        return true
                    }
                })
            }
        }
    }

    /**
     * Returns null for indexes outside 0 until itemCount, such as RecyclerView.NO_POSITION (-1)
     * from an unbound holder, instead of throwing.
     */
    fun getItemData(adapterIndex: Int): ListFilterSubCategoryUIData? {
        return if (adapterIndex >= 0 && adapterIndex < itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindHeaderItemView(data: ListFilterSubCategoryUIData.HeaderData, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.title)
        holder.bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)

        data.bulkModeData.apply {
            holder.bindBulkData(bulkActionTitle, onClickBulkAction)
        }
    }

    private fun bindCheckboxItemView(data: ListFilterSubCategoryUIData.SubCategoryData, holder: CheckboxItemViewHolder) {
        holder.bindTitle(data.subCategory.displayName)
        holder.bindSelected(data.isSelected)

        holder.containerView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Sends the opposite of the bound state: a row bound with isSelected true reports
                // false, asking for it to be cleared.
                onClickSubCategory(data.parentCategory, data.subCategory, data.isSelected.not())
            }
        })

        holder.containerView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // Returning true marks the long press as consumed, so the click listener does not
                // also fire.
                onLongClickSubCategory(data.parentCategory)
                return true
            }
        })
    }
}

/**
 * These are file-private view type ids and must differ. onCreateViewHolder compares only against
 * TYPE_HEADER, so any other value gets a checkbox row.
 */
private const val TYPE_HEADER = 0
private const val TYPE_SUB_CATEGORY_ITEM = 1
