/*
 * Renders sub-category pills through a ListAdapter, whose injected SubCategoryItemCallback decides
 * how list updates are compared. Each bind reads the item at its position, shows its displayName
 * and sets a click that passes that SubCategoryDTO to onClickSubCategory.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.CategoryPillRowItemBinding
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import javax.inject.Inject

class SubCategoriesAdapter @Inject constructor(
    itemCallback: SubCategoryItemCallback
) : ListAdapter<SubCategoryDTO, SubCategoriesAdapter.SubCategoryViewHolder>(itemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CategoryPillRowItemBinding.inflate(inflater, parent, false)
        return SubCategoryViewHolder(binding)
    }

    /**
     * Defaults to a no-op and is read when a pill is clicked, so reassigning it also affects rows
     * already bound.
     */
    var onClickSubCategory: (SubCategoryDTO) -> Unit = {}

    override fun onBindViewHolder(
        holder: SubCategoryViewHolder,
        position: Int
    ) {
        // getItem reads the list last submitted, so the position must be inside that list.
        val category = getItem(position)
        holder.setTitle(category.displayName)
        // The listener is replaced on every bind, so a recycled holder never reports its previous
        // category.
        holder.setClickListener {
            onClickSubCategory.invoke(category)
        }
    }

    class SubCategoryViewHolder(
        val itemBinding: CategoryPillRowItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun setTitle(title: String) {
            itemBinding.titleView.text = title
        }

        fun setClickListener(onClickListener: View.OnClickListener?) {
            itemBinding.root.setOnClickListener(onClickListener)
        }

    }
}
