/*
 * Keeps the draft filter configuration for the current customer and group. A persisted entity of
 * enabled author and profile ids is resolved against live team members and networks into a config.
 * The UI edits a mediator copy of that config until persistConfigIfChanged writes it back. Global
 * data drives everything through switchMap, so a change of customer, group or permissions rebuilds
 * the author, network and config streams. UI streams for the utility bar, the profile and author
 * lists, and the author chips are derived from these; initialize inserts a default config when
 * none is persisted, and until one exists the config streams emit null.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.extensions.toObservable
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.DraftConfigDao
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.model.DraftConfigEntity
import com.nordetia.android.legacy.publishing.draft.filter.repository.extensions.toEntity
import com.nordetia.android.legacy.publishing.draft.filter.repository.model.DraftBlockListConfigDTO
import com.nordetia.android.legacy.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.android.legacy.publishing.draft.filter.view.authors.DraftFilterAuthorUIData
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.chip.ChipDataItem
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holds the working config, so every screen that observes it sees the same
 * unsaved edits.
 */
@Singleton
class DraftConfigRepository @Inject constructor(
    private val configDao: DraftConfigDao,
    private val networksRepository: NetworksRepository,
    private val teamRepository: TeamRepository,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: DraftFilterUIDataFactory
) {

    // Persisted config entity of the current customer and group.
    private val _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap {
        // Re-queried on each global data emission, so switching customer or group moves the source
        // to that pair's row.
        configDao.getConfigLiveData(it.currentCustomerId, it.currentGroupId)
    }
    /**
     * Mirrors the entity stream; as with any MediatorLiveData, values only flow from the source
     * while this mediator has an active observer.
     */
    private val configEntityMediatorLiveData = MediatorLiveData<DraftConfigEntity>().apply {
        addSource(_configEntityLiveData, DraftConfigRepositorySamAndroidxLifecycleObserverClosure0<DraftConfigEntity?> {
            value = it
        })
    }

    /**
     * Members are taken customer-wide with cross group collaboration permission, otherwise only
     * from the current group.
     */
    private val _authorsLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
            teamRepository.getTeamMembersForCustomerLiveData()
        } else {
            teamRepository.getTeamMembersForGroupLiveData()
        }
    }
    /**
     * Displayed author list: it mirrors all members, but filterAuthors and reset overwrite it with
     * a search result or the full list, so it can be narrower than _authorsLiveData until the
     * source emits again.
     */
    private val authorsLiveData = MediatorLiveData<List<SproutUserDTO>>().apply {
        addSource(_authorsLiveData, DraftConfigRepositorySamAndroidxLifecycleObserverClosure0<List<SproutUserDTO>> {
            value = it
        })
    }
    /**
     * Counts all members, unaffected by any search in filterAuthors.
     */
    private val totalAuthorsLiveData = _authorsLiveData.map { authors -> authors.size }

    // Excludes Google My Business profiles with posting disabled, unsupported network types and,
    // without pub_view_ga, profiles that are not in the current group.
    private val networksLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        networksRepository.networksLiveData.switchMap { currentGroupNetworks ->
            networksRepository.distinctNetworksForCustomerLiveData.map { networks ->
                networks.asSequence()
                    .filterNot {
                        // The cast relies on every network of that social type being the matching
                        // subtype; any other would throw ClassCastException.
                        it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS && (it as NetworkDTO.GoogleMyBusinessNetworkDTO).isPostDisabled
                    }
                    .filterNot { network ->
                        PublishingNetworkFactory.SOCIALS.none { it.apiKey == network.type }
                    }
                    .filterNot { network ->
                        !globalData.currentGroup.capabilities.features.pub_view_ga && currentGroupNetworks.none { it.cpId == network.cpId }
                    }
                    .toList()
            }
        }
    }
    /**
     * Counts only networks that pass all three filters above.
     */
    private val totalNetworksLiveData = networksLiveData.map { networks -> networks.size }

    // Config built from the persisted entity, resolved against the current team members and networks.
    private val _configLiveData =
        configEntityMediatorLiveData.switchMap { configEntity: DraftConfigEntity? ->
            // Without a persisted entity a null config is emitted.
            if (configEntity != null) {
                // Ids that match no current member or network are dropped: enabledAuthorIds {1, 2,
                // 3} with members 1 and 2 gives enabledAuthors for 1 and 2 only. Profiles are
                // matched on id, not cpId.
                _authorsLiveData.switchMap { teamMembers: List<SproutUserDTO> ->
                    networksLiveData.map { networks ->
                        val enabledAuthors =
                            teamMembers.filter { configEntity.enabledAuthorIds.contains(it.id) }
                        val enabledNetworks =
                            networks.filter { configEntity.enabledCustomerProfileIds.contains(it.id) }

                        DraftConfigDTO(
                            enabledAuthors = enabledAuthors,
                            enabledNetworks = enabledNetworks
                        )
                    }
                }
            } else {
                MutableLiveData<DraftConfigDTO>(null)
            }
        }
    /**
     * Working copy changed by the setters below. Each new value of _configLiveData overwrites
     * unsaved edits, and persistConfigIfChanged compares the two to detect changes.
     */
    private val configLiveData = MediatorLiveData<DraftConfigDTO>().apply {
        addSource(_configLiveData, DraftConfigRepositorySamAndroidxLifecycleObserverClosure0<DraftConfigDTO?> {
            value = it
        })
    }

    /**
     * The mutable side goes to the utility bar factory, while the getter exposes it read-only.
     */
    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    private val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * The factory's LiveData is rebuilt on every global data emission. It reads the persisted
     * config rather than the working copy, together with the unfiltered totals.
     */
    private val utilityBarDataLiveData = globalDataRepository.globalDataLiveData.switchMap {
        filterUIDataFactory.createUtilityBarLiveData(
            _configLiveData,
            totalAuthorsLiveData,
            totalNetworksLiveData,
            _utilityBarUIEventLiveData
        )
    }

    /**
     * Built once from the working copy, so profile selections show before they are persisted.
     */
    private val networkUIDataLiveData: LiveData<List<DraftFilterProfileUIData>> =
        filterUIDataFactory.createProfilesUIDataLiveData(
            configLiveData,
            networksLiveData,
            DraftConfigRepositoryNetworkUIDataLiveDataClosure(this)
        )

    /**
     * Uses the displayed author list, so a search in filterAuthors narrows what the factory
     * receives.
     */
    private val authorUIDataLiveData: LiveData<List<DraftFilterAuthorUIData>> =
        filterUIDataFactory.createAuthorsUIDataLiveData(
            configLiveData,
            authorsLiveData
        )

    /**
     * Recomputed when the displayed authors or the working copy change, returning a fresh LiveData
     * each time.
     */
    private val selectedAuthorsChipsLiveData = authorsLiveData.switchMap { teamMembers ->
        val teamMemberIds: List<Int> = teamMembers.map { it.id }

        configLiveData.switchMap { config: DraftConfigDTO? ->
            val cache = MutableLiveData<List<ChipData>>()
            // With a null config the returned LiveData never gets a value, so observers receive
            // nothing rather than an empty list.
            if (config != null) {
                // Conversion runs on the IO scheduler and posts back. Each close icon deselects
                // its author through setEnabledAuthor, which changes configLiveData and so re-runs
                // this chain.
                config.enabledAuthors.toObservable()
                    // Only need the assigned authors from config that are currently valid (i.e, exist in team members list)
                    .filter { sproutUser: SproutUserDTO -> teamMemberIds.contains(sproutUser.id) }
                    // Map to chip data
                    .flatMap { sproutUser ->
                        Observable.just(
                            ChipDataItem(
                                title = sproutUser.getDisplayName(),
                                showCloseIcon = true,
                                onClickCloseIcon = { setEnabledAuthor(sproutUser, false) }
                            )
                        )
                    }
                    .toList()
                    .subscribeOn(ioScheduler)
                    .subscribe({ chipData ->
                        cache.postValue(chipData)
                    }, { error ->
                        Timber.e(
                            error,
                            "Assets Filter Authors - Failed to convert selected authors from config to DTO."
                        )
                    })
            }
            cache
        }
    }

    fun getUtilityBarUIEventLiveData() = utilityBarUIEventLiveData

    fun getUtilityBarDataLiveData() = utilityBarDataLiveData

    fun getNetworkUIDataLiveData() = networkUIDataLiveData

    fun getAuthorUIDataLiveData() = authorUIDataLiveData

    fun getSelectedAuthorsChipsLiveData() = selectedAuthorsChipsLiveData

    /**
     * Restores the authors list to all team members, dropping any applied author filter.
     */
    fun reset() {
        // Posts rather than sets, so the list updates on a later main-thread pass; the working
        // config and its selected authors are left as they are.
        authorsLiveData.postValue(_authorsLiveData.value ?: emptyList())
    }

    suspend fun clear() {
        // The working copy keeps its value until the entity stream emits again.
        configDao.deleteAll()
    }

    /**
     * With draft access and no persisted config for the current customer and group,
     * inserts a default one, see [insertDefaultConfig]
     */
    suspend fun initialize() {
        // A one-shot read of global data rather than the LiveData, so this works without
        // observers.
        val gd = globalDataRepository.getGlobalData()
        if (gd.permissionHelper.hasDraftAccess()) {
            val config = configDao.getConfig(gd.currentCustomerId, gd.currentGroupId)
            // An existing row is never overwritten, so saved selections survive later calls.
            if (config == null) insertDefaultConfig()
        }
    }

    /**
     * distinctUntilChanged compares the data-class DTOs with equals, so re-resolving the same
     * authors and networks after an unrelated global data emission does not notify observers.
     */
    fun getConfigLiveData(): LiveData<DraftConfigDTO> {
        return _configLiveData
            .distinctUntilChanged()
    }

    /**
     * Rebuilt whenever all members or the available networks change, each time re-subscribing to
     * the persisted config; a null config maps to null.
     */
    fun getBlockListConfigLiveData(): LiveData<DraftBlockListConfigDTO?> {
        return _authorsLiveData.switchMap { authors -> // All team members
            networksLiveData.switchMap { networks -> // All networks available for the filter
                _configLiveData
                    .distinctUntilChanged()
                    .map { config ->
                        config?.let {
                            // If enabledAuthors is empty, then we assume, allow all authors, so no blocked authors
                            val blockedAuthors = if (config.enabledAuthors.isEmpty()) {
                                // Otherwise list subtraction by equals applies: members 1, 2, 3
                                // with author 2 enabled gives blocked ids {1, 3}.
                                emptyList()
                            } else {
                                // Team members that are not enabled in the config
                                authors - config.enabledAuthors
                            }.map { it.id }.toSet()

                            // If enabledNetworks is empty, all networks are used
                            val blockedNetworks = if (config.enabledNetworks.isEmpty()) {
                                networks
                            } else {
                                // Otherwise only the networks enabled in the config
                                config.enabledNetworks
                            }.map { it.cpId }.toSet()

                            DraftBlockListConfigDTO(blockedAuthors, blockedNetworks)
                        }
                    }
            }
        }
    }

    /**
     * Persists the active config when it differs from the persisted one.
     */
    fun persistConfigIfChanged() {
        // Both values are read synchronously and are only current while the streams have
        // observers. Without edits the mediator holds the same instance as its source, so nothing
        // is written.
        val persistedConfig = _configLiveData.value
        val activeConfig = configLiveData.value
        if (persistedConfig != activeConfig && activeConfig != null) {
            // The first global data emission keys the entity by the current customer and group,
            // and the write runs on the IO scheduler. The outcome is only logged; the caller is
            // not told.
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalDataDTO ->
                    Single.just(
                        activeConfig.toEntity(
                            customerId = globalDataDTO.currentCustomerId,
                            groupId = globalDataDTO.currentGroupId
                        )
                    )
                }
                .flatMapCompletable { entity -> configDao.insertConfigCompletable(entity) }
                .subscribeOn(ioScheduler)
                .subscribe({
                    Timber.d("Draft Config, successfully persisted.")
                }, { throwable ->
                    Timber.e(throwable, "Draft Config, failed to persist.")
                })
        }
    }

    fun setEnabledProfile(network: NetworkDTO, isSelected: Boolean) {
        // Update the active config live data in place
        configLiveData.value?.let {
            // Selecting appends without checking for a duplicate, and deselecting removes only the
            // first entry equal to the network. Without a working config the call does nothing.
            val profiles = if (isSelected) it.enabledNetworks.toMutableList()
                .apply { add(network) }.toList()
            else it.enabledNetworks.toMutableList().apply { remove(network) }.toList()

            // setValue has to run on the main thread.
            configLiveData.value = it.copy(enabledNetworks = profiles)
        }
    }

    /**
     * With selectAll non-null, selects all authors when true and none when false.
     * With selectAll null, selects none if any author is enabled, otherwise all.
     */
    fun bulkSelectAuthors(selectAll: Boolean? = null) {
        // Note: update the active config live data in place
        configLiveData.value?.let { config ->
            Single.fromCallable { authorsLiveData.value ?: emptyList() }
                .flatMap { unassignedAuthors: List<SproutUserDTO> ->
                    Single.just(
                        if (selectAll != null) {
                            if (!selectAll) {
                                // Select nothing
                                emptyList()
                            } else {
                                // Select all uses the displayed list, so after filterAuthors it
                                // enables only the matching authors and replaces any earlier
                                // selection.
                                unassignedAuthors
                            }
                        } else {
                            // Toggle case: with authors 4 and 7 enabled the result is empty; with
                            // none enabled it is every displayed author.
                            if (config.enabledAuthors.isNotEmpty()) {
                                // Deselect all
                                emptyList()
                            } else {
                                // Select all
                                unassignedAuthors
                            }
                        }
                    )
                }
                .flatMapObservable { it.toObservable() }
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe({ updatedAuthors: List<SproutUserDTO> ->
                    val updatedConfig = config.copy(enabledAuthors = updatedAuthors)
                    // Posted from the IO thread, built from the config captured when the call
                    // started.
                    configLiveData.postValue(updatedConfig)
                }, { error ->
                    Timber.e(error, "Asset Filter Authors - Failed to bulk select authors.")
                })
        }
    }

    /**
     * Toggles the networks of the given types: if none of them is enabled, all networks of
     * those types get enabled, otherwise the enabled ones of those types get disabled.
     */
    fun bulkSelectProfile(types: List<SocialEnum>) {
        // Note: update the active config live data in place
        val config = configLiveData.value
        // Stays null until networks have loaded while observed, which leaves newNetworks empty.
        val networks = networksLiveData.value

        // All available networks of the given types
        val newNetworks = networks?.filter { types.contains(it.socialEnum) } ?: emptyList()

        if (config != null) {
            val oldNetworks = config.enabledNetworks
            // For types [X] with enabled [a of type Y], nothing of X is selected, so the result is
            // a plus every available X network. With enabled [a of Y, b of X] the result is just
            // [a].
            val unselected = oldNetworks.filterNot { types.contains(it.socialEnum) }.toList()
            val selected = oldNetworks.filter { types.contains(it.socialEnum) }.toList()
            // If none of the given types is enabled, enable them all; otherwise disable them
            if (selected.isEmpty()) {
                val updatedConfig = config.copy(enabledNetworks = unselected + newNetworks)
                configLiveData.setValue(updatedConfig)
            } else {
                val updatedConfig = config.copy(enabledNetworks = unselected)
                configLiveData.setValue(updatedConfig)
            }
        }
    }

    fun setEnabledAuthor(author: SproutUserDTO, isSelected: Boolean) {
        // Note: update the active config live data in place
        configLiveData.value?.let {
            // Adding does not check for duplicates, and removing drops only the first entry equal
            // to the author.
            val authors = if (isSelected) it.enabledAuthors.toMutableList()
                .apply { add(author) }.toList()
            else it.enabledAuthors.toMutableList().apply { remove(author) }.toList()
            // Also re-runs the chip chain, which switches on configLiveData.
            configLiveData.setValue(it.copy(enabledAuthors = authors))
        }
    }

    fun filterAuthors(query: String) {
        // Always filters from the full member list, so successive queries do not narrow each
        // other.
        val authors = _authorsLiveData.value ?: emptyList()
        // An empty query restores the full list at once with setValue. Any other query keeps
        // authors whose first or last name starts with it, ignoring case, and posts the result
        // from the IO thread; "an" matches a first name starting "An".
        if (query.isEmpty()) {
            authorsLiveData.setValue(authors)
        } else {
            Observable.fromIterable(authors)
                .filter { author ->
                    author.firstName.startsWith(query, true) || author.lastName.startsWith(
                        query,
                        true
                    )
                }
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe({ filteredAuthors ->
                    authorsLiveData.postValue(filteredAuthors)
                }, { error ->
                    Timber.e(error, "Asset Library Filter.: Could not filter authors")
                })
        }
    }

    // Default data for entity is determined by role permissions:
    // 1) Default authors - without cross group collaboration perms -> group scope, else -> customer scope.
    // 2) Default profiles: all customer networks with a supported social type
    private suspend fun insertDefaultConfig() {

        val gd = globalDataRepository.getGlobalData()

        // Same scope choice as _authorsLiveData, read once instead of observed.
        val authors = if (!gd.permissionHelper.hasCrossGroupCollaborationPermission()) {
            teamRepository.getTeamMembersForGroup()
        } else {
            teamRepository.getTeamMembersForCustomer()
        }

        val networks = networksRepository.getDistinctNetworksForCustomer()

        // Only unsupported types are dropped here. Profiles that networksLiveData's other filters
        // remove stay in the entity but are skipped when _configLiveData resolves ids.
        val validPublishingNetworks = networks.filter { it.socialEnum != SocialEnum.UNSUPPORTED }


        val entity =
            DraftConfigEntity(
                customerId = gd.currentCustomerId,
                groupId = gd.currentGroupId,
                enabledAuthorIds = authors.map { it.id }.toSet(),
                enabledCustomerProfileIds = validPublishingNetworks.map { it.id }.toSet(),
            )
        // Every author of that scope and every supported profile starts enabled, so a new config
        // filters nothing out.
        configDao.insertConfig(entity)
    }

}
