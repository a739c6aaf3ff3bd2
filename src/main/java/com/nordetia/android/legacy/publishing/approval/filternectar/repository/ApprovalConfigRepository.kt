/*
 * Keeps one approval-filter configuration per customer and group in the database and exposes it as
 * LiveData for the filter screens. The saved entity is reloaded whenever the global customer or
 * group changes. Its author and workflow ids are resolved into a DTO and mirrored into an editable
 * working copy, configLiveData. The setter and bulk-select methods change only that working copy.
 * persistConfigIfChanged writes the working copy back, and initialize seeds a default row when
 * none exists.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.extensions.toObservable
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.ApprovalConfigDao
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.extensions.toDTO
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.extensions.toEntity
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData
import com.nordetia.android.legacy.publishing.approval.messagelist.ui.ApprovalUIEvent
import com.nordetia.android.legacy.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.chip.ChipDataItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holds the working copy, so every screen that injects it sees the same
 * in-progress edits until they are persisted or overwritten by a new database emission.
 */
@Singleton
class ApprovalConfigRepository @Inject constructor(
    internal val configDao: ApprovalConfigDao,
    private val globalDataRepository: GlobalDataRepository,
    private val teamRepository: TeamRepository,
    private val workflowRepository: WorkflowRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: ApprovalFilterUIDataFactory,
) {

    private val _uiEventLiveData = MutableLiveData<Event<ApprovalUIEvent>>()
    val uiEventLiveData: LiveData<Event<ApprovalUIEvent>> = _uiEventLiveData

    /**
     * switchMap drops the previous DAO query and starts a new one each time global data emits, so
     * the entity always belongs to the current customer and group.
     */
    private val _configEntityLiveData: LiveData<ApprovalConfigEntity?> = globalDataRepository.globalDataLiveData.switchMap { configDao.getConfigLiveData(it.currentCustomerId, it.currentGroupId) }
    /**
     * Mirrors the entity stream; the source is only active while something observes this mediator
     * or a LiveData derived from it.
     */
    private val configEntityMediatorLiveData: MediatorLiveData<ApprovalConfigEntity?> = MediatorLiveData<ApprovalConfigEntity?>().apply {
        addSource(_configEntityLiveData) { value = it }
    }

    /**
     * Resolves stored ids into full objects in two steps: authors first, from the whole customer
     * when the user has cross-group permission and otherwise from the current group, then
     * workflows. A null entity yields a null DTO instead of an empty configuration.
     */
    private val _configLiveData: LiveData<ApprovalConfigDTO?> = configEntityMediatorLiveData.switchMap { config ->
        if (config != null) {
            globalDataRepository.globalDataLiveData.switchMap { globalData ->
                if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
                    teamRepository.getTeamMembersForCustomerLiveData(config.enabledAuthorIds)
                } else {
                    teamRepository.getTeamMembersForGroupLiveData(config.enabledAuthorIds)
                }
            }.switchMap { enabledAuthors ->
                workflowRepository.getWorkflowsLiveData(config.enabledWorkflowIds).map { enabledWorkflows ->
                    config.toDTO(enabledWorkflows = enabledWorkflows, enabledAuthors = enabledAuthors)
                }
            }
        } else {
            // Emits null so downstream maps see the missing-row case explicitly.
            MutableLiveData<ApprovalConfigDTO?>(null)
        }
    }
    /**
     * Editable working copy: the setters below assign to it directly, and each new emission of the
     * saved DTO replaces any unsaved edits.
     */
    private val configLiveData = MediatorLiveData<ApprovalConfigDTO?>().apply {
        addSource(_configLiveData) { value = it }
    }

    /**
     * Full author list for the current scope, kept separate so a search can narrow authorsLiveData
     * and still be undone from this source.
     */
    private val _authorsLiveData: LiveData<List<SproutUserDTO>> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
                teamRepository.getTeamMembersForCustomerLiveData()
            } else {
                teamRepository.getTeamMembersForGroupLiveData()
            }
        }
    /**
     * May hold a search-filtered subset after filterAuthors; reset and an empty query restore the
     * full list.
     */
    private val authorsLiveData = MediatorLiveData<List<SproutUserDTO>>().apply {
        addSource(_authorsLiveData) { value = it }
    }
    private val totalAuthorsLiveData: LiveData<Int> = authorsLiveData.map { it.count() }

    private val workflowsLiveData: LiveData<List<Workflow>> = workflowRepository.workflowsLiveData
    private val totalWorkflowsLiveData: LiveData<Int> = workflowsLiveData.map { it.count() }

    /**
     * Counts the activities available to choose from, matching bulkSelectMessageActivities:
     * CommentedOn and MentionedIn always, plus CanApprove only while rejected messages are off, so
     * 2 or 3, and 0 with no config.
     */
    private val totalMessageActivitiesLiveData: LiveData<Int> = configLiveData.map { config ->
        when {
            config != null -> {
                if (config.rejectedMessagesEnabled) {
                    2
                } else {
                    3
                }
            }
            else -> {
                0
            }
        }
    }

    /**
     * Fixed at three, the same count as the message types listed in bulkSelectMessageTypes and
     * insertDefaultConfig.
     */
    private val totalMessageTypesLiveData: LiveData<Int> = MutableLiveData(3)

    /**
     * Event wrapper lets the dismiss request from onClickConfirm be delivered once.
     */
    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    internal val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * The utility bar reads the saved DTO stream, not the working copy, so unsaved edits do not
     * show there. Users without message approval access get an empty bar.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            if (globalData.permissionHelper.hasMessageApprovalAccess()) {
                filterUIDataFactory.createUtilityBarLiveData(
                    configLiveData = _configLiveData,
                    utilityBarUIEventLiveData = _utilityBarUIEventLiveData,
                )
            } else {
                MutableLiveData<List<UtilityBarData>>(emptyList())
            }
        }

    val authorsUIDataLiveData: LiveData<List<ApprovalFilterAuthorUIData>> =
        filterUIDataFactory.createAuthorsUIDataLiveData(
            configLiveData = configLiveData,
            authorsLiveData = authorsLiveData,
        )

    val statusUIDataLiveData: LiveData<List<ApprovalFilterStatusUIData>> =
        filterUIDataFactory.createStatusUIDataLiveData(configLiveData = configLiveData)

    val digestUIDataLiveData: LiveData<List<ApprovalFilterDigestUIData>> =
        filterUIDataFactory.createDigestUIDataLiveData(
            configLiveData = configLiveData,
            totalMessageActivitiesLiveData = totalMessageActivitiesLiveData,
            totalMessageTypesLiveData = totalMessageTypesLiveData,
            totalWorkflowsLiveData = totalWorkflowsLiveData,
            totalAuthorsLiveData = totalAuthorsLiveData,
        )

    val messageActivitiesUIDataLiveData: LiveData<List<ApprovalFilterMessageActivityUIData>> =
        filterUIDataFactory.createMessageActivitiesUIDataLiveData(configLiveData = configLiveData)

    val messageTypesUIDataLiveData: LiveData<List<ApprovalFilterMessageTypeUIData>> =
        filterUIDataFactory.createMessageTypesUIDataLiveData(configLiveData = configLiveData)

    val workflowsUIDataLiveData: LiveData<List<ApprovalFilterWorkflowUIData>> =
        filterUIDataFactory.createWorkflowsUIDataLiveData(
            configLiveData = configLiveData,
            workflowsLiveData = workflowsLiveData,
        )

    /**
     * Rebuilt whenever the visible author list or the working copy changes. Only enabled authors
     * whose id is in the current, possibly search-filtered, list become chips, and closing a chip
     * deselects that author in the working copy.
     */
    val selectedAuthorsChipsLiveData: LiveData<List<ChipData>> =
        authorsLiveData.switchMap { authors ->
            val authorsIdList = authors.map { it.id }
            configLiveData.switchMap { config ->
                val data = MutableLiveData<List<ChipData>>()
                if (config != null) {
                    val selectedAuthorsIds = config.enabledAuthors.toObservable()
                        .filter { authorsIdList.contains(it.id) }
                        .flatMap { author -> ChipDataItem(title = author.getDisplayName(), showCloseIcon = true, onClickCloseIcon = { setAuthorEnabled(author, isSelected = false) }).toObservable() }
                        .toList()
                        .subscribeOn(ioScheduler)

                    // Runs on the IO scheduler, so the result is delivered with postValue rather
                    // than setValue.
                    selectedAuthorsIds.subscribe(
                        { data.postValue(it) },
                        { Timber.e(it, "Assets Filter Authors - Failed to convert selected authors from config to DTO.") }
                    )
                }
                data
            }
        }

    /**
     * Undoes filterAuthors by posting the unfiltered list; an empty list is posted if the source
     * has no value yet.
     */
    fun reset() {
        authorsLiveData.postValue(_authorsLiveData.value.orEmpty())
    }

    /**
     * Removes every stored configuration, not just the one for the current customer and group.
     */
    suspend fun clear() {
        configDao.deleteAll()
    }

    fun onClickConfirm() {
        _utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.DismissApprovalGeneralFilterSheet)
    }

    /**
     * Built from the saved DTO. An empty enabled-author list is reported as all authors currently
     * in authorsLiveData, so with 5 loaded authors and none saved, consumers receive all 5. A
     * non-empty list passes through unchanged.
     */
    fun getConfigLiveData(): LiveData<ApprovalConfigDTO?> = authorsLiveData.switchMap { authors ->
        _configLiveData.map { config ->
            if (config != null && config.enabledAuthors.isEmpty()) {
                config.copy(enabledAuthors = authors)
            } else {
                config
            }
        }
    }

    /**
     * Must run before the config streams can emit a non-null DTO for a new customer or group. It
     * seeds a default row only when approval access exists and no row is stored yet.
     */
    suspend fun initialize() {
        val globalData = globalDataRepository.getGlobalData()
        if (!globalData.permissionHelper.hasMessageApprovalAccess()) return
        val request = configDao.getConfig(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
        )
        // An existing row is never overwritten here, and the Result from insertDefaultConfig is
        // ignored, so a workflow-fetch failure leaves no row.
        if (request == null) {
            insertDefaultConfig()
        }
    }

    /**
     * Compares the saved DTO with the working copy; a null working copy skips the write, while a
     * null saved value with a non-null working copy counts as a change.
     */
    fun persistConfigIfChanged() {
        val unsavedConfigValue = _configLiveData.value
        val currentConfigValue = configLiveData.value

        if (unsavedConfigValue != currentConfigValue && currentConfigValue != null) {
            // Takes the first global data emission to key the entity by the current customer and
            // group.
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData ->
                    val savedConfig = runBlocking(block = ApprovalConfigRepositoryPersistConfigIfChangedSavedConfigEntityClosure1x1(this, globalData))
                    // When the stored row has rejected messages on and its activities include
                    // CanApprove, CanApprove is appended to the working copy's activities before
                    // saving. Example: stored [CanApprove] with working copy [CommentedOn]
                    // persists [CommentedOn, CanApprove].
                    val configToPersist = if (savedConfig.rejectedMessagesEnabled) {
                        val messageActivityList = if (savedConfig.enabledMessageActivities.contains(ApprovalMessageActivity.CanApprove)) {
                            currentConfigValue.enabledMessageActivities.toMutableList().apply { add(ApprovalMessageActivity.CanApprove) }.toList()
                        } else {
                            currentConfigValue.enabledMessageActivities
                        }
                        currentConfigValue.toEntity(
                            customerId = globalData.currentCustomerId,
                            groupId = globalData.currentGroupId,
                            enabledMessageActivities = messageActivityList,
                        )
                    } else {
                        currentConfigValue.toEntity(
                            customerId = globalData.currentCustomerId,
                            groupId = globalData.currentGroupId,
                            enabledMessageActivities = currentConfigValue.enabledMessageActivities,
                        )
                    }
                    // Wrapped as a Single so the insert can follow in the same chain on the IO
                    // scheduler.
                    configToPersist.toSingle()
                }
                .flatMapCompletable { configDao.insertConfigCompletable(it) }
                .subscribeOn(ioScheduler)
                .subscribe(
                    { Timber.d("Reminder Config, successfully persisted.") },
                    { Timber.e(it, "Reminder Config, failed to persist."); }
                )
        }
    }

    /**
     * Edits a copied list and assigns a new DTO, so the previous value is not mutated in place. It
     * does nothing while the working copy is null. Removal drops the first element equal to
     * author.
     */
    fun setAuthorEnabled(author: SproutUserDTO, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            val selectedAuthors = config.enabledAuthors
            if (isSelected) {
                selectedAuthors.toMutableList().apply { add(author) }
            } else {
                selectedAuthors.toMutableList().apply { remove(author) }
            }.let { configLiveData.value = config.copy(enabledAuthors = it) }
        }
    }

    /**
     * With null, acts as a toggle: any selection clears it, and none selects all. true and false
     * force all or none. All means the current value of authorsLiveData, which may be
     * search-filtered.
     */
    fun bulkSelectAuthors(selectAll: Boolean? = null) {
        configLiveData.value?.let { config ->
            val allAuthors = Single.fromCallable { authorsLiveData.value.orEmpty() }
            allAuthors
                .flatMap { allAuthors ->
                    when (selectAll) {
                        null -> if (config.enabledAuthors.isNotEmpty()) emptyList() else allAuthors
                        else -> if (selectAll) allAuthors else emptyList()
                    }.toSingle()
                }
                .flatMapObservable { it.toObservable() }
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(
                    { configLiveData.postValue(config.copy(enabledAuthors = it)) },
                    { Timber.e(it, "Asset Filter Authors - Failed to bulk select authors.") }
                )
        }
    }

    /**
     * Matches a case-insensitive prefix of either first or last name. For example, "an" keeps an
     * author whose first name starts with "An" even if the last name does not match.
     */
    fun filterAuthors(query: String) {
        val originalAuthorsList = _authorsLiveData.value.orEmpty()
        // An empty query restores the full list synchronously; other queries filter on the IO
        // scheduler and post the result.
        if (query.isEmpty()) {
            authorsLiveData.value = originalAuthorsList
        } else {
            Observable.fromIterable(originalAuthorsList)
                .filter { author -> author.firstName.startsWith(query, true) || author.lastName.startsWith(query, true) }
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(
                    { authorsLiveData.postValue(it) },
                    { Timber.e(it, "Asset Library Filter.: Could not filter authors") }
                )
        }
    }

    /**
     * Changes only the working copy; persistStatus writes the flag straight to the database
     * instead.
     */
    fun setStatus(isRejected: Boolean) {
        configLiveData.value?.let { configLiveData.value = it.copy(rejectedMessagesEnabled = isRejected) }
    }

    /**
     * Writes only the rejected flag into the stored row for the given ids. It does nothing when no
     * row exists, and it bypasses the working copy.
     */
    suspend fun persistStatus(isRejected: Boolean, customerId: Int, groupId: Int) {
        configDao.getConfig(customerId, groupId)?.let {
            configDao.insertConfig(it.copy(rejectedMessagesEnabled = isRejected))
        }
    }

    /**
     * Flips the flag on the working copy; ignored while the config is null.
     */
    fun toggleMessageFromAllGroups() {
        configLiveData.value?.let { configLiveData.value = it.copy(allGroupMessagesEnabled = !it.allGroupMessagesEnabled) }
    }

    /**
     * Uses the same copy-and-assign pattern as setAuthorEnabled, applied to activities.
     */
    fun setMessageActivityEnabled(messageActivity: ApprovalMessageActivity, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            val selectedMessageActivities = config.enabledMessageActivities
            if (isSelected) {
                selectedMessageActivities.toMutableList().apply { add(messageActivity) }
            } else {
                selectedMessageActivities.toMutableList().apply { remove(messageActivity) }
            }.let { configLiveData.value = config.copy(enabledMessageActivities = it) }
        }
    }

    /**
     * Toggles between none and every available activity. With rejected messages on, the list is
     * CommentedOn and MentionedIn (2 items); with them off, CanApprove is added (3), matching
     * totalMessageActivitiesLiveData.
     */
    fun bulkSelectMessageActivities() {
        configLiveData.value?.let { config ->
            mutableListOf<ApprovalMessageActivity>(ApprovalMessageActivity.CommentedOn, ApprovalMessageActivity.MentionedIn).apply {
                if (!config.rejectedMessagesEnabled) add(ApprovalMessageActivity.CanApprove)
            }.let {
                configLiveData.value = config.copy(
                    enabledMessageActivities = if (config.enabledMessageActivities.isEmpty()) it.toList() else emptyList()
                )
            }
        }
    }

    /**
     * Uses the same copy-and-assign pattern, applied to message types.
     */
    fun setMessageTypeEnabled(messageType: PublishingMessageType, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            val selectedMessageTypes = config.enabledMessageTypes
            if (isSelected) {
                selectedMessageTypes.toMutableList().apply { add(messageType) }
            } else {
                selectedMessageTypes.toMutableList().apply { remove(messageType) }
            }.let { configLiveData.value = config.copy(enabledMessageTypes = it) }
        }
    }

    /**
     * Toggles between no types and all three, based only on whether the current selection is
     * empty.
     */
    fun bulkSelectMessageTypes() {
        configLiveData.value?.let { config ->
            val allMessageTypes = listOf(PublishingMessageType.Drafted, PublishingMessageType.Queued, PublishingMessageType.Scheduled)
            configLiveData.value = config.copy(enabledMessageTypes = if (config.enabledMessageTypes.isEmpty()) allMessageTypes else emptyList())
        }
    }

    /**
     * Uses the same copy-and-assign pattern, applied to workflows.
     */
    fun setWorkflowEnabled(workflow: Workflow, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            val selectedWorkflows = config.enabledWorkflows
            if (isSelected) {
                selectedWorkflows.toMutableList().apply { add(workflow) }
            } else {
                selectedWorkflows.toMutableList().apply { remove(workflow) }
            }.let { configLiveData.value = config.copy(enabledWorkflows = it) }
        }
    }

    /**
     * Toggles between none and every workflow currently loaded; an unloaded workflow list selects
     * nothing.
     */
    fun bulkSelectWorkflow() {
        configLiveData.value?.let { config ->
            val allWorkflows = workflowsLiveData.value.orEmpty()
            configLiveData.value = config.copy(enabledWorkflows = when (config.enabledWorkflows.isEmpty()) {
                true -> allWorkflows
                false -> emptyList()
            })
        }
    }

    /**
     * One-shot event asking the message list to scroll to its top.
     */
    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(ApprovalUIEvent.ScrollToTop)
    }

    /**
     * Returns early with the failure, without inserting, when workflows cannot be loaded.
     * Otherwise it stores a default with all group messages on, no activities, all three message
     * types, and every workflow and team-member id.
     */
    private suspend fun insertDefaultConfig(): Result<List<Workflow>> {
        val globalData = globalDataRepository.getGlobalData()
        val allWorkflows = workflowRepository.getWorkflows().getOrElse { return Result.failure(it) }

        val allEnabledMessageTypes = listOf(PublishingMessageType.Drafted, PublishingMessageType.Queued, PublishingMessageType.Scheduled)

        // Author scope follows the same cross-group permission rule as the LiveData streams, so
        // the default ids match what those streams later resolve.
        val allTeamMembers = when (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
            true -> teamRepository.getTeamMembersForCustomer()
            false -> teamRepository.getTeamMembersForGroup()
        }

        configDao.insertConfig(
            ApprovalConfigEntity(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                allGroupMessagesEnabled = true,
                enabledMessageActivities = emptyList(),
                enabledMessageTypes = allEnabledMessageTypes,
                enabledWorkflowIds = allWorkflows.map { it.id }.toSet(),
                enabledAuthorIds = allTeamMembers.map { it.id }.toSet(),
            )
        )

        return Result.success(allWorkflows)
    }
}
