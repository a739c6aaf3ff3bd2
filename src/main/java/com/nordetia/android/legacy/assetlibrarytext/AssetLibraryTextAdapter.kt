/*
 * Shows a paged list of text items in a RecyclerView, with a loading row at the end and an
 * optional tag-count header at the top. Both extra rows are stored as dummy entries in the same
 * list as the real items. The view type is chosen from the position and the mightHaveMore and
 * hasTagFilters flags, not from the dummy ids. Binding a row at or past 80% of the list calls the
 * threshold listener, so the caller can fetch the next page and pass it to addData.
 */
package com.nordetia.android.legacy.assetlibrarytext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryTextListItemBinding
import com.nordetia.android.databinding.TagsCountListItemBinding
import com.nordetia.android.legacy.assetlibrarytext.model.AssetLibraryText
import com.nordetia.android.legacy.models.Tag

/**
 * The dummy ids mark placeholder entries in items; removeTagsCountItem looks for
 * TAGS_COUNT_DUMMY_ID at index 0 to find the header.
 */
private const val LOADING_DUMMY_ID: Long = -1

private const val TAGS_COUNT_DUMMY_ID: Long = -2

private const val VIEW_TYPE_ITEM: Int = 0

private const val VIEW_TYPE_LOADING: Int = 1

private const val VIEW_TYPE_TAGS_COUNT: Int = 2

/**
 * This is the fraction of itemCount that a bound position must reach before the threshold listener
 * is called.
 */
private const val THRESHOLD: Float = .8f

class AssetLibraryTextAdapter(var thresholdListener: SavedRepliesAdapterContract? = null,
                              var clickListener: OnItemClickListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds real entries and dummies together, so an adapter position indexes this list directly.
     */
    private val items = mutableListOf<AssetLibraryText>()

    // Starts true; the loading item is added on construction
    var mightHaveMore = true

    var hasTagFilters = false

    var numberOfTags = 0

    /**
     * The list starts with a single loading dummy, so itemCount is 1 before any data arrives.
     */
    init {
        addLoadingItem()
    }

    /**
     * New items are appended after whatever is already there, including any loading dummy, and
     * every visible row is rebound.
     */
    fun addData(newItems: List<AssetLibraryText>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_row_item, parent, false)
                LoadingViewHolder(view)
            }
            VIEW_TYPE_TAGS_COUNT -> {
                val binding = TagsCountListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                TagsCountViewHolder(binding)
            }
            else -> {
                val binding = AssetLibraryTextListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                AssetLibraryTextViewHolder(binding)
            }
        }
    }

    private fun isThreshHoldReached(position: Int): Boolean {
        val itemCount = itemCount
        // For example, with 10 rows, position 8 gives 0.8 and fires while position 7 gives 0.7 and
        // does not; an empty list returns false before dividing.
        return itemCount != 0 && position / itemCount.toFloat() >= THRESHOLD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This fires on every bind past the threshold, so scrolling back and forth can call the
        // listener more than once.
        if(isThreshHoldReached(position)) {
            thresholdListener?.onThresholdReached()
        }

        if (holder is TagsCountViewHolder) {
            holder.bind(numberOfTags)
        } else if (holder !is LoadingViewHolder) {
            // Any holder that is neither the header nor the loading row is treated as a text row
            // and indexed straight into items.
            holder as AssetLibraryTextViewHolder
            holder.bind(items[position], clickListener)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // The loading check comes first, so with a single row and both flags set, that row is
            // drawn as loading rather than as the header.
            position == itemCount - 1 && mightHaveMore -> VIEW_TYPE_LOADING
            position == 0 && hasTagFilters -> VIEW_TYPE_TAGS_COUNT
            else -> VIEW_TYPE_ITEM
        }
    }

    fun removeLoadingItem() {
        // The flag is cleared first so the last position is no longer mapped to the loading view
        // type.
        mightHaveMore = false

        // This removes the last entry, whatever it is, but only when the list is not empty.
        if (items.size > 0) {
            val position = items.size - 1

            items.removeAt(position)

            notifyItemRemoved(position)
        }
    }

    fun addLoadingItem() {
        mightHaveMore = true

        items.add(AssetLibraryText(LOADING_DUMMY_ID, "", "", mutableListOf<Tag>()))

        notifyItemInserted(items.size - 1)
    }

    /*
     * Adds the `#Tags Selected` item at the top of the list when at least one Tag is selected.
     */
    fun addTagsCountItem(numberOfTags: Int) {
        // A count of zero or less changes nothing, and the flag and count keep their old values.
        if (numberOfTags > 0) {
            hasTagFilters = true
            this.numberOfTags = numberOfTags

            items.add(0, AssetLibraryText(TAGS_COUNT_DUMMY_ID, "", "", mutableListOf<Tag>()))

            notifyItemInserted(0)
        }
    }

    fun removeTagsCountItem() {
        hasTagFilters = false

        // The flag is cleared unconditionally, but an entry is removed only when the header dummy
        // is actually at index 0.
        if (!items.isNullOrEmpty() && items[0].id == TAGS_COUNT_DUMMY_ID) {
            items.removeAt(0)

            notifyItemRemoved(0)
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AssetLibraryTextViewHolder(val itemBinding: AssetLibraryTextListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: AssetLibraryText, clickListener: OnItemClickListener?) {
            itemBinding.assetLibraryTextItemName.text = item.name

            itemBinding.assetLibraryTextItemText.text = item.text

            itemBinding.root.apply {
                setOnClickListener {
                    clickListener?.onItemClick(item)
                }
            }
        }
    }

    class TagsCountViewHolder(val itemBinding: TagsCountListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(numberOfTags: Int) {
            itemBinding.tagCount.text = itemBinding.root.context.resources.getQuantityString(R.plurals.tags_selected,
                    numberOfTags, numberOfTags)
        }
    }

    /**
     * This resets to the same state as construction: only the loading dummy, with mightHaveMore
     * true.
     */
    fun clear() {
        items.clear()
        addLoadingItem()
        notifyDataSetChanged()
    }

    interface SavedRepliesAdapterContract {
        fun onThresholdReached()
    }

    interface OnItemClickListener {
        fun onItemClick(assetLibraryText: AssetLibraryText)
    }
}
