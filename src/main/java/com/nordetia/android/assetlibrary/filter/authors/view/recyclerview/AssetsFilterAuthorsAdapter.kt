/*
 * Shows the filter's author list as checkbox rows and reports taps to its owner through two
 * callback fields. setAuthorsData hands each new list to an AsyncListDiffer, which computes the
 * diff off the main thread and then dispatches updates. Item counts and binding always read the
 * differ's currentList. A full bind draws title, avatar, online status and selection from the
 * author object. When the diff callback supplies a change payload, only selection and listeners
 * are rebound. imageLoader must be assigned before the first full bind, or the lateinit access
 * throws.
 */
package com.nordetia.android.assetlibrary.filter.authors.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.authors.view.AssetsFilterAuthorUIData
import com.nordetia.android.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.babylon.components.view.filter.author.FilterAuthorCheckboxItemView

import javax.inject.Inject

private const val TYPE_AUTHOR = 1

class AssetsFilterAuthorsAdapter @Inject constructor(
    private val inflator: LayoutInflater,
    itemCallback: AssetsFilterAuthorItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Uses this adapter as the update target, so diff results arrive as per-item notifications
     * rather than a full refresh.
     */
    private val listDiffer = AsyncListDiffer(this, itemCallback)

    var onClickAuthor: (author: SproutUserDTO, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickAuthor: () -> Unit = {}
    lateinit var imageLoader: ImageLoader

    fun setAuthorsData(data: List<AssetsFilterAuthorUIData>) {
        listDiffer.submitList(data)
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflator.inflate(R.layout.filter_author_checkbox_item_row_item, parent, false) as FilterAuthorCheckboxItemView
        return AuthorCheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AuthorCheckboxItemViewHolder -> {
                val item = listDiffer.currentList[position]

                holder.bindTitle(item.author.getDisplayName())
                holder.bindAvatar(item.author.avatarUrl, imageLoader)
                holder.bindOnlineStatus(item.author.isOnline)
                holder.bindSelected(item.isSelected)

                holder.containerView.setOnClickListener {
                    // Flips the state the row was bound with. For example, a row bound unselected
                    // shows as checked at once and reports true, before any new list arrives.
                    val isNewSelectedStatus = !item.isSelected
                    holder.bindSelected(isNewSelectedStatus)
                    onClickAuthor(item.author, isNewSelectedStatus)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickAuthor()
                    true
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // Empty payloads mean a full change, so the base class routes the call to the
            // two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when(holder) {
                is AuthorCheckboxItemViewHolder -> {
                    // Partial rebind: only the selection state and listeners are refreshed
                    val data = payloads.firstOrNull {
                        it is AssetsFilterAuthorChangePayload.AuthorData
                    } as? AssetsFilterAuthorChangePayload.AuthorData
                    if (data != null) {
                        holder.bindSelected(data.authorData.isSelected)
                        holder.containerView.setOnClickListener {
                            // Uses the payload's row rather than the item captured at the full
                            // bind, so the toggle starts from the latest selection.
                            onClickAuthor(data.authorData.author, !data.authorData.isSelected)
                        }
                        holder.containerView.setOnLongClickListener {
                            onLongClickAuthor()
                            true
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_AUTHOR
    }
}
