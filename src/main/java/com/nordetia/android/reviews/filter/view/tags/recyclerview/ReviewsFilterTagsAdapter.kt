/*
 * Shows ReviewsFilterTagsUIData rows as checkbox items. A full bind sets the title, the checked
 * state and the listeners. When ReviewsFilterTagsItemCallback supplies a TagChangePayload, a
 * partial bind updates only the checked state and the listeners. Taps report the tag and its
 * flipped state through onClickTag, which the fragment points at the view model.
 */
package com.nordetia.android.reviews.filter.view.tags.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class ReviewsFilterTagsAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: ReviewsFilterTagsItemCallback
) : ListAdapter<ReviewsFilterTagsUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Both callbacks default to no-ops, so taps before the fragment sets them do nothing.
     */
    var onClickTag: (tag: Tag, isChecked: Boolean) -> Unit = { _, _ -> }
    var onLongClickTag: () -> Unit = { }

    /**
     * The inflated root is cast to FilterCheckboxItemView, so the layout's root must be that type
     * or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder =
        inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false)
            .run { CheckboxItemViewHolder(this as FilterCheckboxItemView) }

    /**
     * Example of a tap: a row with isSelected false is drawn checked at once and reports
     * onClickTag(tag, true).
     */
    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        with(currentList[position]) {
            holder.bindTitle(tag.text)
            holder.bindSelected(isSelected)
            // Show the toggled state right away, then report it
            holder.containerView.setOnClickListener { onClickTag(tag, !isSelected.also { holder.bindSelected(!it) }) }
            holder.containerView.setOnLongClickListener {
                onLongClickTag()
                true
            }
        }
    }

    /**
     * An empty payload list falls back to the full bind through super.
     */
    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> {
                // Only the first TagChangePayload is used, and the title is left as it was.
                payloads
                    .find { it is ReviewsFilterTagsChangePayload.TagChangePayload }
                    ?.let { it as? ReviewsFilterTagsChangePayload.TagChangePayload }
                    ?.let {
                        holder.bindSelected(it.tagData.isSelected)
                        // The listener is rebound because the one set in the full bind captured
                        // the old isSelected and would report a stale flipped value.
                        holder.containerView.setOnClickListener { _ -> onClickTag(it.tagData.tag, !it.tagData.isSelected) }
                        holder.containerView.setOnLongClickListener {
                            onLongClickTag()
                            true
                        }
                    }
            }
        }
    }
}
