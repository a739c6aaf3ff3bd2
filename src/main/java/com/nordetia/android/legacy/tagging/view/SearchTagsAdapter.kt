/*
 * Binds searched tags to checkbox rows and tracks which tags were checked in the current results.
 * A checkbox click and a row click both go through handleSelection, which first tells the
 * TagsListActor and then records the tag locally only while the total stays under 20. setData
 * replaces the list and clears those checks, and the caller must notify the adapter afterwards.
 */
package com.nordetia.android.legacy.tagging.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.TagListItemBinding
import com.nordetia.android.legacy.models.Tag

class SearchTagsAdapter(private val tagsListActor: TagsListActor) :
    RecyclerView.Adapter<SearchTagsAdapter.TagItemViewHolder>() {

    private var searchedTags = listOf<Tag>()
    private val selectedTags: MutableSet<Tag> = HashSet()
    /**
     * Count of tags chosen before this search, set from outside and counted toward the limit of
     * 20.
     */
    var alreadySelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemViewHolder {
        val binding = TagListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagItemViewHolder(binding)
    }

    override fun getItemCount(): Int = searchedTags.size

    override fun onBindViewHolder(holder: TagItemViewHolder, position: Int) {
        val tag = searchedTags[position]
        val itemBinding = holder.itemBinding
        itemBinding.apply {
            tagListItemName.text = tag.text
            tagListItemSelection.apply {
                isChecked = selectedTags.contains(tag)

                setOnClickListener { handleSelection(this, tag) }
            }

            root.setOnClickListener {
                tagListItemSelection.apply {
                    // A row tap flips the checkbox first, so handleSelection sees the new state.
                    isChecked = !isChecked
                    handleSelection(this, tag)
                }
            }
        }
    }

    fun setData(list: List<Tag>) {
        searchedTags = list
        selectedTags.clear()
    }

    private fun handleSelection(v: CheckBox, tag: Tag) {
        tagsListActor.toggleSelection(tag, v.isChecked)
        // Unchecking always passes, and a check passes only while the local and earlier counts
        // together are below 20. For example, 2 local plus 18 earlier gives 20, so the check is
        // undone.
        if (!v.isChecked || selectedTags.size + alreadySelected < 20) {
            selectedFromSearch(tag, v.isChecked)
        } else {
            v.isChecked = false
        }
    }

    private fun selectedFromSearch(tag: Tag, isSelected: Boolean) {
        if (isSelected) {
            selectedTags.add(tag)
        } else {
            selectedTags.remove(tag)
        }
    }

    class TagItemViewHolder(val itemBinding: TagListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
