/*
 * Shows a filter digest in a RecyclerView, built from InboxFilterDigestUIData items, and maps each
 * item variant to one of four row layouts. getItemViewType picks a view-type number from the
 * item's class. onCreateViewHolder inflates the matching row and wraps it in a holder, and
 * onBindViewHolder fills that holder and attaches the click callbacks held in the public function
 * fields. A payload overload redraws only subtitles, icons, selection or enabled state, with no
 * full rebind. Simple rows store the callback value they get at bind time, while switch rows read
 * the adapter field when clicked.
 */
package com.nordetia.android.inbox.filter.view.digest.recyclerview

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.common.filter.viewholder.SimpleItemWithIconsViewHolder
import com.nordetia.android.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestUIData
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemWithIconsView
import com.nordetia.babylon.components.view.filter.switch_.FilterSwitchItemView

/**
 * View-type number for title-and-subtitle rows; getItemViewType returns the same number as a
 * literal, and onCreateViewHolder matches on it.
 */
private const val TYPE_SIMPLE_ITEM = 0

/**
 * View-type number for rows with a subtitle and up to three icons plus an extra count.
 */
private const val TYPE_SIMPLE_WITH_ICONS_ITEM = 1

/**
 * View-type number for toggle rows that carry a selected state.
 */
private const val TYPE_SWITCH_ITEM = 2

/**
 * View-type number for divider rows; onCreateViewHolder builds a divider for any number it does
 * not match explicitly.
 */
private const val TYPE_DIVIDER = 3

/**
 * ListAdapter passes the results of itemCallback's change payload to the three-argument
 * onBindViewHolder, so the payload classes searched there must come from this callback.
 */
