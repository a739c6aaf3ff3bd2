/*
 * Combines the config repositories of the publishing screens behind one entry point that follows
 * the selected navigation item. Two LiveData streams watch
 * `navigationRepository.selectedNavigationItemFlow`. When the item is a Publishing item, they
 * switch to the utility bar data or UI events of the sub-repository that matches its sub-nav item;
 * otherwise they fall back to an empty list or `AbsentLiveData`. `clear` and `initialize` hand the
 * sub-repositories' functions to `runInParallel`, and only `initialize` includes the workflow
 * repository. `scrollMessageStreamToTop` reads the current selection once and forwards the call.
 */
package com.nordetia.android.legacy.publishing.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.ApprovalConfigRepository
import com.nordetia.android.legacy.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigRepository
import com.nordetia.android.legacy.publishing.draft.filter.repository.DraftConfigRepository
import com.nordetia.android.legacy.publishing.queue.filter.repository.QueueConfigRepository
import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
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
     * `switchMap` drops the previous source whenever a new item is selected, so moving from Queue
     * to Sent stops forwarding queue bar data. A non-publishing item gets a new `MutableLiveData`
     * holding an empty list, so the bar is emptied instead of keeping the last screen's entries.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        navigationRepository.selectedNavigationItemFlow.asLiveData().switchMap { selectedNavItem ->
            when (val type = selectedNavItem.type) {
                is MainNavigationItemDTO.Type.Publishing -> getPublishingSubNavUtilityBarLiveData(type.subNavItem)
                else -> MutableLiveData(listOf())
            }
        }
    /**
     * This collects the selection flow separately from `utilityBarDataLiveData`, since each
     * `asLiveData()` call creates its own collection. Any non-publishing item maps to
     * `AbsentLiveData.create()`.
     */
    val uiEventLiveData: LiveData<Event<MainUIEvent>> =
        navigationRepository.selectedNavigationItemFlow.asLiveData().switchMap { selectedNavItem ->
            when (val type = selectedNavItem.type) {
                is MainNavigationItemDTO.Type.Publishing -> getPublishingUIEventLiveData(type.subNavItem)
                else -> AbsentLiveData.create()
            }
        }

    /**
     * This passes the `clear` function of the six config repositories to `runInParallel` and
     * returns whatever that call returns. `workflowRepository` is not among them.
     */
    suspend fun clear() = runInParallel(
        approvalConfigRepository::clear,
        calendarConfigRepository::clear,
        draftConfigRepository::clear,
        queueConfigRepository::clear,
        reminderConfigRepository::clear,
        sentConfigRepository::clear
    )

    /**
     * This uses the same six config repositories as `clear`, plus `workflowRepository`, for seven
     * functions in all.
     */
    suspend fun initialize() = runInParallel(
        approvalConfigRepository::initialize,
        calendarConfigRepository::initialize,
        draftConfigRepository::initialize,
        queueConfigRepository::initialize,
        reminderConfigRepository::initialize,
        sentConfigRepository::initialize,
        workflowRepository::initialize
    )

    /**
     * A null sub-nav item, or any subtype not listed, falls to the `else` branch and gets an empty
     * list. Drafts is read through a getter call, while the other repositories expose a property.
     */
    private fun getPublishingSubNavUtilityBarLiveData(subNavItem: PublishingSubNavItem?): LiveData<List<UtilityBarData>> =
        when (subNavItem) {
            is PublishingSubNavItem.Approval -> approvalConfigRepository.utilityBarDataLiveData
            is PublishingSubNavItem.Calendar -> calendarConfigRepository.utilityBarDataLiveData
            is PublishingSubNavItem.Drafts -> draftConfigRepository.getUtilityBarDataLiveData()
            is PublishingSubNavItem.Queue -> queueConfigRepository.utilityBarDataLiveData
            is PublishingSubNavItem.Reminders -> reminderConfigRepository.utilityBarDataLiveData
            is PublishingSubNavItem.Sent -> sentConfigRepository.utilityBarDataLiveData
            else -> MutableLiveData(listOf())
        }

    /**
     * Only the Sent sub-screen supplies UI events. Every other sub-nav item, and null, maps to
     * `AbsentLiveData.create()`.
     */
    private fun getPublishingUIEventLiveData(subNavItem: PublishingSubNavItem?): LiveData<Event<MainUIEvent>> =
        when (subNavItem) {
            is PublishingSubNavItem.Sent -> sentConfigRepository.mainUIEventLiveData
            else -> AbsentLiveData.create()
        }

    /* Public Functions */
    suspend fun scrollMessageStreamToTop() {
        // `first()` suspends until the flow emits, then uses that one selection only, so later
        // navigation changes do not affect this call. Only Approval and Reminders are forwarded;
        // every other sub-screen, and any non-publishing item, does nothing.
        when (val type = navigationRepository.selectedNavigationItemFlow.first().type) {
            is MainNavigationItemDTO.Type.Publishing -> when (type.subNavItem) {
                is PublishingSubNavItem.Approval -> approvalConfigRepository.scrollMessageStreamToTop()
                is PublishingSubNavItem.Reminders -> reminderConfigRepository.scrollMessageStreamToTop()
                else -> {}
            }
            else -> {}
        }
    }
}
