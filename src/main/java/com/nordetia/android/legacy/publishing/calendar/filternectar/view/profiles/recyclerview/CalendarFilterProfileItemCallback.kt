/*
 * Tells RecyclerView's list differ how to match and compare filter rows. Dividers always match
 * each other, headers match by title resource and network rows match by network id, while rows of
 * different kinds never match. When a matched row's compared field differs, it hands the adapter a
 * payload holding the new data, so only the changed part gets rebound.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData

import javax.inject.Inject

class CalendarFilterProfileItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<CalendarFilterProfileUIData>() {
    override fun areItemsTheSame(
        oldItem: CalendarFilterProfileUIData,
        newItem: CalendarFilterProfileUIData,
    ): Boolean {
        return when {
            oldItem is CalendarFilterProfileUIData.Divider && newItem is CalendarFilterProfileUIData.Divider ->
                true
            oldItem is CalendarFilterProfileUIData.HeaderData && newItem is CalendarFilterProfileUIData.HeaderData ->
                oldItem.headerResId == newItem.headerResId
            oldItem is CalendarFilterProfileUIData.NetworkData && newItem is CalendarFilterProfileUIData.NetworkData ->
                oldItem.network.id == newItem.network.id
            else -> false
        }
    }

    /**
     * Only one field per kind is compared. A network row whose name or avatar changed but whose
     * isSelected stayed the same counts as unchanged and is not rebound. A header is compared only
     * on its bulk action title.
     */
    override fun areContentsTheSame(
        oldItem: CalendarFilterProfileUIData,
        newItem: CalendarFilterProfileUIData,
    ): Boolean {
        return when {
            oldItem is CalendarFilterProfileUIData.Divider && newItem is CalendarFilterProfileUIData.Divider ->
                true
            oldItem is CalendarFilterProfileUIData.HeaderData && newItem is CalendarFilterProfileUIData.HeaderData ->
                oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
            oldItem is CalendarFilterProfileUIData.NetworkData && newItem is CalendarFilterProfileUIData.NetworkData ->
                oldItem.isSelected == newItem.isSelected
            else -> false
        }
    }

    /**
     * DiffUtil calls this only for pairs that passed areItemsTheSame and failed
     * areContentsTheSame, and the payload carries the new item so the adapter can redraw from it.
     */
    override fun getChangePayload(
        oldItem: CalendarFilterProfileUIData,
        newItem: CalendarFilterProfileUIData
    ): Any? {
        // Dividers never differ in content, so they fall through to null, which would ask for a
        // full rebind.
        return when {
            oldItem is CalendarFilterProfileUIData.HeaderData && newItem is CalendarFilterProfileUIData.HeaderData -> {
                CalendarFilterProfileChangePayload.HeaderChangePayLoad(newItem.bulkModeData)
            }
            oldItem is CalendarFilterProfileUIData.NetworkData && newItem is CalendarFilterProfileUIData.NetworkData -> {
                CalendarFilterProfileChangePayload.ProfileChangePayLoad(newItem)
            }
            else -> null
        }
    }

}
