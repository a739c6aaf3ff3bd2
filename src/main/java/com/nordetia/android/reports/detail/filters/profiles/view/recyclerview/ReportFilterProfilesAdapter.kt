/*
 * Shows social network header rows, selectable profile rows and dividers in a RecyclerView, with a
 * ListAdapter whose item callback compares the view states. getItemViewType maps each view state
 * to one of three view types. onCreateViewHolder inflates a header, radio-button, checkbox or
 * divider row for that type, and onBindViewHolder fills it from the state. When the diff hands
 * over payloads, only the selection and the listeners are refreshed instead of a full bind. The
 * owner sets isSingleChoice, the two callbacks and imageLoader; isSingleChoice must be set before
 * any holder is created, since it is read only then.
 */
package com.nordetia.android.reports.detail.filters.profiles.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class ReportFilterProfilesAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: ReportFilterProfileItemCallback
) : ListAdapter<ReportFilterProfileViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Read only in onCreateViewHolder, so holders created after it is set become radio rows when
     * true and checkbox rows when false; holders already made keep their kind.
     */
    var isSingleChoice: Boolean = false
    /**
     * The listeners read this property when the click happens, not when the row is bound, so a
     * reassigned callback also applies to rows that are already bound.
     */
    var onClick: (NetworkDTO) -> Unit = {}
    var onClickBulkSelect: (Social) -> Unit = {}
    /**
     * Touched only when a profile row has an avatar URI, so it must be assigned before such a row
     * is bound, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    override fun getItemViewType(position: Int): Int {
        // Any state other than the two subtypes is shown as a divider.
        return when (getItem(position)) {
            is ReportFilterProfileViewState.SocialNetworkViewState -> TYPE_SOCIAL_NETWORK
            is ReportFilterProfileViewState.ProfileViewState -> TYPE_PROFILE
            else -> TYPE_DIVIDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SOCIAL_NETWORK -> HeaderItemViewHolder(
                inflater.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
            )
            TYPE_PROFILE -> {
                // Both profile holder kinds share one view type, so the choice mode decides here
                // which holder class that type produces.
                if (isSingleChoice) {
                    RadioButtonItemViewHolder(
                        inflater.inflate(
                            R.layout.filter_radio_button_item_row_item,
                            parent,
                            false
                        ) as FilterRadioButtonItemView
                    )
                } else {
                    CheckboxItemViewHolder(
                        inflater.inflate(
                            R.layout.filter_checkbox_item_row_item,
                            parent,
                            false
                        ) as FilterCheckboxItemView
                    )
                }
            }
            else -> DividerViewHolder(inflater.inflate(R.layout.divider, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewState = getItem(position)

        when (viewState) {
            is ReportFilterProfileViewState.SocialNetworkViewState -> {
                // This cast holds because getItemViewType gives header states the view type whose
                // holder is a HeaderItemViewHolder.
                val viewHolder = holder as HeaderItemViewHolder
                bindSocialNetwork(viewHolder, viewState)
            }
            is ReportFilterProfileViewState.ProfileViewState -> {
                // A profile may sit in either holder kind, depending on isSingleChoice when the
                // holder was created; a divider state matches no branch and binds nothing.
                if (holder is CheckboxItemViewHolder) {
                    bindProfile(holder, viewState)
                } else if (holder is RadioButtonItemViewHolder) {
                    bindProfile(holder, viewState)
                }
            }
        }
    }

    // Partial rebind: only the selection state and click handlers are refreshed from the payload
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super routes to the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is HeaderItemViewHolder -> {
                    // Only the first matching payload is used. If none matches the holder's kind,
                    // the row is left as it was and no full bind runs.
                    payloads.find {
                        it is ReportFilterProfileChangePayload.SocialNetwork
                    }?.let { payload ->
                        val socialNetworkPayload = payload as ReportFilterProfileChangePayload.SocialNetwork
                        // A null ctaTitle leaves the header's current bulk mode as it is.
                        socialNetworkPayload.viewState.ctaTitle?.let {
                            holder.containerView.setBulkMode(it) {
                                onClickBulkSelect(socialNetworkPayload.viewState.socialNetwork)
                            }
                        }
                        // Leaves onBindViewHolder as soon as the partial update is done.
                        return
                    }
                }
                is CheckboxItemViewHolder -> {
                    payloads.find {
                        it is ReportFilterProfileChangePayload.Profile
                    }?.let { payload ->
                        val profilePayload = payload as ReportFilterProfileChangePayload.Profile

                        holder.bindSelected(profilePayload.viewState.isSelected)

                        holder.containerView.setOnClickListener {
                            onClick(profilePayload.viewState.profile)
                        }

                        holder.containerView.setOnLongClickListener {
                            // A long press asks for bulk selection across the profile's whole
                            // social network.
                            onClickBulkSelect(profilePayload.viewState.profile.social)
                            // Returning true consumes the long click, so Android does not also
                            // deliver it as a normal click.
                            true
                        }
                        return
                    }
                }
                is RadioButtonItemViewHolder -> {
                    payloads.find {
                        it is ReportFilterProfileChangePayload.Profile
                    }?.let { payload ->
                        val profilePayload = payload as ReportFilterProfileChangePayload.Profile

                        // Radio rows set no long-click listener, so bulk select from a profile row
                        // is offered only in multi-choice mode.
                        holder.bindSelected(profilePayload.viewState.isSelected)

                        holder.containerView.setOnClickListener {
                            onClick(profilePayload.viewState.profile)
                        }
                        return
                    }
                }
            }
        }
    }

    fun getViewState(adapterIndex: Int): ReportFilterProfileViewState? {
        // Out-of-range indexes give null instead of throwing. With 3 items, -1 and 3 return null,
        // while 2 returns the last item.
        return if (adapterIndex < 0 || itemCount <= adapterIndex) {
            null
        } else {
            getItem(adapterIndex)
        }
    }

    private fun bindSocialNetwork(
        viewHolder: HeaderItemViewHolder,
        viewState: ReportFilterProfileViewState.SocialNetworkViewState
    ) {
        viewHolder.apply {
            bindTitle(viewState.title)
            viewState.ctaTitle?.let {
                // The bulk-mode action passes this header's socialNetwork to onClickBulkSelect.
                viewHolder.containerView.setBulkMode(it.toInt()) {
                    onClickBulkSelect(viewState.socialNetwork)
                }
            }
            setIconResource(viewState.icon)
        }
    }

    private fun bindProfile(
        viewHolder: CheckboxItemViewHolder,
        viewState: ReportFilterProfileViewState.ProfileViewState
    ) {
        viewHolder.apply {
            bindTitle(viewState.title)
            bindSelected(viewState.isSelected)

            // toMediaUri may return null, in which case the avatar is hidden.
            val uriAvatar = viewState.avatarUrl.toMediaUri()
            // Holders are recycled, so hiding the view in the null case keeps a row from showing
            // the avatar of the profile it was bound to before.
            uriAvatar?.let {
                avatarView.visibility = View.VISIBLE
                imageLoader.loadNetworkProfileImage(avatarView, uriAvatar)
            } ?: run { avatarView.visibility = View.GONE }

            containerView.setOnClickListener {
                onClick(viewState.profile)
            }

            // Same bulk-select long press as in the payload path, set here for a full bind.
            containerView.setOnLongClickListener {
                onClickBulkSelect(viewState.profile.social)
                true
            }
        }
    }

    private fun bindProfile(
        viewHolder: RadioButtonItemViewHolder,
        viewState: ReportFilterProfileViewState.ProfileViewState
    ) {
        // Binds the same title, selection and avatar as the checkbox version, but sets no
        // long-click listener.
        viewHolder.apply {
            bindTitle(viewState.title)
            bindSelected(viewState.isSelected)

            val uriAvatar = viewState.avatarUrl.toMediaUri()
            uriAvatar?.let {
                avatarView.visibility = View.VISIBLE
                imageLoader.loadNetworkProfileImage(avatarView, uriAvatar)
            } ?: run { avatarView.visibility = View.GONE }
            containerView.setOnClickListener {
                onClick(viewState.profile)
            }
        }
    }

    companion object {
        /**
         * View type ids that getItemViewType returns and onCreateViewHolder switches on.
         */
        private const val TYPE_SOCIAL_NETWORK = 0
        private const val TYPE_PROFILE = 1
        private const val TYPE_DIVIDER = 2
    }
}
