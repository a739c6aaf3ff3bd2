/*
 * Holder for a row that hosts its own RecyclerView of subcategory pills. Construction attaches the
 * given layout manager, adapter and decoration once, and onClickSubCategory passes its value on to
 * the adapter so that pill taps reach the caller.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.subcategories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

import kotlinx.android.extensions.LayoutContainer

class SubCategoriesViewHolder(
    override val containerView: View,
    private val subCategoriesAdapter: SubCategoriesAdapter,
    private val decorator: SubCategoryItemDecorator,
    layoutManager: RecyclerView.LayoutManager
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val recyclerView: RecyclerView = containerView.findViewById(R.id.sub_categories_recycler_view)

    var onClickSubCategory: (SubCategoryDTO) -> Unit = {}
        set(value) {
            field = value
            // The adapter calls its own copy of the callback, so storing the value in this field
            // alone would not deliver taps.
            subCategoriesAdapter.onClickSubCategory = value
        }

    init {
        // Assign the layout manager when none is set or a different one is attached
        if(recyclerView.layoutManager?.equals(layoutManager) != true) {
            recyclerView.layoutManager = layoutManager
        }
        recyclerView.adapter = subCategoriesAdapter
        recyclerView.addItemDecoration(decorator)
    }
}
