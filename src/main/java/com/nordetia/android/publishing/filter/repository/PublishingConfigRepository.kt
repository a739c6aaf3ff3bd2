/*
 * Coordinates the per-tab publishing config repositories (approval, calendar, drafts, queue,
 * reminders, sent) as one singleton. It clears or initializes them together as a merged
 * Completable. It also uses the selected navigation item to decide which tab's utility bar data
 * and scroll action apply. The LiveData properties follow navigation changes through switchMap,
 * while scrollMessageStreamToTop reads the current selection only once.
 */
package com.nordetia.android.publishing.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.navigation.PublishingSubNavItem
import com.nordetia.android.publishing.approval.filternectar.repository.ApprovalConfigRepository
import com.nordetia.android.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigRepository
import com.nordetia.android.publishing.draft.filter.repository.DraftConfigRepository
import com.nordetia.android.publishing.notifications.filter.repository.ReminderConfigRepository
import com.nordetia.android.publishing.queue.filter.repository.QueueConfigRepository
import com.nordetia.android.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class PublishingConfigRepository @Inject constructor(
    private val approvalConfigRepository: ApprovalConfigRepository,
    private val calendarConfigRepository: CalendarConfigRepository,
    private val draftConfigRepository: DraftConfigRepository,
    private val queueConfigRepository: QueueConfigRepository,
    private val reminderConfigRepository: ReminderConfigRepository,
    private val sentConfigRepository: SentConfigRepository,
    private val navigationRepository: NavigationRepository,
    private val workflowRepository: WorkflowRepository
) {

    /**
     * mergeArray subscribes to all six sources at once and completes only after every one
     * completes. An error from any one of them ends the merged Completable with that error. The
     * workflow repository is not among the sources here.
     */
    fun clearCompletable(): Completable {
        return Completable.mergeArray(
            approvalConfigRepository.clearCompletable(),
            calendarConfigRepository.clearCompletable(),
            draftConfigRepository.clearCompletable(),
            queueConfigRepository.clearCompletable(),
            reminderConfigRepository.clearCompletable(),
            sentConfigRepository.clearCompletable()
        )
    }

    /**
     * Same merge as clearCompletable, but with seven sources including workflowRepository, so
     * completion also waits for the workflow repository.
     */
    fun initializeCompletable(): Completable {
        return Completable.mergeArray(
            approvalConfigRepository.initializeCompletable(),
            calendarConfigRepository.initializeCompletable(),
            draftConfigRepository.initializeCompletable(),
            queueConfigRepository.initializeCompletable(),
            reminderConfigRepository.initializeCompletable(),
            sentConfigRepository.initializeCompletable(),
            workflowRepository.initializeCompletable()
        )
    }

    /**
     * switchMap drops the previous source on each navigation change. For example, moving from
     * Drafts to Queue stops forwarding draft bar data and starts forwarding the queue's.
     * Non-publishing items get a fresh LiveData holding an empty list.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = navigationRepository.selectedNavigationItemFlow.asLiveData().switchMap { navItem ->
        if(navItem.type is MainNavigationItemDTO.Type.Publishing) getPublishingSubNavUtilityBarLiveData(navItem.type.subNavItem) else MutableLiveData(emptyList())
    }

    /**
     * Sub-nav items outside the six mapped cases fall to else and emit an empty list, so no stale
     * bar data from an earlier tab is forwarded.
     */
    private fun getPublishingSubNavUtilityBarLiveData(subNavItem: PublishingSubNavItem): LiveData<List<UtilityBarData>> = when (subNavItem) {
        is PublishingSubNavItem.Approval -> approvalConfigRepository.utilityBarDataLiveData
        is PublishingSubNavItem.Calendar -> calendarConfigRepository.utilityBarDataLiveData
        is PublishingSubNavItem.Drafts -> draftConfigRepository.utilityBarDataLiveData
        is PublishingSubNavItem.Queue -> queueConfigRepository.utilityBarDataLiveData
        is PublishingSubNavItem.Reminders -> reminderConfigRepository.utilityBarDataLiveData
        is PublishingSubNavItem.Sent -> sentConfigRepository.utilityBarDataLiveData
        else -> MutableLiveData(emptyList())
    }

    /**
     * Follows navigation the same way as utilityBarDataLiveData. Publishing items go through
     * getPublishingUIEventLiveData, and all others get AbsentLiveData.create().
     */
    val uiEventLiveData: LiveData<Event<MainUIEvent>> = navigationRepository.selectedNavigationItemFlow.asLiveData().switchMap { navItem ->
        when (navItem.type) {
            is MainNavigationItemDTO.Type.Publishing -> getPublishingUIEventLiveData(navItem.type.subNavItem)
            else -> AbsentLiveData.create()
        }
    }

    private fun getPublishingUIEventLiveData(subNavItem: PublishingSubNavItem): LiveData<Event<MainUIEvent>> {
        // TODO:: Add other publishing repositories!
        return AbsentLiveData.create()
    }

    /**
     * Suspends until the navigation flow yields a value, then takes only that first item. Only
     * Approval and Reminders have a scroll action. Other publishing tabs and non-publishing items
     * fall through and do nothing.
     */
    suspend fun scrollMessageStreamToTop() {
        val navItem = navigationRepository.selectedNavigationItemFlow.first()
        when (navItem.type) {
            is MainNavigationItemDTO.Type.Publishing -> {
                val subNavItem = navItem.type.subNavItem
                if (subNavItem is PublishingSubNavItem.Approval) approvalConfigRepository.scrollMessageStreamToTop()
                else if (subNavItem is PublishingSubNavItem.Reminders) reminderConfigRepository.scrollMessageStreamToTop()
            }
        }
    }
}
