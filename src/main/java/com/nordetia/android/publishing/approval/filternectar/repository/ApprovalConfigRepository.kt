/*
 * Holds the approval filter settings for the current customer and group and feeds every filter
 * screen from them. A saved copy comes from the DAO through _configLiveData, and an editable draft
 * lives in configLiveData. Every setter and bulk toggle writes only the draft, and
 * persistConfigIfChanged writes the draft back to the database. Author, workflow and permission
 * streams are combined with the config by ApprovalFilterUIDataFactory into per-section UI lists,
 * counts and utility bar data. initializeCompletable should run before the first persist, because
 * persisting expects a saved row for the current customer and group.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap

import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.team.TeamRepository
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.approval.filternectar.repository.db.ApprovalConfigDao
import com.nordetia.android.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import com.nordetia.android.publishing.approval.filternectar.repository.extensions.toEntity
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData
import com.nordetia.android.publishing.approval.messagelist.ui.ApprovalUIEvent
import com.nordetia.android.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one draft and one author filter are shared by every screen that injects this
 * repository, so edits on one screen are seen by all of them until they are persisted or reloaded.
 */
@Singleton
class ApprovalConfigRepository @Inject constructor(
    private val configDao: ApprovalConfigDao,
    internal val globalDataRepository: GlobalDataRepository,
    internal val teamRepository: TeamRepository,
    internal val workflowRepository: WorkflowRepository,
    @RxModule.IOScheduler internal val ioScheduler: Scheduler,
    filterUIDataFactory: ApprovalFilterUIDataFactory,
) {

    private val _uiEventLiveData: MutableLiveData<Event<ApprovalUIEvent>> = MutableLiveData()
    val uiEventLiveData: LiveData<Event<ApprovalUIEvent>>
        get() = _uiEventLiveData

    /**
     * switchMap re-queries the DAO whenever global data changes, so switching customer or group
     * swaps to that pair's saved row.
     */
    private val _configEntityLiveData: LiveData<ApprovalConfigEntity> =
        globalDataRepository.getGlobalDataLiveData().switchMap { globalData ->
            configDao.getConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
        }
    private val configEntityMediatorLiveData: MediatorLiveData<ApprovalConfigEntity?> =
        MediatorLiveData<ApprovalConfigEntity?>().apply {
            addSource(_configEntityLiveData, ApprovalConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(this))
        }

    /**
     * This is the saved config as derived from the database; persistConfigIfChanged compares it
     * against the draft to decide whether to write.
     */
    private val _configLiveData: LiveData<ApprovalConfigDTO?> =
        Transformations.switchMap(configEntityMediatorLiveData, ApprovalConfigRepositorySpecialInlinedSwitchMapClosure4(this))
    /**
     * This is the editable draft: every setter below reads configLiveData.value and assigns a
     * modified copy, so nothing here reaches the database on its own.
     */
    internal val configLiveData: MediatorLiveData<ApprovalConfigDTO?> =
        MediatorLiveData<ApprovalConfigDTO?>().apply {
            addSource(_configLiveData, ApprovalConfigRepositoryConfigLiveDataClosure1x1(this))
        }

    /**
     * Users with cross-group collaboration permission see customer-wide team members; all others
     * see only the current group's members.
     */
    private val _authorsLiveData: LiveData<List<SproutUserDTO>> = globalDataRepository.getGlobalDataLiveData().switchMap { globalData ->
        if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
            teamRepository.getTeamMembersForCustomerLiveData()
        } else {
            teamRepository.getTeamMembersForGroupLiveData()
        }
    }
    /**
     * This is the list the author picker shows: filterAuthors replaces it with a subset and reset
     * restores it from _authorsLiveData, while _authorsLiveData itself is never narrowed.
     */
    private val authorsLiveData: MediatorLiveData<List<SproutUserDTO>?> = MediatorLiveData<List<SproutUserDTO>?>().apply {
        addSource(_authorsLiveData, ApprovalConfigRepositoryAuthorsLiveDataClosure1x1(this))
    }

    private val totalAuthorsLiveData: LiveData<Int> =
        Transformations.map(authorsLiveData, ApprovalConfigRepositorySpecialInlinedMapClosure3())
    private val workflowsLiveData: LiveData<List<Workflow>> = workflowRepository.getWorkflowsLiveData()
    private val totalWorkflowsLiveData: LiveData<Int> =
        Transformations.map(workflowsLiveData, ApprovalConfigRepositorySpecialInlinedMapClosure4())

    /**
     * This is mapped from the draft, not the saved config, so the digest updates while the user
     * edits before anything is persisted.
     */
    private val totalMessageActivitiesLiveData: LiveData<Int> =
        Transformations.map(configLiveData, ApprovalConfigRepositorySpecialInlinedMapClosure5())

    // Always 3 because of Scheduled, Drafted, and Queued
    private val totalMessageTypesLiveData = MutableLiveData(MESSAGE_TYPES_SIZE)

    private val _utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>> = MutableLiveData()
    internal val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
        get() = _utilityBarUIEventLiveData
    /**
     * Without message approval access the bar gets an empty list; with access the factory receives
     * the saved config rather than the draft.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        globalDataRepository.getGlobalDataLiveData().switchMap { globalData ->
            if (globalData.permissionHelper.hasMessageApprovalAccess()) {
                filterUIDataFactory.createUtilityBarLiveData(
                    configLiveData = _configLiveData,
                    utilityBarUIEventLiveData = _utilityBarUIEventLiveData,
                )
            } else MutableLiveData(emptyList())
        }

    /**
     * The author list passed here is the possibly filtered one, so a search query also narrows
     * what this section renders.
     */
    val authorsUIDataLiveData: LiveData<List<ApprovalFilterAuthorUIData>> = filterUIDataFactory.createAuthorsUIDataLiveData(
        configLiveData = configLiveData,
        authorsLiveData = authorsLiveData,
    )

    val statusUIDataLiveData: LiveData<List<ApprovalFilterStatusUIData>> =
        filterUIDataFactory.createStatusUIDataLiveData(configLiveData)

    val digestUIDataLiveData: LiveData<List<ApprovalFilterDigestUIData>> = filterUIDataFactory.createDigestUIDataLiveData(
        configLiveData = configLiveData,
        totalMessageActivitiesLiveData = totalMessageActivitiesLiveData,
        totalMessageTypesLiveData = totalMessageTypesLiveData,
        totalWorkflowsLiveData = totalWorkflowsLiveData,
        totalAuthorsLiveData = totalAuthorsLiveData,
    )

    val messageActivitiesUIDataLiveData: LiveData<List<ApprovalFilterMessageActivityUIData>> =
        filterUIDataFactory.createMessageActivitiesUIDataLiveData(configLiveData)

    val messageTypesUIDataLiveData: LiveData<List<ApprovalFilterMessageTypeUIData>> =
        filterUIDataFactory.createMessageTypesUIDataLiveData(configLiveData)

    val workflowsUIDataLiveData: LiveData<List<ApprovalFilterWorkflowUIData>> =
        filterUIDataFactory.createWorkflowsUIDataLiveData(configLiveData = configLiveData, workflowsLiveData = workflowsLiveData)

    /**
     * This is rebuilt on every authorsLiveData change, including each filterAuthors result.
     */
    val selectedAuthorsChipsLiveData: LiveData<List<ChipData>> =
        Transformations.switchMap(authorsLiveData, ApprovalConfigRepositorySpecialInlinedSwitchMapClosure8(this))

    /**
     * It reads only the first global data value. getConfig is called synchronously inside the
     * lambda, so it runs on whatever scheduler the caller subscribes on. Any failure, including
     * one from inserting defaults, is swallowed by onErrorComplete, so callers cannot tell a
     * skipped insert from a successful one.
     */
    fun initializeCompletable(): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                if (globalData.permissionHelper.hasMessageApprovalAccess()) {
                    if (configDao.getConfig(globalData.currentCustomerId, globalData.currentGroupId) == null) {
                        insertDefaultConfigCompletable()
                    } else {
                        Completable.complete()
                    }
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()
    }

    /**
     * This deletes rows for every customer and group, not just the current pair.
     */
    fun clearCompletable(): Completable = configDao.deleteAllCompletable()

    /**
     * This undoes filterAuthors by posting the full list back; postValue lets it be called off the
     * main thread.
     */
    fun reset() {
        val authors = _authorsLiveData.value ?: emptyList()
        authorsLiveData.postValue(authors)
    }

    /**
     * The Event wrapper lets observers handle this dismiss only once, even after they resubscribe.
     */
    fun onClickConfirm() {
        _utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.DismissApprovalGeneralFilterSheet)
    }

    /**
     * Nothing is written when the draft is null or equal to the saved config. The work runs on
     * ioScheduler without blocking the caller. The !! requires that a row already exists for the
     * current customer and group; if it does not, the resulting exception goes to the error
     * consumer and nothing is saved.
     */
    fun persistConfigIfChanged() {
        val liveConfig = _configLiveData.value
        val draftConfig = configLiveData.value
        if (liveConfig != draftConfig && draftConfig != null) {
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData ->
                    val originalSavedConfig = configDao.getConfig(globalData.currentCustomerId, globalData.currentGroupId)!!

                    // If they had CanApprove selected, make sure it's persisted in the new config.
                    // This is needed because the messageActivity filter hides this option but the user may
                    // have had selected it previously.
                    val messageActivities = if (originalSavedConfig.rejectedMessagesEnabled) {
                        // The check uses the saved config's rejected flag, not the draft's.
                        // Example: saved rejected=true with [CanApprove, CommentedOn] and draft
                        // [CommentedOn] gives a persisted list of [CommentedOn, CanApprove].
                        if (originalSavedConfig.enabledMessageActivities.contains(ApprovalMessageActivity.CanApprove)) {
                            draftConfig.enabledMessageActivities.toMutableList().apply {
                                add(ApprovalMessageActivity.CanApprove)
                            }.toList()
                        } else {
                            draftConfig.enabledMessageActivities
                        }
                    } else {
                        draftConfig.enabledMessageActivities
                    }

                    // The entity is keyed by the customer and group read at persist time, so it is
                    // written under whichever pair is current when this runs.
                    toEntity(
                        dto = draftConfig,
                        customerId = globalData.currentCustomerId,
                        groupId = globalData.currentGroupId,
                        messageActivities = messageActivities,
                    ).toSingle()
                }
                .flatMapCompletable(configDao::insertConfigCompletable)
                .subscribeOn(ioScheduler)
                .subscribe(
                    ApprovalConfigRepositoryPersistConfigIfChangedClosure3,
                    ApprovalConfigRepositoryPersistConfigIfChangedClosure4,
                )
        }
    }

    /**
     * A fresh list and a copied DTO are assigned so observers receive a new instance. remove drops
     * only the first element equal to author. Nothing happens when the draft is null. The setter
     * must run on the main thread.
     */
    fun setAuthorEnabled(author: SproutUserDTO, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            val authors = if (isSelected) {
                config.enabledAuthors.toMutableList().apply {
                    add(author)
                }
            } else {
                config.enabledAuthors.toMutableList().apply {
                    remove(author)
                }
            }
            configLiveData.value = config.copy(enabledAuthors = authors)
        }
    }

    /**
     * With selectAll true the result is every author in authorsLiveData; with false it is empty.
     * With null it toggles: if nothing is enabled all authors are selected, otherwise the
     * selection is cleared. Because authorsLiveData may be filtered, an active search selects only
     * the matching authors. The config is captured at call time and the result is posted later, so
     * draft edits made in between are overwritten.
     */
    fun bulkSelectAuthors(selectAll: Boolean? = null) {
        configLiveData.value?.let { config ->
            Single.fromCallable { authorsLiveData.value ?: emptyList() }
                .flatMap { availableAuthors ->
                    availableAuthors.let {
                        if (selectAll != null) {
                            if (selectAll) it else emptyList()
                        } else if (config.enabledAuthors.isEmpty()) {
                            it
                        } else emptyList()
                    }.toSingle()
                }
                .flatMapObservable(ApprovalConfigRepositoryBulkSelectAuthorsClosure1x3)
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(
                    { authors ->
                        configLiveData.postValue(config.copy(enabledAuthors = authors))
                    },
                    ApprovalConfigRepositoryBulkSelectAuthorsClosure1x5
                )
        }
    }

    /**
     * An empty query restores the full list synchronously with setValue, so the call must come
     * from the main thread. Otherwise the filtering runs on ioScheduler and the result is posted.
     */
    fun filterAuthors(query: String) {
        val authors = _authorsLiveData.value ?: emptyList()
        if (query.isEmpty()) {
            authorsLiveData.value = authors
        } else {
            Observable.fromIterable(authors)
                .filter(ApprovalConfigRepositoryFilterAuthorsClosure(query))
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(
                    { filteredAuthors -> authorsLiveData.postValue(filteredAuthors) },
                    ApprovalConfigRepositoryFilterAuthorsClosure3,
                )
        }
    }

    /**
     * This changes only the draft; persistStatusCompletable is the path that writes the flag
     * straight to the database.
     */
    fun setStatus(isRejected: Boolean) {
        val config = configLiveData.value
        if (config != null) {
            configLiveData.value = config.copy(rejectedMessagesEnabled = isRejected)
        }
    }

    /**
     * This bypasses the draft and edits the stored row for the given customer and group directly.
     * Errors, including one from getConfigSingle, complete silently, so a missing row leads to no
     * write.
     */
    fun persistStatusCompletable(isRejected: Boolean, customerId: Int, groupId:Int): Completable {
        return configDao.getConfigSingle(customerId, groupId)
            .flatMapCompletable { config: ApprovalConfigEntity ->
                val newEntity = config.copy(
                    rejectedMessagesEnabled = isRejected,
                )
                configDao.insertConfigCompletable(newEntity)
            }
            .onErrorComplete()
    }

    /**
     * The flag is flipped relative to the current draft value, so two calls restore the original
     * setting.
     */
    fun toggleMessageFromAllGroups() {
        val config = configLiveData.value
        if (config != null) {
            configLiveData.value = config.copy(allGroupMessagesEnabled = !config.allGroupMessagesEnabled)
        }
    }

    /**
     * This works the same way as setAuthorEnabled: a copied list, equality-based removal, and no
     * effect while the draft is null.
     */
    fun setMessageActivityEnabled(messageActivity: ApprovalMessageActivity, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            val activities = if (isSelected) {
                config.enabledMessageActivities.toMutableList().apply {
                    add(messageActivity)
                }
            } else {
                config.enabledMessageActivities.toMutableList().apply {
                    remove(messageActivity)
                }
            }
            configLiveData.value = config.copy(enabledMessageActivities = activities)
        }
    }

    /**
     * This toggles between empty and the default set. Example: with the draft rejected=true and no
     * activities enabled, the draft becomes [CommentedOn, MentionedIn]; with rejected=false it
     * also gains CanApprove. If any activity is already enabled, the list becomes empty.
     */
    fun bulkSelectMessageActivities() {
        configLiveData.value?.let { config ->
            mutableListOf<ApprovalMessageActivity>(
                ApprovalMessageActivity.CommentedOn,
                ApprovalMessageActivity.MentionedIn,
            ).apply {
                if (!config.rejectedMessagesEnabled) {
                    add(ApprovalMessageActivity.CanApprove)
                }
            }.toList().takeIf { config.enabledMessageActivities.isEmpty() }
                .orEmpty()
                .let { activities ->
                    configLiveData.value = config.copy(enabledMessageActivities = activities)
                }
        }
    }

    /**
     * This follows the same copy, add or remove, and reassign pattern as the other per-item
     * setters.
     */
    fun setMessageTypeEnabled(messageType: PublishingMessageType, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            val types = if (isSelected) {
                config.enabledMessageTypes.toMutableList().apply {
                    add(messageType)
                }
            } else {
                config.enabledMessageTypes.toMutableList().apply {
                    remove(messageType)
                }
            }
            configLiveData.value = config.copy(enabledMessageTypes = types)
        }
    }

    /**
     * This toggles between empty and all three types. The count must stay in step with
     * MESSAGE_TYPES_SIZE, which the digest uses as the total.
     */
    fun bulkSelectMessageTypes() {
        configLiveData.value?.let { config ->
            listOf(
                PublishingMessageType.Drafted,
                PublishingMessageType.Queued,
                PublishingMessageType.Scheduled,
            ).takeIf { config.enabledMessageTypes.isEmpty() }
                .orEmpty()
                .let { types ->
                    configLiveData.value = config.copy(enabledMessageTypes = types)
                }
        }
    }

    /**
     * The event goes through _uiEventLiveData rather than the config streams, so it triggers
     * nothing related to the filters.
     */
    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(ApprovalUIEvent.ScrollToTop)
    }

    fun setWorkflowEnabled(workflow: Workflow, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            val workflows = if (isSelected) {
                config.enabledWorkflows.toMutableList().apply {
                    add(workflow)
                }
            } else {
                config.enabledWorkflows.toMutableList().apply {
                    remove(workflow)
                }
            }
            configLiveData.value = config.copy(enabledWorkflows = workflows)
        }
    }

    /**
     * If any workflow is enabled the selection is cleared; otherwise every loaded workflow is
     * selected, or none if workflowsLiveData has not emitted yet.
     */
    fun bulkSelectWorkflow() {
        configLiveData.value?.let { config ->
            (workflowsLiveData.value ?: emptyList())
                .takeIf { config.enabledWorkflows.isEmpty() }
                .orEmpty()
                .let { workflows ->
                    configLiveData.value = config.copy(enabledWorkflows = workflows)
                }
        }
    }

    /**
     * This re-emits when either the author list or the saved config changes, and it is built from
     * the saved config, so draft edits do not show up here until persisted.
     */
    fun getConfigLiveData(): LiveData<ApprovalConfigDTO> = authorsLiveData.switchMap { authors ->
        Transformations.map(_configLiveData, ApprovalConfigRepositoryGetConfigLiveDataInlinedSwitchMapLambda1x1(authors))
    }

    /**
     * This picks the author source by the same permission rule as _authorsLiveData. It needs both
     * the team members and the workflows, so if either Single fails nothing is inserted and the
     * error reaches initializeCompletable, which swallows it.
     */
    private fun insertDefaultConfigCompletable(): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                val authorsSingle = if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
                    teamRepository.getTeamMembersForCustomerSingle()
                } else {
                    teamRepository.getTeamMembersForGroupSingle()
                }

                Single.zip(
                    authorsSingle,
                    workflowRepository.getWorkflowsSingle(),
                    ApprovalConfigRepositoryInsertDefaultConfigCompletableClosure1x1(globalData),
                )
            }
            .flatMapCompletable(configDao::insertConfigCompletable)
    }
}

/**
 * This is the starting value of totalMessageTypesLiveData, which is never changed afterwards.
 */
private const val MESSAGE_TYPES_SIZE = 3
