/*
 * Shows draft filter authors as checkbox rows and reports taps through callbacks that its owner
 * sets. Lists diff through the injected callback. A row whose selection changed gets a payload,
 * and the three-argument onBindViewHolder uses it to refresh only the checkbox and listeners.
 * imageLoader must be set before any row binds.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.authors.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.draft.filter.view.authors.DraftFilterAuthorUIData
import com.nordetia.android.legacy.views.filter.author.FilterAuthorCheckboxItemView

import javax.inject.Inject

class DraftFilterAuthorsAdapter @Inject constructor(
    itemCallback: DraftFilterAuthorItemCallback
) : ListAdapter<DraftFilterAuthorUIData, AuthorCheckboxItemViewHolder>(itemCallback) {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the tapped author and the state the row should switch to, the opposite of its
     * current isSelected.
     */
    var onClickAuthor: (author: SproutUserDTO, checked: Boolean) -> Unit = { _, _ -> }
    var onLongClickAuthor: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorCheckboxItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_author_checkbox_item_row_item, parent, false) as FilterAuthorCheckboxItemView
        return AuthorCheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: AuthorCheckboxItemViewHolder, position: Int) {
        when (val itemData = getItem(position)) {
            is DraftFilterAuthorUIData.AuthorData -> {
                val author = itemData.author
                holder.apply {
                    bindAvatar(avatarUrl = author.avatarUrl, imageLoader)
                    bindTitle(itemData.author.getDisplayName())
                    bindSelected(itemData.isSelected)
                    bindOnlineStatus(itemData.author.isOnline)
                    containerView.setOnClickListener {
                        // Sends the inverse of the bound state, so a checked row asks for false.
                        // This adapter never flips isSelected itself; the row changes only when a
                        // list with the updated item is submitted.
                        onClickAuthor.invoke(itemData.author, !itemData.isSelected)
                    }
                    containerView.setOnLongClickListener {
                        onLongClickAuthor.invoke()
                        // Returning true consumes the long press, so no click follows it.
                        true
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AuthorCheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty list means a full bind; payloads exist only when the selection changed.
        if (payloads.isNotEmpty()) {
            when (getItem(position)) {
                is DraftFilterAuthorUIData.AuthorData -> {
                    // Only the last AuthorChangePayLoad is used; it carries the newest item data,
                    // so older queued payloads are skipped.
                    val payload = payloads.filterIsInstance<DraftFilterAuthorChangePayload.AuthorChangePayLoad>().lastOrNull()
                    payload?.apply {
                        holder.apply {
                            bindSelected(authorData.isSelected)
                            // The listeners must be replaced because the old lambdas captured the
                            // previous isSelected and would send the wrong target state.
                            containerView.setOnClickListener {
                                onClickAuthor.invoke(authorData.author, !authorData.isSelected)
                            }
                            containerView.setOnLongClickListener {
                                onLongClickAuthor.invoke()
                                true
                            }
                        }
                    }
                }
            }
        } else {
            // The base implementation forwards to the two-argument onBindViewHolder for a full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun getItemData(adapterIndex: Int): DraftFilterAuthorUIData? {
        // Returns null for an out-of-range index, such as NO_POSITION (-1), instead of throwing.
        return if (adapterIndex in 0 until itemCount) getItem(adapterIndex) else null
    }
}
