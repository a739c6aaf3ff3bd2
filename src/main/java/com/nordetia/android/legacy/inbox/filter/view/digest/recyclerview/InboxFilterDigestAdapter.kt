/*
 * Shows the inbox filter digest as a RecyclerView list built from four row kinds: plain rows, rows
 * with icons, switch rows and dividers. `getItemViewType` maps each `InboxFilterDigestUIData`
 * subtype to a view type id, and `onCreateViewHolder` inflates the matching row layout for that
 * id. The full bind fills each row from its item and wires one of the adapter's callback
 * properties. The payload bind updates only subtitles, icons, selection and listeners when change
 * payloads arrive. The owner sets the callback properties to receive row taps, and switch rows
 * pass the state the user is asking for.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemWithIconsViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.Completed
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.Divider
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.InboxViews
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.KeywordDigestData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.MessageTypeDigestData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.NetworkDigestData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.Sent
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.SortBy
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.TagsDigestData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.TimeRange
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.KeywordsDigestChangePayload
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.MessageTypesDigestChangePayload
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.NetworksDigestChangePayload
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.ShowCompletedChangePayload
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.ShowSentChangePayload
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.TagsDigestChangePayload
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.TimeRangeDigestChangePayload
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemWithIconsView

import javax.inject.Inject

private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_SIMPLE_WITH_ICONS_ITEM = 1
private const val TYPE_SWITCH_ITEM = 2
private const val TYPE_DIVIDER = 3

/**
 * The injected item callback is handed to `ListAdapter`, which diffs each submitted list against
 * the current one. Change payloads from that diff reach the three-argument `onBindViewHolder`.
 */
