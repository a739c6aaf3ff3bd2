/*
 * Builds the toolbar menu state for a given GlobalData in two LiveData steps. It first loads the
 * total notification count for the user and current customer, then maps the Twitter networks list
 * into menu data with ToolbarMenuItemsMapper, using that count.
 */
package com.nordetia.android.main2.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.repository.model.ToolbarMenuItemsData
import com.nordetia.android.notificationcenter.repository.NotificationsRepository

class MainRepositorySpecialInlinedSwitchMapClosure2(
        private val repository:MainRepository,
        private val notificationsRepository: NotificationsRepository
): Function<GlobalData, LiveData<ToolbarMenuItemsData>> {

    override fun apply(input: GlobalData): LiveData<ToolbarMenuItemsData> {
        // switchMap drops the previous inner LiveData each time the count changes, so the toolbar
        // shows only the newest count, paired with the current networks list.
        return Transformations.switchMap(
            notificationsRepository.loadTotalNotificationsCount(
                userId = input.userId,
                customerId = input.currentCustomerId
            ),
            NotificationCountLiveDataSwitchMap(
                input,
                repository
            )
        )
    }
}
