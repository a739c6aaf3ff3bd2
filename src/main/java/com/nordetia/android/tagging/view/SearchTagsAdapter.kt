/*
 * RecyclerView adapter for tag search results with checkboxes. It keeps the current result list,
 * the tags picked within those results, and a count of tags chosen elsewhere that the fragment
 * keeps updated. Each click is reported to TagsListActor, then checked against the combined limit.
 * A new check that would go over the limit is undone. setData replaces the results and drops the
 * local picks.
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

class SearchTagsAdapter @Inject constructor(
        private val layoutInflater: LayoutInflater,
        private val tagsListActor: TagsListActor) : RecyclerView.Adapter<SearchTagsAdapter.TagItemViewHolder>() {

    private var searchedTags: List<Tag> = listOf()
    /**
     * Holds only picks made within the current results; it is rebuilt from empty after each
     * setData.
     */
    private var selectedTags: MutableSet<Tag> = HashSet()
    /**
     * Set from outside; it adds to the local pick count in the limit check.
     */
    var alreadySelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemViewHolder {
        val tagListItemView = layoutInflater.inflate(R.layout.tag_list_item, parent, false)
        return TagItemViewHolder(tagListItemView)
    }

    override fun getItemCount() = searchedTags.size

    override fun onBindViewHolder(holder: TagItemViewHolder, position: Int) {
        val tag = searchedTags[position]
        val tagView = holder.itemView
        tagView.findViewById<TextView>(R.id.tag_list_item_name).text = tag.text
        val checkboxView = tagView.findViewById<CheckBox>(R.id.tag_list_item_selection)
        // The checked state is restored from the set because the row view may be recycled from
        // another position.
        checkboxView.isChecked = selectedTags.contains(tag)
        checkboxView.setOnClickListener {
            handleSelection(checkboxView, tag)
        }
        tagView.setOnClickListener {
            val checkbox = tagView.findViewById<CheckBox>(R.id.tag_list_item_selection)
            // The row click flips the checkbox by hand, since setting isChecked does not run the
            // checkbox's click listener.
            checkbox.isChecked = !checkbox.isChecked
            handleSelection(checkbox, tag)
        }
    }

    fun setData(list: List<Tag>) {
        this.searchedTags = list
        selectedTags.clear()
    }

    fun handleSelection(v: CheckBox, tag: Tag) {
        // The actor receives the checked state as clicked, before the limit check below may
        // uncheck it.
        tagsListActor.toggleSelection(tag, v.isChecked)
        // At most 20 in total: with alreadySelected = 18 and 2 local picks, 20 is not below 20, so
        // a new check is undone and the local set stays unchanged; an uncheck always goes through.
        if (!v.isChecked || selectedTags.size + alreadySelected < 20) {
            selectedFromSearch(tag, v.isChecked)
        } else {
            v.isChecked = false
        }
    }

    private fun selectedFromSearch(tag: Tag, selected: Boolean) {
        if (selected) {
            selectedTags.add(tag)
        } else {
            selectedTags.remove(tag)
        }
    }

    /**
     * Plain holder; every lookup and binding happens in onBindViewHolder through itemView.
     */
    class TagItemViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
