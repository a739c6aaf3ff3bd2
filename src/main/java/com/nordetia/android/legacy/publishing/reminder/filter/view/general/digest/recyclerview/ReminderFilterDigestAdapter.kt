/*
 * Displays the reminder filter digest as a RecyclerView list of switch, simple, checkbox, header
 * and divider rows, diffed through the injected item callback. getItemViewType maps each item
 * class to a row type, onCreateViewHolder inflates the layout for that type, and the two-argument
 * bind sets the title, the state and the click handlers. When diffing yields payloads, the
 * three-argument bind refreshes only the selection and the click handlers. Clicks reach the owner
 * through the public callback properties.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView

import javax.inject.Inject

/**
 * View type codes returned by getItemViewType and read by onCreateViewHolder; they only need to be
 * distinct from each other.
 */
private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_SWITCH_ITEM = 1
private const val TYPE_CHECKBOX_ITEM = 2
private const val TYPE_HEADER_ITEM = 3
private const val TYPE_DIVIDER_ITEM = 4

class ReminderFilterDigestAdapter @Inject constructor(
    itemCallback: ReminderFilterDigestItemCallback
) : ListAdapter<ReminderFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The callbacks default to no-ops, so clicks do nothing until the owner assigns them; each
     * listener reads the property when the click happens, so a later assignment also applies to
     * rows that are already bound.
     */
    var onClickCompleted: () -> Unit = {}
    var onClickAuthors: () -> Unit = {}
    /**
     * Status and network callbacks receive the state the user is asking for, which is the inverse
     * of the bound state: a row bound with isSelected = true reports false when tapped.
     */
    var onClickStatus: (StatusType, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickStatus: () -> Unit = {}
    var onClickNetwork: (SocialEnum, isSelected: Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any unlisted view type falls through to the simple row, the same fallback
        // getItemViewType uses. Each inflated view is cast to the class its holder expects, so a
        // layout whose root is a different view throws ClassCastException.
        return when (viewType) {
            TYPE_SWITCH_ITEM -> SwitchItemViewHolder(
                layoutInflater.inflate(
                    R.layout.filter_switch_item_row_item,
                    parent,
                    false
                ) as FilterSwitchItemView
            )

            TYPE_CHECKBOX_ITEM -> CheckboxItemViewHolder(
                layoutInflater.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                ) as FilterCheckboxItemView
            )

            TYPE_HEADER_ITEM -> HeaderItemViewHolder(
                layoutInflater.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
            )

            TYPE_DIVIDER_ITEM -> DividerViewHolder(
                layoutInflater.inflate(
                    R.layout.divider,
                    parent,
                    false
                )
            )

            else -> SimpleItemViewHolder(
                layoutInflater.inflate(
                    R.layout.filter_simple_item_row_item,
                    parent,
                    false
                ) as FilterSimpleItemView
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For switch, simple and header rows the holder type alone picks the binder, because each
        // of those row types comes from one item class; divider holders match no branch and get
        // nothing bound.
        when {
            holder is SwitchItemViewHolder -> {
                bindCompleted(
                    data = getItem(position) as ReminderFilterDigestUIData.Completed,
                    holder = holder
                )
            }

            holder is SimpleItemViewHolder -> {
                bindAuthors(
                    data = getItem(position) as ReminderFilterDigestUIData.AuthorsData,
                    holder = holder
                )
            }

            // Status and network items share the checkbox row type, so a recycled
            // CheckboxItemViewHolder can hold either one; the item's class picks the binder.
            holder is CheckboxItemViewHolder && getItem(position) is ReminderFilterDigestUIData.StatusItem -> {
                bindStatus(
                    data = getItem(position) as ReminderFilterDigestUIData.StatusItem,
                    holder = holder
                )
            }

            holder is CheckboxItemViewHolder && getItem(position) is ReminderFilterDigestUIData.NetworkItem -> {
                bindNetworkItem(
                    data = getItem(position) as ReminderFilterDigestUIData.NetworkItem,
                    holder = holder
                )
            }

            holder is HeaderItemViewHolder -> {
                bindHeader(
                    data = getItem(position) as ReminderFilterDigestUIData.Header,
                    holder = holder
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this is a full rebind, because the base implementation forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        when {
            // Partial update: only the first payload of each kind is applied, and only the
            // selection and click listeners change; titles and avatars keep what the last full
            // bind set.
            holder is SwitchItemViewHolder -> {
                (payloads.find { it is ReminderFilterDigestChangePayload.CompletedData } as? ReminderFilterDigestChangePayload.CompletedData)
                    ?.let { payload ->
                        with(holder) {
                            bindSelected(isSelected = payload.isSelected)
                            containerView.setOnClickListener { onClickCompleted() }
                        }
                    }
            }

            holder is CheckboxItemViewHolder -> {
                (payloads.find { it is ReminderFilterDigestChangePayload.StatusData } as? ReminderFilterDigestChangePayload.StatusData)?.let { payload ->
                    with(holder) {
                        bindSelected(payload.data.isSelected)
                        // The listener is rebuilt because the old one captured the old isSelected;
                        // without this, a second tap would request the same state again.
                        containerView.setOnClickListener {
                            onClickStatus(payload.data.status, !payload.data.isSelected)
                        }
                        containerView.setOnLongClickListener {
                            onLongClickStatus()
                            // Returning true consumes the long press, so the click listener does
                            // not also fire.
                            true
                        }
                    }
                }

                (payloads.find { it is ReminderFilterDigestChangePayload.NetworkData } as? ReminderFilterDigestChangePayload.NetworkData)?.let { payload ->
                    with(holder) {
                        // This lookup runs independently of the status lookup above; if both
                        // payload kinds were present, this one would run last and its click
                        // listener would replace the status listener.
                        bindSelected(payload.data.isSelected)
                        containerView.setOnClickListener {
                            onClickNetwork(payload.data.network, !payload.data.isSelected)
                        }
                    }
                }
            }


        }
    }

    /**
     * An unknown item class maps to the simple row type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReminderFilterDigestUIData.Completed -> TYPE_SWITCH_ITEM
            is ReminderFilterDigestUIData.AuthorsData -> TYPE_SIMPLE_ITEM
            is ReminderFilterDigestUIData.StatusItem -> TYPE_CHECKBOX_ITEM
            is ReminderFilterDigestUIData.NetworkItem -> TYPE_CHECKBOX_ITEM
            is ReminderFilterDigestUIData.Header -> TYPE_HEADER_ITEM
            is ReminderFilterDigestUIData.Divider -> TYPE_DIVIDER_ITEM
            else -> TYPE_SIMPLE_ITEM
        }
    }

    /**
     * Full bind for the completed switch row; the click sends no value, so the owner decides the
     * new state.
     */
    private fun bindCompleted(
        data: ReminderFilterDigestUIData.Completed,
        holder: SwitchItemViewHolder
    ) {
        with(holder) {
            bindTitle(data.title)
            bindSelected(data.isSelected)
            containerView.setOnClickListener { onClickCompleted() }
        }
    }

    /**
     * The authors row shows a title resource and a subtitle from the data, and a tap only signals
     * onClickAuthors.
     */
    private fun bindAuthors(
        data: ReminderFilterDigestUIData.AuthorsData,
        holder: SimpleItemViewHolder
    ) {
        with(holder) {
            bindTitle(data.titleResId)
            bindSubTitle(data.subTitle)
            containerView.setOnClickListener { onClickAuthors() }
        }
    }

    /**
     * A long press goes to onLongClickStatus, which receives no status, so it cannot tell which
     * row was pressed.
     */
    private fun bindStatus(
        data: ReminderFilterDigestUIData.StatusItem,
        holder: CheckboxItemViewHolder
    ) {
        with(holder) {
            bindTitle(data.status.titleResId())
            bindSelected(data.isSelected)
            containerView.setOnClickListener {
                onClickStatus(data.status, !data.isSelected)
            }
            containerView.setOnLongClickListener {
                onLongClickStatus()
                true
            }
        }
    }


    /**
     * Network rows also show the network's large icon, and their title comes from the network's
     * display-name resource.
     */
    private fun bindNetworkItem(
        data: ReminderFilterDigestUIData.NetworkItem,
        holder: CheckboxItemViewHolder
    ) {
        with(holder) {
            bindTitle(data.network.displayNameStringRes())
            bindSelected(data.isSelected)
            bindAvatar(data.network.networkIconDrawableResLarge())
            containerView.setOnClickListener {
                onClickNetwork(data.network, !data.isSelected)
            }
        }
    }

    /**
     * Headers get no click listeners; every header is drawn with the Body3 style and the gray_400
     * color.
     */
    private fun bindHeader(
        data: ReminderFilterDigestUIData.Header,
        holder: HeaderItemViewHolder
    ) {
        with(holder) {
            bindTitle(data.title)
            bindTitleStyle(titleStyleResId = R.style.Body3, titleColorResId = R.color.gray_400)
        }
    }

}
