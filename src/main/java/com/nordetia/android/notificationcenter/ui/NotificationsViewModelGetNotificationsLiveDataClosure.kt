/*
 * Builds a paged LiveData of notifications for the user and customer found in the global data. The
 * repository query is chosen from the notification type.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

internal class NotificationsViewModelGetNotificationsLiveDataClosure(
    private val types: Array<NotificationEntity.Type>,
    private val viewModel: NotificationsViewModel
) :
    Function1<GlobalData, LiveData<PagedList<NotificationEntity>>> {
    override fun invoke(globalData: GlobalData): LiveData<PagedList<NotificationEntity>> {
        val userId = globalData.getUserId()
        val customerId = globalData.currentCustomerId

        // Only types[0] decides the query, so the array must not be empty. Inbox types are checked
        // first, then TASK, then collaboration types. Any other type yields no factory.
        val dataSourceFactory: DataSource.Factory<Int, NotificationEntity>? =
            when (types[0]) {
                in NotificationEntity.Type.inboxTypes -> viewModel.repository.loadInboxNotifications(
                    userId,
                    customerId
                )
                NotificationEntity.Type.TASK -> viewModel.repository.loadTaskNotifications(
                    userId,
                    customerId
                )
                in NotificationEntity.Type.collaborationTypes -> viewModel.repository.loadCollaborationNotifications(
                    userId,
                    customerId
                )
                else -> null
            }

        return dataSourceFactory?.let {
            // Pages hold 20 items; when no factory was chosen, an AbsentLiveData is returned
            // instead.
            LivePagedListBuilder(it, 20).build()
        } ?: AbsentLiveData.create()
    }

}
