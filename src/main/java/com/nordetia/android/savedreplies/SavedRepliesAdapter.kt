/*
 * Feeds a RecyclerView with saved replies plus two placeholder rows: a loading row at the end
 * while more pages may exist, and a tag-count row at the top while tag filters are active.
 * Placeholders are dummy SavedReply entries in the same list, so positions and itemCount include
 * them. getItemViewType picks a row kind from the position and the mightHaveMore and hasTagFilters
 * flags rather than from the entry itself. Binding a row near the end calls the threshold listener
 * so the caller can load the next page, and callers add or remove placeholders through the
 * dedicated methods.
 */
package com.nordetia.android.savedreplies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.savedreplies.model.SavedReply

private const val VIEW_TYPE_LOADING: Int = 1
private const val VIEW_TYPE_ITEM: Int = 0
private const val VIEW_TYPE_TAGS_COUNT: Int = 2
/**
 * Ids that mark placeholder entries; removeTagsCountItem checks the tag-count id to find its row.
 */
private const val LOADING_DUMMY_ID: Long = -1
private const val TAGS_COUNT_DUMMY_ID: Long = -2
/**
 * Fraction of itemCount at which binding a row asks for more data.
 */
private const val THRESHOLD: Float = 0.80f

class SavedRepliesAdapter(
        var thresholdListener: SavedRepliesAdapterContract? = null,
        var clickListener: OnItemClickListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<SavedReply> = mutableListOf()
    var mightHaveMore: Boolean = true
    var hasTagFilters: Boolean = false
    var numberOfTags: Int = 0

    fun addData(newItems: List<SavedReply>) {
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Starts with only the loading row, so itemCount is 1 and index 0 shows the loading view.
     */
    init {
        mightHaveMore = true
        addLoadingItem()
    }

    override fun getItemViewType(index: Int): Int {
        // The loading check runs first, so with a single entry and both flags set, index 0 renders
        // as loading, not as the tag count.
        if ((index == itemCount - 1) && mightHaveMore) {
            return VIEW_TYPE_LOADING
        }
        if((index == 0) && hasTagFilters){
            return VIEW_TYPE_TAGS_COUNT
        }
        return VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_row_item, parent, false)
                return LoadingViewHolder(view)
            }
            VIEW_TYPE_TAGS_COUNT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.tags_count_list_item, parent, false)
                return TagsCountViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.saved_reply_list_item, parent, false)
                return AssetLibraryTextViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // Runs on every bind, so scrolling back and forth past the threshold can call
        // onThresholdReached repeatedly.
        if (isThreshHoldReached(index)) {
            thresholdListener?.onThresholdReached()
        }
        when (holder) {
            is TagsCountViewHolder -> {
                holder.bind(numberOfTags)
            }
            is LoadingViewHolder -> {
                //no-op
            }
            else -> {
                (holder as AssetLibraryTextViewHolder).bind(items[index], clickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AssetLibraryTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looks up both text views on each bind; the click lambda captures this reply, and a null
         * listener makes clicks do nothing.
         */
        fun bind(reply: SavedReply, clickListener: OnItemClickListener?) {
            itemView.findViewById<TextView>(R.id.saved_reply_item_name).text = reply.name
            itemView.findViewById<TextView>(R.id.saved_reply_item_text).text = reply.text
            itemView.setOnClickListener { clickListener?.onItemClick(reply) }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class TagsCountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(numberOfTags: Int) {
            itemView.findViewById<TextView>(R.id.tag_count).apply {
                // getQuantityString picks the plural form by numberOfTags and also passes it as
                // the format argument, so 3 yields the text for three tags.
                text = itemView.resources.getQuantityString(R.plurals.tags_selected, numberOfTags, numberOfTags)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(reply: SavedReply)
    }

    /**
     * Compares the row's position as a fraction of itemCount: with 10 entries, index 8 gives 0.8
     * and triggers, while index 7 gives 0.7 and does not. An empty list returns false, which also
     * avoids dividing by zero.
     */
    private fun isThreshHoldReached(currentPosition: Int): Boolean {
        if (itemCount == 0) {
            return false
        }
        val position = currentPosition.toFloat() / itemCount

        return position >= THRESHOLD
    }

    /**
     * Clears mightHaveMore first so the last index stops being typed as loading, then drops
     * whatever entry is last in items.
     */
    fun removeLoadingItem() {
        mightHaveMore = false
        if (items.size > 0) {
            val index = items.size - 1
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Appends a dummy entry at the end and notifies only that insertion.
     */
    fun addLoadingItem() {
        mightHaveMore = true
        items.add(SavedReply(LOADING_DUMMY_ID, "", "", mutableListOf()))
        notifyItemInserted(items.size - 1)
    }

    /**
     * Only a positive count adds the top row; zero or a negative count leaves the list and the
     * flags unchanged.
     */
    fun addTagsCountItem(numberOfTags: Int) {
        if(numberOfTags > 0) {
            this.hasTagFilters = true
            this.numberOfTags = numberOfTags
            items.add(0, SavedReply(TAGS_COUNT_DUMMY_ID, "", "", mutableListOf()))
            notifyItemInserted(0)
        }
    }

    /**
     * Removes index 0 only if it holds the tag-count dummy, so a real reply at the top is kept.
     */
    fun removeTagsCountItem() {
        hasTagFilters = false
        if (items.isNotEmpty() && items[0].id == TAGS_COUNT_DUMMY_ID) {
            items.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    /**
     * Leaves only a fresh loading row; the full refresh after the insertion notify redraws every
     * row.
     */
    fun clear() {
        items.clear()
        addLoadingItem()
        notifyDataSetChanged()
    }

    interface SavedRepliesAdapterContract {

        fun onThresholdReached()
    }

}
