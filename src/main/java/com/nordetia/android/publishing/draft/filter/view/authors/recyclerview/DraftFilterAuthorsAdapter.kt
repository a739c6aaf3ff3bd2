/*
 * Shows the draft filter's author rows with avatar, name, selection and online status, and reports
 * taps to its owner. Rows arrive through the list differ in DraftFilterAuthorItemCallback. A full
 * bind draws everything, while a bind with a change payload updates only the check state and the
 * click handlers. The caller must set imageLoader before any row is bound.
 */
package com.nordetia.android.publishing.draft.filter.view.authors.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorUIData
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorUIData.AuthorData
import com.nordetia.android.publishing.draft.filter.view.authors.recyclerview.DraftFilterAuthorChangePayload.AuthorChangePayLoad
import com.nordetia.babylon.components.view.filter.author.FilterAuthorCheckboxItemView

import javax.inject.Inject

class DraftFilterAuthorsAdapter @Inject constructor(itemCallback: DraftFilterAuthorItemCallback, private val inflator: LayoutInflater) :
    ListAdapter<DraftFilterAuthorUIData, AuthorCheckboxItemViewHolder>(itemCallback) {

    /**
     * This is read on each full bind, and binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the tapped user and the selection it should move to, which is the inverse of the
     * row's current flag.
     */
    var onClickAuthor: (SproutUserDTO, Boolean) -> Unit = { _, _ -> }
    var onLongClickAuthor: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorCheckboxItemViewHolder {
        // The layout's root view must be a FilterAuthorCheckboxItemView, or this cast throws.
        return AuthorCheckboxItemViewHolder(inflator.inflate(R.layout.filter_author_checkbox_item_row_item, parent, false) as FilterAuthorCheckboxItemView)
    }

    override fun onBindViewHolder(holder: AuthorCheckboxItemViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is AuthorData -> {
                holder.bindAvatar(item.author.avatarUrl, imageLoader)
                holder.bindTitle(item.author.getDisplayName())
                holder.bindSelected(item.isSelected)
                holder.bindOnlineStatus(item.author.isOnline)
                holder.containerView.setOnClickListener {
                    onClickAuthor.invoke(item.author, !item.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickAuthor.invoke()
                    true
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AuthorCheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // No payload means a full rebind, and the base class routes this call to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
            return
        } else {
            when (getItem(position)) {
                is AuthorData -> {
                    // Only the last payload is applied; when several are merged, earlier ones may
                    // hold older state than this one.
                    val payLoad = payloads.lastOrNull { it is AuthorChangePayLoad }
                    payLoad?.run {
                        (payLoad as AuthorChangePayLoad).run {
                            holder.bindSelected(authorData.isSelected)
                            // The handlers are reset because the old ones captured the previous
                            // selection. Without this, a row bound as unselected would keep
                            // sending true after it became selected.
                            holder.containerView.setOnClickListener {
                                onClickAuthor.invoke(authorData.author, !authorData.isSelected)
                            }
                            holder.containerView.setOnLongClickListener {
                                onLongClickAuthor.invoke()
                                true
                            }
                        }
                    }
                }
            }
        }
    }

    fun getItemData(adapterIndex: Int): DraftFilterAuthorUIData? {
        // Out-of-range indexes give null instead of throwing; with three rows, index 3 or -1
        // returns null.
        return if (adapterIndex < 0 || itemCount <= adapterIndex) {
            null
        } else {
            getItem(adapterIndex)
        }
    }
}
