/*
 * Tells DiffUtil how to match and compare items in the calendar filter profile list. Items match
 * by type plus a key: dividers always match, headers match by header resource id, networks match
 * by network id, and mixed types never match. Once matched, only the field that can change is
 * compared. getChangePayload then wraps the new data in a typed payload so the adapter can rebind
 * the row in place.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.profiles.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData
import javax.inject.Inject

class CalendarFilterProfileItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<CalendarFilterProfileUIData>() {

    override fun areItemsTheSame(
        oldItem: CalendarFilterProfileUIData,
        newItem: CalendarFilterProfileUIData
    ): Boolean = when {
        oldItem is CalendarFilterProfileUIData.Divider && newItem is CalendarFilterProfileUIData.Divider -> true
        oldItem is CalendarFilterProfileUIData.HeaderData && newItem is CalendarFilterProfileUIData.HeaderData -> oldItem.headerResId == newItem.headerResId
        oldItem is CalendarFilterProfileUIData.NetworkData && newItem is CalendarFilterProfileUIData.NetworkData -> oldItem.network.id == newItem.network.id
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: CalendarFilterProfileUIData,
        newItem: CalendarFilterProfileUIData
    ): Boolean = when {
        oldItem is CalendarFilterProfileUIData.Divider && newItem is CalendarFilterProfileUIData.Divider -> true
        // Only the bulk action title resource id is compared, so a change to any other header
        // field is not seen as a content change.
        oldItem is CalendarFilterProfileUIData.HeaderData && newItem is CalendarFilterProfileUIData.HeaderData -> oldItem.bulkModeData.bulkActionTitleResId ==
                newItem.bulkModeData.bulkActionTitleResId
        // Only selection state counts: a network toggled from unselected to selected differs and
        // gets a ProfileChangePayLoad.
        oldItem is CalendarFilterProfileUIData.NetworkData && newItem is CalendarFilterProfileUIData.NetworkData -> oldItem.isSelected == newItem.isSelected
        else -> false
    }

    override fun getChangePayload(
        oldItem: CalendarFilterProfileUIData,
        newItem: CalendarFilterProfileUIData
    ): Any? = when {
        oldItem is CalendarFilterProfileUIData.HeaderData && newItem is CalendarFilterProfileUIData.HeaderData -> {
            CalendarFilterProfileChangePayload.HeaderChangePayLoad(newItem.bulkModeData)
        }
        oldItem is CalendarFilterProfileUIData.NetworkData && newItem is CalendarFilterProfileUIData.NetworkData -> {
            CalendarFilterProfileChangePayload.ProfileChangePayLoad(newItem)
        }
        else -> null
    }
}
