/*
 * Shows team-member rows as checkbox items in a ListAdapter and diffs lists with the injected
 * callback. A full bind sets title, avatar, online status and selection. A bind that carries a
 * change payload updates only the selection and the click listeners. Clicks and long clicks go to
 * the replaceable onClick and onLongClick functions, which do nothing by default, so callers must
 * set them before rows are bound. imageLoader must be assigned before the first full bind.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState
import com.nordetia.babylon.components.view.filter.author.FilterAuthorCheckboxItemView

import javax.inject.Inject

class ReportFilterTeamMembersAdapter @Inject constructor(
    itemCallback: ReportFilterTeamMemberItemCallback,
    private val inflater: LayoutInflater
) : ListAdapter<ReportFilterTeamMembersViewState, AuthorCheckboxItemViewHolder>(itemCallback) {

    /**
     * Read in bindViewState. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    var onClick: (SproutUserDTO) -> Unit = {}
    var onLongClick: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorCheckboxItemViewHolder {
        val view = inflater.inflate(R.layout.filter_author_checkbox_item_row_item, parent, false) as FilterAuthorCheckboxItemView
        return AuthorCheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: AuthorCheckboxItemViewHolder, position: Int) {
        val item = getItem(position)
        bindViewState(holder, item)
    }

    override fun onBindViewHolder(
        holder: AuthorCheckboxItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. The else branch gets it through super, which
        // calls the two-argument overload.
        if (payloads.isNotEmpty()) {
            // Only the first matching payload is used. If no payload matches, nothing is rebound.
            val payload = payloads.firstOrNull { it is ReportFilterTeamMemberChangePayload }
                as? ReportFilterTeamMemberChangePayload
            payload?.run {
                holder.bindSelected(this.viewState.isSelected)
                // Listeners are reset so that a click reports the member from the newest state.
                holder.containerView.setOnClickListener {
                    onClick(this.viewState.teamMember)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClick()
                    true
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Binds every visible field. The listeners capture this viewState, which is why partial
     * rebinds replace them.
     */
    private fun bindViewState(holder: AuthorCheckboxItemViewHolder, viewState: ReportFilterTeamMembersViewState) {
        holder.bindTitle(viewState.title)
        holder.bindAvatar(viewState.avatarUrl, imageLoader)
        holder.bindOnlineStatus(viewState.isOnline)
        holder.bindSelected(viewState.isSelected)

        holder.containerView.setOnClickListener {
            onClick(viewState.teamMember)
        }
        holder.containerView.setOnLongClickListener {
            onLongClick()
            true
        }
    }

}