class InboxFilterDigestAdapter(
        itemCallback: DiffUtil.ItemCallback<InboxFilterDigestUIData>,
        private val resources: Resources,
        private val inflater: LayoutInflater
) : ListAdapter<InboxFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Every callback defaults to a no-op, so a row bound before its callback is assigned does
     * nothing when clicked.
     */
    var onClickInboxViews: () -> Unit = {}
    var onClickSortBy: () -> Unit = {}
    var onClickTimeRange: () -> Unit = {}
    var onClickNetworksDigest: () -> Unit = {}
    var onClickMessageTypesDigest: () -> Unit = {}
    var onClickTagsDigest: () -> Unit = {}
    var onClickKeywordsDigest: () -> Unit = {}
    /**
     * The Boolean is the requested new state, always the inverse of the state the row showed when
     * bound; for example, a row bound as selected sends false.
     */
    var onClickCompletedMessages: (Boolean) -> Unit = {}
    var onClickSentMessages: (Boolean) -> Unit = {}

    /**
     * viewType comes from getItemViewType, so 0 to 2 pick the three content rows and anything
     * else, normally 3, falls to the divider; each cast needs the layout's root view to be of that
     * class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> { // Simple Item with title and subtitle
                val simpleItemView = inflater.inflate(
                        R.layout.filter_simple_item_row_item,
                        parent,
                        false
                ) as FilterSimpleItemView
                SimpleItemViewHolder(simpleItemView)

            }
            1 -> { // Simple Item View With Icons
                val simpleItemWithIconsView = inflater.inflate(
                        R.layout.filter_simple_item_with_icons_row_item,
                        parent,
                        false
                ) as FilterSimpleItemWithIconsView
                SimpleItemWithIconsViewHolder(simpleItemWithIconsView)
            }
            2 -> { // Switch Item
                val switchItemView = inflater.inflate(
                        R.layout.filter_switch_item_row_item,
                        parent,
                        false
                ) as FilterSwitchItemView
                SwitchItemViewHolder(switchItemView)
            }
            else -> { // Divider
                val rootView = inflater.inflate(
                        R.layout.divider,
                        parent,
                        false
                )
                DividerViewHolder(rootView)
            }
        }
    }

    /**
     * The when has no else branch, so it must cover every subclass of InboxFilterDigestUIData;
     * adding a variant forces a choice of row type here. For example, SortBy maps to 0 and gets a
     * simple row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is InboxFilterDigestUIData.InboxViews,
            is InboxFilterDigestUIData.SortBy,
            is InboxFilterDigestUIData.TimeRange -> 0
            is InboxFilterDigestUIData.NetworkDigestData,
            is InboxFilterDigestUIData.MessageTypeDigestData,
            is InboxFilterDigestUIData.KeywordDigestData,
            is InboxFilterDigestUIData.TagsDigestData -> 1
            is InboxFilterDigestUIData.Completed,
            is InboxFilterDigestUIData.Sent -> 2
            is InboxFilterDigestUIData.Divider -> 3
        }
    }

    /**
     * Full bind; divider holders match no branch and stay as inflated.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        val data = getItem(position)
        when (holder) {
            is SimpleItemViewHolder -> bindSimpleItemView(data, holder)
            is SimpleItemWithIconsViewHolder -> bindSimpleItemWithIconsView(data, holder)
            is SwitchItemViewHolder -> bindSwitchItemView(data, holder)
        }
    }

    /**
     * Partial bind; a holder type with no branch, or payloads of an unmatched class, leaves the
     * row unchanged.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads the base class falls back to the two-argument onBindViewHolder,
            // which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload class is looked up with find, so several kinds can apply in one pass,
            // but only the first payload of each kind is used.
            if (holder is SimpleItemWithIconsViewHolder) {
                payloads.find { item ->
                    item is InboxFilterDigestChangePayload.KeywordsDigestChangePayload
                }?.let { payload ->
                    val keywordData = (payload as InboxFilterDigestChangePayload.KeywordsDigestChangePayload).data
                    holder.bindSubTitle(keywordData.subTitle)
                    holder.setIcons(
                            firstIconResId = keywordData.firstIconResId,
                            secondIconResId = keywordData.secondIconResId,
                            thirdIconResId = keywordData.thirdIconResId,
                            extraCount = keywordData.extraCount
                    )
                    // The listener is set again so the row uses the callback value current at this
                    // update.
                    holder.setClickListener(onClickKeywordsDigest)
                }
                payloads.find { item ->
                    item is InboxFilterDigestChangePayload.MessageTypesDigestChangePayload
                }?.let { payload ->
                    val messageTypesDigestData = (payload as InboxFilterDigestChangePayload.MessageTypesDigestChangePayload).data
                    holder.bindSubTitle(messageTypesDigestData.subTitle)
                    holder.setIcons(
                            firstIconResId = messageTypesDigestData.firstIconResId,
                            secondIconResId = messageTypesDigestData.secondIconResId,
                            thirdIconResId = messageTypesDigestData.thirdIconResId,
                            extraCount = messageTypesDigestData.extraCount
                    )
                    holder.setClickListener(onClickMessageTypesDigest)
                }
                // Tags updates change only the subtitle and listener; icons keep whatever the last
                // full bind set.
                payloads.find { item ->
                    item is InboxFilterDigestChangePayload.TagsDigestChangePayload
                }?.let { payload ->
                    val tagsDigestData = (payload as InboxFilterDigestChangePayload.TagsDigestChangePayload).data
                    holder.bindSubTitle(tagsDigestData.subTitle)
                    holder.setClickListener(onClickTagsDigest)
                }
                payloads.find { item ->
                    item is InboxFilterDigestChangePayload.NetworksDigestChangePayload
                }?.let { payload ->
                    val networksDigestData = (payload as InboxFilterDigestChangePayload.NetworksDigestChangePayload).data
                    holder.bindSubTitle(networksDigestData.subTitle)
                    holder.setIcons(
                            firstIconResId = networksDigestData.firstIconResId,
                            secondIconResId = networksDigestData.secondIconResId,
                            thirdIconResId = networksDigestData.thirdIconResId,
                            extraCount = networksDigestData.extraCount
                    )
                    holder.setClickListener(onClickNetworksDigest)
                }
                payloads.find { item ->
                    item is InboxFilterDigestChangePayload.TimeRangeDigestChangePayload
                }?.let { payload ->
                    val timeRangeDigestData = (payload as InboxFilterDigestChangePayload.TimeRangeDigestChangePayload).data
                    holder.bindSubTitle(timeRangeDigestData.subTitleResId)
                    holder.setClickListener(onClickTimeRange)
                }
            } else if (holder is SwitchItemViewHolder) {
                // The isSelected captured from the payload fixes what a later click sends: a
                // payload with true makes a click send false.
                payloads.find { item ->
                    item is InboxFilterDigestChangePayload.ShowCompletedChangePayload
                }?.let { payload ->
                    val isSelected = (payload as InboxFilterDigestChangePayload.ShowCompletedChangePayload).isSelected
                    holder.bindSelected(isSelected)
                    holder.containerView.setOnClickListener {
                        onClickCompletedMessages(isSelected.not())
                    }
                }
                payloads.find { item ->
                    item is InboxFilterDigestChangePayload.ShowSentChangePayload
                }?.let { payload ->
                    val showSentData = (payload as InboxFilterDigestChangePayload.ShowSentChangePayload)
                    // Sent also carries an enabled flag, which Completed does not.
                    val isSelected = showSentData.isSelected
                    holder.bindSelected(isSelected)
                    holder.bindEnabled(showSentData.isEnabled)
                    holder.containerView.setOnClickListener {
                        onClickSentMessages(isSelected.not())
                    }
                }
            }
        }
    }

    /**
     * Returns null for a negative index, including -1, or one past the end; with 5 items, index 5
     * gives null and index 4 gives the last item.
     */
    fun getItemData(adapterIndex: Int): InboxFilterDigestUIData? {
        return if (adapterIndex < 0 || itemCount <= adapterIndex) null else getItem(adapterIndex)
    }

    /**
     * InboxViews supplies a ready subtitle string, while SortBy and TimeRange hold a string
     * resource id that is resolved here. Any other variant gets title id 0, an empty subtitle and
     * a no-op listener.
     */
    private fun bindSimpleItemView(
            data: InboxFilterDigestUIData,
            holder: SimpleItemViewHolder
    ) {
        val titleResId: Int
        val subtitle: String
        val listener: () -> Unit

        when (data) {
            is InboxFilterDigestUIData.InboxViews -> {
                titleResId = data.titleResId
                subtitle = data.subtitle
                listener = onClickInboxViews
            }
            is InboxFilterDigestUIData.SortBy -> {
                titleResId = data.titleResId
                subtitle = resources.getString(data.subTitleResId)
                listener = onClickSortBy
            }
            is InboxFilterDigestUIData.TimeRange -> {
                titleResId = data.titleResId
                subtitle = resources.getString(data.subTitleResId)
                listener = onClickTimeRange
            }
            else -> {
                titleResId = 0
                subtitle = ""
                listener = {}
            }
        }

        holder.id = data.viewId
        holder.bindTitle(titleResId)
        holder.bindSubTitle(subtitle)
        holder.setClickListener(listener)
    }

    /**
     * Icon fields start as null and the count starts at 0, so TagsDigestData and unmatched
     * variants pass no icons and a zero extra count to setIcons.
     */
    private fun bindSimpleItemWithIconsView(
        data: InboxFilterDigestUIData,
        holder: SimpleItemWithIconsViewHolder
    ) {
        val titleResId: Int
        val subtitle: String
        val listener: () -> Unit
        var firstIconResId: Int? = null
        var secondIconResId: Int? = null
        var thirdIconResId: Int? = null
        var extraCount: Int = 0

        when (data) {
            is InboxFilterDigestUIData.NetworkDigestData -> {
                titleResId = data.titleResId
                subtitle = data.subTitle
                listener = onClickNetworksDigest
                firstIconResId = data.firstIconResId
                secondIconResId = data.secondIconResId
                thirdIconResId = data.thirdIconResId
                extraCount = data.extraCount
            }
            is InboxFilterDigestUIData.MessageTypeDigestData -> {
                titleResId = data.titleResId
                subtitle = data.subTitle
                listener = onClickMessageTypesDigest
                firstIconResId = data.firstIconResId
                secondIconResId = data.secondIconResId
                thirdIconResId = data.thirdIconResId
                extraCount = data.extraCount
            }
            is InboxFilterDigestUIData.TagsDigestData -> {
                titleResId = data.titleResId
                subtitle = data.subTitle
                listener = onClickTagsDigest
            }
            is InboxFilterDigestUIData.KeywordDigestData -> {
                titleResId = data.titleResId
                subtitle = data.subTitle
                listener = onClickKeywordsDigest
                firstIconResId = data.firstIconResId
                secondIconResId = data.secondIconResId
                thirdIconResId = data.thirdIconResId
                extraCount = data.extraCount
            }
            else -> {
                titleResId = 0
                subtitle = ""
                listener = {}
            }
        }

        holder.id = data.viewId
        holder.bindTitle(titleResId)
        holder.bindSubTitle(subtitle)
        holder.setIcons(firstIconResId, secondIconResId, thirdIconResId, extraCount)
        holder.setClickListener(listener)
    }

    /**
     * Titles come from fixed string resources rather than the data. Each click listener sends the
     * inverse of the isSelected value held at bind time, and reads the adapter's callback field
     * only when clicked. Variants other than Completed and Sent get only their id set.
     */
    private fun bindSwitchItemView(data: InboxFilterDigestUIData, holder: SwitchItemViewHolder) {
        holder.id = data.viewId

        when(data) {
            is InboxFilterDigestUIData.Completed -> {
                holder.bindTitle(resources.getString(R.string.show_completed_messages))
                holder.bindSelected(data.isSelected)
                holder.containerView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        onClickCompletedMessages(data.isSelected.not())
                    }
                })
            }
            is InboxFilterDigestUIData.Sent -> {
                holder.bindTitle(resources.getString(R.string.show_sent_messages))
                holder.bindSelected(data.isSelected)
                holder.bindEnabled(data.isEnabled)
                holder.containerView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        onClickSentMessages(data.isSelected.not())
                    }
                })
            }
        }
    }
}
