/*
 * Keeps the queue configuration for the current customer and group, which is mainly the one
 * enabled network, and exposes it as LiveData for the queue filter UI. The stored entity comes
 * from the DAO, passes through a mediator, and is resolved into a DTO against the customer's
 * networks. A second mediator holds an editable copy: setEnabledProfile changes it, and
 * persistConfigIfChanged writes it back when it differs from the stored value.
 * initializeCompletable inserts a default config when none exists.
 */
package com.nordetia.android.publishing.queue.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.queue.filter.repository.db.QueueConfigDao
import com.nordetia.android.publishing.queue.filter.repository.db.model.QueueConfigEntity
import com.nordetia.android.publishing.queue.filter.repository.model.QueueBlacklistConfigDTO
import com.nordetia.android.publishing.queue.filter.repository.model.QueueConfigDTO

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QueueConfigRepository @Inject internal constructor(
    private val configDao: QueueConfigDao,
    internal val networksRepository: NetworksRepository,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: QueueFilterUIDataFactory
) {

    /**
     * switchMap queries the DAO again whenever global data changes, so the entity always follows
     * the current customer and group.
     */
    private val _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        configDao.getConfigLiveData(customerId = globalData.currentCustomerId, groupId = globalData.currentGroupId)
    }

    private val configEntityMediatorLiveData = MediatorLiveData<QueueConfigEntity?>()
        .apply { addSource(_configEntityLiveData) { entity -> value = entity } }

    /**
     * A null entity gives a null DTO. Otherwise the stored enabledNetworkId is looked up among the
     * customer's networks.
     */
    private val _configLiveData = configEntityMediatorLiveData.switchMap { entity ->
        when (entity) {
            null -> MutableLiveData<QueueConfigDTO?>(null)
            else -> {
                networksRepository.getNetworkFromCustomerLiveData(entity.enabledNetworkId).switchMap { dto ->
                    when (dto) {
                        // If the stored id matches no network, this falls back to the first
                        // distinct network. first() throws when that list is empty.
                        null -> networksRepository.distinctNetworksForCustomerLiveData.map{ networks -> QueueConfigDTO(networks.first()) }
                        else -> MutableLiveData<QueueConfigDTO?>(QueueConfigDTO(dto))
                    }
                }
            }
        }
    }

    /**
     * This is the editable copy. The profile UI reads it and setEnabledProfile writes it, while
     * _configLiveData keeps the stored value. MediatorLiveData forwards from its source only while
     * it has an active observer.
     */
    private val configLiveData = MediatorLiveData<QueueConfigDTO?>().apply {
        addSource(_configLiveData) { dto -> value = dto }
    }

    /**
     * This recomputes on any change to global data or the network list. Google My Business
     * networks are hidden when the flag is off, or when it is on but posting is disabled. The cast
     * assumes every such network is a GoogleMyBusinessNetworkDTO.
     */
    val networksLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        networksRepository.networksLiveData.map { networks ->
            networks.asSequence()
                .filterNot { network ->
                    network.social.isGoogleMyBusiness && (!(globalData.featureFlags.isGoogleMyBusinessAndroidOn()) || (globalData.featureFlags.isGoogleMyBusinessAndroidOn() && (network as NetworkDTO.GoogleMyBusinessNetworkDTO).isPostDisabled))
                }
                .filterNot(QueueConfigRepositoryNetworksLiveDataClosure1x1x2)
                .toList()
        }
    }

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(_configLiveData, _utilityBarUIEventLiveData)

    val profileUIDataLiveData = filterUIDataFactory.createProfilesUIDataLiveData(configLiveData, networksLiveData)

    fun clearCompletable() = configDao.deleteAllCompletable()

    /**
     * The blacklist holds every visible network except the enabled one. For example, networks 1, 2
     * and 3 with 2 enabled give {1, 3}. When there is no config, the result is null.
     */
    fun getBlacklistConfigDTOLiveData(): LiveData<QueueBlacklistConfigDTO?> = networksLiveData.switchMap { allNetworks ->
        _configLiveData.map {
            when (it) {
                null -> null
                else -> {
                    allNetworks.asSequence()
                        .filter { network -> network != it.enabledNetwork }
                        .map { network -> network.id }
                        .toSet()
                        .let { ids -> QueueBlacklistConfigDTO(ids) }
                }
            }
        }
    }

    /**
     * Only the first global data emission is used. With queued access, the config is read directly
     * and a default is inserted only when none is found. Any error, including the one raised when
     * there are no networks, is swallowed by onErrorComplete.
     */
    fun initializeCompletable() =
        globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                if (globalData.permissionHelper.hasQueuedAccess()) {
                    configDao.getConfig(globalData.currentCustomerId, globalData.currentGroupId)?.run { Completable.complete() } ?: insertDefaultCompletable()
                } else {
                    Completable.complete()
                }
            }.onErrorComplete()

    fun persistConfigIfChanged() {
        // Both values are DTOs. The first is derived from storage and the second is the edited
        // copy.
        val configEntity = _configLiveData.value
        val configDTO = configLiveData.value
        // A write happens only when an edit produced a different, non-null DTO. Nothing is written
        // when the two are equal.
        if (configEntity != configDTO && configDTO != null) {
            globalDataRepository.globalDataObservable().firstOrError()
                .flatMap(QueueConfigRepositoryPersistConfigIfChangedClosure(configDTO))
                .flatMapCompletable { config ->
                    configDao.insertConfigCompletable(config)
                }
                .subscribeOn(ioScheduler)
                .subscribe(
                    QueueConfigRepositoryPersistConfigIfChangedClosure3,
                    QueueConfigRepositoryPersistConfigIfChangedClosure4
                )
        }
    }

    /**
     * This does nothing until a config has been loaded into the editable copy.
     */
    fun setEnabledProfile(profile: NetworkDTO) {
        configLiveData.value?.let {
            configLiveData.value = it.copy(enabledNetwork = profile)
        }
    }

    /**
     * Unknown networks are dropped, the rest are grouped by social and the groups sorted, and the
     * first id of the first non-empty group becomes the default. For example, sorted groups A:[5,
     * 7] and B:[3] give 5.
     */
    private fun insertDefaultCompletable() =
        networksRepository.networksSingle
            .flatMap { networks ->
                val networksGroupedBySocial = networks.filterNot { network -> network is NetworkDTO.Unknown }
                    .groupBy { network -> network.social }
                    .toSortedMap(QueueConfigRepositoryInsertDefaultCompletableNetworksGroupedBySocialClosure1x3)
                // First network of the first non-empty social group, shared with the entity-building step
                val enabledNetworkId = AtomicReference<Int?>(-1)
                for (entry in networksGroupedBySocial) {
                    val id = entry.value.firstOrNull()?.id ?: continue
                    enabledNetworkId.set(id)
                    break
                }
                // -1 is the sentinel meaning no network was found, and it turns into an error
                // instead of an insert.
                when (enabledNetworkId.get()) {
                    -1 -> Single.error(Exception("Could not find any networks to default to Queue Config."))
                    else -> globalDataRepository.globalDataObservable().firstOrError()
                        .flatMap(QueueConfigRepositoryInsertDefaultCompletableClosure1x1(enabledNetworkId))
                }
            }
            .flatMapCompletable { config ->
                configDao.insertConfigCompletable(config)
            }

}
