/*
 * Keeps the publishing calendar's filter settings (date window, enabled profiles, enabled message
 * types) for the current customer and group, and exposes them as LiveData. The stored entity is
 * combined with the global pause flag, the date selection and the filtered network list into a
 * CalendarConfigDTO, which is copied into an editable draft. The draft is what the UI setters
 * change. persistConfigIfChanged writes it back through the DAO, and the DAO's LiveData then feeds
 * the saved row back into the same chain. initialize should run before the UI needs data, so that
 * a row exists for the current customer and group.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.CalendarConfigDao
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.extensions.toDTO
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.extensions.toEntity
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.repository.GlobalPauseRepository
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

/**
 * One shared instance, so every screen reads and edits the same draft.
 */
@Singleton
class CalendarConfigRepository @Inject constructor(
    private val configDao: CalendarConfigDao,
    private val globalDataRepository: GlobalDataRepository,
    private val globalPauseRepository: GlobalPauseRepository,
    private val networksRepository: NetworksRepository,
    private val dateTimeUtils: DateTimeUtils,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: CalendarFilterUIDataFactory
) {

    /**
     * Seeded with today and a six-month window. Later changes come from updateDateSelection, which
     * also triggers a rebuild of _configLiveData.
     */
    private val dateSelectionLiveData = MutableLiveData<DateSelection>(getDefaultDateSelectionData())

    /**
     * Each time global data changes, it re-subscribes to the DAO row for the now-current customer
     * and group, so switching group swaps the stored config.
     */
    private val _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        configDao.getConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
    }
    /**
     * Mirrors the DAO entity one to one. A null entity is passed through and handled below.
     */
    private val configEntityMediatorLiveData = MediatorLiveData<CalendarConfigEntity>().apply {
        addSource(_configEntityLiveData) { entity ->
            value = entity
        }
    }

    /**
     * Rebuilt whenever the pause flag, the stored entity, the date selection or the network list
     * changes. Each rebuild reflects only stored values, not draft edits.
     */
    private val _configLiveData: LiveData<CalendarConfigDTO> = globalPauseRepository.isGlobalPauseEnabled.switchMap { globalPauseStatus ->
        configEntityMediatorLiveData.switchMap { entity ->
            if (entity == null) {
                // With no stored row yet, for example before initialize has inserted defaults, it
                // switches to AbsentLiveData.create() and builds no DTO.
                AbsentLiveData.create()
            } else {
                // The date selection and profiles are joined in here, so a change to either
                // produces a fresh DTO from the same entity.
                dateSelectionLiveData.switchMap { dateSelection ->
                    networksLiveData.map { profiles ->
                        toConfigDTO(entity, globalPauseStatus, dateSelection, profiles)
                    }
                }
            }
        }
    }

    /**
     * The editable draft. Every emission of _configLiveData replaces it, and the setters below
     * overwrite it with copies. persistConfigIfChanged compares it against _configLiveData.
     */
    private val configDtoMediatorLiveData = MediatorLiveData<CalendarConfigDTO>().apply {
        addSource(_configLiveData) { config ->
            value = config
        }
    }

    /**
     * Exposes the stored view, not the draft, so observers here do not see unsaved edits.
     */
    val configLiveData: LiveData<CalendarConfigDTO>
        get() = _configLiveData

    /**
     * Lists the message types the user may filter by. The list has five entries, or six when
     * approval access is granted.
     */
    private val messageTypesLiveData = globalDataRepository.globalDataLiveData.map { globalData ->
        mutableListOf<PublishingMessageType>().apply {
            add(PublishingMessageType.Drafted)
            // Approval is offered only with message-approval permission; insertDefaultConfig
            // applies the same rule.
            if (globalData.permissionHelper.hasMessageApprovalAccess()) {
                add(PublishingMessageType.Approval)
            }
            add(PublishingMessageType.Queued)
            add(PublishingMessageType.Scheduled)
            add(PublishingMessageType.Sent)
            add(PublishingMessageType.Note)
        }.sortedWith(CalendarConfigRepositoryMessageTypesLiveDataLambdaInlinedSortedByClosure13x1())
    }
    /**
     * Count of offered message types, passed to the utility bar.
     */
    private val totalMessageTypesLiveData = messageTypesLiveData.map {
        it.size
    }

    /**
     * Networks the calendar can show. It is recomputed on global data changes and on updates from
     * the networks repository.
     */
    val networksLiveData: LiveData<List<NetworkDTO>> = globalDataRepository.globalDataLiveData.switchMap {
        networksRepository.networksLiveData.map { profiles ->
            profiles.asSequence()
                .filterNot {
                    // Drop Google My Business profiles that cannot post.
                    it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS && (it as NetworkDTO.GoogleMyBusinessNetworkDTO).isPostDisabled
                }
                .filterNot { model ->
                    // Keep only networks supported by publishing.
                    PublishingNetworkFactory.SOCIALS.none { social ->
                        social.apiKey == model.type
                    }
                }
                .toList()
        }
    }
    /**
     * Count of shown networks, passed to the utility bar.
     */
    private val totalNetworksLiveData = networksLiveData.map {
        it.size
    }

    /**
     * The utility bar events are written through this field by the factory-built utility bar data;
     * the same object is exposed read-only below.
     */
    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * Built from the stored config, not the draft, together with the date selection and both
     * totals.
     */
    val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(
        configLiveData = _configLiveData,
        dateSelectionLiveData = dateSelectionLiveData,
        messageTypesTotalLiveData = totalMessageTypesLiveData,
        networksTotalLiveData = totalNetworksLiveData,
        utilityBarUIEventLiveData = _utilityBarUIEventLiveData
    )

    /**
     * Driven by the draft, so date changes show before they are saved.
     */
    val datePickerDataLiveData = filterUIDataFactory.createDatePickerDataLiveData(
        configLiveData = configDtoMediatorLiveData
    )

    val profilesUIDataLiveData = filterUIDataFactory.createProfilesUIDataLiveData(
        configLiveData = configDtoMediatorLiveData,
        profilesLiveData = networksLiveData,
        onBulkSelectAll = { types ->
            onClickBulkSelectAll(types)
        },
        onBulkDeselectAll = { types ->
            onClickBulkDeselectAll(types)
        }
    )

    val messageTypesUIDataLiveData = filterUIDataFactory.createMessageTypesUIDataLiveData(
        configLiveData = configDtoMediatorLiveData,
        messageTypesLiveData = messageTypesLiveData
    )

    /**
     * Turns stored profile ids into the profile objects currently in networksLiveData. An id with
     * no matching network is left out of the DTO.
     */
    private fun toConfigDTO(
        entity: CalendarConfigEntity,
        pause: Boolean,
        dateSelection: DateSelection,
        profiles: List<NetworkDTO>
    ): CalendarConfigDTO {
        // Example: stored ids {1, 2, 3} with networks [1, 3] gives enabled profiles [1, 3].
        val enabledProfiles = profiles.filter {
            it.id in entity.enabledCustomerProfileIds
        }
        return entity.toDTO(
            enabledProfiles,
            pause,
            dateSelection
        )
    }

    /**
     * Removes every stored config, not only the current customer's and group's.
     */
    suspend fun clear() {
        configDao.deleteAll()
    }

    /**
     * Inserts defaults only when no row exists for the current customer and group, so existing
     * user choices are kept.
     */
    suspend fun initialize() {
        val globalData = globalDataRepository.getGlobalData()
        val config = configDao.getConfig(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId
        )
        if (config == null) {
            insertDefaultConfig()
        }
    }

    /**
     * Only writes when the draft differs from the stored view by equals, and only after a draft
     * exists.
     */
    fun persistConfigIfChanged() {
        val currentConfig = _configLiveData.value
        val dtoConfig = configDtoMediatorLiveData.value

        if (currentConfig == dtoConfig || dtoConfig == null) {
            return
        }

        // Reads global data once, maps the draft to an entity for the current customer and group,
        // and inserts it on the IO scheduler. The DAO LiveData then emits the saved row.
        globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData -> dtoConfig.toEntity(globalData.currentCustomerId, globalData.currentGroupId).toSingle() }
            .flatMapCompletable(configDao::insertConfigCompletable)
            .subscribeOn(ioScheduler)
            .subscribe(
                { Timber.d("Draft Config, successfully persisted.") },
                { throwable -> Timber.e(throwable, "Draft Config, failed to persist.") }
            )
    }

    /**
     * month is passed straight to Joda DateTime, so it is 1 to 12, and day must be valid for that
     * month or the constructor throws.
     */
    fun updateDateSelection(
        year: Int,
        month: Int,
        day: Int
    ) {
        val dto = configDtoMediatorLiveData.value ?: return
        // The start is midnight of the chosen day in the default time zone.
        val start = DateTime(year, month, day, 0, 0)
        val from = start.millis
        // The window runs six months from the start, and findCalendarEndDate derives the end date
        // from that range.
        val to = dateTimeUtils.addMonths(start, 6).millis
        val endDate = dateTimeUtils.findCalendarEndDate(from, to)

        val updateDateSelection = dto.dateSelection.copy(
            year = year,
            month = month,
            day = day,
            endDate = endDate
        )
        // Writing here re-derives _configLiveData, which overwrites the draft with a value rebuilt
        // from the stored entity, so the draft with its unsaved edits is set again afterwards.
        dateSelectionLiveData.value = updateDateSelection
        configDtoMediatorLiveData.value = dto.copy(dateSelection = updateDateSelection)
    }

    /**
     * Adds or removes one profile in the draft. Removal matches by equals and drops only the first
     * equal entry.
     */
    fun setEnabledProfile(
        profile: NetworkDTO,
        isSelected: Boolean
    ) {
        val dto = configDtoMediatorLiveData.value ?: return
        val updateEnabledProfiles = if (isSelected) {
            dto.enabledProfiles
                .toMutableList()
                .apply {
                    add(profile)
                }
                .toList()
        } else {
            dto.enabledProfiles
                .toMutableList()
                .apply {
                    remove(profile)
                }
                .toList()
        }

        configDtoMediatorLiveData.value = dto.copy(
            enabledProfiles = updateEnabledProfiles
        )
    }

    /**
     * Toggles a group of network types. If any profile of those types is enabled, all of them are
     * turned off; otherwise all are turned on.
     */
    fun onClickBulkSelectProfile(types: List<SocialEnum>) {
        val dto = configDtoMediatorLiveData.value ?: return
        val hasEnabledNetworks = dto
            .enabledProfiles
            .filter {
                types.contains(it.socialEnum)
            }
            .isNotEmpty()

        // Example: types [X] with one of two X profiles enabled leads to deselection, so both end
        // up off.
        if (hasEnabledNetworks) {
            onClickBulkDeselectAll(types)
        } else {
            onClickBulkSelectAll(types)
        }
    }

    /**
     * Same add or remove pattern as setEnabledProfile, applied to message types.
     */
    fun setEnabledMessageType(
        messageType: PublishingMessageType,
        isSelected: Boolean
    ) {
        val dto = configDtoMediatorLiveData.value ?: return
        val updateEnabledMessageTypes = if (isSelected) {
            dto.enabledMessageTypes
                .toMutableList()
                .apply {
                    add(messageType)
                }
                .toList()
        } else {
            dto.enabledMessageTypes
                .toMutableList()
                .apply {
                    remove(messageType)
                }
                .toList()
        }

        configDtoMediatorLiveData.value = dto.copy(
            enabledMessageTypes = updateEnabledMessageTypes
        )
    }

    /**
     * Toggles all message types. An empty selection becomes the full offered list, and any
     * non-empty selection, even a partial one, is cleared.
     */
    fun onClickBulkSelect() {
        val dto = configDtoMediatorLiveData.value ?: return
        val messageTypes = messageTypesLiveData.value.orEmpty()
        // If messageTypesLiveData has no value yet, selecting all yields an empty list.
        val updateEnabledMessageTypes = if (dto.enabledMessageTypes.isEmpty()) {
            messageTypes
        } else {
            emptyList()
        }

        configDtoMediatorLiveData.value = dto.copy(
            enabledMessageTypes = updateEnabledMessageTypes
        )
    }

    /**
     * The default row enables every permitted message type and every network id returned by the
     * repository.
     */
    private suspend fun insertDefaultConfig() {
        val globalData = globalDataRepository.getGlobalData()
        val enabledMessageTypes = mutableListOf<PublishingMessageType>().apply {
            add(PublishingMessageType.Drafted)
            if (globalData.permissionHelper.hasMessageApprovalAccess()) {
                add(PublishingMessageType.Approval)
            }
            add(PublishingMessageType.Queued)
            add(PublishingMessageType.Scheduled)
            add(PublishingMessageType.Sent)
            add(PublishingMessageType.Note)
        }
        // These ids are not filtered the way networksLiveData is; toConfigDTO later drops any that
        // networksLiveData does not contain.
        val enabledCustomerProfileIds = networksRepository.getNetworks()
            .map {
                it.id
            }
            .toSet()

        configDao.insertConfig(
            CalendarConfigEntity(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                enabledMessageTypes = enabledMessageTypes,
                enabledCustomerProfileIds = enabledCustomerProfileIds
            )
        )
    }

    /**
     * Drops every enabled profile whose type is in types and leaves other types unchanged.
     */
    internal fun onClickBulkDeselectAll(types: List<SocialEnum>) {
        val dto = configDtoMediatorLiveData.value ?: return
        val filteredProfiles =
            dto.enabledProfiles.filterNot { it.socialEnum in types }

        configDtoMediatorLiveData.value = dto.copy(
            enabledProfiles = filteredProfiles
        )
    }

    /**
     * Replaces the enabled profiles of the given types with all known profiles of those types, so
     * repeated calls add no duplicates of them.
     */
    internal fun onClickBulkSelectAll(types: List<SocialEnum>) {
        val dto = configDtoMediatorLiveData.value ?: return
        val allProfiles = networksLiveData.value.orEmpty()
        // Other types keep their order and come first; the selected types are appended after them.
        val filteredProfiles = dto.enabledProfiles.filterNot { it.socialEnum in types }
        val updateEnabledMessageTypes = allProfiles.filter { it.socialEnum in types }
        configDtoMediatorLiveData.value = dto.copy(
            enabledProfiles = filteredProfiles + updateEnabledMessageTypes
        )
    }

    /**
     * Builds the initial selection from the current date, with an end date six months ahead.
     */
    private fun getDefaultDateSelectionData(): DateSelection {
        val now = dateTimeUtils.getNowDateTime()
        val year = now.year
        val month = now.monthOfYear
        val day = now.dayOfMonth
        val startDate = now.millis
        val to = dateTimeUtils.addMonths(now, 6)
        // addMonths is applied in the default zone.
        val endDate = dateTimeUtils.findCalendarEndDate(startDate, to.toDateTime().millis)

        return DateSelection(
            year = year,
            month = month,
            day = day,
            endDate = endDate
        )
    }
}
