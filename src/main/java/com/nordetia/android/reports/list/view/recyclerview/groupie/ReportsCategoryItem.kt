/*
 * Groupie header row for a report category, showing its icon, its name and a caret that points up
 * when expanded and down when collapsed. Taps go to onClick with the category. Rows match by
 * category id and differ in content only when isExpanded changes. In that case getChangePayload
 * hands over the new state, and the payload bind swaps just the caret. Groupie's ExpandableGroup
 * passes itself to setExpandableGroup, which stores it.
 */
package com.nordetia.android.reports.list.view.recyclerview.groupie

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.nordetia.android.R
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.list.view.ReportViewState
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ReportsCategoryItem(
    private val viewState: ReportViewState.CategoryState,
    private val onClick: (category: ReportCategory) -> Unit
) : Item(), ExpandableItem {

    /**
     * Assigned only through setExpandableGroup; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<ImageView>(R.id.icon_view)
            .setImageResource(viewState.icon)
        viewHolder.containerView.findViewById<TextView>(R.id.title_view).setText(viewState.name)
        // The caret follows viewState.isExpanded, not the state of the stored group.
        @DrawableRes val iconResId =
            if (viewState.isExpanded) R.drawable.fa_5_mobile_24_px_caretup else R.drawable.fa_5_mobile_24_px_caretdown
        viewHolder.containerView.findViewById<ImageView>(R.id.end_icon_view)
            .setImageResource(iconResId)
        viewHolder.containerView.setOnClickListener { onClick(viewState.category) }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: List<Any>) {
       // A non-empty payload is the new CategoryState from getChangePayload. Only the caret is
       // redrawn, and icon, title and click listener stay as the last full bind left them.
       if (payloads.isEmpty()) super.bind(viewHolder, position, payloads)
       else (payloads.first() as ReportViewState.CategoryState).let {
           @DrawableRes val iconResId =
               if (it.isExpanded) R.drawable.fa_5_mobile_24_px_caretup else R.drawable.fa_5_mobile_24_px_caretdown
           viewHolder.containerView.findViewById<ImageView>(R.id.end_icon_view)
               .setImageResource(iconResId)
       }
    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is ReportsCategoryItem && (other.viewState.category.id == viewState.category.id)

    /**
     * Casts without a type check, so it relies on DiffUtil calling it only after isSameAs matched
     * another ReportsCategoryItem.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        (other as ReportsCategoryItem).viewState.isExpanded == viewState.isExpanded

    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any = (newItem as ReportsCategoryItem).viewState

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandableGroup = onToggleListener
    }

    private val isExpanded
        get() = expandableGroup.isExpanded

    override fun getLayout(): Int = R.layout.reports_list_category_row_item
}
