/*
 * Holds the queue filter's selected profile for the current customer and group, reading it from
 * the database and exposing it as LiveData to the filter UI. The stored entity follows global data
 * into a mediator and is then resolved to a network, falling back to the customer's first distinct
 * network when the stored id finds none. A second mediator keeps the view's working copy, which
 * setEnabledProfile edits and persistConfigIfChanged writes back when it differs from the
 * database-derived value. initialize inserts a default row when none exists, so it needs to run
 * before the config can be non-null.
 */
package com.nordetia.android.legacy.publishing.queue.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.QueueConfigDao
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.model.QueueConfigEntity
import com.nordetia.android.legacy.publishing.queue.filter.repository.model.QueueBlockListConfigDTO
import com.nordetia.android.legacy.publishing.queue.filter.repository.model.QueueConfigDTO
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import io.reactivex.Scheduler

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QueueConfigRepository @Inject constructor(
  private val configDao: QueueConfigDao,
  private val networksRepository: NetworksRepository,
  private val globalDataRepository: GlobalDataRepository,
  @RxModule.IOScheduler private val ioScheduler: Scheduler,
  filterUIDataFactory: QueueFilterUIDataFactory
) {

  // region ConfigEntityLiveData
  private val _configEntityLiveData: LiveData<QueueConfigEntity?> =
    globalDataRepository.globalDataLiveData.switchMap {
      // Re-queries the DAO whenever the current customer or group changes, so the entity follows
      // the active scope.
      configDao.getConfigLiveData(it.currentCustomerId, it.currentGroupId)
    }
  private val configEntityMediatorLiveData: MediatorLiveData<QueueConfigEntity?> =
    MediatorLiveData<QueueConfigEntity?>().apply {
      addSource(_configEntityLiveData) {
        value = it
      }
    }
  // endregion

  // region ConfigLiveData
  private val _configLiveData: LiveData<QueueConfigDTO?> = configEntityMediatorLiveData.switchMap { configEntity: QueueConfigEntity? ->
    when (configEntity) {
      null -> {
        // No stored row gives null, and that null reaches both mediators.
        MutableLiveData<QueueConfigDTO?>(null)
      }
      else ->
        networksRepository.getNetworkFromCustomerLiveData(configEntity.enabledNetworkId).switchMap {
          when (it) {
            // The stored id no longer resolves to a network, so this falls back to the customer's
            // first distinct network; an empty list yields null.
            null ->
              networksRepository.distinctNetworksForCustomerLiveData.map { networks ->
                networks.firstOrNull()?.let { QueueConfigDTO(it) }
              }
            else -> MutableLiveData(QueueConfigDTO(it))
          }
        }
    }
  }
  /**
   * View-side copy: setEnabledProfile writes here without touching the database, and any later
   * emission from the source replaces that local edit.
   */
  private val configLiveData: MediatorLiveData<QueueConfigDTO> = MediatorLiveData<QueueConfigDTO>().apply {
    addSource(_configLiveData) {
      value = it
    }
  }
  // endregion

  // region NetworksLiveData
  // Leaves out Google My Business profiles that can't post and networks publishing doesn't support.
  val networksLiveData = globalDataRepository.globalDataLiveData.switchMap {
    // The first filter casts only GOOGLE_MY_BUSINESS entries; the second drops networks whose type
    // matches no apiKey in PublishingNetworkFactory.SOCIALS.
    networksRepository.networksLiveData.map { networkList ->
      networkList.asSequence()
          .filterNot { network -> network.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS && (network as NetworkDTO.GoogleMyBusinessNetworkDTO).isPostDisabled }
          .filterNot { network -> PublishingNetworkFactory.SOCIALS.none { it.apiKey == network.type } }
          .toList()
    }
  }
  // endregion

  val blockListConfigDTOLiveData: LiveData<QueueBlockListConfigDTO?>
    get() = networksLiveData.switchMap { networks ->
        _configLiveData.map { queueConfigDTO: QueueConfigDTO? ->
          queueConfigDTO?.let {
            // Blocks every visible network except the enabled one, e.g. networks 1, 2, 3 with 2
            // enabled give {1, 3}; the getter builds a new LiveData chain on each access.
            QueueBlockListConfigDTO(networks
                .asSequence()
                .filter { network ->
                  network != queueConfigDTO.enabledNetwork
                }
                .map { it.id }.toSet())
          }
        }
      }

  // region View Data
  private val _utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>> = MutableLiveData()
  val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
    get() = _utilityBarUIEventLiveData
  /**
   * Built from the database-derived config, while the profile data below uses the editable view
   * copy.
   */
  val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(_configLiveData, _utilityBarUIEventLiveData)
  val profileUIDataLiveData = filterUIDataFactory.createProfilesUIDataLiveData(configLiveData, networksLiveData)
  // endregion

  suspend fun clear() {
    configDao.deleteAll()
  }

  suspend fun initialize() = globalDataRepository.getGlobalData().let {
    // A row is added only with queued access and none stored for this customer and group, so an
    // existing choice is kept.
    if (it.permissionHelper.hasQueuedAccess() && configDao.getConfig(it.currentCustomerId, it.currentGroupId) == null) {
      insertDefault()
    }
  }

  fun persistConfigIfChanged() {
    val configDatabaseTruth = _configLiveData.value
    val configViewTruth = configLiveData.value

    // A null view value is never written, and an unchanged one skips the database.
    if (configDatabaseTruth != configViewTruth && configViewTruth != null) {
      // Takes the scope once from global data, builds the entity from it and the view's network
      // id, and inserts it on ioScheduler; the outcome is only logged.
      globalDataRepository.globalDataObservable().firstOrError()
          .flatMap {
            QueueConfigEntity(it.currentCustomerId, it.currentGroupId, configViewTruth.enabledNetwork.id).toSingle()
          }
          .flatMapCompletable {
            configDao.insertConfigCompletable(it)
          }
          .subscribeOn(ioScheduler)
          .subscribe(
              {
                Timber.d("Draft Config, successfully persisted.")
              },
              {
                Timber.e(it, "Draft Config, failed to persist.")
              })
    }
  }

  fun setEnabledProfile(profile: NetworkDTO) {
    // No-op until a config has loaded.
    configLiveData.value?.let {
      configLiveData.value = it.copy(enabledNetwork = profile)
    }
  }

  // Uses the first profile of the network type with the lowest ordinal as the default.
  private suspend fun insertDefault() {
    // Unknown networks are excluded; with no networks, or a chosen id of -1, nothing is inserted
    // and the config stays null.
    networksRepository.getNetworks()
        .filter { it !is NetworkDTO.Unknown }
        .groupBy { it.socialEnum }
        .toSortedMap(Comparator { lhs, rhs ->
          lhs.ordinal.compareTo(rhs.ordinal)
        })
        .values
        .firstOrNull { it.isNotEmpty() }
        ?.first()
        ?.id
        ?.takeIf {
          it != -1
        }
        ?.let {
          globalDataRepository.getGlobalData().run {
            configDao.insertConfig(QueueConfigEntity(currentCustomerId, currentGroupId, it))
          }
        }
  }
}
