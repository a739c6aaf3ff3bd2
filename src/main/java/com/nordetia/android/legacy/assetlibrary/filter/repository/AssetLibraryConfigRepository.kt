/*
 * Holds the asset library's filter settings for the selected group. The server-query config
 * (authors, tags, asset types, sort, matchAll) is kept in apiConfigDao. A per-group display config
 * is kept in localConfigDao. The search query, asset count and filtered author list live only in
 * memory. Each mutating suspend function returns early when no group is selected. Otherwise it
 * reads the stored config with getApiConfigFlow, copies it with one change and inserts the whole
 * copy on the io dispatcher. Readers observe saved configs through apiConfigFlow and the UI flows
 * built from it. The callback vars are assigned by the screen; the repository only forwards to
 * them.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import androidx.appcompat.view.ActionMode
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigDao
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsLocalConfigDao
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.views.SproutUserUIData
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.team.extensions.toDTO
import com.nordetia.android.legacy.data.repository.team.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.chip.ChipDataItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The four types that bulkSelectAssetTypes treats as "all types"; onClickAssetType is not limited
 * to this set.
 */
internal val validAssetTypes: Set<AssetEntityDTO.Type> = setOf(
    AssetEntityDTO.Type.GIF,
    AssetEntityDTO.Type.IMAGE,
    AssetEntityDTO.Type.TEXT,
    AssetEntityDTO.Type.VIDEO
)

