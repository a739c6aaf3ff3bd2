/*
 * Turns a list of any element type into toolbar menu data. It uses only whether the list is empty,
 * together with the fixed notification count and GlobalData.
 */
package com.nordetia.android.main2.repository

import androidx.arch.core.util.Function

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.repository.model.ToolbarMenuItemsData

class ToolbarMenuItemsMapper<T>(
    private val notificationsCount: Int,
    private val globalData: GlobalData
) : Function<List<T>, ToolbarMenuItemsData> {

    override fun apply(input: List<T>): ToolbarMenuItemsData {
        // Any positive count picks the new-notifications icon, so a count of 3 gives the new icon.
        // Zero or a negative count picks the plain icon.
        val menuNotificationsIcon =
            if (notificationsCount > 0) {
                R.drawable.fa_5_mobile_24_px_notifications_new
            } else R.drawable.fa_5_mobile_24_px_notifications

        return ToolbarMenuItemsData(
            showNotificationsAndTasks = !globalData.currentGroup.is_personal,
            menuNotificationsIcon =menuNotificationsIcon,
            twitterNetworkExists = input.isNotEmpty(),
            menuSearchIcon = R.drawable.fa_5_mobile_24_px_search,
            useEmoji = globalData.isFunhouseUser
        )
    }
}
