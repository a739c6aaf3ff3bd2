/*
 * Keeps the calendar filter config for the current customer and group and turns it, along with
 * global pause state, message types and networks, into LiveData for the utility bar, date picker,
 * profile and message type UI. The stored config comes from the DAO through _configLiveData.
 * configLiveData is a MediatorLiveData fed from it, and the public edit methods overwrite it in
 * memory only. persistConfigIfChanged writes the edited value back when it differs from the stored
 * one. initializeCompletable inserts a default row when the active customer and group have none.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.calendar.filternectar.repository.db.CalendarConfigDao
import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.repository.GlobalPauseRepository
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.DateTimeUtils

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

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
   * Seeded at construction with today's date and a matching end bound; only updateDateSelection
   * replaces it afterwards.
   */
  internal val dateSelectionLiveData = MutableLiveData(getDefaultDateSelectionData())
  /**
   * switchMap drops the previous DAO query and starts a new one whenever global data emits, so the
   * observed row follows the current customer and group ids.
   */
  private val _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
    configDao.getConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
  }
  internal val configEntityMediatorLiveData = MediatorLiveData<CalendarConfigEntity>().apply {
    addSource(_configEntityLiveData, CalendarConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(this))
  }

  private val _configLiveData: LiveData<CalendarConfigDTO?> = Transformations.switchMap(
    globalPauseRepository.isGlobalPauseEnabled(),
    CalendarConfigRepositorySpecialInlinedSwitchMapClosure4(this)
  )
  /**
   * Edits from the setter and bulk methods land here rather than in the DAO, leaving
   * _configLiveData holding the stored value that persistConfigIfChanged compares against.
   */
  private val configLiveData = MediatorLiveData<CalendarConfigDTO?>().apply {
    addSource(_configLiveData, CalendarConfigRepositoryConfigLiveDataClosure1x1(this))
  }

  /**
   * Rebuilt on every global data emission. Approval is included only with approval access and Note
   * only when the flag is on, so with neither there are four types. The final sort by order makes
   * the insertion order irrelevant.
   */
  private val messageTypesLiveData = globalDataRepository.globalDataLiveData.map { globalData ->
    val prioritizedMessageTypes = mutableListOf<PublishingMessageType>()
    prioritizedMessageTypes.add(PublishingMessageType.Drafted)
    if (globalData.permissionHelper.hasMessageApprovalAccess()) {
      prioritizedMessageTypes.add(PublishingMessageType.Approval)
    }
    prioritizedMessageTypes.add(PublishingMessageType.Queued)
    prioritizedMessageTypes.add(PublishingMessageType.Scheduled)
    prioritizedMessageTypes.add(PublishingMessageType.Sent)
    if(globalData.featureFlags.isCalendarNoteAndroidOn()) {
      prioritizedMessageTypes.add(PublishingMessageType.Note)
    }
    prioritizedMessageTypes.sortedBy(PublishingMessageType::order)
  }
  private val totalMessageTypesLiveData: LiveData<Int> = Transformations.map(
    messageTypesLiveData,
    CalendarConfigRepositorySpecialInlinedMapClosure3()
  )
  internal val networksLiveData: LiveData<List<NetworkDTO>> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
    Transformations.map(
      networksRepository.networksLiveData,
      CalendarConfigRepositorySpecialInlinedSwitchMapLambda5x1(globalData)
    )
  }
  private val totalNetworksLiveData: LiveData<Int> = Transformations.map(
    networksLiveData,
    CalendarConfigRepositorySpecialInlinedMapClosure5()
  )

  private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
  val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

  /**
   * The utility bar is built from the stored _configLiveData, while the date picker, profile and
   * message type data below read the edited configLiveData.
   */
  val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(
    _configLiveData,
    dateSelectionLiveData,
    totalMessageTypesLiveData,
    totalNetworksLiveData,
    _utilityBarUIEventLiveData
  )
  val datePickerDataLiveData = filterUIDataFactory.createDatePickerDataLiveData(configLiveData)
  /**
   * Passing method references lets the profiles UI run the private bulk select and deselect for a
   * group of social types.
   */
  val profilesUIDataLiveData = filterUIDataFactory.createProfilesUIDataLiveData(
    configLiveData,
    networksLiveData,
    ::onClickBulkSelectAll,
    ::onClickBulkDeselectAll
  )
  val messageTypesUIDataLiveData = filterUIDataFactory.createMessageTypesUIDataLiveData(configLiveData, messageTypesLiveData)

  fun getConfigLiveData(): LiveData<CalendarConfigDTO?> = _configLiveData

  /**
   * Reads one global data snapshot and inserts the default config only when the DAO returns null
   * for that customer and group. Because of onErrorComplete, any failure, including a failed
   * insert, still ends as completion.
   */
  fun initializeCompletable(): Completable = globalDataRepository.globalDataObservable()
    .firstOrError()
    .flatMapCompletable { globalData ->
      if (configDao.getConfig(globalData.currentCustomerId, globalData.currentGroupId) == null) {
        insertDefaultConfigCompletable()
      } else {
        Completable.complete()
      }
    }
    .onErrorComplete()

  fun clearCompletable(): Completable = configDao.deleteAllCompletable()

  /**
   * Fire-and-forget write on ioScheduler, with no result returned to the caller.
   */
  fun persistConfigIfChanged() {
    val configEntity = _configLiveData.value
    val currentConfig = configLiveData.value
    // The comparison uses CalendarConfigDTO equality, so nothing is written when there are no
    // edits or no config has loaded yet.
    if(configEntity != currentConfig && currentConfig != null) {
      globalDataRepository.globalDataObservable()
        .firstOrError()
        .flatMap(CalendarConfigRepositoryPersistConfigIfChangedClosure(currentConfig))
        .flatMapCompletable { entity ->
          configDao.insertConfigCompletable(entity)
        }
        .subscribeOn(ioScheduler)
        .subscribe(CalendarConfigRepositoryPersistConfigIfChangedClosure3, CalendarConfigRepositoryPersistConfigIfChangedClosure4)
    }
  }

  /**
   * Does nothing until a config has loaded. month follows Joda's 1–12 monthOfYear. For example,
   * month 3 and day 10 give midnight of that day as the start, and the upper bound comes from
   * findCalendarEndDate applied to the start and a date six months later.
   */
  fun updateDateSelection(year: Int, month: Int, day: Int) {
    val value = configLiveData.value ?: return
    // filter from date to the calendar end date six months out
    val fromDate = DateTime(year, month, day, 0, 0)
    val fromDateMillis = fromDate.millis
    val toDate = dateTimeUtils.addMonths(fromDate, 6)
    val toDateMillis = toDate.millis
    val sixMonthsPlusUntilEndOfWeekMillis = dateTimeUtils.findCalendarEndDate(fromDateMillis, toDateMillis)

    // Writing dateSelectionLiveData re-derives the config, which overwrites the editable config,
    // so the editable config with its unsaved edits is set again afterwards.
    val dateSelection = value.dateSelection.copy(year, month, day, sixMonthsPlusUntilEndOfWeekMillis)
    dateSelectionLiveData.value = dateSelection
    configLiveData.value = value.copy(dateSelection = dateSelection)
  }

  /**
   * Adding does not check for duplicates, so selecting an already enabled profile lists it twice.
   * Removing drops only the first equal entry.
   */
  fun setEnabledProfile(profile: NetworkDTO, isSelected: Boolean) {
    configLiveData.value?.let { value ->
      var profiles = if (isSelected) {
        value.enabledProfiles.toMutableList().apply {
          add(profile)
        }
      } else {
        value.enabledProfiles.toMutableList().apply {
          remove(profile)
        }
      }.toList()

      configLiveData.value = value.copy(enabledProfiles = profiles)
    }
  }

  /**
   * Toggles a whole group of social types. If none of the enabled profiles match, every network of
   * those types is selected; if even one matches, all of them are deselected.
   */
  fun onClickBulkSelectProfile(types: List<Social>) {
    configLiveData.value?.let { value ->
      val selectedAccounts = value.enabledProfiles.filter {
        types.contains(it.social)
      }
      // Select all accounts of this type if we have 0, otherwise deselect
      if (selectedAccounts.isEmpty()) {
        onClickBulkSelectAll(types)
      } else {
        onClickBulkDeselectAll(types)
      }
    }
  }

  fun setEnabledMessageType(messageType: PublishingMessageType, isSelected: Boolean) {
    configLiveData.value?.let { value ->
      val newMessageTypes = if (isSelected) {
        value.enabledMessageTypes.toMutableList().apply {
          add(messageType)
        }
      } else {
        value.enabledMessageTypes.toMutableList().apply {
          remove(messageType)
        }
      }.toList()
      configLiveData.value = value.copy(enabledMessageTypes = newMessageTypes)
    }
  }

  /**
   * All-or-nothing toggle. When messageTypesLiveData has no value yet, the fallback is an empty
   * list, so "select all" leaves nothing enabled.
   */
  fun onClickBulkSelect() {
    val value = configLiveData.value
    val allMessageTypes = messageTypesLiveData.value ?: emptyList()
    if (value == null) {
      return
    }

    // Deselect all message types if any are selected, otherwise select all
    val newList = if (value.enabledMessageTypes.isNotEmpty()) emptyList() else allMessageTypes
    configLiveData.value = value.copy(enabledMessageTypes = newList)
  }

  /**
   * Builds the same type list as messageTypesLiveData but leaves it unsorted. The list and the
   * global data go with the networks result into the closure that produces the entity to insert.
   */
  private fun insertDefaultConfigCompletable(): Completable {
    return globalDataRepository.globalDataObservable()
      .firstOrError()
      .flatMap { globalData ->

        val prioritizedMessageTypes = mutableListOf<PublishingMessageType>()
        prioritizedMessageTypes.add(PublishingMessageType.Drafted)
        if (globalData.permissionHelper.hasMessageApprovalAccess()) {
          prioritizedMessageTypes.add(PublishingMessageType.Approval)
        }
        prioritizedMessageTypes.add(PublishingMessageType.Queued)
        prioritizedMessageTypes.add(PublishingMessageType.Scheduled)
        prioritizedMessageTypes.add(PublishingMessageType.Sent)
        if(globalData.featureFlags.isCalendarNoteAndroidOn()) {
          prioritizedMessageTypes.add(PublishingMessageType.Note)
        }

        networksRepository.networksSingle
            .flatMap(CalendarConfigRepositoryInsertDefaultConfigCompletableClosure1x1(globalData, prioritizedMessageTypes))
      }
      .flatMapCompletable { defaultConfig ->
        configDao.insertConfigCompletable(defaultConfig)
      }
  }

  /**
   * Keeps only the profiles whose social type is not in socialTypes.
   */
  private fun onClickBulkDeselectAll(socialTypes: List<Social>) {
    val value = configLiveData.value ?: return
    val profiles = value.enabledProfiles.filter {
      !socialTypes.contains(it.social)
    }
    // Profiles are already enabled/selected - we're just deselecting this type of socialNetwork (Facebook, Instagram, etc.)
    configLiveData.value = value.copy(enabledProfiles = profiles)
  }

  /**
   * Take enabled [A(fb), B(ig)], all networks [A, C(fb), B] and types [fb]. The filter keeps [B]
   * and adds [A, C], giving [B, A, C] with no duplicate A. If networksLiveData is empty, this only
   * removes those types.
   */
  private fun onClickBulkSelectAll(socialTypes: List<Social>) {
    val value = configLiveData.value ?: return
    val allNetworks = networksLiveData.value ?: emptyList()

    // Remove any existing - if we don't de-dupe then have duplicates, so deselect first and then add them
    val profiles = value.enabledProfiles.filter {
      !socialTypes.contains(it.social)
    }
    val accountsToAdd = allNetworks.filter {
      socialTypes.contains(it.social)
    }

    configLiveData.value = value.copy(enabledProfiles = profiles + accountsToAdd)
  }

  /**
   * Runs during field initialization for dateSelectionLiveData. That works because dateTimeUtils
   * is a constructor property and is assigned before any body field.
   */
  private fun getDefaultDateSelectionData(): DateSelection {
    val nowDateTime = dateTimeUtils.getNowDateTime()
    val year = nowDateTime.year
    val month = nowDateTime.monthOfYear
    val day = nowDateTime.dayOfMonth

    // filter from now to the calendar end date six months out
    val currentDateMillis = nowDateTime.millis
    val sixMonthsMillis = dateTimeUtils.addMonths(nowDateTime, 6).millis
    val sixMonthsPlusUntilEndOfWeekMillis = dateTimeUtils.findCalendarEndDate(currentDateMillis, sixMonthsMillis)

    return DateSelection(year, month, day, sixMonthsPlusUntilEndOfWeekMillis)
  }
}
