/*
 * Keeps the reminder filter configuration for the current customer and group and exposes it as
 * LiveData chains for the filter screens. The stored entity is queried from the DAO again whenever
 * global data changes, and turned into a DTO through the switch map behind _configLiveData.
 * configMediatorLiveData holds a working copy that the set and bulk-select methods edit in memory,
 * and persistConfigIfChanged writes it back only when it differs from the stored value. Authors
 * follow a parallel path: team members are loaded according to permission, filterAuthors narrows
 * the visible list, and reset restores the full one. initializeCompletable inserts a default row
 * when none exists for the current customer and group.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.team.TeamRepository
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.notifications.filter.repository.db.ReminderConfigDao
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderStatus
import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsUIData
import com.nordetia.android.publishing.notifications.filter.view.general.digest.ReminderFilterDigestUIData
import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusUIData
import com.nordetia.android.publishing.notifications.messagelist.view.RemindersUIEvent
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReminderConfigRepository @Inject constructor(
  private val configDao: ReminderConfigDao,
  internal val globalDataRepository: GlobalDataRepository,
  internal val teamRepository: TeamRepository,
  @RxModule.IOScheduler internal val ioScheduler: Scheduler,
  filterUIDataFactory: ReminderFilterUIDataFactory
) {

  /**
   * Switching on global data drops the previous DAO query when the customer or group changes and
   * observes the row for the new pair instead.
   */
  private val _configEntityLiveData: LiveData<ReminderConfigEntity> = globalDataRepository
    .globalDataLiveData
    .switchMap { configDao.getConfigLiveData(it.currentCustomerId, it.currentGroupId) }

  private val configEntityMediatorLiveData: MediatorLiveData<ReminderConfigEntity> =
    MediatorLiveData<ReminderConfigEntity>()
      .apply {
        // The mediator itself is handed to
        // ReminderConfigRepositoryConfigEntityMediatorLiveDataClosure1x1, which handles each
        // emission of the entity source.
        addSource(_configEntityLiveData, ReminderConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(this))
      }

  /**
   * Each entity emission goes through ReminderConfigRepositorySpecialInlinedSwitchMapClosure3,
   * which gets the repository itself; the LiveData it returns replaces the previous one, so only
   * the latest entity drives observers.
   */
  private val _configLiveData: LiveData<ReminderConfigDTO> =
    Transformations.switchMap(configEntityMediatorLiveData, ReminderConfigRepositorySpecialInlinedSwitchMapClosure3(this))

  /**
   * This is the working copy. It is fed from _configLiveData but is also written directly, so it
   * can hold unsaved edits until persistConfigIfChanged compares the two.
   */
  internal val configMediatorLiveData: MediatorLiveData<ReminderConfigDTO> =
    MediatorLiveData<ReminderConfigDTO>()
      .apply {
        addSource(_configLiveData, ReminderConfigRepositoryConfigLiveDataClosure1x1(this))
      }

  private val _authorsLiveData: LiveData<List<SproutUserDTO>> = globalDataRepository
    .globalDataLiveData
    .switchMap {
      // With cross-group collaboration permission the whole customer's team is listed; otherwise
      // only the current group's members are. The choice is made again on every global data
      // change.
      when (it.permissionHelper.hasCrossGroupCollaborationPermission()) {
        true -> teamRepository.getTeamMembersForCustomerLiveData()
        false -> teamRepository.getTeamMembersForGroupLiveData()
      }
    }

  /**
   * This is the visible author list, which filterAuthors may narrow, while _authorsLiveData keeps
   * the full team.
   */
  private val authorsLiveData: MediatorLiveData<List<SproutUserDTO>> =
    MediatorLiveData<List<SproutUserDTO>>()
      .apply {
        addSource(_authorsLiveData, ReminderConfigRepositoryAuthorsLiveDataClosure1x1(this))
      }

  /**
   * Counts the visible authors, so after a filter query this is the filtered count rather than the
   * team size.
   */
  private val totalAuthorsLiveData: LiveData<Int> = authorsLiveData.map { it.size }

  private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
  internal val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

  val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = globalDataRepository
    .globalDataLiveData
    .switchMap { globalData ->
      when {
        // Without notifications access the bar gets an empty list instead of factory-built items.
        // The factory is given the stored-derived _configLiveData, not the working copy.
        globalData.permissionHelper.hasNotificationsAccess() -> filterUIDataFactory.createUtilityBarLiveData(
          filterLiveData = _configLiveData,
          eventEmitter = _utilityBarUIEventLiveData
        )
        else -> MutableLiveData<List<UtilityBarData>>(emptyList())
      }
    }

  /**
   * Status, digest and author UI data are all built from the working copy configMediatorLiveData.
   */
  val statusUIDataLiveData: LiveData<List<ReminderFilterStatusUIData>> =
    filterUIDataFactory.createStatusUIDataLiveData(filterLiveData = configMediatorLiveData)

  val digestUIDataLiveData: LiveData<List<ReminderFilterDigestUIData>> =
    filterUIDataFactory.createDigestUIDataLiveData(
      filterLiveData = configMediatorLiveData,
      totalAuthorsLiveData = totalAuthorsLiveData
    )

  val authorsUIDataLiveData: LiveData<List<ReminderFilterAuthorsUIData>> =
    filterUIDataFactory.createAuthorsUIDataLiveData(
      filterLiveData = configMediatorLiveData,
      allAuthorsLiveData = authorsLiveData
    )

  /**
   * The chips are recomputed through ReminderConfigRepositorySpecialInlinedSwitchMapClosure7 each
   * time the visible author list changes.
   */
  val selectedAuthorsChipsLiveData: LiveData<List<ChipData>> =
    Transformations.switchMap(authorsLiveData, ReminderConfigRepositorySpecialInlinedSwitchMapClosure7(this))

  private val _uiEventLiveData = MutableLiveData<Event<RemindersUIEvent>>()
  val uiEventLiveData: LiveData<Event<RemindersUIEvent>> = _uiEventLiveData

  /**
   * Returns the stored-derived config, not the working copy.
   */
  fun getConfigLiveData(): LiveData<ReminderConfigDTO> {
    return _configLiveData
  }

  // Public Methods

  fun clearCompletable(): Completable = configDao.deleteAllCompletable()

  fun reset() {
    // postValue lets this run off the main thread. If team members have not loaded yet, the list
    // falls back to empty.
    authorsLiveData.postValue(_authorsLiveData.value ?: emptyList())
  }

  /**
   * Only the first global data value is used, and nothing is inserted without notifications
   * access. configDao.getConfig is called directly inside flatMapCompletable, on whichever thread
   * subscribes. onErrorComplete swallows lookup and insert errors, so callers always see
   * completion.
   */
  fun initializeCompletable(): Completable {
    return globalDataRepository.globalDataObservable()
      .firstOrError()
      .flatMapCompletable {
        if (it.permissionHelper.hasNotificationsAccess()) {
          when (configDao.getConfig(it.currentCustomerId, it.currentGroupId)) {
            null -> insertDefaultCompletable()
            else -> Completable.complete()
          }
        } else Completable.complete()
      }
      .onErrorComplete()
  }

  fun persistConfigIfChanged() {
    val current = _configLiveData.value
    val updated = configMediatorLiveData.value
    // The two values are compared with equals. For example, after setCompleted flips showCompleted
    // they differ and the copy is written; if the working copy is null, nothing is written.
    if (current != updated && updated != null) {
      // ReminderConfigRepositoryPersistConfigIfChangedClosure turns the DTO into what the insert
      // takes, using the current global data, and the chain runs on the IO scheduler.
      globalDataRepository.globalDataObservable()
        .firstOrError()
        .flatMap(ReminderConfigRepositoryPersistConfigIfChangedClosure(updated))
        .flatMapCompletable { configDao.insertConfigCompletable(it) }
        .subscribeOn(ioScheduler)
        .subscribe(ReminderConfigRepositoryPersistConfigIfChangedClosure3, ReminderConfigRepositoryPersistConfigIfChangedClosure4)
    }
  }

  fun onClickConfirm() {
    // Assigning value rather than posting it requires the main thread.
    _utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ReminderEvent.DismissReminderGeneralFilterSheet)
  }

  // Authors

  fun filterAuthors(query: String) {
    // Each query filters the full list, so a later query is not limited to the results of an
    // earlier one. An empty query restores the list synchronously; other queries post their result
    // from the IO scheduler.
    val all = _authorsLiveData.value ?: emptyList()
    if (query.isEmpty()) {
      authorsLiveData.value = all
    } else {
      Observable
        .fromIterable(all)
        .filter(ReminderConfigRepositoryFilterAuthorsClosure(query))
        .toList()
        .subscribeOn(ioScheduler)
        .subscribe({
          authorsLiveData.postValue(it)
        }, ReminderConfigRepositoryFilterAuthorsClosure3)
    }
  }

  fun scrollMessageStreamToTop() {
    _uiEventLiveData.value = Event(RemindersUIEvent.ScrollToTop)
  }

  // New Config Method Calls

  fun setEnabledStatus(status: ReminderStatus, isSelected: Boolean) {
    // Does nothing until the working copy has loaded. Going through a mutable list and back to a
    // set means selecting a status that is already enabled still leaves it once.
    configMediatorLiveData.value?.let { current ->
      val updated = when (isSelected) {
        true -> current.enabledStatuses.toMutableList().also { it.add(status) }.toSet()
        false -> current.enabledStatuses.toMutableList().also { it.remove(status) }.toSet()
      }
      configMediatorLiveData.value = current.copy(enabledStatuses = updated)
    }
  }

  fun bulkSelectStatus() {
    configMediatorLiveData.value?.let { current ->
      val updated: Set<ReminderStatus> = when {
        // Acts as a toggle: an empty selection becomes Failed, Shared and Sent, and any selection,
        // even a partial one such as {Failed}, becomes empty.
        current.enabledStatuses.isEmpty() -> {
          // @formatter:off
          setOf(
            ReminderStatus.Failed,
            ReminderStatus.Shared,
            ReminderStatus.Sent
          )
          // @formatter:on
        }

        else -> setOf()
      }
      configMediatorLiveData.value = current.copy(enabledStatuses = updated)
    }
  }

  fun setCompleted() {
    configMediatorLiveData.value?.let {
      // Each call inverts the flag, so two calls restore the original value.
      val new = it.copy(showCompleted = !it.showCompleted)
      configMediatorLiveData.value = new
    }
  }

  fun setEnabledAuthor(author: SproutUserDTO, isSelected: Boolean) {
    configMediatorLiveData.value?.let { current ->
      val updated = when (isSelected) {
        true -> current.enabledAuthors.toMutableList().also { it.add(author) }.toList()
        false -> current.enabledAuthors.toMutableList().also { it.remove(author) }.toList()
      }
      configMediatorLiveData.value = current.copy(enabledAuthors = updated)
    }
  }

  /**
   * A true or false selectAll forces all visible authors or none. Null toggles: an empty selection
   * becomes every visible author, and anything else becomes none. The visible list may be
   * filtered, and the result is posted from the IO scheduler, so the working copy updates
   * asynchronously.
   */
  fun bulkSelectAuthors(selectAll: Boolean? = null) {
    configMediatorLiveData.value?.let { current ->
      // @formatter:off
      Single.fromCallable { authorsLiveData.value ?: emptyList() }
        .flatMap {
          val updated: List<SproutUserDTO> = when {
            selectAll != null -> if (selectAll) it else emptyList()
            current.enabledAuthors.isEmpty() -> it
            else -> emptyList()
          }
          updated.toSingle()
        }
        .flatMapObservable(ReminderConfigRepositoryBulkSelectAuthorsClosure1x3)
        .toList()
        .subscribeOn(ioScheduler)
        .subscribe({
          val updatedList: ReminderConfigDTO = current.copy(enabledAuthors = it)
          configMediatorLiveData.postValue(updatedList)
        }, ReminderConfigRepositoryBulkSelectAuthorsClosure1x5)
      // @formatter:on
    }
  }

  // Private

  private fun insertDefaultCompletable(): Completable {
    // @formatter:off
    return globalDataRepository.globalDataObservable()
      .firstOrError()
      .flatMap {
        // The default uses the same permission rule as _authorsLiveData.
        when (it.permissionHelper.hasCrossGroupCollaborationPermission()) {
          true -> teamRepository.getTeamMembersForCustomerSingle()
          false -> teamRepository.getTeamMembersForGroupSingle()
        }
      }
      .flatMap {
        // By default every team member is enabled, together with the Failed, Shared and Sent
        // statuses stored by key.
        val enabledAuthorIds = it.map { user -> user.id }.toSet()
        val enabledStatuses = setOf(
          ReminderStatus.Failed.key,
          ReminderStatus.Shared.key,
          ReminderStatus.Sent.key
        )
        // Global data is read again here, and
        // ReminderConfigRepositoryInsertDefaultCompletableClosure2x1 builds the row from these ids
        // and keys.
        globalDataRepository.globalDataObservable()
          .firstOrError()
          .flatMap(ReminderConfigRepositoryInsertDefaultCompletableClosure2x1(enabledAuthorIds, enabledStatuses))
      }
      .flatMapCompletable { configDao.insertConfigCompletable(it) }
    // @formatter:on
  }

}
