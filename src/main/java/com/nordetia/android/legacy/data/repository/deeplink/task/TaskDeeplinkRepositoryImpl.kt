/*
 * Routes task-detail deeplinks into the main navigation. prepareDataBeforeInitialization selects
 * the deeplink's group early. handleDeeplink later checks tasks access in the global data and, if
 * access is granted, calls handleTaskDetailDeeplink. That method stores the task detail
 * destination, selects the Tasks item for the current customer and group, then logs a detail-view
 * analytics event.
 */
package com.nordetia.android.legacy.data.repository.deeplink.task

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.navigation.DeeplinkMetaData
import com.nordetia.android.core.navigation.DetailViewAnalyticsEvent
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import javax.inject.Inject

class TaskDeeplinkRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val navigationRepository: NavigationRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : TaskDeeplinkRepository {

    /**
     * Any metadata other than task detail is ignored here, as it is in handleDeeplink.
     */
    override suspend fun prepareDataBeforeInitialization(metaData: DeeplinkMetaData) {
        if (metaData is DeeplinkMetaData.TaskDetailMetaData) {
            groupRepository.setSelectedGroup(metaData.groupId)
        }
    }

    override suspend fun handleDeeplink(metaData: DeeplinkMetaData) {
        if (metaData !is DeeplinkMetaData.TaskDetailMetaData) return

        globalDataRepository.getGlobalData().let { globalData ->
            if (globalData.permissionHelper.hasTasksAccess()) {
                // Customer and group come from the global data; the deeplink supplies only the
                // task id.
                val customerId = globalData.currentCustomerId
                val groupId = globalData.currentGroupId

                handleTaskDetailDeeplink(customerId, groupId, metaData)
            }
        }
    }

    private suspend fun handleTaskDetailDeeplink(
        customerId: Int,
        groupId: Int,
        metaData: DeeplinkMetaData.TaskDetailMetaData
    ) {
        // The destination is set first, so it is already stored when the Tasks item is selected.
        navigationRepository.setMiscNavItem(
            MiscNavItem.Deeplink(
                destination = DeeplinkDestination.TaskDetail(metaData.taskId)
            )
        )

        navigationRepository.selectNavigationItem(
            customerId = customerId,
            groupId = groupId,
            type = MainNavigationItemDTO.Type.Tasks()
        )

        // Sent only after both navigation calls return; an exception from either one skips it.
        analyticsProvider.logUploadEvent(
            analyticEvent = DetailViewAnalyticsEvent.TaskDetailViewAnalyticsEvent()
        )
    }
}
