/*
 * Shows the reviews filter summary as a RecyclerView list, turning each ReviewsFilterDigestUIData
 * item into one of four row kinds: a title with subtitle, a title with subtitle plus up to three
 * icons and an extra count, a switch, or a divider. getItemViewType picks the row kind from the
 * item's subtype, and onCreateViewHolder inflates the matching layout. The bind methods then copy
 * the item's fields into the holder and attach the click callback for that item. List updates
 * arrive through ListAdapter and ReviewsFilterDigestItemCallback, whose payloads take the partial
 * rebind path instead of a full bind.
 */
package com.nordetia.android.reviews.filter.view.digest.recyclerview

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.common.filter.viewholder.SimpleItemWithIconsViewHolder
import com.nordetia.android.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestUIData
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemWithIconsView
import com.nordetia.babylon.components.view.filter.switch_.FilterSwitchItemView
import javax.inject.Inject

private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_SIMPLE_WITH_ICONS_ITEM = 1
private const val TYPE_SWITCH_ITEM = 2
private const val TYPE_DIVIDER = 3

class ReviewsFilterDigestAdapter @Inject constructor(
    itemCallback: ReviewsFilterDigestItemCallback,
    private val resources: Resources,
    private val inflater: LayoutInflater
) : ListAdapter<ReviewsFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Click callbacks set by the host; the defaults do nothing. setClickListener receives the
     * function value current at bind time, so reassigning one of these only affects rows bound
     * afterward, while the lambdas set on containerView read the property when clicked.
     */
    var onClickSavedViews: () -> Unit = {}
    var onClickTimeRange: () -> Unit = {}
    var onClickNetworks: () -> Unit = {}
    var onClickRatings: () -> Unit = {}
    var onClickTags: () -> Unit = {}
    /**
     * Receives the state the switch should move to, the opposite of the bound isSelected: a row
     * bound with true reports false when clicked.
     */
    var onClickCompletedMessages: (Boolean) -> Unit = {}

    companion object {
        /**
         * Values returned by getItemViewType and matched in onCreateViewHolder; the two methods
         * must stay in step.
         */
        const val SIMPLE_ITEM = 0
        const val SIMPLE_ITEM_WITH_ICONS = 1
        const val SWITCH_ITEM = 2
        const val DIVIDER_ITEM = 3
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Three subtypes share the plain row and two share the icon row, so the bind methods
        // branch again on the subtype to choose fields and callback.
        return when (item) {
            is ReviewsFilterDigestUIData.SavedView,
            is ReviewsFilterDigestUIData.TimeRange,
            is ReviewsFilterDigestUIData.RatingTypeDigestData -> SIMPLE_ITEM

            is ReviewsFilterDigestUIData.NetworkDigestData,
            is ReviewsFilterDigestUIData.TagsDigestData -> SIMPLE_ITEM_WITH_ICONS

            is ReviewsFilterDigestUIData.Completed -> SWITCH_ITEM
            is ReviewsFilterDigestUIData.Divider -> DIVIDER_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the first three, DIVIDER_ITEM included, inflates the divider
        // row. Each cast requires the layout's root view to be the named view class, otherwise a
        // ClassCastException is thrown here.
        return when (viewType) {
            SIMPLE_ITEM -> {
                val view =
                    inflater.inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView
                SimpleItemViewHolder(view)
            }
            SIMPLE_ITEM_WITH_ICONS -> {
                val view = inflater.inflate(R.layout.filter_simple_item_with_icons_row_item, parent, false) as FilterSimpleItemWithIconsView
                SimpleItemWithIconsViewHolder(view)
            }
            SWITCH_ITEM -> {
                val view = inflater.inflate(R.layout.filter_switch_item_row_item, parent, false) as FilterSwitchItemView
                SwitchItemViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders match no branch and are left unbound.
        if (holder is SimpleItemViewHolder) {
            bindSimpleItemView(getItem(position), holder)
        } else if (holder is SimpleItemWithIconsViewHolder) {
            bindSimpleItemWithIconsView(getItem(position), holder)
        } else if (holder is SwitchItemViewHolder) {
            bindSwitchItemView(getItem(position), holder)
        }
    }

    /**
     * Partial rebind used when DiffUtil supplies a payload; with no payload the call falls through
     * to the full two-argument bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // RecyclerView.Adapter's default implementation forwards this to
            // onBindViewHolder(holder, position), which is a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload kind is looked up separately and only its first instance is applied;
            // kinds that don't match this holder are ignored. Only the subtitle, icons and click
            // listener change here, the title stays as last bound.
            if (holder is SimpleItemWithIconsViewHolder) {
                payloads.filterIsInstance<ReviewsFilterDigestChangePayload.NetworksDigestChangePayload>()
                    .firstOrNull()
                    ?.data
                    ?.let { data ->
                        holder.bindSubTitle(data.subTitle)
                        holder.setIcons(data.firstIconResId, data.secondIconResId, data.thirdIconResId, data.extraCount)
                        holder.setClickListener(onClickNetworks)
                    }

                payloads.filterIsInstance<ReviewsFilterDigestChangePayload.TimeRangeDigestChangePayload>()
                    .firstOrNull()
                    ?.data
                    ?.let { data ->
                        holder.bindSubTitle(data.subTitleResId)
                        holder.containerView.setOnClickListener { onClickTimeRange.invoke() }
                    }

                payloads.filterIsInstance<ReviewsFilterDigestChangePayload.TagsDigestChangePayload>()
                    .firstOrNull()
                    ?.data
                    ?.let { data ->
                        holder.bindSubTitle(data.subTitle)
                        holder.setClickListener(onClickTags)
                    }
            } else if (holder is SwitchItemViewHolder) {
                // Here data is the payload itself, so isSelected is the new state from
                // getChangePayload. The listener is reset so a click sends the opposite of this
                // state rather than the one captured at the earlier bind.
                payloads.filterIsInstance<ReviewsFilterDigestChangePayload.ShowCompletedChangePayload>()
                    .firstOrNull()
                    ?.let { data ->
                        holder.bindSelected(data.isSelected)
                        holder.containerView.setOnClickListener { onClickCompletedMessages.invoke(!data.isSelected) }
                    }
            }
        }
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing for a negative index or one at
     * or past itemCount, e.g. index 5 with 5 items.
     */
    fun getItemData(adapterIndex: Int): ReviewsFilterDigestUIData? =
        if (adapterIndex < 0 || itemCount <= adapterIndex) {
            null
        } else {
            getItem(adapterIndex)
        }

    private fun bindSimpleItemView(
        data: ReviewsFilterDigestUIData,
        holder: SimpleItemViewHolder
    ) {
        // These defaults stay in place when data is none of the three plain-row subtypes, so such
        // a row gets the default title and subtitle and a click that does nothing.
        var titleResId = 0
        var subTitle = ""
        var onClick: () -> Unit = {}

        if (data is ReviewsFilterDigestUIData.SavedView) {
            titleResId = data.titleResId
            subTitle = data.subtitle
            onClick = onClickSavedViews
        } else if (data is ReviewsFilterDigestUIData.TimeRange) {
            titleResId = data.titleResId
            // TimeRange holds its subtitle as a string resource, resolved here, while the other
            // two subtypes carry ready text.
            subTitle = resources.getString(data.subTitleResId)
            onClick = onClickTimeRange
        } else if (data is ReviewsFilterDigestUIData.RatingTypeDigestData) {
            titleResId = data.titleResId
            subTitle = data.subTitle
            onClick = onClickRatings
        }

        holder.bindTitle(titleResId)
        holder.bindSubTitle(subTitle)
        holder.setClickListener(onClick)
    }

    private fun bindSimpleItemWithIconsView(
        data: ReviewsFilterDigestUIData,
        holder: SimpleItemWithIconsViewHolder
    ) {
        var titleResId = 0
        var subTitle = ""
        // Icons stay null and extraCount stays 0 for tags rows, so setIcons receives no icons for
        // them.
        var firstIconResId: Int? = null
        var secondIconResId: Int? = null
        var thirdIconResId: Int? = null
        var extraCount = 0
        var onClick: () -> Unit = {}

        if (data is ReviewsFilterDigestUIData.NetworkDigestData) {
            titleResId = data.titleResId
            subTitle = data.subTitle
            firstIconResId = data.firstIconResId
            secondIconResId = data.secondIconResId
            thirdIconResId = data.thirdIconResId
            extraCount = data.extraCount
            onClick = onClickNetworks
        } else if (data is ReviewsFilterDigestUIData.TagsDigestData) {
            titleResId = data.titleResId
            subTitle = data.subTitle
            onClick = onClickTags
        }

        holder.bindTitle(titleResId)
        holder.bindSubTitle(subTitle)
        holder.setIcons(firstIconResId, secondIconResId, thirdIconResId, extraCount)
        holder.setClickListener(onClick)
    }

    private fun bindSwitchItemView(
        data: ReviewsFilterDigestUIData,
        holder: SwitchItemViewHolder
    ) {
        // Returns early and leaves the holder as previously bound if the item is not Completed.
        data as? ReviewsFilterDigestUIData.Completed
            ?: return
        val title = resources.getString(R.string.show_completed_messages)
        holder.bindTitle(title)
        holder.bindSelected(data.isSelected)
        // Captures data.isSelected from this bind; the payload path replaces this listener when
        // the selection changes.
        holder.containerView.setOnClickListener { onClickCompletedMessages.invoke(!data.isSelected) }
    }
}
