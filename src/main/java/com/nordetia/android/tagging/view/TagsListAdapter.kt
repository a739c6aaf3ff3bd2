/*
 * Shows tags in a RecyclerView as two sections, selected then unselected, each with a header row
 * that appears only when its section has tags. getItemCount, getItemViewType and onBindViewHolder
 * all use one position layout, built from the two lists given through setData. Taps on item rows
 * go to TagsListActor.toggleSelection. hasTaggingPermissions must be set before setData, because
 * setData reads the permission flag at the moment it stores the unselected list.
 */
package com.nordetia.android.tagging.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.models.Tag
import javax.inject.Inject

class TagsListAdapter @Inject constructor(private val tagsListActor: TagsListActor,
                                          private val layoutInflater: LayoutInflater) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When false, item rows are disabled and setData drops the unselected list, so only selected
     * tags are listed.
     */
    private var taggingPermission = true
    var selectedTags: List<Tag> = listOf()

    private var unSelectedTags: List<Tag> = listOf()
    /**
     * Turns on the 20-tag cap checked in handleSelection.
     */
    var hasTagLimit = true


    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header of whichever section comes first; the second header
        // follows the selected rows, e.g. at position 3 when 2 tags are selected.
        return if (position == 0 || (selectedTags.isNotEmpty() && position == selectedTags.size + 1)) {
            HEADER_TYPE
        } else {
            ITEM_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                val view = layoutInflater.inflate(R.layout.tags_list_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.tag_list_item, parent, false)
                TagItemViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        var count = 0
        if (selectedTags.isNotEmpty()) {
            // Each non-empty section adds its tags plus one header: 2 selected and 3 unselected
            // give 3 + 4 = 7 rows, and two empty lists give 0.
            count += selectedTags.size + 1
        }

        if (unSelectedTags.isNotEmpty()) {
            count += unSelectedTags.size + 1
        }

        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(selectedTags.size, position)
        } else if (holder is TagItemViewHolder) {
            // Positions are shifted by one header per non-empty section
            val tag: Tag
            // Header positions never reach this branch, so position is at most selectedTags.size
            // here. With 2 selected, positions 1–2 map to indices 0–1, and position 4 maps to
            // unselected index 4 - 2 - 2 = 0, skipping both headers.
            if (selectedTags.isNotEmpty() && position <= selectedTags.size + 1) {
                tag = selectedTags[position - 1]
            } else if (selectedTags.isNotEmpty()) {
                tag = unSelectedTags[position - selectedTags.size - 2]
            } else {
                tag = unSelectedTags[position - 1]
            }

            // Being in the selected section sets the checkbox and is passed on as the tag's
            // current state when toggling.
            val isSelected = selectedTags.isNotEmpty() && position <= selectedTags.size + 1

            with(holder.itemView) {
                val textView = holder.itemView.findViewById<TextView>(R.id.tag_list_item_name)
                val text = if (tag.isActive) {
                    tag.text
                } else {
                    // Inactive tags are prefixed with the archived label.
                    resources.getString(R.string.archived) + " " + tag.text

                }
                textView.text = text
                val checkbox = holder.itemView.findViewById<CheckBox>(R.id.tag_list_item_selection)
                checkbox.isChecked = isSelected
                if (taggingPermission) {
                    // Listeners are reassigned on every bind, so a recycled row toggles the tag it
                    // currently shows.
                    holder.itemView.setOnClickListener {
                        val checkbox = holder.itemView.findViewById<CheckBox>(R.id.tag_list_item_selection)
                        handleSelection(checkbox, tag, isSelected)
                    }
                    checkbox.setOnClickListener {
                        handleSelection(checkbox, tag, isSelected)
                    }
                } else {
                    // Inside with, isEnabled applies to the row's itemView.
                    isEnabled = false
                    findViewById<CheckBox>(R.id.tag_list_item_selection).isClickable = false
                }
            }
        }
    }

    /**
     * Forwards the toggle with the state captured at bind time. It then unchecks the box if the
     * adapter's selected list, as last given to setData, holds 20 or more tags and the limit is
     * on.
     */
    internal fun handleSelection(v: CheckBox, tag: Tag, isSelected: Boolean) {
        tagsListActor.toggleSelection(tag, isSelected)
        if (selectedTags.size >= 20 && hasTagLimit) {
            v.isChecked = false
        }
    }

    fun hasTaggingPermissions(canTag: Boolean) {
        taggingPermission = canTag
    }

    class TagItemViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        fun bind(selectedSize: Int, position: Int) {
            with(itemView) {
                val textView = findViewById<TextView>(R.id.tags_list_header_item)
                // Only position 0 with selected tags present gets the selected title; every other
                // header, including position 0 when none are selected, reads as unselected.
                val title = if (selectedSize > 0 && position == 0) {
                    resources.getString(R.string.selected)
                } else {
                    resources.getString(R.string.unselected)
                }
                textView.text = title
            }
        }
    }


    companion object {
        const val HEADER_TYPE = 0
        const val ITEM_TYPE = 1
    }

    /**
     * Replaces one section's list only; no change notification is sent from here.
     */
    fun setData(isSelected: Boolean, list: List<Tag>) {
        if (isSelected) {
            selectedTags = list
        } else if (!taggingPermission) {
            unSelectedTags = emptyList()
        } else {
            unSelectedTags = list
        }
    }
}
