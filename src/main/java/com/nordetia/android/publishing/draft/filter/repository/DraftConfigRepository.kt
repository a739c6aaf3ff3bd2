/*
 * Holds the draft filter settings for the current customer and group, and exposes them, the team's
 * authors and the networks as LiveData for the filter screens. Global data drives every upstream
 * source through switchMap. Switching customer or group re-queries the stored config entity, the
 * team members and the networks. The stored config flows through _configLiveData into
 * configLiveData, a working copy that the selection methods edit in memory. persistConfigIfChanged
 * writes that copy back to the DAO only when it differs from the stored value.
 * initializeCompletable should run first so that a default row exists for users with draft access.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.team.TeamRepository
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.draft.filter.repository.db.DraftConfigDao
import com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity
import com.nordetia.android.publishing.draft.filter.repository.model.DraftBlacklistConfigDTO
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorUIData
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DraftConfigRepository @Inject constructor(
    private val configDao: DraftConfigDao,
    internal val networksRepository: NetworksRepository,
    private val teamRepository: TeamRepository,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler internal val ioScheduler: Scheduler,
    filterUIDataFactory: DraftFilterUIDataFactory
) {

    /**
     * switchMap drops the previous DAO query on each global data emission, so changing customer or
     * group swaps the observed config row instead of merging two rows.
     */
    private val _configEntityLiveData: LiveData<DraftConfigEntity> = Transformations.switchMap(globalDataRepository.globalDataLiveData) {
        configDao.getConfigLiveData(it.currentCustomerId, it.currentGroupId)
    }
    private val configEntityMediatorLiveData = MediatorLiveData<DraftConfigEntity>().apply {
        addSource(_configEntityLiveData, DraftConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(this))
    }

    /**
     * Cross-group collaboration permission widens the source from the group's members to every
     * member of the customer. The choice is made again on each global data emission.
     */
    internal val _authorsLiveData: LiveData<List<SproutUserDTO>> = Transformations.switchMap(globalDataRepository.globalDataLiveData) {
        if (it.permissionHelper.hasCrossGroupCollaborationPermission()) {
            teamRepository.getTeamMembersForCustomerLiveData()
        } else {
            teamRepository.getTeamMembersForGroupLiveData()
        }
    }

    /**
     * Holds the author list as displayed. filterAuthors and reset overwrite it, while
     * _authorsLiveData keeps the full list they restore from.
     */
    private val authorsLiveData = MediatorLiveData<List<SproutUserDTO>>().apply {
        addSource(_authorsLiveData, DraftConfigRepositoryAuthorsLiveDataClosure1x1(this))
    }

    /**
     * Counted from the unfiltered source, so a search query in filterAuthors does not change the
     * total shown in the utility bar.
     */
    private val totalAuthorsLiveData: LiveData<Int> = Transformations.map(_authorsLiveData) {
        it.size
    }

    internal val networksLiveData: LiveData<List<NetworkDTO>> =
        Transformations.switchMap(globalDataRepository.globalDataLiveData, DraftConfigRepositorySpecialInlinedSwitchMapClosure5(this))

    private val totalNetworksLiveData: LiveData<Int> = Transformations.map(networksLiveData) {
        it.size
    }

    internal val _configLiveData: LiveData<DraftConfigDTO> =
        Transformations.switchMap(configEntityMediatorLiveData, DraftConfigRepositorySpecialInlinedSwitchMapClosure7(this))

    /**
     * Working copy of the config that the set and bulk methods replace through copy().
     * _configLiveData keeps the stored state, and persistConfigIfChanged compares the two.
     */
    internal val configLiveData = MediatorLiveData<DraftConfigDTO>().apply {
        addSource(_configLiveData, DraftConfigRepositoryConfigLiveDataClosure1x1(this))
    }

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData
    /**
     * A new utility bar LiveData is built on each global data emission, so its counts and config
     * follow the current customer and group.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = Transformations.switchMap(globalDataRepository.globalDataLiveData) {
        filterUIDataFactory.createUtilityBarLiveData(
            _configLiveData,
            totalAuthorsLiveData,
            totalNetworksLiveData,
            _utilityBarUIEventLiveData
        )
    }

    /**
     * bulkSelectProfile is handed over as the callback, so group toggles from the profile list
     * edit configLiveData directly.
     */
    val networkUIDataLiveData: LiveData<List<DraftFilterProfileUIData>> = filterUIDataFactory.createProfilesUIDataLiveData(
        configLiveData,
        networksLiveData,
        ::bulkSelectProfile
    )

    val authorUIDataLiveData: LiveData<List<DraftFilterAuthorUIData>> = filterUIDataFactory.createAuthorsUIDataLiveData(
        configLiveData,
        authorsLiveData
    )

    val selectedAuthorsChipsLiveData: LiveData<List<ChipData>> =
        Transformations.switchMap(authorsLiveData, DraftConfigRepositorySpecialInlinedSwitchMapClosure10(this))

    /**
     * postValue allows a call from any thread. If the team has not loaded yet, the displayed list
     * becomes empty.
     */
    fun reset() {
        val teamMemberList = _authorsLiveData.value ?: emptyList()
        authorsLiveData.postValue(teamMemberList)
    }

    fun clearCompletable(): Completable = configDao.deleteAllCompletable()

    /**
     * Only the first global data value is used. getConfig runs synchronously on the subscribing
     * thread. Without draft access nothing is inserted, and onErrorComplete turns any failure,
     * including one from the default insert, into completion.
     */
    fun initializeCompletable(): Completable = globalDataRepository.globalDataObservable()
        .firstOrError()
        .flatMapCompletable { globalData ->
            if (globalData.permissionHelper.hasDraftAccess()) {
                val config = configDao.getConfig(
                    customerId = globalData.currentCustomerId,
                    groupId = globalData.currentGroupId
                )
                if (config == null) {
                    insertDefaultConfigCompletable()
                } else {
                    Completable.complete()
                }
            } else {
                Completable.complete()
            }
        }.onErrorComplete()

    /**
     * Zip waits for both the author list and the network list, so an error in either fails the
     * insert. initializeCompletable then swallows that error.
     */
    private fun insertDefaultConfigCompletable(): Completable = globalDataRepository.globalDataObservable().firstOrError()
        .flatMap { globalData ->
            val authors = if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
                teamRepository.getTeamMembersForCustomerSingle()
            } else {
                teamRepository.getTeamMembersForGroupSingle()
            }

            val profiles = networksRepository.getDistinctNetworksForCustomerSingle()
                .flatMapObservable(DraftConfigRepositoryInsertDefaultConfigCompletableNetworksSingleClosure1x1)
                .filter(DraftConfigRepositoryInsertDefaultConfigCompletableNetworksSingleClosure1x2)
                .toList()
            Single.zip(authors, profiles, DraftConfigRepositoryInsertDefaultConfigCompletableClosure1x1(globalData))
        }.flatMapCompletable { defaultConfig ->
            configDao.insertConfigCompletable(defaultConfig)
        }

    /**
     * distinctUntilChanged keeps observers from receiving a repeat when the DAO re-emits an entity
     * that maps to an equal DTO.
     */
    fun getConfigLiveData(): LiveData<DraftConfigDTO> = Transformations.distinctUntilChanged(_configLiveData)

    /**
     * The getter builds a new switchMap LiveData on every access, so a caller should keep the
     * returned instance rather than reading the property again.
     */
    val blacklistConfigLiveData: LiveData<DraftBlacklistConfigDTO>
        get() = Transformations.switchMap(_authorsLiveData, DraftConfigRepositoryGetBlacklistConfigLiveDataInlinedSwitchMapClosure(this))

    fun persistConfigIfChanged() {
        // Equality here is the DTO's equals, so an unchanged working copy causes no write. The
        // subscription is not kept, so the write cannot be cancelled.
        if (_configLiveData.value != configLiveData.value) {
            configLiveData.value?.let { draftConfig ->
                globalDataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMap(DraftConfigRepositoryPersistConfigIfChangedClosure(draftConfig))
                    .flatMapCompletable { config -> configDao.insertConfigCompletable(config) }
                    .subscribeOn(ioScheduler)
                    .subscribe(DraftConfigRepositoryPersistConfigIfChangedClosure3, DraftConfigRepositoryPersistConfigIfChangedClosure4)
            }
        }
    }

    fun setEnabledProfile(network: NetworkDTO, isSelected: Boolean) {
        val currentConfig = configLiveData.value
        if (currentConfig != null) {
            // Each edit works on a fresh mutable list, and copy() creates a new DTO, so observers
            // get a new value and the old list is left as it was.
            val enabledNetworks = if (isSelected) {
                currentConfig.enabledNetworks.toMutableList().also { it.add(network) }
            } else {
                currentConfig.enabledNetworks.toMutableList().also { it.remove(network) }
            }.toList()
            configLiveData.value = currentConfig.copy(enabledNetworks = enabledNetworks)
        }
    }

    // Toggles all networks of the given types: selects them all if none is selected, otherwise deselects them.
    fun bulkSelectProfile(types: List<Social>) {
        val currentConfig = configLiveData.value
        // If networks have not loaded, this list is empty, and selecting a group adds nothing.
        val networks = networksLiveData.value?.filter { it.social in types } ?: emptyList()
        if (currentConfig != null) {
            // For example, with types [A], enabled [a1(A), b1(B)] and A networks [a1, a2],
            // selectedByGrouping is [a1], so the result is [b1]. With enabled [b1] it is empty, so
            // the result is [b1, a1, a2].
            val enabledNetworks = currentConfig.enabledNetworks
                .filter { it.social !in types }
                .let { currentSelectedProfiles ->
                    currentConfig.enabledNetworks.filter { it.social in types }.let { selectedByGrouping ->
                        if (selectedByGrouping.isEmpty()) {
                            currentSelectedProfiles + networks
                        } else {
                            currentSelectedProfiles
                        }
                    }
                }
            configLiveData.value = currentConfig.copy(enabledNetworks = enabledNetworks)
        }
    }

    fun setEnabledAuthor(author: SproutUserDTO, isSelected: Boolean) {
        val currentConfig = configLiveData.value
        if (currentConfig != null) {
            val enabledAuthors = if (isSelected) {
                currentConfig.enabledAuthors.toMutableList().also { it.add(author) }
            } else {
                currentConfig.enabledAuthors.toMutableList().also { it.remove(author) }
            }.toList()
            configLiveData.value = currentConfig.copy(enabledAuthors = enabledAuthors)
        }
    }

    // A null selectAll toggles: clears the selection if any author is enabled, otherwise selects all.
    fun bulkSelectAuthors(selectAll: Boolean? = null) {
        // Nothing happens while no config is loaded. The source is authorsLiveData, the filtered
        // list, so selecting all enables only the authors currently matching the search.
        configLiveData.value?.let { currentConfig ->
            Single.fromCallable {
                authorsLiveData.value ?: emptyList()
            }.flatMap {
                // An explicit true or false forces the result. With null, any enabled author
                // clears the selection, and an empty selection selects every listed author.
                val enabledAuthors = if (selectAll != null) {
                    if (selectAll) it else emptyList()
                } else {
                    if (currentConfig.enabledAuthors.isNotEmpty()) emptyList() else it
                }
                enabledAuthors.toSingle()
            }.flatMapObservable(DraftConfigRepositoryBulkSelectAuthorsClosure1x3)
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(
                    { authors ->
                        val config = currentConfig.copy(enabledAuthors = authors)
                        // postValue is needed because the subscriber runs on the IO scheduler. The
                        // posted config is built from the snapshot taken at call time.
                        configLiveData.postValue(config)
                    }, DraftConfigRepositoryBulkSelectAuthorsClosure1x5
                )
        }
    }

    /**
     * Filtering always starts from the full list, so narrowing and widening the query both work.
     * An empty query restores the list synchronously with setValue, while a non-empty one filters
     * on the IO scheduler and posts the result.
     */
    fun filterAuthors(query: String) {
        val authors = _authorsLiveData.value ?: emptyList()
        if (query.isEmpty()) {
            authorsLiveData.value = authors
        } else {
            Observable.fromIterable(authors)
                .filter(DraftConfigRepositoryFilterAuthorsClosure(query))
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe({ filteredList ->
                    authorsLiveData.postValue(filteredList)
                }, DraftConfigRepositoryFilterAuthorsClosure3)
        }
    }
}