class InboxFilterDigestAdapter @Inject constructor(
    itemCallback: InboxFilterDigestItemCallback
) : ListAdapter<InboxFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The plain and icon rows pass these function values to `setClickListener` at bind time, so
     * the listener is whichever lambda the property held then. Set them before submitting a list,
     * or a later reassignment only reaches rows that are bound again.
     */
    var onClickInboxViews: () -> Unit = {}
    var onClickSortBy: () -> Unit = {}
    var onClickTimeRange: () -> Unit = {}

    var onClickNetworksDigest: () -> Unit = {}
    var onClickMessageTypesDigest: () -> Unit = {}
    var onClickTagsDigest: () -> Unit = {}
    var onClickKeywordsDigest: () -> Unit = {}

    /**
     * Switch rows call these with the negation of the bound state, which is the state the user is
     * asking to switch to.
     */
    var onClickCompletedMessages: (isSelected: Boolean) -> Unit = { }
    var onClickSentMessages: (isSelected: Boolean) -> Unit = { }

    /**
     * View type ids that `getItemViewType` returns and `onCreateViewHolder` turns back into a
     * holder. `DIVIDER_TYPE` has no branch of its own there and is caught by the `else` branch.
     */
    companion object {
        private const val SIMPLE_ITEM_VIEW_TYPE = 0
        private const val SIMPLE_ITEM_WITH_ICONS_VIEW_TYPE = 1
        private const val SWITCH_ITEM_VIEW_TYPE = 2
        private const val DIVIDER_TYPE = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        return when (viewType) {
            SWITCH_ITEM_VIEW_TYPE -> {
                // Passing false for the attach flag leaves the row unattached, because
                // RecyclerView adds it to the parent itself. The cast on the next line requires
                // the layout's root view to be a `FilterSwitchItemView`, or a `ClassCastException`
                // is thrown.
                view = inflater.inflate(R.layout.filter_switch_item_row_item, parent, false)
                SwitchItemViewHolder(view as FilterSwitchItemView)
            }
            SIMPLE_ITEM_WITH_ICONS_VIEW_TYPE -> {
                view = inflater.inflate(R.layout.filter_simple_item_with_icons_row_item, parent, false)
                SimpleItemWithIconsViewHolder(view as FilterSimpleItemWithIconsView)
            }
            SIMPLE_ITEM_VIEW_TYPE -> {
                view = inflater.inflate(R.layout.filter_simple_item_row_item, parent, false)
                SimpleItemViewHolder(view as FilterSimpleItemView)
            }
            else -> { // Any other view type is shown as a divider
                view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This `when` is used as a value and has no `else` branch, so it compiles only while these
        // branches cover every subtype. Adding a subtype to `InboxFilterDigestUIData` makes the
        // compiler demand a view type choice here.
        return when (getItem(position)) {
            is InboxViews, is SortBy, is TimeRange -> SIMPLE_ITEM_VIEW_TYPE
            is NetworkDigestData, is MessageTypeDigestData, is KeywordDigestData, is TagsDigestData -> SIMPLE_ITEM_WITH_ICONS_VIEW_TYPE
            is Completed, is Sent -> SWITCH_ITEM_VIEW_TYPE
            is Divider -> DIVIDER_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Divider holders match no branch and are left as inflated, with no data bound.
        when (holder) {
            is SimpleItemViewHolder -> bindSimpleItemView(item, holder)
            is SimpleItemWithIconsViewHolder -> bindSimpleItemWithIconsView(item, holder)
            is SwitchItemViewHolder -> bindSwitchItemView(item, holder)
        }
    }

    // Partial rebind: only the parts carried by the change payloads are updated
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation forwards an empty payload list to the two-argument
        // `onBindViewHolder`, so the row is rebound in full.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (holder is SimpleItemWithIconsViewHolder) {
            // Several payloads can be queued for one row before it is rebound. Each payload kind
            // is looked up on its own, and only the first instance of that kind is applied.
            payloads.firstOrNull { it is KeywordsDigestChangePayload }?.let {
                it as KeywordsDigestChangePayload
                val data = it.data
                holder.apply {
                    bindSubTitle(data.subTitle)
                    setIcons(
                        firstIconResId = data.firstIconResId,
                        secondIconResId = data.secondIconResId,
                        thirdIconResId = data.thirdIconResId,
                        extraCount = data.extraCount
                    )
                    setClickListener(
                        onClickKeywordsDigest
                    )
                }
            }
            payloads.firstOrNull { it is MessageTypesDigestChangePayload }?.let {
                it as MessageTypesDigestChangePayload
                val data = it.data
                holder.apply {
                    bindSubTitle(data.subTitle)
                    setIcons(
                        firstIconResId = data.firstIconResId,
                        secondIconResId = data.secondIconResId,
                        thirdIconResId = data.thirdIconResId,
                        extraCount = data.extraCount
                    )
                    setClickListener(
                        onClickMessageTypesDigest
                    )
                }
            }
            // Tags carry no icons, as in the full bind, so only the subtitle and the listener
            // change and the row's current icons are kept.
            payloads.firstOrNull { it is TagsDigestChangePayload }?.let {
                it as TagsDigestChangePayload
                val data = it.data
                holder.apply {
                    bindSubTitle(data.subTitle)
                    setClickListener(
                        onClickTagsDigest
                    )
                }
            }

            payloads.firstOrNull { it is NetworksDigestChangePayload }?.let {
                it as NetworksDigestChangePayload
                val data = it.data
                holder.apply {
                    bindSubTitle(data.subTitle)
                    setIcons(
                        firstIconResId = data.firstIconResId,
                        secondIconResId = data.secondIconResId,
                        thirdIconResId = data.thirdIconResId,
                        extraCount = data.extraCount
                    )
                    setClickListener(
                        onClickNetworksDigest
                    )
                }
            }

            payloads.firstOrNull { it is TimeRangeDigestChangePayload }?.let {
                it as TimeRangeDigestChangePayload
                val data = it.data
                holder.apply {
                    bindSubTitle(data.subTitleResId)
                    setClickListener(onClickTimeRange)
                }
            }

        } else if (holder is SwitchItemViewHolder) {
            payloads.firstOrNull { it is ShowCompletedChangePayload }?.let {
                it as ShowCompletedChangePayload
                val isSelected = it.isSelected
                holder.apply {
                    bindSelected(isSelected)
                    // The captured `isSelected` is the payload's value. For example, a row bound
                    // with true reports false when tapped, and stays correct only until the next
                    // payload or full bind replaces this listener.
                    containerView.setOnClickListener { onClickCompletedMessages(!isSelected) }
                }
            }
            payloads.firstOrNull { it is ShowSentChangePayload }?.let {
                it as ShowSentChangePayload
                val isSelected = it.isSelected
                holder.apply {
                    bindSelected(isSelected)
                    // Only the sent switch has an enabled state, so the completed switch is never
                    // disabled through a payload.
                    bindEnabled(it.isEnabled)
                    containerView.setOnClickListener { onClickSentMessages(!isSelected) }
                }
            }

        }
    }

    fun getItemData(adapterIndex: Int): InboxFilterDigestUIData? {
        // Any index outside 0 until `itemCount` returns null instead of throwing, including
        // `RecyclerView.NO_POSITION` (-1) from a holder that is no longer bound.
        return if (adapterIndex >= 0 && adapterIndex < itemCount) {
            getItem(adapterIndex)
        } else {
            return null
        }
    }

    private fun bindSimpleItemView(data: InboxFilterDigestUIData, holder: SimpleItemViewHolder) {
        // These defaults apply only when the item is not one of the three plain kinds. The row
        // then gets title resource 0, an empty subtitle and a no-op listener.
        var titleResId = 0
        var subTitle = ""
        var clickListener: () -> Unit = {}
        when (data) {
            is InboxViews -> {
                titleResId = data.titleResId
                // The inbox views subtitle is already a string. Sort and time range carry a string
                // resource id, which is resolved through the row's context below.
                subTitle = data.subtitle
                clickListener = onClickInboxViews
            }
            is SortBy -> {
                titleResId = data.titleResId
                subTitle = holder.itemView.context.resources.getString(data.subTitleResId)
                clickListener = onClickSortBy
            }
            is TimeRange -> {
                titleResId = data.titleResId
                subTitle = holder.itemView.context.resources.getString(data.subTitleResId)
                clickListener = onClickTimeRange
            }
            else -> Unit
        }
        holder.apply {
            // `setId` runs for every item, so each row's view id follows its item even when the
            // title stays at the default 0.
            setId(data.viewId)
            bindTitle(titleResId)
            bindSubTitle(subTitle)
            // The listener is the callback property's value at the moment of binding, not a lookup
            // made at click time.
            setClickListener(clickListener)
        }
    }

    private fun bindSimpleItemWithIconsView(data: InboxFilterDigestUIData, holder: SimpleItemWithIconsViewHolder) {
        var titleResId = 0
        var subTitle = ""
        var clickListener: () -> Unit = {}
        var firstIconResId: Int? = null
        var secondIconResId: Int? = null
        var thirdIconResId: Int? = null
        // Icon ids stay null and `extraCount` stays 0 for tags and for unexpected kinds.
        // `setIcons` therefore always receives an explicit empty state instead of keeping icons
        // from a recycled row.
        var extraCount = 0
        when (data) {
            is NetworkDigestData -> {
                titleResId = data.titleResId
                subTitle = data.subTitle
                clickListener = onClickNetworksDigest
                firstIconResId = data.firstIconResId
                secondIconResId = data.secondIconResId
                thirdIconResId = data.thirdIconResId
                extraCount = data.extraCount
            }
            is MessageTypeDigestData -> {
                titleResId = data.titleResId
                subTitle = data.subTitle
                clickListener = onClickMessageTypesDigest
                firstIconResId = data.firstIconResId
                secondIconResId = data.secondIconResId
                thirdIconResId = data.thirdIconResId
                extraCount = data.extraCount
            }
            is TagsDigestData -> {
                titleResId = data.titleResId
                subTitle = data.subTitle
                clickListener = onClickTagsDigest
            }
            is KeywordDigestData -> {
                titleResId = data.titleResId
                subTitle = data.subTitle
                clickListener = onClickKeywordsDigest
                firstIconResId = data.firstIconResId
                secondIconResId = data.secondIconResId
                thirdIconResId = data.thirdIconResId
                extraCount = data.extraCount
            }
            else -> Unit
        }

        holder.apply {
            setId(data.viewId)
            bindTitle(titleResId)
            bindSubTitle(subTitle)
            setIcons(
                firstIconResId = firstIconResId,
                secondIconResId = secondIconResId,
                thirdIconResId = thirdIconResId,
                extraCount = extraCount
            )
            setClickListener(
                clickListener
            )
        }
    }

    private fun bindSwitchItemView(data: InboxFilterDigestUIData, holder: SwitchItemViewHolder) {
        // The id is set before the type check, so it is applied even when the item matches neither
        // switch kind.
        holder.setId(data.viewId)
        when (data) {
            is Completed -> {
                holder.apply {
                    bindTitle(itemView.context.resources.getString(R.string.show_completed_messages))
                    bindSelected(data.isSelected)
                    // Unlike the plain rows, this lambda reads `onClickCompletedMessages` when the
                    // tap happens, so reassigning the property reaches rows that are already
                    // bound. The bound `isSelected` value is fixed until the row is bound again.
                    containerView.setOnClickListener { onClickCompletedMessages(!data.isSelected) }
                }
            }
            is Sent -> {
                holder.apply {
                    bindTitle(itemView.context.resources.getString(R.string.show_sent_messages))
                    bindSelected(data.isSelected)
                    bindEnabled(data.isEnabled)
                    containerView.setOnClickListener { onClickSentMessages(!data.isSelected) }
                }
            }

            else -> Unit
        }

    }

}
