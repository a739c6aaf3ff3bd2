/*
 * Holds the reminder filter settings for the current customer and group, and lets filter screens
 * edit them before they are saved. A stored entity is read from the DAO for the current ids and
 * turned into a DTO. That DTO is limited to the group's networks and to the recipients the team
 * repository returns. The DTO is copied into an editable mediator, and every setter writes a
 * changed copy there. persistConfigIfChanged writes that copy back when it differs from the
 * DAO-derived value. A separate authors list, which can be narrowed by a name query, feeds the
 * author chips, the author and digest UI data, and bulk selection. initialize should run first, so
 * that a default config exists when notifications access is granted.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.extensions.toObservable
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.ReminderConfigDao
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.model.ReminderConfigEntity
import com.nordetia.android.legacy.publishing.reminder.filter.repository.extensions.toDTO
import com.nordetia.android.legacy.publishing.reminder.filter.repository.extensions.toEntity
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsUIData
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestUIData
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.RemindersUIEvent
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.chip.ChipDataItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * A singleton, so every screen that injects it reads and edits the same in-memory filter state.
 */
@Singleton
class ReminderConfigRepository @Inject constructor(
    private val configDao: ReminderConfigDao,
    private val globalDataRepository: GlobalDataRepository,
    private val teamRepository: TeamRepository,
    private val networksRepository: NetworksRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: ReminderFilterUIDataFactory,
) {
    /**
     * Switching on the global data re-queries the DAO whenever the current customer or group
     * changes.
     */
    private val _configEntityLiveData = globalDataRepository.globalDataLiveData
        .switchMap { globalData ->
            configDao.getConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
        }

    private val configEntityMediatorLiveData = MediatorLiveData<ReminderConfigEntity>().apply {
        addSource(_configEntityLiveData) { value = it }
    }
    /**
     * The nested switchMaps rebuild the DTO whenever the entity, the network list or the global
     * data emits. Only the cpIds of networks in the current group are kept. Recipient ids come
     * from the members that the team repository returns for the stored ids.
     */
    private val _configLiveData = configEntityMediatorLiveData
        .switchMap { entity ->
            networksRepository.networksLiveData.switchMap { networks ->
            if (entity != null) {
                globalDataRepository.globalDataLiveData.switchMap { globalData ->
                    if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
                        teamRepository.getTeamMembersForCustomerLiveData(entity.enabledRecipientIds)
                    } else {
                        teamRepository.getTeamMembersForGroupLiveData(entity.enabledRecipientIds)
                    }.map { recipients ->
                        entity.toDTO(
                            networks.filter { globalData.currentGroup.isNetworkInCurrentGroup(it.cpId) }.map { it.cpId },
                            recipients.map { recipient -> recipient.id },
                            entity.postTypes
                        )
                    }
                }
            } else {
                // With no stored entity, the DTO is null. Each setter then does nothing, because
                // they all guard on configLiveData.value.
                MutableLiveData<ReminderConfigDTO>(null)
            }
        }
        }

    /**
     * This is the editable copy that setters overwrite. Each new emission from _configLiveData
     * replaces it, which discards unsaved edits.
     */
    private val configMediatorLiveData = MediatorLiveData<ReminderConfigDTO>().apply {
        addSource(_configLiveData) { value = it }
    }
    val configLiveData: LiveData<ReminderConfigDTO> = configMediatorLiveData

    /**
     * The full author list is loaded across the customer or for the group alone, depending on the
     * cross-group collaboration permission.
     */
    private val _authorsLiveData = globalDataRepository.globalDataLiveData
        .switchMap { globalData ->
            if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
                teamRepository.getTeamMembersForCustomerLiveData()
            } else {
                teamRepository.getTeamMembersForGroupLiveData()
            }
        }

    /**
     * This holds the author list as currently shown, which is filtered by filterAuthors and
     * restored by reset.
     */
    private val authorsLiveData = MediatorLiveData<List<SproutUserDTO>>().apply {
        addSource(_authorsLiveData) { value = it }
    }
    /**
     * It counts the list in authorsLiveData, so while a name query is applied it gives the
     * filtered count.
     */
    private val totalAuthorsLiveData = authorsLiveData.map { it.size }

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    internal val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> get() = _utilityBarUIEventLiveData

    /**
     * Without notifications access, the utility bar gets an empty list and the factory is not
     * called.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        if (globalData.permissionHelper.hasNotificationsAccess()) {
            filterUIDataFactory.createUtilityBarLiveData(_configLiveData, _utilityBarUIEventLiveData)
        } else {
            MutableLiveData(listOf())
        }
    }
    val digestUIDataLiveData: LiveData<List<ReminderFilterDigestUIData>> =
        filterUIDataFactory.createDigestUIDataLiveData(configMediatorLiveData, totalAuthorsLiveData)
    val authorsUIDataLiveData: LiveData<List<ReminderFilterAuthorsUIData>> =
        filterUIDataFactory.createAuthorsUIDataLiveData(configMediatorLiveData, authorsLiveData)
    /**
     * Each recipient id that also belongs to a loaded author becomes one chip titled with that
     * author's display name. For example, recipientIds [5, 9] with only author 5 loaded gives one
     * chip. Each config change creates a fresh LiveData, which stays empty until the chip list is
     * posted from the IO scheduler.
     */
    val selectedAuthorsChipsLiveData: LiveData<List<ChipData>> = authorsLiveData.switchMap { authors ->
        val authorIds = authors.map { it.id }
        configMediatorLiveData.switchMap { config ->
            MutableLiveData<List<ChipData>>().also { liveData ->
                config?.let { configDTO ->
                    configDTO.recipientIds.toObservable()
                        .filter { authorIds.contains(it) }.flatMap {
                            // The filter above ensures a matching author exists here.
                            val author = authors.firstOrNull { author -> it == author.id }
                            val name = author?.getDisplayName() ?: ""
                            // Clicking a chip deselects that author through setEnabledAuthor,
                            // which updates the config and so rebuilds the chips.
                            ChipDataItem(title = name,
                                showCloseIcon = true,
                                onClick = {
                                    author?.let { dto ->
                                        setEnabledAuthor(dto, false)
                                    }
                                }).toObservable()
                        }.toList().subscribeOn(ioScheduler).subscribe({ chipDataList ->
                            liveData.postValue(chipDataList)
                        }) { throwable ->
                            Timber.e(
                                throwable,
                                "Assets Filter Authors - Failed to convert selected authors from config to DTO."
                            )
                        }
                }
            }
        }
    }

    private val _uiEventLiveData = MutableLiveData<Event<RemindersUIEvent>>()

    val uiEventLiveData: LiveData<Event<RemindersUIEvent>> get() = _uiEventLiveData

    /**
     * Goes through the DAO's deleteAll, not limited to the current customer or group.
     */
    suspend fun clear() {
        configDao.deleteAll()
    }

    /**
     * Restores the unfiltered author list. postValue lets this run from any thread.
     */
    fun reset() {
        authorsLiveData.postValue(_authorsLiveData.value ?: listOf())
    }

    /**
     * Without notifications access nothing is read or inserted. Otherwise, a missing config for
     * the current customer and group is replaced by the default.
     */
    suspend fun initialize() {
        globalDataRepository.getGlobalData().run {
            if (permissionHelper.hasNotificationsAccess()) {
                configDao.getConfig(
                    currentCustomerId, currentGroupId
                ) ?: insertDefault()
            }
        }
    }

    /**
     * The DAO-derived DTO is compared with == against the edited copy. The entity is written only
     * when they differ and an edited value exists.
     */
    suspend fun persistConfigIfChanged() {
        if (!(_configLiveData.value == configLiveData.value)) {
            configLiveData.value?.let { config ->
                globalDataRepository.getGlobalData().run {
                    // The customer and group ids are read again at save time, so the entity is
                    // keyed to whatever is current at that moment.
                    configDao.insertConfig(
                        config.toEntity(
                            currentCustomerId, currentGroupId, config.postTypes
                        )
                    )
                }
            }
        }
    }

    /**
     * The dismissal is wrapped in an Event so observers can handle it once.
     */
    fun onClickConfirm() {
        _utilityBarUIEventLiveData.value =
            Event(UtilityBarUIEvent.ReminderEvent.DismissReminderGeneralFilterSheet)
    }

    /**
     * An empty query restores the full list synchronously through setValue, so it must be called
     * on the main thread.
     */
    fun filterAuthors(query: String) {
        val authors = _authorsLiveData.value ?: listOf()
        if (query.isEmpty()) {
            authorsLiveData.value = authors
        } else {
            // This is a case-insensitive prefix match on the first or the last name. For example,
            // "an" matches "Anna" or "Andersen" but not "Joan". The result is posted from the IO
            // scheduler.
            Observable.fromIterable(authors).filter { author ->
                author.firstName.startsWith(query, true) || author.lastName.startsWith(
                    query, true
                )
            }.toList().subscribeOn(ioScheduler).subscribe({
                authorsLiveData.postValue(it)
            }, { throwable ->
                Timber.e(throwable, "Asset Library Filter.: Could not filter authors")
            })
        }
    }

    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(RemindersUIEvent.ScrollToTop)
    }

    /**
     * Statuses are stored by apiKey. Converting back to a set means selecting an already-present
     * status leaves a single entry.
     */
    fun setEnabledStatus(status: StatusType, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            configMediatorLiveData.value = config.copy(
                statuses = config.statuses.toMutableList().apply {
                    if (isSelected) add(status.apiKey) else remove(status.apiKey)
                }.toSet()
            )
        }
    }

    /**
     * Instagram toggles both feed and story post types, while TikTok toggles only the feed type.
     */
    fun setEnabledNetwork(network: SocialEnum, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            configMediatorLiveData.value = config.copy(
                postTypes = config.postTypes.toMutableList().apply {
                    when (network) {
                        SocialEnum.INSTAGRAM -> {
                            if (isSelected) {
                                add(PostType.INSTAGRAM_FEED.apiKey)
                                add(PostType.INSTAGRAM_STORY.apiKey)
                            } else {
                                remove(PostType.INSTAGRAM_FEED.apiKey)
                                remove(PostType.INSTAGRAM_STORY.apiKey)
                            }
                        }
                        SocialEnum.TIKTOK -> {
                            if (isSelected) {
                                add(PostType.TIKTOK_FEED.apiKey)
                            } else {
                                remove(PostType.TIKTOK_FEED.apiKey)
                            }
                        }
                        else -> {
                            // For any other network the post types stay unchanged, but the
                            // mediator still receives a copy.
                            Timber.e("setEnabledNetwork called in ReminderConfigRepository with unsupported network.")
                        }
                    }
                }.toSet()
            )
        }
    }

    /**
     * This toggles the statuses as a group. An empty set becomes SENT, SHARED and ERROR, and any
     * non-empty set, such as {SENT}, becomes empty.
     */
    fun bulkSelectStatus() {
        configLiveData.value?.let { config ->
            configMediatorLiveData.value = config.copy(
                statuses = if (config.statuses.isEmpty()) setOf(
                    StatusType.SENT.apiKey, StatusType.SHARED.apiKey, StatusType.ERROR.apiKey
                ) else setOf()
            )
        }
    }

    /**
     * Flips hideCompleted on each call rather than setting a given value.
     */
    fun setCompleted() {
        configLiveData.value?.let { config ->
            configMediatorLiveData.value = config.copy(
                hideCompleted = !config.hideCompleted
            )
        }
    }

    /**
     * recipientIds is rebuilt as a list, not a set. Adding an id already present adds a second
     * entry, and remove drops only the first occurrence.
     */
    fun setEnabledAuthor(author: SproutUserDTO, isSelected: Boolean) {
        configLiveData.value?.let { config ->
            configMediatorLiveData.value = config.copy(
                recipientIds = config.recipientIds.toMutableList().apply {
                    if (isSelected) add(author.id) else remove(author.id)
                })
        }
    }

    /**
     * If selectAll is null, the selection toggles: no recipients becomes every listed author, and
     * any selection becomes none. false clears the selection and true selects all. The selection
     * uses the list currently in authorsLiveData, so while a query is applied only the matching
     * authors are picked.
     */
    fun bulkSelectAuthors(selectAll: Boolean? = null) {
        configLiveData.value?.let { config ->
            Single.fromCallable { authorsLiveData.value ?: listOf() }.flatMap { authors ->
                when (selectAll) {
                    null -> if (config.recipientIds.isEmpty()) authors else listOf()
                    false -> listOf()
                    else -> authors
                }.toSingle()
            }.flatMapObservable {
                it.toObservable()
            }.toList().subscribeOn(ioScheduler).subscribe({ selectedAuthors ->
                val recipientIds = selectedAuthors.map { it.id }
                // The config captured at call time is copied and posted later from the IO
                // scheduler. Edits made in between are overwritten.
                configMediatorLiveData.postValue(
                    config.copy(recipientIds = recipientIds)
                )
            }, { throwable ->
                Timber.e(throwable, "Asset Filter Authors - Failed to bulk select authors.")
            })
        }
    }

    /**
     * The default config hides completed reminders and enables Instagram feed, Instagram story and
     * TikTok feed. It also enables SENT, SHARED and ERROR, and every team member visible under the
     * current permission.
     */
    private suspend fun insertDefault() {
        globalDataRepository.getGlobalData().run {
            configDao.insertConfig(
                ReminderConfigEntity(
                    customerId = currentCustomerId,
                    groupId = currentGroupId,
                    hideCompleted = true,
                    postTypes = setOf(
                        PostType.INSTAGRAM_FEED.apiKey,
                        PostType.INSTAGRAM_STORY.apiKey,
                        PostType.TIKTOK_FEED.apiKey
                    ),
                    enabledRecipientIds =
                    (if (permissionHelper.hasCrossGroupCollaborationPermission()) teamRepository.getTeamMembersForCustomer() else teamRepository.getTeamMembersForGroup())
                        .map { it.id }.toSet(),
                    enabledStatuses = setOf(
                        StatusType.SENT.apiKey, StatusType.SHARED.apiKey, StatusType.ERROR.apiKey
                    )
                )
            )
        }
    }
}
