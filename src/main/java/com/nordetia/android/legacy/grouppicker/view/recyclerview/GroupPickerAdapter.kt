/*
 * Shows a flat list of group-picker rows in a RecyclerView, where each entry is a divider, a
 * customer header or a selectable group. setGroupsData replaces the whole list, getItemViewType
 * maps each entry's kind to a view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills that holder from the same entry. Group rows report taps through
 * onClickGroup. getItemData lets callers look up an entry by position without going out of range.
 */
package com.nordetia.android.legacy.grouppicker.view.recyclerview

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.core.application.di.ApplicationModule
import com.nordetia.android.databinding.GroupPickerCustomerRowItemBinding
import com.nordetia.android.databinding.GroupPickerGroupRowItemBinding
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.grouppicker.view.GroupPickerUIData
import com.nordetia.android.legacy.grouppicker.view.recyclerview.viewholder.CustomerItemViewHolder
import com.nordetia.android.legacy.grouppicker.view.recyclerview.viewholder.GroupItemViewHolder
import com.nordetia.android.legacy.models.Group

import javax.inject.Inject

/**
 * View type ids that getItemViewType returns and onCreateViewHolder matches on, so each value must
 * stay distinct.
 */
private const val TYPE_DIVIDER = 0
private const val TYPE_CUSTOMER_HEADER = 1
private const val TYPE_GROUP_ITEM = 2

class GroupPickerAdapter @Inject constructor(
    private val resources: Resources,
    @ApplicationModule.PackageName private val packageName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var groupsData: List<GroupPickerUIData> = emptyList()

    /**
     * notifyDataSetChanged redraws every row with no diffing, so any change, however small,
     * rebinds the whole list.
     */
    fun setGroupsData(value: List<GroupPickerUIData>) {
        groupsData = value
        notifyDataSetChanged()
    }

    /**
     * Read only when a group row is bound, so rows bound before a new callback is assigned keep
     * the old one until they are rebound.
     */
    var onClickGroup: (Group) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DIVIDER -> {
                val view = inflator.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
            TYPE_CUSTOMER_HEADER -> {
                CustomerItemViewHolder(GroupPickerCustomerRowItemBinding.inflate(inflator, parent, false))
            }
            else -> {
                // Reached for TYPE_GROUP_ITEM and for any other unmatched view type.
                GroupItemViewHolder(GroupPickerGroupRowItemBinding.inflate(inflator, parent, false), resources, packageName)
            }
        }
    }

    override fun getItemCount(): Int = groupsData.size

    /**
     * CustomerData and the PersonalCustomer object share the header type. Every other entry
     * becomes a group item, which onBindViewHolder later casts to GroupData.
     */
    override fun getItemViewType(position: Int): Int = when (groupsData[position]) {
        is GroupPickerUIData.Divider -> TYPE_DIVIDER
        is GroupPickerUIData.CustomerData -> TYPE_CUSTOMER_HEADER
        GroupPickerUIData.PersonalCustomer -> TYPE_CUSTOMER_HEADER
        else -> TYPE_GROUP_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uiData = groupsData[position]

        // Divider holders need no binding, so this when has no branch for them.
        when (holder) {
            is CustomerItemViewHolder -> {
                // PersonalCustomer carries no name or count, so it shows the personal_mode string
                // with a count of 0, which hides the badge.
                val customerName = when(uiData) {
                    is GroupPickerUIData.CustomerData -> uiData.customerName
                    else -> resources.getString(R.string.personal_mode)
                }
                val notificationCount = when(uiData) {
                    is GroupPickerUIData.CustomerData -> uiData.notificationCount
                    else -> 0
                }
                holder.setup(customerName, notificationCount)
            }
            is GroupItemViewHolder -> {
                // Relies on every entry other than Divider, CustomerData and PersonalCustomer
                // being GroupData. Any other kind would fail this cast.
                val (group, isSelected) = uiData as GroupPickerUIData.GroupData
                holder.setup(group, isSelected, onClickGroup)
            }
        }
    }

    /**
     * Returns null for positions outside 0 until itemCount, such as RecyclerView.NO_POSITION (-1)
     * or a stale index equal to the size after the list shrank.
     */
    fun getItemData(adapterPosition: Int): GroupPickerUIData? {
        val itemCount = itemCount
        return when {
            adapterPosition < 0 || itemCount <= adapterPosition -> null
            else -> groupsData[adapterPosition]
        }
    }
}
