/*
 * Shows tags in a RecyclerView as up to two sections, selected tags first and then unselected
 * tags, each with a header row in front of it. Callers fill each section through setData, and the
 * adapter maps each position back into a list by subtracting the header rows before it. A tap on a
 * row passes the tag and its checked state to tagsListActor. When tagging permission is off, rows
 * are disabled and the unselected section stays empty.
 */
package com.nordetia.android.legacy.tagging.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.TagListItemBinding
import com.nordetia.android.databinding.TagsListHeaderBinding
import com.nordetia.android.legacy.models.Tag

class TagsListAdapter(private val tagsListActor: TagsListActor) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read both when binding and in setData, so a change only affects lists set and rows bound
     * after it.
     */
    private var taggingPermission = true

    var selectedTags = listOf<Tag>()
    private var unSelectedTags = listOf<Tag>()

    var hasTagLimit = true

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> HEADER_TYPE
            // The second header comes right after the selected block; with 3 selected tags,
            // positions 0 and 4 are headers.
            selectedTags.isNotEmpty() && position == selectedTags.size + 1 -> HEADER_TYPE
            else -> ITEM_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER_TYPE) {
            val binding = TagsListHeaderBinding.inflate(layoutInflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = TagListItemBinding.inflate(layoutInflater, parent, false)
            TagItemViewHolder(binding)
        }
    }

    /**
     * Each non-empty list adds its size plus one header; 3 selected and 5 unselected give 10 rows,
     * and two empty lists give 0.
     */
    override fun getItemCount() =
        (if (selectedTags.isNotEmpty()) (selectedTags.size + 1) else 0) +
                (if (unSelectedTags.isNotEmpty()) (unSelectedTags.size + 1) else 0)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(selectedTags.size, position)

            is TagItemViewHolder -> {
                // With no selected tags, position 1 maps to unSelectedTags[0]; with 3 selected,
                // position 5 maps to unSelectedTags[5 - 3 - 2], which is index 0.
                val tag: Tag =
                    if (selectedTags.size == 0)
                        unSelectedTags[position - 1]
                    else {
                        if (position <= selectedTags.size + 1)
                            selectedTags[position - 1]
                        else
                            unSelectedTags[position - selectedTags.size - 2]
                    }

                // Rows in the first block are checked, and this bind-time value is what a later
                // tap reports to the actor.
                val isChecked = selectedTags.isNotEmpty() && position <= selectedTags.size + 1
                holder.itemBinding.apply {

                    tagListItemName.text = if (tag.isActive)
                        tag.text
                    else
                        holder.itemView.resources.getString(R.string.archived) + " " + tag.text

                    tagListItemSelection.isChecked = isChecked

                    if (taggingPermission) {
                        root.setOnClickListener { handleSelection(tagListItemSelection, tag, isChecked) }
                        tagListItemSelection.setOnClickListener { handleSelection(tagListItemSelection, tag, isChecked) }
                    } else {
                        root.isEnabled = false
                        tagListItemSelection.isClickable = false
                    }
                }
            }
        }
    }

    /**
     * Passes the tag's state from before the tap to the actor, then forces the box back to
     * unchecked when at least 20 tags are selected and the limit applies.
     */
    private fun handleSelection(v: CheckBox, tag: Tag, isChecked: Boolean) {
        tagsListActor.toggleSelection(tag, isChecked)

        // Keep the box unchecked once the tag limit is reached
        if (selectedTags.size >= 20 && hasTagLimit) {
            v.isChecked = false
        }
    }

    fun hasTaggingPermissions(canTag: Boolean) {
        taggingPermission = canTag
    }

    /**
     * isSelected chooses which section the list replaces; the other section keeps its current
     * list.
     */
    fun setData(isSelected: Boolean, list: List<Tag>) {
        if (isSelected) {
            selectedTags = list
        } else {
            unSelectedTags = if (taggingPermission) {
                list
            } else {
                listOf()
            }
        }
    }

    companion object {
        const val HEADER_TYPE = 0
        const val ITEM_TYPE = 1
    }

    class TagItemViewHolder(val itemBinding: TagListItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    class HeaderViewHolder(val itemBinding: TagsListHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(selectedSize: Int, position: Int) {
            itemBinding.apply {
                // Only the header at position 0 with selected tags present reads as selected; any
                // other header reads as unselected.
                tagsListHeaderItem.text = if (selectedSize > 0 && position == 0) {
                    itemView.resources.getString(R.string.selected)
                } else {
                    itemView.resources.getString(R.string.unselected)
                }
            }
        }
    }
}
