/*
 * Shows report filter sources in a RecyclerView as a flat list of rows: social network headers,
 * profile checkboxes, a brand keyword header and brand keyword checkboxes, with any other view
 * state drawn as a divider. getItemViewType maps each view state subclass to an integer, and
 * onCreateViewHolder turns that integer into one of three layouts: both header kinds share one
 * layout and both checkbox kinds share another. onBindViewHolder then casts the holder back
 * according to the item's view state type. Clicks are only passed on through the four callback
 * properties. imageLoader must be assigned before a profile whose avatar URL yields a URI is
 * bound.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.reports.detail.filters.sources.view.ReportFilterSourceViewState
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * Row kinds used as view types; TYPE_DIVIDER is also the fallback for any view state not matched
 * in getItemViewType.
 */
private const val TYPE_SOCIAL_NETWORK_HEADER = 0

private const val TYPE_PROFILE = 1

private const val TYPE_BRAND_KEYWORD_HEADER = 2

private const val TYPE_BRAND_KEYWORD = 3

private const val TYPE_DIVIDER = 4

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterSourcesAdapter @Inject constructor(itemCallback: ReportFilterSourceItemCallback) :
    ListAdapter<ReportFilterSourceViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Set from outside the constructor and read only in bindProfile; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Default to empty lambdas, so rows can be bound and tapped before the host assigns real
     * handlers.
     */
    var onNetworkClicked: ((NetworkDTO) -> Unit) = {}
    var onNetworkBulkSelectClicked: ((SocialEnum) -> Unit) = {}
    var onBrandKeywordClicked: ((BrandKeywordDTO) -> Unit) = {}
    var onBrandKeywordBulkSelectClicked: (() -> Unit) = {}

    /**
     * The else branch turns every unmatched view state into a divider, which matches the else
     * branch of onBindViewHolder that binds nothing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReportFilterSourceViewState.SocialNetworkHeaderViewState -> TYPE_SOCIAL_NETWORK_HEADER
            is ReportFilterSourceViewState.ProfileViewState -> TYPE_PROFILE
            is ReportFilterSourceViewState.BrandKeywordHeaderViewState -> TYPE_BRAND_KEYWORD_HEADER
            is ReportFilterSourceViewState.BrandKeywordViewState -> TYPE_BRAND_KEYWORD
            else -> TYPE_DIVIDER
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. The casts require
     * each layout's root to be that view class, or they throw ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SOCIAL_NETWORK_HEADER, TYPE_BRAND_KEYWORD_HEADER -> {
                val view = layoutInflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(view)
            }

            TYPE_PROFILE, TYPE_BRAND_KEYWORD -> {
                val view = layoutInflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts hold only because getItemViewType chose the holder type from the same
        // item. A new view state subclass needs matching branches in all three when blocks.
        when (val viewState = getItem(position)) {
            is ReportFilterSourceViewState.SocialNetworkHeaderViewState -> bindSocialNetwork(holder as HeaderItemViewHolder, viewState)
            is ReportFilterSourceViewState.ProfileViewState -> bindProfile(holder as CheckboxItemViewHolder, viewState)
            is ReportFilterSourceViewState.BrandKeywordHeaderViewState -> bindBrandKeywordHeader(holder as HeaderItemViewHolder, viewState)
            is ReportFilterSourceViewState.BrandKeywordViewState -> bindBrandKeyword(holder as CheckboxItemViewHolder, viewState)
            else -> Unit
        }
    }

    /**
     * Returns null for out-of-range indexes such as RecyclerView.NO_POSITION (-1) or itemCount
     * itself, instead of letting getItem throw.
     */
    fun getViewState(adapterIndex: Int): ReportFilterSourceViewState? {
        return if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindSocialNetwork(viewHolder: HeaderItemViewHolder, viewState: ReportFilterSourceViewState.SocialNetworkHeaderViewState) {
        viewHolder.bindTitle(viewState.title)
        // setBulkMode is called only when ctaTitle is non-null; the bulk action reports which
        // social network the header belongs to.
        viewState.ctaTitle?.let {
            viewHolder.containerView.setBulkMode(it) {
                onNetworkBulkSelectClicked(viewState.socialNetwork)
            }
        }
        viewHolder.setIconResource(viewState.icon)
    }

    private fun bindProfile(viewHolder: CheckboxItemViewHolder, viewState: ReportFilterSourceViewState.ProfileViewState) {
        viewHolder.bindTitle(viewState.title)
        viewHolder.bindSelected(viewState.isSelected)

        // The avatar is made visible and loaded only when the URL converts to a media URI.
        viewState.avatarUrl.toMediaUri()?.let { uri ->
            val avatarView = viewHolder.avatarView
            avatarView.visibility = View.VISIBLE
            imageLoader.loadNetworkProfileImage(avatarView, uri)
        }

        viewHolder.containerView.setOnClickListener {
            onNetworkClicked(viewState.profile)
        }

        // Long press selects every profile of the same network
        viewHolder.containerView.setOnLongClickListener {
            onNetworkBulkSelectClicked(viewState.profile.socialEnum)
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }
    }

    private fun bindBrandKeywordHeader(viewHolder: HeaderItemViewHolder, viewState: ReportFilterSourceViewState.BrandKeywordHeaderViewState) {
        viewHolder.bindTitle(viewState.title)
        viewHolder.setIconResource(viewState.icon)
        // ctaTitle is used without a null check here, so bulk mode is always set on this header.
        viewState.ctaTitle.let {
            viewHolder.containerView.setBulkMode(it) {
                onBrandKeywordBulkSelectClicked()
            }
        }
    }

    private fun bindBrandKeyword(viewHolder: CheckboxItemViewHolder, viewState: ReportFilterSourceViewState.BrandKeywordViewState) {
        // A named keyword shows its name as title and the keyword as subtitle, e.g. name "Spring
        // sale" and keyword "sale". An unnamed one shows the keyword as title and clears the
        // subtitle, so a recycled row does not keep stale text.
        when {
            viewState.brandKeyword.name.isNotEmpty() -> {
                viewHolder.bindTitle(viewState.brandKeyword.name)
                viewHolder.bindSubTitle(viewState.brandKeyword.keyword)
            }
            else -> {
                viewHolder.bindTitle(viewState.brandKeyword.keyword)
                viewHolder.bindSubTitle("")
            }
        }
        when {
            // The end icon is set on both branches, so a recycled row never keeps a location icon
            // it should not show.
            viewState.brandKeyword.hasLocation -> {
                viewHolder.bindEndIcon(R.drawable.ic_location_filled)
            }
            else -> {
                viewHolder.bindEndIcon(null)
            }
        }
        viewHolder.bindSelected(viewState.isSelected)
        viewHolder.containerView.setOnClickListener {
            onBrandKeywordClicked(viewState.brandKeyword)
        }
        // A long press on any keyword fires the same bulk action as the brand keyword header's
        // button.
        viewHolder.containerView.setOnLongClickListener {
            onBrandKeywordBulkSelectClicked()
            true
        }
    }
}
