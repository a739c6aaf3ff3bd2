package com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import kotlinx.android.extensions.LayoutContainer

/**
 * [SubCategoriesViewHolder] bootstraps a [RecyclerView] for creating an embedded list inside a parent
 * [RecyclerView].
 *
 * @param containerView for this itemView.
 * @param subCategoriesAdapter [Adapter] for binding category pill UI.
 * @param decorator [ItemDecoration]  for pill's item view.
 * @param layoutManager [LayoutManager] set on the embedded list unless it already uses this instance.
 */
class SubCategoriesViewHolder(
    override val containerView: View,
    private val subCategoriesAdapter: SubCategoriesAdapter,
    private val decorator: SubCategoryItemDecorator,
    layoutManager: RecyclerView.LayoutManager
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Nested list inside this row; it must exist in the layout with this id or setup fails.
     */
    private val recyclerView = containerView.findViewById<RecyclerView>(R.id.sub_categories_recycler_view)

    /**
     * Pushed into the shared adapter, so the latest value set applies to every pill.
     */
    var onClickSubCategory: (SubCategoryDTO) -> Unit = {}
        set(value) {
            field = value
            subCategoriesAdapter.onClickSubCategory = value
        }

    init {
        // If the recyclerview is not set or it is set to different LayoutManager, then set
        // the [layoutManager] instance.
        if (recyclerView.layoutManager == null || recyclerView.layoutManager != layoutManager) {
            // A LayoutManager can serve only one RecyclerView at a time, so the same instance must
            // not be shared across holders.
            recyclerView.layoutManager = layoutManager
        }
        recyclerView.adapter = subCategoriesAdapter
        // Decorations add up; calling this again on the same RecyclerView would apply the spacing
        // twice.
        recyclerView.addItemDecoration(decorator)
    }
}
