/*
 * Keeps saved views in a local database and serves them for one customer and group at a time.
 * initialize reads the global data once, sends the saved-views request with its access token and
 * group, and on success replaces the stored views for that customer and group. Readers either
 * observe the database through LiveData chains that restart whenever the global data changes, or
 * read once through the suspend and Rx calls. Full views get their enabled network, tag and
 * keyword ids resolved by the other repositories, while digest lists carry only id and name, split
 * by whether the type equals the Reviews value.
 */
package com.nordetia.android.legacy.inbox.filter.repository.inboxview

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.api.commands.SavedViewsCommand
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.enums.engagement.SavedViewType
import com.nordetia.android.legacy.inbox.filter.extensions.toDTO
import com.nordetia.android.legacy.inbox.filter.extensions.toEntity
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.SavedViewsDao
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import com.nordetia.android.legacy.spikealerts.SavedView
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import javax.inject.Singleton

@Suppress("LongParameterList")
@Singleton
class SavedViewRepository @Inject constructor(
    private val savedViewsDao: SavedViewsDao,
    internal val networksRepository: NetworksRepository,
    internal val tagsRepository: TagsRepository,
    internal val brandKeywordRepository: BrandKeywordRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val savedViewsCommand: SavedViewsCommand
) {

    fun getSavedViewsFlow(customerId: Int, groupId: Int): Flow<List<SavedViewDTO>> {
        // Maps each emitted list of entities to DTOs with their networks, tags and keywords resolved
        return SavedViewRepositoryGetSavedViewsFlowInlinedMapClosure(
            savedViewsDao.getSavedViewsFlow(customerId, groupId),
            this,
            customerId,
            groupId
        )
    }

    /**
     * The command gets the token and group before execute runs, and the same globalData is later
     * passed to insertSavedViews, so storage matches the request. A failed Result is returned as
     * is and nothing is stored; a successful one is returned after the views are stored.
     */
    suspend fun initialize(): Result<Any> {
        val globalData = globalDataRepository.getGlobalData()
        savedViewsCommand.setAccessToken(globalData.accessToken)
        savedViewsCommand.groupId = globalData.currentGroupId

        return savedViewsCommand.execute(0).onSuccess {
            insertSavedViews(it, globalData)
        }
    }

    /**
     * Unlike replaceSavedViews, this call takes no customer or group, so it is not scoped to the
     * current selection.
     */
    suspend fun clear() {
        savedViewsDao.deleteAll()
    }

    /**
     * Each level uses switchMap, so a change in the global data, the stored entity or any resolved
     * list drops the older inner source and rebuilds the DTO. A missing entity maps to
     * AbsentLiveData instead of running the lookups.
     */
    fun getSavedViewLiveData(savedViewId: Int): LiveData<SavedViewDTO?> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            savedViewsDao.savedViewLiveData(
                globalData.currentCustomerId,
                globalData.currentGroupId,
                savedViewId
            ).switchMap { savedViewEntity ->
                savedViewEntity?.run {
                    // Inside run, the enabled id lists are read from the entity that was just
                    // emitted.
                    networksRepository.getNetworksLiveData(enabledNetworkIds).switchMap { enabledNetworks ->
                        tagsRepository.getTagsLiveData(enabledTagIds).switchMap { enabledTags ->
                            brandKeywordRepository.getKeywordsLiveData(
                                enabledKeywordIds
                            ).map { enabledKeywords ->
                                savedViewEntity.toDTO(
                                    enabledNetworks,
                                    enabledTags,
                                    enabledKeywords
                                )
                            }
                        }
                    }
                } ?: AbsentLiveData.create<SavedViewDTO>()
            }
        }

    suspend fun getSavedView(savedViewId: Int): SavedViewDTO? {
        val selectedGroup = groupRepository.getSelectedGroup()
        // The DAO lookup is keyed by customer id, which only a CustomerGroup provides, so any
        // other group type yields null.
        if (selectedGroup !is GroupDTO.CustomerGroup) return null

        val savedViewEntity = savedViewsDao.savedView(selectedGroup.customer.id, selectedGroup.id, savedViewId) ?: return null
        // The three lookups run one after another in this coroutine, each using the id list stored
        // on the entity.
        val enabledNetworks = networksRepository.getNetworks(savedViewEntity.enabledNetworkIds)
        val enabledTags = tagsRepository.getTags(savedViewEntity.enabledTagIds)
        val enabledKeywords = brandKeywordRepository.getKeywords(savedViewEntity.enabledKeywordIds)

        return savedViewEntity.toDTO(
            enabledNetworks,
            enabledTags,
            enabledKeywords
        )
    }

    fun getSavedViewSingle(savedViewId: Int): Single<SavedViewDTO> {
        // If getSavedView returns null, the !! throws a NullPointerException inside rxSingle, and
        // the Single emits it as an error instead of a value.
        return rxSingle { getSavedView(savedViewId)!! }
    }

    /**
     * Does the same mapping and replacement as insertSavedViews, but wrapped in a Completable that
     * completes once replaceSavedViews returns or errors if it throws.
     */
    private fun insertSavedViewsCompletable(savedViews: List<SavedView>, globalData: GlobalData): Completable {
        return rxCompletable {
            val savedViewEntities: List<SavedViewEntity> = savedViews.map {
                it.toEntity(
                    customerId = globalData.currentCustomerId,
                    groupId = globalData.currentGroupId
                )
            }

            savedViewsDao.replaceSavedViews(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                savedViews = savedViewEntities
            )
        }
    }

    /**
     * Takes the global data that the request was made with, so the views are stored under the
     * customer and group they were fetched for, even if the group changed meanwhile.
     */
    private suspend fun insertSavedViews(savedViews: List<SavedView>, globalData: GlobalData) {
        val savedViewEntities: List<SavedViewEntity> = savedViews.map {
            it.toEntity(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId
            )
        }

        savedViewsDao.replaceSavedViews(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            savedViews = savedViewEntities
        )
    }

    /**
     * Lists every stored view for the current customer and group except those whose type equals
     * the Reviews value, and requeries when the global data changes.
     */
    val inboxViewsLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        savedViewsDao.savedViewsLiveData(globalData.currentCustomerId, globalData.currentGroupId).map { entities ->
            entities
                .filterNot { entity -> entity.type == SavedViewType.Reviews.value }
                .map { entity ->
                    SavedViewDigestDTO(
                        id = entity.id,
                        name = entity.name
                    )
                }
        }
    }

    /**
     * Keeps only the views that inboxViewsLiveData drops, so between them the two lists hold each
     * stored view exactly once.
     */
    val reviewsViewsLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        savedViewsDao.savedViewsLiveData(globalData.currentCustomerId, globalData.currentGroupId).map { entities ->
            entities
                .filter { entity -> entity.type == SavedViewType.Reviews.value }
                .map { entity ->
                    SavedViewDigestDTO(
                        id = entity.id,
                        name = entity.name
                    )
                }
        }
    }
}
