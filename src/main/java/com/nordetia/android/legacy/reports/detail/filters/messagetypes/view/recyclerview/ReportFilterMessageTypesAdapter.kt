/*
 * Shows the message-type filter as network headers, checkbox rows and dividers, updated through
 * ListAdapter diffs computed with the injected item callback. Each row kind maps to a view type,
 * which picks the holder that gets created. A full bind sets the title, icon or selection and the
 * click handlers, while a payload bind updates only the header CTA or the checkbox state. Clicks
 * go out through two callbacks that the host assigns.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import javax.inject.Inject

/**
 * The view types come out as 0, 1 and 2; getItemViewType and onCreateViewHolder must agree on
 * them.
 */
private const val TYPE_SOCIAL_NETWORK = 0
private const val TYPE_MESSAGE_TYPE = TYPE_SOCIAL_NETWORK + 1
private const val TYPE_DIVIDER = TYPE_MESSAGE_TYPE + 1

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterMessageTypesAdapter @Inject constructor(
    itemCallback: ReportFilterMessageTypeItemCallback
) : ListAdapter<ReportFilterMessageTypeViewState, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * This defaults to a no-op. Click handlers read this property when the click happens, so
     * assigning it after binding still takes effect.
     */
    var onClick: (messageType: MessageType) -> Unit = {}
    /**
     * This fires both from a header's bulk CTA and from a long press on a checkbox row, which
     * passes the social network of that row's type.
     */
    var onBulkClick: (socialNetwork: SocialEnum) -> Unit = {}

    /**
     * The when covers every row kind with no else branch, so a new row kind must be given a view
     * type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ReportFilterMessageTypeViewState.SocialNetworkViewState -> TYPE_SOCIAL_NETWORK
        is ReportFilterMessageTypeViewState.MessageTypeViewState -> TYPE_MESSAGE_TYPE
        is ReportFilterMessageTypeViewState.Divider -> TYPE_DIVIDER
    }

    /**
     * The inflated root is cast to the custom view class, so each layout's root must be that class
     * or the cast throws. Any view type other than the first two falls through to the divider.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SOCIAL_NETWORK -> {
                val headerItemView = inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(headerItemView)
            }

            TYPE_MESSAGE_TYPE -> {
                val filterItemView = inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(filterItemView)
            }

            else -> DividerViewHolder(inflater.inflate(R.layout.divider, parent, false))
        }
    }

    /**
     * The holder casts rely on getItemViewType having chosen the holder class for this row.
     * Dividers need no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ReportFilterMessageTypeViewState.SocialNetworkViewState -> bindSocialNetwork(holder as HeaderItemViewHolder, item)
            is ReportFilterMessageTypeViewState.MessageTypeViewState -> bindMessageType(holder as CheckboxItemViewHolder, item)
            else -> Unit
        }
    }

    /**
     * Payloads come from getChangePayload. With none, the base method runs the full two-argument
     * bind; with payloads present but none of the matching kind, nothing is rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when {
                holder is HeaderItemViewHolder -> {
                    // The first SocialNetwork payload in the list is used, and only the CTA and
                    // its handler are reset; the title and icon are left as they are.
                    val socialNetworkPayload = payloads.find { it is ReportFilterMessageTypeChangePayload.SocialNetwork } as ReportFilterMessageTypeChangePayload.SocialNetwork?

                    if (socialNetworkPayload != null) {
                        holder.containerView.setBulkMode(socialNetworkPayload.viewState.ctaTitle) {
                            onBulkClick.invoke(socialNetworkPayload.viewState.socialNetwork)
                        }
                    }
                }

                holder is CheckboxItemViewHolder -> {
                    // The handlers are set again so they capture the new view state instead of the
                    // one from the earlier bind.
                    val messageTypePayload = payloads.find { it is ReportFilterMessageTypeChangePayload.MessageType } as ReportFilterMessageTypeChangePayload.MessageType?

                    if (messageTypePayload != null) {
                        holder.apply {
                            bindSelected(messageTypePayload.viewState.isSelected)
                            containerView.setOnClickListener {
                                onClick.invoke(messageTypePayload.viewState.type)
                            }
                            // Returning true consumes the long press, so it does not also count as
                            // a click.
                            containerView.setOnLongClickListener {
                                onBulkClick.invoke(messageTypePayload.viewState.type.socialEnum())
                                true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Indexes outside the list give null instead of throwing; for example, with itemCount 5, index
     * 5 or RecyclerView.NO_POSITION (-1) returns null.
     */
    fun getViewState(adapterIndex: Int): ReportFilterMessageTypeViewState? {
        return if (adapterIndex in 0 until itemCount) getItem(adapterIndex) else null
    }

    /**
     * This is the full header bind; the payload path repeats only its setBulkMode step.
     */
    private fun bindSocialNetwork(viewHolder: HeaderItemViewHolder, viewState: ReportFilterMessageTypeViewState.SocialNetworkViewState) {
        with (viewHolder) {
            bindTitle(viewState.title)
            setIconResource(viewState.icon)
            containerView.setBulkMode(viewState.ctaTitle) {
                onBulkClick.invoke(viewState.socialNetwork)
            }
        }
    }

    /**
     * The same steps run in the payload path except bindTitle, so both must change together.
     */
    private fun bindMessageType(viewHolder: CheckboxItemViewHolder, viewState: ReportFilterMessageTypeViewState.MessageTypeViewState) {
        viewHolder.apply {
            bindTitle(viewState.title)
            bindSelected(viewState.isSelected)
            containerView.setOnClickListener {
                onClick.invoke(viewState.type)
            }
            containerView.setOnLongClickListener {
                onBulkClick.invoke(viewState.type.socialEnum())
                true
            }
        }
    }
}
