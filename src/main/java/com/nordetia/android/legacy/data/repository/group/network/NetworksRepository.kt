/*
 * Serves the networks stored for the current customer and group, read through NetworksDao and
 * turned into NetworkDTO, as LiveData, Flow, RxJava Single and suspend results. Reactive members
 * take the customer and group ids from GlobalDataRepository and use switchMap or flatMapLatest to
 * run a new DAO query whenever global data changes, dropping the previous query. One-shot members
 * read global data once and then query the DAO. Several members build on others: getNetwork,
 * getNetworkByCpId and getSocialNetworks reuse getNetworks, and socialNetworksLiveData maps
 * networksLiveData.
 */
package com.nordetia.android.legacy.data.repository.group.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.db.NetworksDao
import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.extensions.toObservable
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.rxSingle

/**
 * As a singleton, the LiveData and Flow properties below are built once at construction and shared
 * by every observer.
 */
@Singleton
class NetworksRepository @Inject constructor(
    internal val networksDao: NetworksDao,
    private val globalDataRepository: GlobalDataRepository
) {
    suspend fun clear() {
        // deleteAll takes no ids, so rows of every customer and group are removed, not just the
        // current ones.
        networksDao.deleteAll()
    }

    fun getNetworkLiveData(networkId: Int): LiveData<NetworkDTO?> {
        // switchMap swaps the DAO source on each global data emission, so after a customer or
        // group change observers see the new scope; a missing row maps to null.
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networkLiveData(globalData.currentCustomerId, globalData.currentGroupId, networkId).map {
                it?.toDTO()
            }
        }
    }

    fun getNetworkFromCustomerLiveData(networkId: Int): LiveData<NetworkDTO?> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networkLiveData(globalData.currentCustomerId, networkId).map {
                it?.toDTO()
            }
        }
    }

    fun getNetworksLiveData(networkIds: List<Int>): LiveData<List<NetworkDTO>> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networksLiveData(globalData.currentCustomerId, globalData.currentGroupId, networkIds).map {
                // Unknown DTOs are dropped before sorting, so this list can be shorter than
                // networkIds even when every id has a row.
                it.map { it.toDTO() }.filter { !(it is NetworkDTO.Unknown) }
                    .sortedWith(NetworksRepositoryGetNetworksLiveDataLambdaLambdaInlinedSortedByClosure24x23x1())
            }
        }
    }

    fun getNetworksLiveData(type: SocialEnum): LiveData<List<NetworkDTO>> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networksLiveData(globalData.currentCustomerId, globalData.currentGroupId).map { networkEntities ->
                networkEntities.asSequence()
                    .map { it.toDTO() }
                    .filter { it.socialEnum == type }
                    .sortedWith(NetworksRepositoryGetNetworksLiveDataLambdaLambdaInlinedSortedByClosure29x28x1())
                    .toList()
            }
        }
    }

    /**
     * distinctBy keeps the first DTO for each cpId, so rows sharing a cpId show up once.
     */
    val distinctNetworksForCustomerLiveData: LiveData<List<NetworkDTO>> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            networksDao.networksLiveData(globalData.currentCustomerId).map { customerProfiles ->
                customerProfiles.asSequence()
                        .map { it.toDTO() }
                        .distinctBy { it.cpId }
                        .sortedWith(NetworksRepositoryDistinctNetworksForCustomerLiveDataLambdaLambdaInlinedSortedByClosure4x3x1())
                        .toList()
            }
        }

    /**
     * Unlike the LiveData above, this Flow neither removes duplicates nor sorts.
     */
    internal val networksForCustomerFlow: Flow<List<NetworkDTO>> =
        globalDataRepository.globalDataFlow.flatMapLatest { globalData ->
            networksDao.getNetworksFlow(globalData.currentCustomerId).map { networkEntities ->
                networkEntities.map { it.toDTO() }
            }
        }

    /**
     * Returns a property declared below; this works because the function reads it only when
     * called, after construction.
     */
    fun getNetworksFlow(): Flow<List<NetworkDTO>> = networksFlow

    private val networksFlow: Flow<List<NetworkDTO>> = globalDataRepository.globalDataFlow.flatMapLatest { globalData ->
        networksDao.networksFlow(globalData.currentCustomerId, globalData.currentGroupId).map { networkEntities ->
            networkEntities.asSequence()
                .map { it.toDTO() }
                .sortedBy { it.name }
                .toList()
        }
    }

    /**
     * Property initializers run in declaration order, so this must stay below networksFlow, or it
     * would read a field that is still null.
     */
    val networksLiveData: LiveData<List<NetworkDTO>> = networksFlow.asLiveData()

    /**
     * Returns a Single emitting list of all the Networks ([NetworkDTO]) available for the current Group
     */
    fun getNetworksSingle(): Single<List<NetworkDTO>> {
        // rxSingle runs the suspend getNetworks in a coroutine and emits its list once, or an
        // error if it throws.
        return rxSingle { getNetworks() }
    }

    suspend fun getNetworks(): List<NetworkDTO> {
        return globalDataRepository.getGlobalData().run {
            // A null sparse array makes the safe call below return null for every id, so the
            // result is then empty.
            val networkSparseArray = currentGroup.networkSparseArray
            // getAllNetworks already sorts by name, and sortedWith is stable, so networks with
            // equal displayName keep their name order: "B" and "A" sharing a displayName come out
            // as "A", "B".
            getAllNetworks(currentCustomerId)
                .filter { networkDTO ->
                    networkSparseArray?.get(networkDTO.id) != null
                }
                .sortedWith { networkDTO1, networkDTO2 ->
                    networkDTO1.displayName.compareTo(networkDTO2.displayName)
                }
        }
    }

    suspend fun getNetwork(networkId: Int) : NetworkDTO? {
        // Each call re-reads global data and the DAO and then scans the list, and it returns null
        // for a network outside the current group.
        return getNetworks().firstOrNull{ it.id == networkId }
    }

    suspend fun getNetworkByCpId(cpId: Int) : NetworkDTO? {
        return getNetworks().firstOrNull{ it.cpId == cpId }
    }

    suspend fun getNetworks(networkIds: List<Int>) : List<NetworkDTO> {
        // The DAO narrows the rows to the given ids within the current customer and group, and ids
        // with no row are left out.
        return globalDataRepository.getGlobalData().let { globalData ->
            networksDao.networksByIds(networkIds, globalData.currentCustomerId, globalData.currentGroupId)
                .map { it.toDTO() }
                .sortedWith(NetworksRepositoryGetNetworksInlinedSortedByClosure())
        }
    }

    fun getNetworksSingle(networkIds: List<Int>): Single<List<NetworkDTO>> {
        return rxSingle { getNetworks(networkIds) }
    }

    /**
     * Returns a Single emitting list of all the Networks ([NetworkDTO]) available for the current Group
     * with type matching [types]
     */
    fun getNetworksSingle(vararg types: SocialEnum): Single<List<NetworkDTO>> {
        // firstOrError takes only the global data present at subscription, so later changes are
        // not followed, and the Single fails if the source completes without emitting.
        return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
            networksDao.networksSingle(globalData.currentCustomerId, globalData.currentGroupId).flatMap { networkEntities ->
                networkEntities.asSequence()
                        .map { it.toDTO() }
                        .filter { types.contains(it.socialEnum) }
                        .sortedWith(NetworksRepositoryGetNetworksSingleLambdaInlinedSortedByClosure42x1())
                        .toList()
                        .toSingle()
            }
        }
    }

    /**
     * Returns the Networks ([NetworkDTO]) of the current customer and Group with type matching [types]
     */
    suspend fun getNetworks(types: Array<SocialEnum>): List<NetworkDTO> {
        return globalDataRepository.getGlobalData().run {
            val customerEntities = networksDao.getNetworks(currentCustomerId, currentGroupId)
            // This return exits getNetworks directly from inside the run block.
            return customerEntities
                    .asSequence()
                    .map { it.toDTO() }
                    .filter { types.contains(it.socialEnum) }
                    .sortedWith(NetworksRepositoryGetNetworksInlinedSortedByClosure2())
                    .toList()
        }
    }

    fun getDistinctNetworksForCustomerSingle(): Single<List<NetworkDTO>> {
        // Duplicates are removed by customerProfileId on the entities before conversion, and the
        // survivors are then sorted by DTO name.
        return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
            networksDao.networksSingle(globalData.currentCustomerId)
                    .flatMapObservable { it.toObservable() }
                    .distinct { it.customerProfileId }
                    .flatMap { it.toDTO().toObservable() }
                    .toSortedList { networkDTO1, networkDTO2 ->
                        networkDTO1.name.compareTo(networkDTO2.name)
                    }
        }
    }

    suspend fun getDistinctNetworksForCustomer(): List<NetworkDTO> {
        // This is the suspend form of the Single above: it dedupes by customerProfileId before
        // conversion and sorts by name.
        return networksDao.getNetworks(globalDataRepository.getGlobalData().currentCustomerId)
                .distinctBy { customerProfileEntity -> customerProfileEntity.customerProfileId }
                .map { it.toDTO() }
                .sortedBy { it.name }
    }

    private suspend fun getAllNetworks(customerId: Int): List<NetworkDTO> {
        // Covers every group of the customer; getNetworks narrows this list to the current group.
        return networksDao.getNetworks(customerId).map { it.toDTO() }.sortedBy { it.name }
    }

    suspend fun getNetworkEntitiesForAllCustomers(): List<CustomerProfileEntity> {
        // The query takes no customer id, and a null name sorts as the empty string, so such
        // entities come first.
        return networksDao.getNetworks().distinctBy { it.customerProfileId }.sortedBy { it.name ?: "" }
    }

    /**
     * Must stay below networksLiveData, which it maps and which is initialized in declaration
     * order.
     */
    val socialNetworksLiveData: LiveData<List<SocialEnum>> =
        networksLiveData.map { networksForGroup ->
            networksForGroup
                .distinctBy { networkDTO -> networkDTO.socialEnum }
                .map { networkDTO -> networkDTO.socialEnum }
                .sortedWith(NetworksRepositorySocialNetworksLiveDataLambdaInlinedSortedByClosure15x1())
        }

    suspend fun getSocialNetworks(): List<SocialEnum> {
        // Reduces the current group's networks to their distinct SocialEnum values, one per type.
        return getNetworks()
            .distinctBy { networkDTO -> networkDTO.socialEnum }
            .map { networkDTO -> networkDTO.socialEnum }
            .sortedWith(NetworksRepositoryGetSocialNetworksInlinedSortedByClosure())
    }

    fun getSocialNetworksSingle(): Single<List<SocialEnum>> {
        // With no arguments Kotlin picks the non-vararg getNetworksSingle, so this draws on
        // getNetworks and not on a type filter with an empty array; the types are then sorted by
        // enum ordinal.
        return getNetworksSingle().flatMapObservable { networkDTOList ->
            networkDTOList.toObservable()
        }.distinct { networkDTO ->
            networkDTO.socialEnum
        }.flatMap { networkDTO ->
            networkDTO.socialEnum.toObservable()
        }.toSortedList { networkType1, networkType2 ->
            networkType1.ordinal.compareTo(networkType2.ordinal)
        }
    }
}
