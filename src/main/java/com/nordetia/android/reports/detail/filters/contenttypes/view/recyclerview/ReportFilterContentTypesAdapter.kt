/*
 * Renders the content-type filter list as social network headers and checkbox rows, choosing the
 * layout from the kind of each view state. A full bind sets the title, the icon or checked state,
 * and the click handlers. A partial bind is driven by the payloads from the item callback. It
 * refreshes only the bulk CTA or the checked state, then reattaches listeners holding the new
 * state. Clicks reach the owner through onClick and onBulkClick, which do nothing until they are
 * set.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView

import javax.inject.Inject

private const val TYPE_SOCIAL_NETWORK = 0
private const val TYPE_CONTENT_TYPE = 1

class ReportFilterContentTypesAdapter @Inject constructor(
  private val inflater: LayoutInflater,
  itemCallback: ReportFilterContentTypeItemCallback
) : ListAdapter<ReportFilterContentTypeViewState, RecyclerView.ViewHolder>(itemCallback) {

  /**
   * Receives the content type and network of a tapped checkbox row.
   */
  var onClick: (ReportContentType, Social) -> Unit = {_,_ ->}
  /**
   * Receives the network when its header CTA is tapped or one of its content rows is long-pressed.
   */
  var onBulkClick: (Social) -> Unit = {_ ->}

  override fun getItemViewType(position: Int) = when (getItem(position)) {
    is ReportFilterContentTypeViewState.SocialNetworkViewState -> TYPE_SOCIAL_NETWORK
    is ReportFilterContentTypeViewState.ContentType -> TYPE_CONTENT_TYPE
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    // Any view type other than TYPE_SOCIAL_NETWORK gets a checkbox row. The casts require each
    // layout's root to be that view class.
    TYPE_SOCIAL_NETWORK -> HeaderItemViewHolder(inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView)
    else -> CheckboxItemViewHolder(inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is HeaderItemViewHolder) {
      bindSocialNetwork(holder, getItem(position) as ReportFilterContentTypeViewState.SocialNetworkViewState)
    } else if (holder is CheckboxItemViewHolder) {
      bindContentType(holder, getItem(position) as ReportFilterContentTypeViewState.ContentType)
    }
  }

  /**
   * With no payloads, the base call falls through to the two-argument bind for a full rebind.
   * Otherwise only the first payload of the holder's kind is used.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      if (holder is HeaderItemViewHolder) {
        val socialNetwork = payloads.firstOrNull { it is ReportFilterContentTypeChangePayload.SocialNetwork }
                as? ReportFilterContentTypeChangePayload.SocialNetwork
        if (socialNetwork != null) {
          // Only the CTA is refreshed, and the title and icon keep their earlier binding. This
          // matches areContentsTheSame, which ignores them.
          holder.containerView.setBulkMode(socialNetwork.viewState.ctaTitle) { onBulkClick(socialNetwork.viewState.socialNetwork) }
        }
      } else if (holder is CheckboxItemViewHolder){
        val contentType = payloads.firstOrNull { it is ReportFilterContentTypeChangePayload.ContentType }
                as? ReportFilterContentTypeChangePayload.ContentType
        if (contentType != null) {
          holder.bindSelected(contentType.viewState.isSelected)
          // Listeners are set again so that they close over the new view state and not the one
          // from the last full bind.
          holder.containerView.setOnClickListener {
            onClick(contentType.viewState.type, contentType.viewState.network)
          }
          holder.containerView.setOnLongClickListener {
            onBulkClick(contentType.viewState.network)
            // Don't trigger the onClick listener as well
            true
          }
        }
      }
    }
  }

  private fun bindSocialNetwork(
          holder: HeaderItemViewHolder,
          viewState: ReportFilterContentTypeViewState.SocialNetworkViewState
  ) {
    holder.bindTitle(viewState.title)
    holder.setIconResource(viewState.icon)
    // The header CTA and a long press on any of this network's rows both call onBulkClick with the
    // same network.
    holder.containerView.setBulkMode(viewState.ctaTitle) { onBulkClick(viewState.socialNetwork) }
  }

  private fun bindContentType(
          holder: CheckboxItemViewHolder,
          viewState: ReportFilterContentTypeViewState.ContentType
  ) {
    holder.bindTitle(viewState.title)
    holder.bindSelected(viewState.isSelected)
    // The listeners close over this viewState; when the row is recycled, the next bind replaces
    // them.
    holder.containerView.setOnClickListener { onClick(viewState.type, viewState.network) }
    holder.containerView.setOnLongClickListener {
      onBulkClick(viewState.network)
      // Don't trigger the onClick listener as well
      true
    }
  }
}
