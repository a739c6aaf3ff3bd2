/*
 * Binds team-member row states to checkbox rows in a diffing list adapter. A fresh bind sets
 * title, avatar, online status, selection and click handlers. When a change payload is present,
 * only selection and the handlers are rebound. Taps report the row's user through onClick, and
 * long presses call onLongClick. The image loader and callbacks are assigned by the hosting screen
 * before the list is shown.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState
import com.nordetia.android.legacy.views.filter.author.FilterAuthorCheckboxItemView
import javax.inject.Inject

@Deprecated(message = "Should be replaced with Jetpack Compose.")
class ReportFilterTeamMembersAdapter @Inject constructor(
    itemCallback: ReportFilterTeamMemberItemCallback
) : ListAdapter<ReportFilterTeamMembersViewState, AuthorCheckboxItemViewHolder>(itemCallback) {
    /**
     * Must be set before the first full bind, or bindAvatar access throws.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Defaults to doing nothing until the host assigns a handler.
     */
    var onClick: (SproutUserDTO) -> Unit = {}

    var onLongClick: () -> Unit = {}

    /**
     * The inflated layout's root must be a FilterAuthorCheckboxItemView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorCheckboxItemViewHolder =
        AuthorCheckboxItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.filter_author_checkbox_item_row_item, parent,
                    false) as FilterAuthorCheckboxItemView
        )

    override fun onBindViewHolder(holder: AuthorCheckboxItemViewHolder, position: Int) {
        val message = getItem(position)
        bindViewState(holder, message)
    }

    /**
     * Payloads from the item callback let a selection change skip reloading the avatar and title.
     */
    override fun onBindViewHolder(holder: AuthorCheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.filterIsInstance<ReportFilterTeamMemberChangePayload>()
                .firstOrNull()
                ?.apply {
                    // Handlers are set again so they capture this payload's user, not the one from
                    // the earlier bind.
                    holder.bindSelected(viewState.isSelected)

                    holder.containerView.setOnClickListener {
                        onClick(viewState.teamMember)
                    }

                    holder.containerView.setOnLongClickListener {
                        onLongClick()

                        // Returning true consumes the long press, so no ordinary click follows it.
                        true
                    }
                }
        } else {
            // With no payload, the base class routes to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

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
