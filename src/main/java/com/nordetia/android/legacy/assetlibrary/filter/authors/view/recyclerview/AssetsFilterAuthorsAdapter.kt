/*
 * Shows a selectable list of team authors, each row with name, avatar, online status and a checked
 * state. Callers push new lists through setAuthorsData. AsyncListDiffer compares each list with
 * the previous one using the item callback, then tells the adapter which rows changed. Every bind
 * reads its item from the differ's current list. Taps and long presses go to the onClickAuthor and
 * onLongClickAuthor lambdas, which do nothing until a host assigns them.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.legacy.common.views.SproutUserUIData
import com.nordetia.android.legacy.common.views.recyclerview.SproutUserChangePayload
import com.nordetia.android.legacy.common.views.recyclerview.SproutUserItemCallback
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.views.filter.author.FilterAuthorCheckboxItemView
import javax.inject.Inject

private const val TYPE_AUTHOR = 1

class AssetsFilterAuthorsAdapter @Inject constructor(itemCallback: SproutUserItemCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Not injected, so the host must assign it before the first row binds, or onBindViewHolder
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * submitList diffs off the main thread, so currentList can still be the previous list right
     * after setAuthorsData returns.
     */
    private val listDiffer = AsyncListDiffer(this, itemCallback)

    fun setAuthorsData(data: List<SproutUserUIData>) {
        listDiffer.submitList(data)
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    var onClickAuthor: (SproutUserDTO, Boolean) -> Unit = { _, _ -> }
    var onLongClickAuthor: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast throws ClassCastException if the layout's root view is not a
        // FilterAuthorCheckboxItemView. viewType is ignored because getItemViewType only ever
        // returns TYPE_AUTHOR.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.filter_author_checkbox_item_row_item,
                parent,
                false
            ) as FilterAuthorCheckboxItemView
        return AuthorCheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AuthorCheckboxItemViewHolder) {
            val data = listDiffer.currentList[position]
            with(holder) {
                bindTitle(data.author.getDisplayName())
                bindAvatar(data.author.avatarUrl, imageLoader)
                bindOnlineStatus(data.author.isOnline)
                bindSelected(data.isSelected)
                // The new state is the inverse of the bound item's isSelected. It is drawn at once
                // and then reported. The list itself is not changed here, so the row keeps this
                // state only until a later list says otherwise.
                containerView.setOnClickListener {
                    val shouldBeSelected = !data.isSelected
                    bindSelected(shouldBeSelected)
                    onClickAuthor(data.author, shouldBeSelected)
                }
                containerView.setOnLongClickListener {
                    onLongClickAuthor()
                    // return true to indicate that the long click has been consumed
                    true
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class falls through to the two-argument onBindViewHolder and
        // the row is fully rebound.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            if (holder is AuthorCheckboxItemViewHolder) {
                // Only the last SproutUserData payload counts. If no payload has that type, the
                // method returns and the row keeps its current views and listeners.
                val payload =
                    payloads.lastOrNull { it is SproutUserChangePayload.SproutUserData } as? SproutUserChangePayload.SproutUserData
                        ?: return
                with(holder) {
                    bindSelected(payload.authorData.isSelected)
                    // The listeners are set again so a tap reports the inverse of the newest
                    // isSelected, not the value captured at the last full bind. Unlike the full
                    // bind, this listener does not redraw the checked state before the callback.
                    containerView.setOnClickListener {
                        onClickAuthor(payload.authorData.author, !payload.authorData.isSelected)
                    }
                    containerView.setOnLongClickListener {
                        onLongClickAuthor()
                        // return true to indicate that the long click has been consumed
                        true
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_AUTHOR
    }
}
