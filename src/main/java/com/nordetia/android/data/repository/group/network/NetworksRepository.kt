/*
 * Reads network records from NetworksDao, limits them to the customer and group held in
 * GlobalDataRepository, and converts the entities to NetworkDTO values. The LiveData streams
 * (through switchMap) and the Flow streams (through flatMapLatest) query the DAO again whenever
 * global data changes, so observers follow the current customer and group. One-shot reads are
 * suspend functions, and the Rx Single versions either wrap them with rxSingle or take the first
 * global-data emission. Some reads cover only the customer and others the customer plus the
 * current group; several results are deduplicated by network type or Social and sorted by name or
 * Social ordinal.
 */
package com.nordetia.android.data.repository.group.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.network.db.NetworksDao
import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.socialnetworks.Social
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one shared instance, so the stream fields below are built once and every injecting
 * caller shares them.
 */
@Singleton
class NetworksRepository @Inject constructor(internal val networksDao: NetworksDao, private val globalDataRepository: GlobalDataRepository) {

    // One network per network type for the current customer
    val distinctNetworksForCustomerLiveData: LiveData<List<NetworkDTO>> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        networksDao.networksLiveData(globalData.currentCustomerId).map { networkEntities -> networkEntities.distinctBy { it.network_type_id }.map { it.toDTO() } }
    }

    /**
     * flatMapLatest drops the previous DAO flow when global data emits, so rows of a previously
     * selected customer stop arriving after a switch. Only the customer is applied here, with no
     * group filter and no deduplication.
     */
    internal val networksForCustomerFlow: Flow<List<NetworkDTO>> = globalDataRepository.globalDataFlow.flatMapLatest { globalData ->
        networksDao.networksFlow(globalData.currentCustomerId).map { networkEntities -> networkEntities.map { it.toDTO() } }
    }
    private val networksForCustomerLiveData: LiveData<List<NetworkDTO>> = networksForCustomerFlow.asLiveData()

    /**
     * Built from the one-per-type list, so it has the same count and order as that list.
     */
    val networkTypesForCustomer: LiveData<List<Social>> = distinctNetworksForCustomerLiveData.map { networkDTOs -> networkDTOs.map { networkDto -> networkDto.social } }

    /**
     * Applies both the current customer and the current group, unlike networksForCustomerFlow.
     */
    val networksFlow: Flow<List<NetworkDTO>> = globalDataRepository.globalDataFlow.flatMapLatest { globalData -> networksDao.networksFlow(globalData.currentCustomerId, globalData.currentGroupId).map { networkEntities -> networkEntities.map { it.toDTO() } } }
    val networksLiveData: LiveData<List<NetworkDTO>> = networksFlow.asLiveData()

    /**
     * Not deduplicated, so a Social appears once for each network of that kind in the current
     * group.
     */
    val networkTypesLiveData: LiveData<List<Social>> = networksLiveData.map { networkDTOs -> networkDTOs.map { networkDto -> networkDto.social } }

    fun clearCompletable(): Completable = networksDao.deleteAllCompletable()

    /**
     * Queries again by customer, group and id each time global data changes.
     */
    fun getNetworkLiveData(networkId: Int): LiveData<NetworkDTO> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networkLiveData(globalData.currentCustomerId, globalData.currentGroupId, networkId)
                    .map { networkEntity -> networkEntity.toDTO() }
        }
    }

    /**
     * Only the customer is applied, so a network outside the current group is still returned.
     */
    fun getNetworkFromCustomerLiveData(networkId: Int): LiveData<NetworkDTO> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networkLiveData(globalData.currentCustomerId, networkId).map { networkEntity -> networkEntity.toDTO() }
        }
    }

    fun getNetworksLiveData(networkIds: List<Int>): LiveData<List<NetworkDTO>> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networksLiveData(globalData.currentCustomerId, globalData.currentGroupId, networkIds).map { networkEntities -> networkEntities.map { it.toDTO() } }
        }
    }

    fun getNetworksLiveData(type: Social): LiveData<List<NetworkDTO>> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networksLiveData(globalData.currentCustomerId, globalData.currentGroupId, type).map { networkEntities -> networkEntities.map { it.toDTO() } }
        }
    }

    /**
     * rxSingle runs the suspend getNetworks when the Single is subscribed.
     */
    fun getNetworksSingle(): Single<List<NetworkDTO>> = rxSingle { getNetworks() }

    // Networks of the current customer that belong to the current group
    suspend fun getNetworks(): List<NetworkDTO> {
        val globalData = globalDataRepository.getGlobalData()
        // Membership test: a network is kept only if its id has an entry here. For example, with
        // keys {3, 7} and customer networks 3, 5 and 7, networks 3 and 7 remain, sorted by name.
        val networkSparseArray = globalData.currentGroup.networkSparseArray
        return getAllNetworks(globalData.currentCustomerId)
                .filter { network -> networkSparseArray[network.id] != null }
                .sortedWith(Comparator { first, second -> first.name.compareTo(second.name) })
    }

    /**
     * Loads the whole group list and searches it, so the result is null when the id is not in the
     * current group.
     */
    suspend fun getNetwork(networkId: Int): NetworkDTO? = getNetworks().firstOrNull { network -> network.id == networkId }

    suspend fun getNetworks(networkIds: List<Int>): List<NetworkDTO> {
        val globalData = globalDataRepository.getGlobalData()
        // The DAO applies the id list together with the customer and group, so ids outside the
        // current group do not appear in the result.
        return networksDao.networksByIds(networkIds, globalData.currentCustomerId, globalData.currentGroupId)
                .map { it.toDTO() }
                .sortedBy { network -> network.name }
    }

    fun getNetworksSingle(networkIds: List<Int>): Single<List<NetworkDTO>> = rxSingle { getNetworks(networkIds) }

    /**
     * Uses the first global-data emission only. The type filter runs in memory after loading every
     * group network, so passing no types gives an empty list.
     */
    fun getNetworksSingle(vararg types: Social): Single<List<NetworkDTO>> {
        return globalDataRepository.globalDataObservable().firstOrError()
                .flatMap { globalData -> networksDao.networksSingle(globalData.currentCustomerId, globalData.currentGroupId) }
                .flatMap { networks ->
                    Single.just(networks.map { entityType -> entityType.toDTO() }
                            .filter { networkDto -> networkDto.social in types })
                }
    }

    /**
     * distinct keeps the first entity for each network_type_id in the order the DAO returns them,
     * and the survivors are then sorted by name.
     */
    fun getDistinctNetworksForCustomerSingle(): Single<List<NetworkDTO>> {
        return globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData -> networksDao.networksSingle(globalData.currentCustomerId) }
                .flatMapObservable { networkEntities -> Observable.fromIterable(networkEntities) }
                .distinct { networkEntity -> networkEntity.network_type_id }
                .flatMap { networkEntity -> Observable.just(networkEntity.toDTO()) }
                .toSortedList(Comparator<NetworkDTO> { first, second -> first.name.compareTo(second.name) })
    }

    internal suspend fun getAllNetworks(customerId: Int): List<NetworkDTO> {
        return networksDao.getNetworks(customerId)
                .map { it.toDTO() }
                .sortedWith(Comparator { first, second -> first.name.compareTo(second.name) })
    }

    /**
     * Covers every customer. Duplicates are removed by entity id, keeping the first one seen, and
     * the rest are sorted by name.
     */
    fun getNetworkEntitiesForAllCustomersSingle(): Single<List<CustomerProfileEntity>> {
        return networksDao.networksSingle()
                .flatMapObservable { networkEntities -> Observable.fromIterable(networkEntities) }
                .distinct { networkEntity -> networkEntity.id }
                .toSortedList(Comparator<CustomerProfileEntity> { first, second ->
                    val firstName = first.name
                    val secondName = second.name
                    firstName.compareTo(secondName)
                })
    }

    /**
     * Two networks in the current group with the same Social collapse into one entry, and the
     * result follows the enum's declaration order.
     */
    suspend fun getNetworkTypes(): List<Social> = getNetworks()
            .distinctBy { network -> network.social }
            .map { network -> network.social }
            .sortedBy { social -> social.ordinal }

    /**
     * Rx form of getNetworkTypes with the same group scope, since it starts from
     * getNetworksSingle.
     */
    fun getNetworkTypesSingle(): Single<List<Social>> {
        return getNetworksSingle()
                .flatMapObservable { networks -> Observable.fromIterable(networks) }
                .distinct { network -> network.social }
                .flatMap { network -> Observable.just(network.social) }
                .toSortedList(Comparator<Social> { first, second -> first.ordinal.compareTo(second.ordinal) })
    }
}