/**
 * As a singleton, every injector shares these flows and callback vars, so the last assignment to a
 * callback replaces any earlier one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Singleton
class AssetLibraryConfigRepository @Inject constructor(
    internal val apiConfigDao: AssetsAPIConfigDao,
    internal val localConfigDao: AssetsLocalConfigDao,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val groupRepository: GroupRepository,
    tagsRepository: TagsRepository,
    filterUIDataFactory: AssetLibraryFilterUIDataFactory,
    private val coroutineScope: CoroutineScope,
) {
    // Each callback defaults to a no-op, so calling it before the screen assigns one does nothing.
    var onFilterClicked: () -> Unit = {}
    var onToggledDisplayType: () -> Unit = {}
    var onConfirmedClicked: () -> Unit = {}
    var onMessageScrolledToTop: () -> Unit = {}
    var onActionModeToggled: (Boolean, ActionMode.Callback?) -> Unit = { _, _ -> }
    var analyticsSection = "Asset Library"

    // Starts at 0 and is passed to the utility bar factory; this class never writes it.
    val totalAssetsCountFlow = MutableStateFlow(0)
    // Kept only in memory: clear resets it, updateQuery sets it, and sendQueryAnalytics overlays
    // it onto the stored config's query.
    val searchQueryFlow = MutableStateFlow("")

    // Wraps the constant set as a flow that never changes, so the digest factory can combine it
    // with the other flows.
    internal val validAssetTypesFlow: StateFlow<Set<AssetEntityDTO.Type>> = MutableStateFlow(validAssetTypes).asStateFlow()

    // local creator cache for filtering
    private val _filteredAuthorsStateFlow = MutableStateFlow<List<SproutUserDTO>>(listOf())
    // Passed unchanged to the digest factory.
    private val _tagsFlow = tagsRepository.tagsFlow

    // The selected group id is read at each emission of the full config list, not when the group
    // changes, so a group switch only shows up on the DAO's next emission. With no selected group
    // the id is -1. If no row matches, a default entity is built that is not saved.
    val apiConfigFlow: Flow<AssetsAPIConfigEntity> = apiConfigDao.getAll().mapLatest { apiConfigEntities: List<AssetsAPIConfigEntity> ->
        val groupId = groupRepository.getSelectedGroupId() ?: -1
        apiConfigEntities.firstOrNull { it.groupId == groupId } ?: AssetsAPIConfigEntity(groupId = groupId)
    }

    // flatMapLatest drops the previous group's query when the selected group changes. A missing
    // row maps to a default for that group.
    val localConfigFlow: Flow<AssetsLocalConfigEntity> = groupRepository.selectedGroupFlow.flatMapLatest { group ->
        val groupId = group?.id
        if(groupId != null) {
            localConfigDao.queryFlow(groupId).map { existingConfig: AssetsLocalConfigEntity? ->
                Timber.d("Asset Library Config Repository: Found an existing local config override, using saved config data.")
                existingConfig ?: AssetsLocalConfigEntity(groupId = groupId)
            }
        } else {
            // The group id is null in this branch, so the default always carries -1.
            flowOf(AssetsLocalConfigEntity(groupId = group?.id ?: -1))
        }
    }.flowOn(coroutineDispatchers.io).catch { exception: Throwable ->
        Timber.e(exception, "Asset Library Config Repository: Error receiving local config.")
        // After an error the flow emits this -1 fallback and then completes, so later group
        // changes are not observed by that collector.
        emit(AssetsLocalConfigEntity(groupId = -1))
    }

    // One-shot read despite the name. A missing row yields a fresh default, so the copy-and-insert
    // writers below create the row on first change.
    suspend fun getApiConfigFlow(groupId: Int): AssetsAPIConfigEntity =
        apiConfigDao.queryFlow(groupId) ?: AssetsAPIConfigEntity(groupId = groupId)

    // Wipes stored configs for every group in both DAOs; the in-memory query and author lists are
    // left as they are.
    suspend fun deleteAll() {
        apiConfigDao.deleteAll()
        localConfigDao.deleteAll()
    }

    // The query is emptied before the analytics call, so the event always reports hasQuery false.
    suspend fun clear() {
        searchQueryFlow.update { "" }
        Timber.d("Asset Library Config Repository: Saved config successfully.")
        sendQueryAnalytics()
    }

    // Emits a new pair whenever either side changes; searchQueryFlow always has a value, so the
    // first pair waits only for apiConfigFlow.
    fun getAPIConfigAndQueryPairFlow(): Flow<Pair<AssetsAPIConfigEntity, String>> =
        apiConfigFlow.combine(searchQueryFlow) { apiConfigEntity, searchQuery ->
            Pair(apiConfigEntity, searchQuery)
        }

    //digest view
    val sortByTitleFlow: Flow<String> = filterUIDataFactory.createSortByTitleFlow(apiConfigFlow)

    // The click and toggle handlers are lambdas that read the vars at call time, so callbacks
    // assigned after construction still take effect.
    val utilityBarDataFlow: Flow<List<UtilityBarData>> = filterUIDataFactory.createUtilityBarFlow(
        { onFilterClicked() },
        localConfigFlow,
        totalAssetsCountFlow,
        searchQueryFlow,
        this::updateQuery
    ) { onToggledDisplayType() }

    val digestDataFlow: Flow<List<AssetsFilterDigestUIData>> = filterUIDataFactory.createDigestDataFlow(
        apiConfigFlow,
        validAssetTypesFlow,
        _filteredAuthorsStateFlow,
        _tagsFlow
    )
    //author view
    val authorsDataFlow: Flow<List<SproutUserUIData>> = filterUIDataFactory.createAuthorsDataFlow(
        apiConfigFlow,
        _filteredAuthorsStateFlow,
    )

    // Only config authors whose id appears among the ids in the current filtered list become
    // chips, so authors hidden by an author search get no chip. Each chip closes with a close
    // icon.
    val selectedAuthorsChipsFlow: Flow<List<ChipData>> = apiConfigFlow
        .combine(_filteredAuthorsStateFlow) { apiConfigEntity, validAuthors ->
        val validAuthorsIdList = validAuthors.map { it.id }
        apiConfigEntity.authors.filter { sproutUser: SproutUser ->
            sproutUser.id in validAuthorsIdList
        }.map { sproutUser: SproutUser ->
            ChipDataItem(
                title = sproutUser.getDisplayName(),
                showCloseIcon = true
            ) {
                // The click handler is not suspending, so the deselect runs on the injected scope;
                // the chip list is then rebuilt from the saved config.
                coroutineScope.launch {
                    setAuthorEnabled(sproutUser.toDTO(), false)
                }
            }
        }
    }.flowOn(coroutineDispatchers.io)
        .catch {
            // Any error in building the chips yields an empty list, after which the flow
            // completes.
            emit(emptyList())
        }

    //type view
    val assetTypesDataFlow: Flow<List<AssetsFilterTypeUIData>> = filterUIDataFactory.createTypesDataFlow(apiConfigFlow)

    //author view functions
    fun setAuthors(authors: List<SproutUserDTO>) {
        // Replaces the list wholesale; it feeds the author, digest and chip flows.
        _filteredAuthorsStateFlow.value = authors
    }

    // An empty query restores the full team list. Otherwise a member is kept when their first or
    // last name starts with the query, ignoring case. Example: "ma" keeps a last name starting
    // "Ma", but not a name that only contains "ma" later on.
    fun filterAuthors(query: String, teamMembersForGroup: List<SproutUserDTO>) {
        if(query.isEmpty()) {
            _filteredAuthorsStateFlow.value = teamMembersForGroup
        } else {
            val filteredList = teamMembersForGroup.filter { sproutUser: SproutUserDTO ->
                sproutUser.firstName.startsWith(query, true) || sproutUser.lastName.startsWith(query, true)
            }
            _filteredAuthorsStateFlow.value = filteredList
        }
    }

    // authorIds and authors are updated together and must stay in step. The author is first
    // removed from the list by id and then re-appended only when selecting, so selecting twice
    // never duplicates them. Example: authors [3, 7] with ids {3, 7}; deselecting 3 gives ids {7}
    // and authors [7].
    suspend fun setAuthorEnabled(author: SproutUserDTO, isSelected: Boolean) {
        val groupId = groupRepository.getSelectedGroupId() ?: return
        withContext(coroutineDispatchers.io) {
            val currentConfig = getApiConfigFlow(groupId)
            val updatedAuthorIds = currentConfig.authorIds.toMutableSet().apply {
                if (isSelected) add(author.id.toInt()) else remove(author.id.toInt())
            }

            val updatedAuthors = currentConfig.authors.filterNot {
                it.id == author.id.toInt()
            } + if (isSelected) {
                listOf(author.toLegacy())
            } else {
                listOf()
            }

            val newConfig = currentConfig.copy(
                authorIds = updatedAuthorIds,
                authors = updatedAuthors
            )
            apiConfigDao.insert(newConfig)
                .also { Timber.d("Asset Library Config Repository: ApiConfig Saved") }
        }
    }

    // Replaces the whole tag list rather than merging it with the stored tags.
    suspend fun updateEnabledTags(updatedEnabledTags: List<Tag>) {
        val groupId = groupRepository.getSelectedGroupId() ?: return
        withContext(coroutineDispatchers.io) {
            val currentConfig = getApiConfigFlow(groupId)
            val newConfig = currentConfig.copy(tags = updatedEnabledTags)
            apiConfigDao.insert(newConfig)
                .also { Timber.d("Asset Library Config Repository: ApiConfig Saved") }
        }
    }

    suspend fun updateMatchAll(updatedMatchAll: Boolean) {
        val groupId = groupRepository.getSelectedGroupId() ?: return
        withContext(coroutineDispatchers.io) {
            val currentConfig = getApiConfigFlow(groupId)
            val newConfig = currentConfig.copy(matchAll = updatedMatchAll)
            apiConfigDao.insert(newConfig)
                .also { Timber.d("Asset Library Config Repository: ApiConfig Saved") }
        }
    }

    // A null selectAll toggles by count only: when fewer ids are stored than team members, all
    // members are selected; otherwise both ids and authors are cleared. Example: 2 stored of 5
    // selects all 5; 5 of 5 clears. Passing true or false forces that result.
    suspend fun bulkSelectAuthors(teamMembersForGroup: List<SproutUserDTO>, selectAll: Boolean? = null) {
        val groupId = groupRepository.getSelectedGroupId() ?: return
        withContext(coroutineDispatchers.io) {
            val currentConfig = getApiConfigFlow(groupId)
            val condition = selectAll ?: (currentConfig.authorIds.size < teamMembersForGroup.size)
            val newConfig = currentConfig.copy(
                authorIds = if (condition) teamMembersForGroup.map { it.id.toInt() }.toSet() else setOf(),
                authors = if (condition) teamMembersForGroup.map { sproutUserDTO: SproutUserDTO ->
                    sproutUserDTO.toLegacy()
                } else listOf()
            )

            apiConfigDao.insert(newConfig)
                .also { Timber.d("Asset Library Config Repository: ApiConfig Saved") }
        }
    }

    //types view functions
    suspend fun onClickAssetType(assetType: AssetEntityDTO.Type) {
        // Toggles a single type: a present type is removed and an absent one is added. Without a
        // selected group nothing is saved.
        val groupId = groupRepository.getSelectedGroupId() ?: return
        withContext(coroutineDispatchers.io) {
            val currentConfig = getApiConfigFlow(groupId)
            val currentEnabledAssetTypes = currentConfig.assetTypes.toMutableSet()
            if (currentEnabledAssetTypes.contains(assetType)) {
                currentEnabledAssetTypes.remove(assetType)
            } else {
                currentEnabledAssetTypes.add(assetType)
            }

            val newConfig = currentConfig.copy(assetTypes = currentEnabledAssetTypes)
            apiConfigDao.insert(newConfig)
                .also { Timber.d("Asset Library Config Repository: ApiConfig Saved") }
        }
    }

    // If any of the four valid types is missing, all four are added. Otherwise the set is cleared,
    // including any other types it held. Example: {IMAGE, VIDEO} counts 2 < 4, so it becomes {GIF,
    // IMAGE, TEXT, VIDEO}; calling again counts 4 and yields {}.
    suspend fun bulkSelectAssetTypes() {
        val groupId = groupRepository.getSelectedGroupId() ?: return
        withContext(coroutineDispatchers.io) {
            val currentConfig = getApiConfigFlow(groupId)
            val currentEnabledAssetTypes = currentConfig.assetTypes.toMutableSet()
            val validAssetTypeCount = validAssetTypes.count { currentEnabledAssetTypes.contains(it) }
            val isBulkAdd = (validAssetTypeCount < validAssetTypes.size)
            currentEnabledAssetTypes.apply {
                if (isBulkAdd) addAll(validAssetTypes) else {
                    val remove = currentEnabledAssetTypes.size < validAssetTypes.size
                    if (remove) {
                        val iterator: MutableIterator<AssetEntityDTO.Type> = currentEnabledAssetTypes.iterator()
                        while (iterator.hasNext()) {
                            if (validAssetTypes.contains(iterator.next())) {
                                iterator.remove()
                            }
                        }
                    } else {
                        currentEnabledAssetTypes.clear()
                    }
                }
            }

            val newConfig = currentConfig.copy(assetTypes = currentEnabledAssetTypes)
            apiConfigDao.insert(newConfig)
                .also { Timber.d("Asset Library Config Repository: ApiConfig Saved") }
        }
    }

    // Both sort fields are written in one insert, so observers never see a new option paired with
    // the old direction.
    suspend fun setConfigSortOptions(
        sortOption: AssetsAPIConfigEntity.SortOption,
        sortDirection: AssetsAPIConfigEntity.SortDirection
    ) {
        val groupId = groupRepository.getSelectedGroupId() ?: return
        withContext(coroutineDispatchers.io) {
            val currentConfig = getApiConfigFlow(groupId)
            val newConfig = currentConfig.copy(
                sortBy = sortOption,
                sortDirection = sortDirection
            )

            apiConfigDao.insert(newConfig)
                .also { Timber.d("Asset Library Config Repository: ApiConfig Saved") }
        }
    }

    // This and the next two functions only relay to the callbacks the screen assigned; they hold
    // no state.
    fun onClickConfirm() {
        onConfirmedClicked()
    }

    fun scrollMessageStreamToTop() {
        onMessageScrolledToTop()
    }

    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        onActionModeToggled(show, callback)
    }

    // Reads the first local config emission, which is the -1 fallback when no group is selected,
    // so that fallback row is what gets inserted then. GRID flips to LIST and any other value
    // becomes GRID.
    suspend fun toggleDisplayType() {
        val current = localConfigFlow.first()
        val updated = current.copy(
            displayType = if (current.displayType == AssetsLocalConfigEntity.DisplayType.GRID) AssetsLocalConfigEntity.DisplayType.LIST else AssetsLocalConfigEntity.DisplayType.GRID
        )

        withContext(coroutineDispatchers.io) {
            localConfigDao.insert(updated)
                .also { Timber.d("Asset Library Config Repository: Local config saved.") }
        }
    }

    // Used by the utility bar through a bound reference; unlike clear, it sends no analytics.
    internal fun updateQuery(newQuery: String) {
        searchQueryFlow.update { newQuery }
    }

    // Returns without tracking when no group is selected.
    private suspend fun sendQueryAnalytics() {
        // Only report when a group is selected
        groupRepository.getSelectedGroupId() ?: return

        withContext(coroutineDispatchers.io) {
            // The live search text may differ from the stored query, so it is copied in; this copy
            // is only reported, never inserted.
            val apiConfig = apiConfigFlow.first().let {
                if (searchQueryFlow.value != it.query) {
                    it.copy(query = searchQueryFlow.value)
                } else it
            }

            val properties = with(apiConfig) {
                mutableMapOf<String, Any>(
                    "assetTypes" to assetTypes.map { it.toValue() }.toTypedArray(),
                    "authorIds" to authorIds.toTypedArray(),
                    "sent" to sent.name,
                    "sortBy" to sortBy.toValue(),
                    "sortDirection" to sortDirection.name,
                    "hasQuery" to query.isNotEmpty()
                ).apply {
                    // Date fields are added only when both times are set; dateInterval is end
                    // minus start.
                    if (startTime != null && endTime != null) {
                        val dateInterval = endTime!! - startTime!!

                        // Inside this block "this" is bucketRange.days. Null becomes CUSTOM; 0..7
                        // becomes 7_DAYS; 8..30 becomes 30_DAYS; 31..90 becomes 90_DAYS; anything
                        // else, negatives included, becomes CUSTOM. Example: 14 days reports
                        // 30_DAYS plus bucketRangeDays 14.
                        with(bucketRange.days) {
                            put("bucketRange",
                                when (this) {
                                    null -> Analytics.RangeValue.CUSTOM.value
                                    in 0..7 -> Analytics.RangeValue.`7_DAYS`.value
                                    in 8..30 -> Analytics.RangeValue.`30_DAYS`.value
                                    in 31..90 -> Analytics.RangeValue.`90_DAYS`.value
                                    else -> Analytics.RangeValue.CUSTOM.value
                                }
                            )
                            this?.let { put("bucketRangeDays", it) }
                        }
                        put("startTime", startTime!!)
                        put("endTime", endTime!!)
                        put("dateInterval", dateInterval)
                    }
                }
            }

            Timber.d("Asset Library Config Repository: Filter properties being sent to analytics: $properties")
            // Always tracked under the fixed "Search Content" section.
            analyticsProvider.trackSection("Search Content", properties)
        }
    }

}
