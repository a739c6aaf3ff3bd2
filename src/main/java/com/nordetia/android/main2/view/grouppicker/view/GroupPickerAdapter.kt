/*
 * Feeds a RecyclerView with a flat list of group picker items, each shown as one of three row
 * kinds: divider, customer header or group. getItemViewType picks the kind from the item's
 * subtype, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * that holder from the item at the same position. Assigning groupsData refreshes the whole list,
 * and onClickGroup is handed to group rows as they bind.
 */
package com.nordetia.android.main2.view.grouppicker.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.models.Group

/**
 * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so they must
 * stay distinct.
 */
private const val TYPE_DIVIDER = 0
private const val TYPE_CUSTOMER_HEADER = 1
private const val TYPE_GROUP_ITEM = 2

class GroupPickerAdapter(
		private val inflator: LayoutInflater,
		private val resources: Resources,
		private val packageName: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var groupsData: List<GroupPickerUIData> = emptyList()
			set(value){
				field = value
				notifyDataSetChanged()
			}
	/**
	 * Read at bind time, so rows that are already bound keep the previous callback until they are
	 * rebound.
	 */
	var onClickGroup: (Group) -> Unit = {}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			TYPE_DIVIDER -> DividerViewHolder(inflator.inflate(R.layout.divider, parent, false))
			TYPE_CUSTOMER_HEADER -> CustomerItemViewHolder(inflator.inflate(R.layout.group_picker_customer_row_item, parent, false))
			else -> GroupItemViewHolder(inflator.inflate(R.layout.group_picker_group_row_item, parent, false), resources, packageName)
		}
	}

	override fun getItemCount(): Int = groupsData.size
	override fun getItemViewType(position: Int): Int = when (groupsData[position]) {
			is GroupPickerUIData.Divider -> TYPE_DIVIDER
			is GroupPickerUIData.CustomerData, GroupPickerUIData.PersonalCustomer -> TYPE_CUSTOMER_HEADER
			else -> TYPE_GROUP_ITEM
		}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val data = groupsData[position]

		when(holder) {
			is CustomerItemViewHolder -> {
				// PersonalCustomer rows show the localized personal mode label and never a badge,
				// because their count is fixed at 0.
				val customerName = when(data) {
					is GroupPickerUIData.CustomerData -> data.customerName
					else -> resources.getString(R.string.personal_mode)
				}
				val notificationsCount = when(data) {
					is GroupPickerUIData.CustomerData -> data.notificationCount
					else -> 0
				}
				holder.setup(customerName, notificationsCount)
			}
			is GroupItemViewHolder -> {
				// Relies on getItemViewType sending only GroupData to group rows; any other
				// subtype reaching this branch throws ClassCastException.
				data as GroupPickerUIData.GroupData
				val (group, shouldShowCheck) = data
				holder.setup(group, shouldShowCheck, onClickGroup)
			}
		}
	}

	/**
	 * Bounds-checked lookup: with three items, indices 0 to 2 return data, while 3 or -1 return
	 * null.
	 */
	fun getItemData(adapterIndex: Int): GroupPickerUIData? {
		val totalCount = itemCount
		return if (adapterIndex >= totalCount || adapterIndex < 0) {
			null
		} else {
			groupsData[adapterIndex]
		}

	}
}
