/*
 * Holds the profile picker's network selection state as LiveData and saves or loads the last
 * networks used for a group. Callers set the available networks and then pick ids. Each pick is
 * resolved against the available list into Network objects, and derived streams expose their ids
 * and cpIds. A mediator merges those ids with a separately set last-selected id set, and the later
 * of the two wins. The suspend methods set the group on a storage object before each read or
 * write.
 */
package com.nordetia.android.legacy.publishing.profilepicker.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.datastorage.ComposeLastNetworkDataStorage
import com.nordetia.android.legacy.datastorage.ComposeLastReplyNetworksStorage
import com.nordetia.android.legacy.datastorage.read
import com.nordetia.android.legacy.datastorage.write
import com.nordetia.android.legacy.models.ComposeLastNetwork
import com.nordetia.android.legacy.models.ComposeLastReplyNetworks
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.Network
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRepository @Inject constructor(
    private val lastNetworkDataStorage     : ComposeLastNetworkDataStorage,
    private val lastReplyNetworksStorage   : ComposeLastReplyNetworksStorage
) {
    private val _availableNetworks = MutableLiveData(listOf<Network>())
    val availableNetworks: LiveData<List<Network>> = _availableNetworks

    private val _selectedNetworks = MutableLiveData<List<Network>>()
    val selectedNetworks: LiveData<List<Network>> = _selectedNetworks

    /**
     * Recomputes on every selection change; order follows the available list, since selections are
     * filtered from it.
     */
    val selectedNetworkCpIds: LiveData<List<Int>> = _selectedNetworks.map { selectedNetwork ->
        selectedNetwork.map { it.cpId }
    }

    // Last selected network ids; a new value replaces the current selected ids.
    private val _lastSelectedNetworkIds = MutableLiveData<Set<Int>>(emptySet())

    /**
     * Whichever source emitted last decides the value: a selection change yields its ids, while a
     * new last-selected set replaces them outright.
     */
    private val _selectedNetworkIds = MediatorLiveData<Set<Int>>().also {
        it.addSource(_selectedNetworks) { network ->
            it.value = network.map { selected -> selected.id }.toSet() }
        it.addSource(_lastSelectedNetworkIds) { lastSelectedNetworkId -> it.value = lastSelectedNetworkId }
    }

    /**
     * Re-filters whenever the id set or the available list changes, so ids missing from the list
     * drop out; for example, ids {1, 5} with available ids 1 and 2 give {1}.
     */
    val selectedNetworkIds : LiveData<Set<Int>> =
        _selectedNetworkIds.switchMap { selectedNetworkIds ->
            _availableNetworks.map { networks ->
                networks.filter { selectedNetworkIds.contains(it.id) }.map { it.id }.toSet()
            }
        }

    private val _networksNotAvailable = MutableLiveData(false)
    val networksNotAvailable : LiveData<Boolean> = _networksNotAvailable

    /**
     * Reads the available list only when the selection changes, so a later change to the available
     * list alone does not update this value.
     */
    val selectedDistinctNetworkTypes = _selectedNetworks.map { selected ->
        _availableNetworks.value
            ?.filter { available -> selected.any { it.id == available.id} }
            ?.toSet() ?: setOf()
    }

    fun setAvailableNetworks(networks: List<Network>) {
        _availableNetworks.value = networks
    }

    fun setLastSelectedNetworkIds(networks: Set<Int>) {
        _lastSelectedNetworkIds.value = networks
    }

    /**
     * Ids with no available network are dropped. This uses setValue, so it must be called on the
     * main thread, unlike postSelectedNetworkIds, which may run from any thread and applies later.
     */
    fun setSelectedNetworkIds(networkIds: Set<Int>) {
        _selectedNetworks.value = _availableNetworks.value?.filter { networkIds.contains(it.id) } ?: listOf()
    }

    fun postSelectedNetworkIds(networkIds: Set<Int>) {
        _selectedNetworks.postValue(_availableNetworks.value?.filter { networkIds.contains(it.id) } ?: listOf())
    }

    fun setNetworksNotAvailable(available: Boolean) {
        _networksNotAvailable.value = available
    }

    suspend fun saveLastNetworkUsed(group: Group, networkIds: Set<Int>) {
        val composeLastNetwork = ComposeLastNetwork()
        composeLastNetwork.networkIds = networkIds
        lastNetworkDataStorage.setGroup(group)
        lastNetworkDataStorage.write(composeLastNetwork)
    }

    suspend fun saveLastReplyNetworkUsed(group: Group, typeToNetworkIdMap: HashMap<String, Int>) {
        val composeLastReplyNetworkUsed = ComposeLastReplyNetworks()
        composeLastReplyNetworkUsed.networkMap = typeToNetworkIdMap
        lastReplyNetworksStorage.setGroup(group)
        lastReplyNetworksStorage.write(composeLastReplyNetworkUsed)
    }

    suspend fun fetchLastNetworkUsed(group: Group): ComposeLastNetwork? {
        lastNetworkDataStorage.setGroup(group)
        return lastNetworkDataStorage.read()
    }

    suspend fun fetchLastReplyNetworkUsed(group: Group): ComposeLastReplyNetworks? {
        lastReplyNetworksStorage.setGroup(group)
        return lastReplyNetworksStorage.read()
    }

    /**
     * Clearing both lists also empties selectedNetworkIds through the mediator and switchMap.
     */
    fun disposeSelections() {
        _selectedNetworks.value = listOf()
        _availableNetworks.value = listOf()
    }
}
