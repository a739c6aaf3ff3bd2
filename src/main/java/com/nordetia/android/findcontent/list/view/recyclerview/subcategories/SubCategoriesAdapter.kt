/*
 * List adapter of subcategory pills. Submitted lists of SubCategoryDTO are diffed with
 * SubCategoryItemCallback, each row inflates the pill layout and shows the item's displayName, and
 * a tap passes that row's DTO to onClickSubCategory.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.subcategories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer

class SubCategoriesAdapter @Inject constructor(
    itemCallback: SubCategoryItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<SubCategoryDTO, SubCategoriesAdapter.SubCategoryViewHolder>(itemCallback) {

    /**
     * Defaults to doing nothing. Row listeners read this property at click time, so a new value
     * also covers rows that are already bound.
     */
    var onClickSubCategory: (SubCategoryDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        return SubCategoryViewHolder(
            inflator.inflate(R.layout.category_pill_row_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        // The item comes from the list that the diff last applied.
        val data = getItem(position)

        holder.setTitle(data.displayName)
        holder.setClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onClickSubCategory(data)
            }
        })
    }

    /**
     * Pill row holder whose click listener is set on the whole row.
     */
    class SubCategoryViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The title view is found again on each bind.
         */
        fun setTitle(title: String) {
            containerView.findViewById<TextView>(R.id.title_view).text = title
        }

        fun setClickListener(onClickListener: View.OnClickListener?) {
            containerView.setOnClickListener(onClickListener)
        }
    }
}
