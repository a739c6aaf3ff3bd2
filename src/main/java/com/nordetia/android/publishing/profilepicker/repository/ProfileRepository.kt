/*
 * Holds the profile picker's state as LiveData: the networks that can be chosen, the chosen
 * subset, multi-select, reply mode and a not-available flag. Selected ids are resolved against the
 * current available list, so available networks need to be set before a selection takes effect.
 * Derived LiveData turn the selection into cp ids and into matching available entries. Suspend
 * methods move last-used network records to and from group-scoped storage on the IO dispatcher,
 * and group expansion state goes through GroupStateStorage.
 */
package com.nordetia.android.publishing.profilepicker.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.datastorage.ComposeLastNetworkDataStorage
import com.nordetia.android.datastorage.ComposeLastReplyNetworksStorage
import com.nordetia.android.models.ComposeLastNetwork
import com.nordetia.android.models.ComposeLastReplyNetworks
import com.nordetia.android.models.Group
import com.nordetia.android.models.Network

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One instance is shared by every injected user, so this state lasts until disposeSelections or
 * the setters reset it.
 */
@Singleton
internal class ProfileRepository @Inject constructor(
    private val lastNetworkDataStorage: ComposeLastNetworkDataStorage,
    private val lastReplyNetworksStorage: ComposeLastReplyNetworksStorage,
    private val groupStateStorage: GroupStateStorage,
) {
    //All networks available we could choose from
    private val _availableNetworks: MutableLiveData<List<Network>> = MutableLiveData(listOf())
    val availableNetworks: LiveData<List<Network>> = _availableNetworks

    /* Currently selected and available networks. */
    private val _selectedNetworks: MutableLiveData<List<Network>> = MutableLiveData()
    /**
     * Starts with no value, so observers receive nothing until a selection is set.
     */
    val selectedNetworks: LiveData<List<Network>> = _selectedNetworks

    /**
     * Defaults to true, and disposeSelections restores it to true.
     */
    private val _multiSelect: MutableLiveData<Boolean> = MutableLiveData(true)
    val multiSelect: LiveData<Boolean> = _multiSelect

    /**
     * Recomputed on each selection change; selecting networks with cpIds 4 and 9 emits [4, 9] in
     * selection order.
     */
    val selectedNetworkCpIds: LiveData<List<Int>> = Transformations.map(selectedNetworks) { networks ->
        networks.map { it.cpId }
    }

    /**
     * Read synchronously; returns an empty set when no selection was ever set, and repeated ids
     * collapse into one.
     */
    val selectedNetworkIds: Set<Int>
        get() = _selectedNetworks.value?.map { network -> network.id }?.toSet() ?: emptySet()

    private val _networksNotAvailable = MutableLiveData(false)
    val networksNotAvailable: LiveData<Boolean> = _networksNotAvailable

    private val _isReplyMode = MutableLiveData(false)
    val isReplyMode: LiveData<Boolean> = _isReplyMode

    /**
     * Emits, as a set, the available entries whose id matches a selected one, in available-list
     * order; the available list is read only when the selection changes.
     */
    val selectedDistinctNetworkTypes = Transformations.map(_selectedNetworks) { networks ->
        _availableNetworks.value?.asSequence()?.filter { availableNetwork ->
            networks.any { selectedNetwork -> selectedNetwork.id == availableNetwork.id }
        }?.toSet() ?: emptySet()
    }

    /**
     * Ids missing from the available list are dropped: with available ids [1, 2, 3], the ids {2,
     * 5} select only network 2. Uses setValue, so call it on the main thread.
     */
    fun setSelectedNetworkIds(networkIds: Set<Int>) {
        _selectedNetworks.value = _availableNetworks.value?.filter { networkIds.contains(it.id) } ?: listOf()
    }

    val availableNetworkIds: List<Int>
        get() = _availableNetworks.value?.map { it.id } ?: listOf()

    /**
     * Only narrows the current list, keeping entries whose id is in newValue, and never adds
     * networks; an empty list clears it. The selection is left as it is.
     */
    fun setAvailableNetworkIds(newValue: List<Int>) {
        _availableNetworks.value = _availableNetworks.value?.filter { newValue.contains(it.id) } ?: listOf()
    }

    fun setAvailableNetworks(networks: List<Network>) {
        _availableNetworks.value = networks
    }

    fun setMultiSelectAllowed(multiSelect: Boolean) {
        _multiSelect.value = multiSelect
    }

    //allows updating the live data in a background thread
    fun postSelectedNetworkIds(networkIds: Set<Int>) {
        // Filters against the available list as it is at call time, while the posted value reaches
        // observers later on the main thread.
        val selectedNetworks = _availableNetworks.value?.filter { networkIds.contains(it.id) } ?: listOf()
        _selectedNetworks.postValue(selectedNetworks)
    }

    /**
     * Stores the argument unchanged; true marks networks as not available.
     */
    fun setNetworksNotAvailable(available: Boolean) {
        _networksNotAvailable.value = available
    }

    fun setIsReplyMode(isReplyMode: Boolean) {
        _isReplyMode.value = isReplyMode
    }

    /**
     * Sets the group on the shared storage right before saving, so both steps run back to back on
     * the IO dispatcher.
     */
    suspend fun saveLastNetworkUsed(group: Group, networkIds: Set<Int>) {
        return withContext(Dispatchers.IO) {
            val lastNetworkUsed = ComposeLastNetwork()
            lastNetworkUsed.networkIds = networkIds
            lastNetworkDataStorage.setGroup(group)
            lastNetworkDataStorage.save(lastNetworkUsed)
        }
    }

    /**
     * Same pattern for reply mode, where each type string maps to one network id.
     */
    suspend fun saveLastReplyNetworkUsed(group: Group, typeToNetworkIdMap: HashMap<String, Int>) {
        return withContext(Dispatchers.IO) {
            val lastNetworkUsed = ComposeLastReplyNetworks()
            lastNetworkUsed.networkMap = typeToNetworkIdMap
            lastReplyNetworksStorage.setGroup(group)
            lastReplyNetworksStorage.save(lastNetworkUsed)
        }
    }

    /**
     * Returns null when nothing is fetched or the result is not a ComposeLastNetwork, since as?
     * yields null on a failed cast.
     */
    suspend fun fetchLastNetworkUsed(group: Group): ComposeLastNetwork? {
        return withContext(Dispatchers.IO) {
            lastNetworkDataStorage.setGroup(group)
            lastNetworkDataStorage.fetchOnThisThread() as? ComposeLastNetwork
        }
    }

    suspend fun fetchLastReplyNetworkUsed(group: Group): ComposeLastReplyNetworks? {
        return withContext(Dispatchers.IO) {
            lastReplyNetworksStorage.setGroup(group)
            lastReplyNetworksStorage.fetchOnThisThread() as? ComposeLastReplyNetworks
        }
    }

    fun saveProfileGroupState(groupKey: String, expanded: Boolean) {
        groupStateStorage.save(groupKey, expanded)
    }

    /**
     * Groups with no stored state are treated as expanded.
     */
    fun loadProfileGroupState(groupKey: String): Boolean {
        return groupStateStorage.load(groupKey, true)
    }

    /**
     * Empties both the selection and the available list and returns multi-select to true, using
     * setValue throughout.
     */
    fun disposeSelections() {
        setSelectedNetworkIds(setOf())
        setAvailableNetworkIds(listOf())
        _multiSelect.value = true
    }
}
