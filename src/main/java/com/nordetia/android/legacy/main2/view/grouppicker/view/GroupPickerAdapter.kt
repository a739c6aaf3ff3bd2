/*
 * Feeds a RecyclerView a flat list of group picker rows: dividers, customer headers and group
 * items. Each GroupPickerUIData entry maps to a view type, the type decides which holder is
 * inflated, and binding casts the entry back to the data that holder needs. Setting groupsData
 * redraws the whole list, and onClickGroup is passed to each group row when it is bound.
 */
package com.nordetia.android.legacy.main2.view.grouppicker.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.GroupPickerCustomerRowItemBinding
import com.nordetia.android.databinding.GroupPickerGroupRowItemBinding
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.models.Group
import javax.inject.Inject
import kotlin.properties.Delegates

private const val TYPE_DIVIDER = 0
private const val TYPE_CUSTOMER_HEADER = 1
private const val TYPE_GROUP_ITEM = 2

class GroupPickerAdapter @Inject constructor(
    private val resources: Resources
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every reassignment triggers a full refresh, even with an equal list, and only reassignment
     * is observed.
     */
    var groupsData: List<GroupPickerUIData> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Read at bind time, so rows bound before a change keep the old callback until they are bound
     * again.
     */
    var onClickGroup: ((Group) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DIVIDER -> DividerViewHolder(
                inflater.inflate(
                    R.layout.divider,
                    parent,
                    false
                )
            )
            TYPE_CUSTOMER_HEADER -> CustomerItemViewHolder(
                GroupPickerCustomerRowItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> GroupItemViewHolder(
                GroupPickerGroupRowItemBinding.inflate(inflater, parent, false),
                resources
            )
        }
    }

    override fun getItemCount(): Int = groupsData.size

    override fun getItemViewType(position: Int): Int {
        val itemData = groupsData[position]
        return when (itemData) {
            is GroupPickerUIData.Divider -> TYPE_DIVIDER
            is GroupPickerUIData.CustomerData -> TYPE_CUSTOMER_HEADER
            // PersonalCustomer is matched by equality and shares the customer header row; every
            // other entry gets the group row type.
            GroupPickerUIData.PersonalCustomer -> TYPE_CUSTOMER_HEADER
            else -> TYPE_GROUP_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = groupsData[position]
        when (holder) {
            is GroupItemViewHolder -> {
                // Throws if an entry given the group row type is not GroupData.
                val uiData = itemData as GroupPickerUIData.GroupData
                holder.setup(uiData.group, uiData.isSelected, onClickGroup)
            }
            is CustomerItemViewHolder -> {
                // Personal mode has no customer data, so it shows the personal_mode string with a
                // count of zero, which hides the badge.
                val isCustomer = itemData is GroupPickerUIData.CustomerData
                val customerName = if (isCustomer) {
                    (itemData as GroupPickerUIData.CustomerData).customerName
                } else {
                    resources.getString(R.string.personal_mode)
                }
                val notificationCount = if (isCustomer) {
                    (itemData as GroupPickerUIData.CustomerData).notificationCount
                } else 0
                holder.setup(customerName, notificationCount)
            }
        }
    }

    fun getItemData(adapterIndex: Int): GroupPickerUIData? {
        // Returns null for an out-of-range index such as -1 instead of throwing.
        return if (adapterIndex < 0 || adapterIndex >= itemCount) null else groupsData[adapterIndex]
    }
}
