/*
 * Shows the rows of a review-filter digest in a RecyclerView from a list of
 * ReviewsFilterDigestUIData. getItemViewType maps each data subtype to one of four row kinds, and
 * onCreateViewHolder inflates the matching layout and holder. A full bind sends each holder to a
 * private bind method that sets its title, subtitle, icons and click action. A bind with payloads
 * updates only the parts named by change payloads. Click actions are public properties set by the
 * owner; most binds copy the property's value at bind time, so set them before the first list is
 * submitted.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest.recyclerview

import android.content.res.Resources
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
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData.Completed
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData.Divider
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData.NetworkDigestData
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData.RatingTypeDigestData
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData.SavedView
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData.SortOrderDigestData
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData.TagsDigestData
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData.TimeRange
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemWithIconsView
import javax.inject.Inject

/**
 * Row kinds returned by getItemViewType and switched on in onCreateViewHolder; each value must
 * stay distinct so a row never gets another kind's holder.
 */
private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_SIMPLE_WITH_ICONS_ITEM = 1
private const val TYPE_SWITCH_ITEM = 2
private const val TYPE_DIVIDER = 3

class ReviewsFilterDigestAdapter @Inject constructor(
    itemCallback: ReviewsFilterDigestItemCallback,
    private val resources: Resources
) : ListAdapter<ReviewsFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * No-op by default. The simple and icon binds copy these values into the holder when a row is
     * bound, so changing one later does not reach rows that are already bound until they are bound
     * again.
     */
    var onClickSavedViews: () -> Unit = {}
    var onClickTimeRange: () -> Unit = {}
    var onClickNetworks: () -> Unit = {}
    var onClickRatings: () -> Unit = {}
    var onClickTags: () -> Unit = {}
    var onClickSort: () -> Unit = {}
    /**
     * Receives the state the switch should move to, which is the negation of the state bound on
     * the row.
     */
    var onClickCompletedMessages: (Boolean) -> Unit = {}

    /**
     * Each inflate uses attachToRoot false because RecyclerView attaches the view itself. Each
     * cast requires the layout's root to be that view class; otherwise creation fails with
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_SIMPLE_ITEM -> {
                val simpleItemView = inflater.inflate(
                    R.layout.filter_simple_item_row_item,
                    parent,
                    false
                ) as FilterSimpleItemView
                SimpleItemViewHolder(simpleItemView)
            }
            TYPE_SIMPLE_WITH_ICONS_ITEM -> SimpleItemWithIconsViewHolder(
                inflater.inflate(
                    R.layout.filter_simple_item_with_icons_row_item,
                    parent,
                    false
                ) as FilterSimpleItemWithIconsView
            )
            TYPE_SWITCH_ITEM -> SwitchItemViewHolder(
                inflater.inflate(
                    R.layout.filter_switch_item_row_item,
                    parent,
                    false
                ) as FilterSwitchItemView
            )
            else -> {
                // Reached for TYPE_DIVIDER and for any type the branches above do not name.
                val dividerView = inflater.inflate(R.layout.divider, parent, false) as View
                DividerViewHolder(dividerView)
            }
        }
    }

    /**
     * The when has no else, so the compiler rejects it unless every ReviewsFilterDigestUIData
     * subtype is listed. A new subtype must be given a row kind here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SavedView, is TimeRange, is RatingTypeDigestData, is SortOrderDigestData -> TYPE_SIMPLE_ITEM
            is NetworkDigestData, is TagsDigestData -> TYPE_SIMPLE_WITH_ICONS_ITEM
            is Completed -> TYPE_SWITCH_ITEM
            is Divider -> TYPE_DIVIDER
        }
    }

    /**
     * Dispatches on the holder class, not the item, so each holder receives the item at its
     * position. A divider holder has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimpleItemViewHolder -> bindSimpleItemView(getItem(position), holder)
            is SimpleItemWithIconsViewHolder -> {
                bindSimpleItemWithIconsView(getItem(position), holder)
            }
            is SwitchItemViewHolder -> bindSwitchItemView(getItem(position), holder)
            is DividerViewHolder -> return
        }
    }

    /**
     * Empty payloads mean a full rebind: super passes the call on to the two-argument
     * onBindViewHolder. Non-empty payloads come from the item callback's change payloads. Only the
     * fields carried by a payload kind this holder class handles are updated. If no such payload
     * is present, the row keeps what it already shows.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is SimpleItemWithIconsViewHolder) {
                // find returns the first payload of each kind, so when several payloads of one
                // kind arrive for a row, only the first in the list is applied. Each payload kind
                // is checked on its own, so more than one can apply in the same call.
                val networksDigestChangePayload = payloads.find {
                    it is ReviewsFilterDigestChangePayload.NetworksDigestChangePayload
                } as? ReviewsFilterDigestChangePayload.NetworksDigestChangePayload
                if (networksDigestChangePayload != null) {
                    val data = networksDigestChangePayload.data
                    holder.bindSubTitle(data.subTitle)
                    holder.setIcons(
                        data.firstIconResId,
                        data.secondIconResId,
                        data.thirdIconResId,
                        data.extraCount
                    )
                    holder.setClickListener(onClickNetworks)
                }
                val timeRangeDigestChangePayload = payloads.find {
                    it is ReviewsFilterDigestChangePayload.TimeRangeDigestChangePayload
                } as? ReviewsFilterDigestChangePayload.TimeRangeDigestChangePayload
                if (timeRangeDigestChangePayload != null) {
                    val data = timeRangeDigestChangePayload.data
                    holder.bindSubTitle(data.subTitleResId)
                    holder.containerView.setOnClickListener {
                        onClickTimeRange()
                    }
                }
                val tagsDigestChangePayload = payloads.find {
                    it is ReviewsFilterDigestChangePayload.TagsDigestChangePayload
                } as? ReviewsFilterDigestChangePayload.TagsDigestChangePayload
                if (tagsDigestChangePayload != null) {
                    val data = tagsDigestChangePayload.data
                    holder.bindSubTitle(data.subTitle)
                    holder.setClickListener(onClickTags)
                }
            } else if (holder is SwitchItemViewHolder) {
                // Besides updating the switch, this replaces the click listener. The listener set
                // in bindSwitchItemView captured the old isSelected, and without the replacement a
                // click would send the old negated value.
                val showCompletedChangePayload = payloads.find {
                    it is ReviewsFilterDigestChangePayload.ShowCompletedChangePayload
                } as? ReviewsFilterDigestChangePayload.ShowCompletedChangePayload
                if (showCompletedChangePayload != null) {
                    val isSelected = showCompletedChangePayload.isSelected
                    holder.bindSelected(isSelected)
                    holder.containerView.setOnClickListener {
                        onClickCompletedMessages(!isSelected)
                    }
                }
            } else if (holder is SimpleItemViewHolder) {
                // Only sort-order payloads are handled for simple rows. A payload for another
                // simple row changes nothing here.
                val simpleItemChangePayload = payloads.find {
                    it is ReviewsFilterDigestChangePayload.SortOrderChangePayload
                } as? ReviewsFilterDigestChangePayload.SortOrderChangePayload
                if (simpleItemChangePayload != null) {
                    val data = simpleItemChangePayload.data
                    holder.bindSubTitle(data.subTitleResId)
                }
            }
        }
    }

    /**
     * Returns null for any index outside 0 until itemCount, for example RecyclerView.NO_POSITION
     * (-1), or 5 when there are 5 items, so callers can pass a raw adapter position without a
     * bounds check.
     */
    fun getItemData(adapterIndex: Int): ReviewsFilterDigestUIData? {
        return if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    /**
     * TimeRange and SortOrderDigestData hold string resource ids, which are resolved through
     * resources. SavedView and RatingTypeDigestData hold ready text. For any other subtype the
     * defaults are kept: title id 0, empty subtitle and a no-op click.
     */
    private fun bindSimpleItemView(
        data: ReviewsFilterDigestUIData,
        holder: SimpleItemViewHolder
    ) {
        var titleId = 0
        var subtitle = ""
        var onClick: () -> Unit = {}
        when (data) {
            is SavedView -> {
                titleId = data.titleResId
                subtitle = data.subtitle
                onClick = onClickSavedViews
            }
            is TimeRange -> {
                titleId = data.titleResId
                subtitle = resources.getString(data.subTitleResId)
                onClick = onClickTimeRange
            }
            is RatingTypeDigestData -> {
                titleId = data.titleResId
                subtitle = data.subTitle
                onClick = onClickRatings
            }
            is SortOrderDigestData -> {
                titleId = data.titleResId
                subtitle = resources.getString(data.subTitleResId)
                onClick = onClickSort
            }
            else -> Unit
        }

        holder.bindTitle(titleId)
        holder.bindSubTitle(subtitle)
        holder.setClickListener(onClick)
    }

    /**
     * TagsDigestData leaves the icon ids null and extraCount at 0, but setIcons is still called.
     * Every bind therefore passes icon values, including when a recycled holder last showed a
     * networks row.
     */
    private fun bindSimpleItemWithIconsView(
        data: ReviewsFilterDigestUIData,
        holder: SimpleItemWithIconsViewHolder
    ) {
        var titleId = 0
        var subtitle = ""
        var firstIconResId: Int? = null
        var secondIconResId: Int? = null
        var thirdIconResId: Int? = null
        var extraCount = 0
        var onClick: () -> Unit = {}

        when (data) {
            is NetworkDigestData -> {
                titleId = data.titleResId
                subtitle = data.subTitle
                onClick = onClickNetworks
                firstIconResId = data.firstIconResId
                secondIconResId = data.secondIconResId
                thirdIconResId = data.thirdIconResId
                extraCount = data.extraCount
            }
            is TagsDigestData -> {
                titleId = data.titleResId
                subtitle = data.subTitle
                onClick = onClickTags
            }
            else -> Unit
        }

        holder.bindTitle(titleId)
        holder.bindSubTitle(subtitle)
        holder.setIcons(firstIconResId, secondIconResId, thirdIconResId, extraCount)
        holder.setClickListener(onClick)
    }

    /**
     * The title comes from a fixed string resource. The listener captures data.isSelected at bind
     * time and sends its negation: a row bound as true sends false when clicked. The switch is not
     * flipped here; it changes only when a new list or a ShowCompletedChangePayload rebinds the
     * row.
     */
    private fun bindSwitchItemView(
        data: ReviewsFilterDigestUIData,
        holder: SwitchItemViewHolder
    ) {
        if (data is Completed) {
            val title = resources.getString(R.string.show_completed_messages)
            holder.bindTitle(title)
            holder.bindSelected(data.isSelected)
            holder.containerView.setOnClickListener {
                val expectedStatusAfterClick = !data.isSelected
                onClickCompletedMessages(expectedStatusAfterClick)
            }
        }
    }
}
