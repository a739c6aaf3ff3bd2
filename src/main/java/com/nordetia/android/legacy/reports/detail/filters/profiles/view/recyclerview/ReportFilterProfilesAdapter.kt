/*
 * Shows report filter rows in a RecyclerView: social network headers, profile rows and dividers,
 * diffed by ListAdapter with the profile item callback. A profile row is a radio button when
 * isSingleChoice is set and a checkbox otherwise, and the choice is made when the holder is
 * created. A tap on a profile sends its NetworkDTO to onClick. The header's bulk action, or a long
 * press on a checkbox row, sends the social network to onClickBulkSelect. Changes that carry a
 * payload from the item callback refresh only the selection, the bulk mode and the listeners, and
 * all other changes get a full bind.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState.Divider
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState.ProfileViewState
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState.SocialNetworkViewState
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder; any item that is
 * neither a header nor a profile maps to the divider type.
 */
private const val TYPE_SOCIAL_NETWORK = 0
private const val TYPE_PROFILE = 1
private const val TYPE_DIVIDER = 2

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterProfilesAdapter @Inject constructor(itemCallback: ReportFilterProfileItemCallback) :
    ListAdapter<ReportFilterProfileViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Must be set before any profile row with a convertible avatar URL is bound, because binding
     * that row reads this property.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Read only in onCreateViewHolder, so it sets the row widget for holders created after it is
     * set; holders already built keep their kind.
     */
    var isSingleChoice = false
    var onClick: (NetworkDTO) -> Unit = {}
    var onClickBulkSelect: (SocialEnum) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SocialNetworkViewState -> TYPE_SOCIAL_NETWORK
            is ProfileViewState -> TYPE_PROFILE
            else -> TYPE_DIVIDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SOCIAL_NETWORK -> {
                val view = inflater.inflate(R.layout.filter_header_item_row_item, parent, false)

                // The inflated layout root must be a FilterHeaderItemView, or this cast throws
                // ClassCastException.
                HeaderItemViewHolder(view as FilterHeaderItemView)
            }

            TYPE_PROFILE -> if (isSingleChoice) {
                val view = inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false)

                RadioButtonItemViewHolder(view as FilterRadioButtonItemView)
            } else {
                val view = inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false)

                CheckboxItemViewHolder(view as FilterCheckboxItemView)
            }

            else -> {
                val view = inflater.inflate(R.layout.divider, parent, false)

                DividerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SocialNetworkViewState -> bindSocialNetwork(holder as HeaderItemViewHolder, item)
            is ProfileViewState ->
                when (holder) {
                    is CheckboxItemViewHolder -> bindProfile(holder, item)
                    is RadioButtonItemViewHolder -> bindProfile(holder, item)
                }

            Divider -> {
                // dividers have nothing to bind
            }
        }
    }

    /**
     * Partial bind driven by the item callback's payloads; with no payload, the base class falls
     * through to the full bind above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)

            holder is HeaderItemViewHolder -> {
                // The first header payload in the list is used, and without one the row is left as
                // it is. A null ctaTitle leaves the bulk mode untouched.
                val payload = payloads.find { it is ReportFilterProfileChangePayload.SocialNetwork } as? ReportFilterProfileChangePayload.SocialNetwork
                    ?: return
                payload.viewState.ctaTitle?.let { ctaTitle ->
                    holder.containerView.setBulkMode(ctaTitle) {
                        onClickBulkSelect(payload.viewState.socialNetwork)
                    }
                }
            }

            holder is CheckboxItemViewHolder -> {
                val payload = payloads.find { it is ReportFilterProfileChangePayload.Profile } as? ReportFilterProfileChangePayload.Profile
                    ?: return
                holder.bindSelected(payload.viewState.isSelected)
                // Listeners are reattached so that later clicks report the profile from the newest
                // state rather than the one captured at the full bind.
                holder.containerView.setOnClickListener { onClick(payload.viewState.profile) }
                holder.containerView.setOnLongClickListener {
                    onClickBulkSelect(payload.viewState.profile.socialEnum)

                    true
                }
            }

            // Radio rows get no long-click handler here, the same as in the full bind.
            holder is RadioButtonItemViewHolder -> {
                val payload = payloads.find { it is ReportFilterProfileChangePayload.Profile } as? ReportFilterProfileChangePayload.Profile
                    ?: return
                holder.bindSelected(payload.viewState.isSelected)
                holder.containerView.setOnClickListener { onClick(payload.viewState.profile) }
            }
        }
    }

    /**
     * Bounds-checked lookup: with itemCount 5, index 4 returns the last item, while 5 or -1 (the
     * value RecyclerView uses for no position) returns null instead of throwing.
     */
    fun getViewState(adapterIndex: Int): ReportFilterProfileViewState? {
        return if (adapterIndex in 0 until itemCount) getItem(adapterIndex) else null
    }

    private fun bindSocialNetwork(viewHolder: HeaderItemViewHolder, viewState: SocialNetworkViewState) {
        viewHolder.bindTitle(viewState.title)
        // The bulk action is set up only when the state has a call-to-action title, and tapping it
        // reports this header's social network.
        viewState.ctaTitle?.let { ctaTitle ->
            viewHolder.containerView.setBulkMode(ctaTitle) {
                onClickBulkSelect(viewState.socialNetwork)
            }
        }
        viewHolder.setIconResource(viewState.icon)
    }

    private fun bindProfile(viewHolder: CheckboxItemViewHolder, viewState: ProfileViewState) {
        viewHolder.bindTitle(viewState.title)
        viewHolder.bindSelected(viewState.isSelected)
        // Avatar is shown only when the URL converts; otherwise it is hidden, so a recycled row
        // does not keep the previous profile's avatar.
        val avatarUrl = viewState.avatarUrl.toMediaUri()
        avatarUrl?.let {
            viewHolder.avatarView.apply {
                visibility = View.VISIBLE
                imageLoader.loadNetworkProfileImage(this, avatarUrl)
            }
        } ?: run { viewHolder.avatarView.visibility = View.GONE }
        viewHolder.containerView.setOnClickListener { onClick(viewState.profile) }
        // A long press returns true to consume the event and asks for bulk selection of this
        // profile's social network.
        viewHolder.containerView.setOnLongClickListener {
            onClickBulkSelect(viewState.profile.socialEnum)

            true
        }
    }

    /**
     * Works like the checkbox binding, except that there is no long-press bulk selection and the
     * avatar view comes from getAvatarView.
     */
    private fun bindProfile(viewHolder: RadioButtonItemViewHolder, viewState: ProfileViewState) {
        viewHolder.bindTitle(viewState.title)
        viewHolder.bindSelected(viewState.isSelected)
        val avatarUrl = viewState.avatarUrl.toMediaUri()
        avatarUrl?.let {
            viewHolder.getAvatarView().apply {
                visibility = View.VISIBLE
                imageLoader.loadNetworkProfileImage(this, avatarUrl)
            }
        } ?: run { viewHolder.getAvatarView().visibility = View.GONE }
        viewHolder.containerView.setOnClickListener { onClick(viewState.profile) }
    }
}
