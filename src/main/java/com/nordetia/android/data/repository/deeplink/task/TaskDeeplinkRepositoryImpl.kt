/*
 * Handles task deeplinks in two phases that share only their metadata argument. The prepare phase
 * stores the deeplink's group through the group repository. The handle phase reads one snapshot of
 * global data, checks tasks permission, then stores a TaskDetail destination and selects the Tasks
 * navigation item. Both phases complete on failure instead of erroring, so a broken deeplink never
 * blocks the caller's chain.
 */
package com.nordetia.android.data.repository.deeplink.task

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.navigation.DeeplinkMetaData
import com.nordetia.android.navigation.DetailViewAnalyticsEvent

import io.reactivex.Completable

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable

import timber.log.Timber

class TaskDeeplinkRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val navigationRepository: NavigationRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
) : TaskDeeplinkRepository {

    override fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable {
        return if (metaData is DeeplinkMetaData.TaskDetailMetaData) {
            val groupId = metaData.groupId

            // rxCompletable runs the suspending setSelectedGroup only when subscribed.
            rxCompletable { groupRepository.setSelectedGroup(groupId) }
                .onErrorComplete { error ->
                    Timber.e(error, "Could not save group for Task Deeplink Detail View...")
                    // Returning true for every error logs it and completes, so a failed save never
                    // fails the chain.
                    true
                }
        } else {
            // Any metadata other than TaskDetailMetaData needs no preparation.
            Completable.complete()
        }
    }

    /**
     * firstOrError takes a single snapshot, so later global-data changes are ignored. If the
     * stream ends empty, the resulting error is swallowed by the final onErrorComplete.
     */
    override fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                val customerId = globalData.currentCustomerId
                val groupId = globalData.currentGroupId

                // Without tasks access the deeplink is silently dropped.
                if (globalData.permissionHelper.hasTasksAccess()) {
                    when(metaData) {
                        is DeeplinkMetaData.TaskDetailMetaData -> {
                            handleTaskDetailDeeplinkCompletable(customerId, groupId, metaData)
                        }
                        else -> Completable.complete()
                    }
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()
    }

    /**
     * The customer and group ids come from the current global data, not from the deeplink
     * metadata.
     */
    private fun handleTaskDetailDeeplinkCompletable(
        customerId: Int,
        groupId: Int,
        deeplinkMetaData: DeeplinkMetaData.TaskDetailMetaData
    ): Completable {
        val navItemType = MainNavigationItemDTO.Type.Tasks()
        val deeplinkDestination = DeeplinkDestination.TaskDetail(deeplinkMetaData.taskId)

        // andThen starts the Tasks selection only after the destination is stored. If storing
        // fails, selection and analytics are both skipped.
        return navigationRepository.setMiscNavItemCompletable(MiscNavItem.Deeplink(deeplinkDestination))
            .andThen(navigationRepository.selectNavigationItemCompletable(customerId, groupId, navItemType))
            .doOnComplete {
                // Analytics are logged only after both navigation steps complete.
                analyticsProvider.logUploadEvent(DetailViewAnalyticsEvent.TaskDetailViewAnalyticsEvent())
            }
    }
}
