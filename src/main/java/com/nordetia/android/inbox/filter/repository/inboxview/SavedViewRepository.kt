package com.nordetia.android.inbox.filter.repository.inboxview

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.api.commands.SavedViewsCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.enums.engagement.SavedViewType
import com.nordetia.android.inbox.filter.extensions.toDTO
import com.nordetia.android.inbox.filter.extensions.toEntity
import com.nordetia.android.inbox.filter.repository.inboxview.db.SavedViewsDao
import com.nordetia.android.spikealerts.SavedView
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared, so the shared command fields in initializeCompletable are shared too.
 */
@Singleton
class SavedViewRepository @Inject constructor(
        internal val savedViewsDao: SavedViewsDao,
        internal val networksRepository: NetworksRepository,
        internal val tagsRepository: TagsRepository,
        internal val brandKeywordRepository: BrandKeywordRepository,
        private val globalDataRepository: GlobalDataRepository,
        private val groupRepository: GroupRepository,
        private val savedViewsCommand: SavedViewsCommand,
) {

    // saved views of the current customer and group, excluding review views
    val inboxViewsLiveData: LiveData<List<SavedViewDigestDTO>> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        savedViewsDao.savedViewsLiveData(globalData.currentCustomerId, globalData.currentGroupId)
                .map { entities ->
                    entities.filter { it.type != SavedViewType.Reviews.value }
                            .map { SavedViewDigestDTO(it.id, it.name) }
                }
    }

    // review views of the current customer and group only
    val reviewsViewsLiveData: LiveData<List<SavedViewDigestDTO>> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        savedViewsDao.savedViewsLiveData(globalData.currentCustomerId, globalData.currentGroupId)
                .map { entities ->
                    entities.filter { it.type == SavedViewType.Reviews.value }
                            .map { SavedViewDigestDTO(it.id, it.name) }
                }
    }

    fun clearCompletable(): Completable = savedViewsDao.deleteAllCompletable()

    fun getSavedViewsFlow(customerId: Int, groupId: Int): Flow<List<SavedViewDTO>> {
        // The flow emits again on each DAO change and looks up networks, tags and keywords for
        // every entity on each emission.
        return savedViewsDao.getSavedViewsFlow(customerId, groupId)
                .map { entities -> entities.map { entity ->
                    val networks = networksRepository.getNetworks(entity.enabledNetworkIds)
                    val tags = tagsRepository.getTags(entity.enabledTagIds)
                    val keywords = brandKeywordRepository.getKeywords(entity.enabledKeywordIds)
                    entity.toDTO(networks, tags, keywords)
                } }
    }

    fun initializeCompletable(): Completable {
        // Only the first global data is used, so the request runs once for the customer and group
        // current at subscription.
        return globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData ->
                    savedViewsCommand.accessToken = globalData.accessToken
                    // These fields sit on a shared command object and are set just before each
                    // request, so a concurrent caller can overwrite them.
                    savedViewsCommand.groupId = globalData.currentGroupId

                    // The request always starts at 0.
                    savedViewsCommand.getApiRequestSingle(0).map { it to globalData }
                }
                .flatMapCompletable { (savedViews, globalData) -> insertSavedViewsCompletable(savedViews, globalData) }
    }

    fun getSavedViewLiveData(savedViewId: Int): LiveData<SavedViewDTO?> {
        // Each change of global data swaps in a new LiveData, which loads once it is observed;
        // value stays unset when there is no selected group, the group is not a customer group, or
        // the view is not stored.
        return globalDataRepository.globalDataLiveData.switchMap { liveData {
            // The group, the entity and each lookup suspend rather than block, so the main thread
            // the LiveData is observed on is not held while they load.
            val group = groupRepository.getSelectedGroup() ?: return@liveData

            // only customer groups have saved views
            if (group !is GroupDTO.CustomerGroup) return@liveData
            val entity = savedViewsDao.savedView(group.customer.id, group.id, savedViewId) ?: return@liveData

            val networks = networksRepository.getNetworks(entity.enabledNetworkIds)
            val tags = tagsRepository.getTags(entity.enabledTagIds)
            val keywords = brandKeywordRepository.getKeywords(entity.enabledKeywordIds)

            emit(entity.toDTO(networks, tags, keywords))
        } }
    }

    /**
     * Returns null when no group is selected, the group is not a customer group, or the view is
     * not stored for it.
     */
    suspend fun getSavedView(savedViewId: Int): SavedViewDTO? {
        // only customer groups have saved views
        val group = groupRepository.getSelectedGroup() as? GroupDTO.CustomerGroup
                ?: return null
        val entity = savedViewsDao.savedView(group.customer.id, group.id, savedViewId)
                ?: return null

        val networks = networksRepository.getNetworks(entity.enabledNetworkIds)
        val tags = tagsRepository.getTags(entity.enabledTagIds)
        val keywords = brandKeywordRepository.getKeywords(entity.enabledKeywordIds)
        return entity.toDTO(networks, tags, keywords)
    }

    fun getSavedViewSingle(savedViewId: Int): Single<SavedViewDTO> = rxSingle {
        // The null from getSavedView is turned into a NullPointerException, so the Single errors
        // for a missing view or a non-customer group.
        getSavedView(savedViewId)!!
    }

    fun getSavedViewsSingle(): Single<List<SavedViewDTO>> {
        // Uses only the first global data, so later group changes do not refresh this list.
        return globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { savedViewsDao.savedViewsSingle(it.currentCustomerId, it.currentGroupId) }
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMap { savedViewEntity ->

                    val networksSingle = networksRepository.getNetworksSingle(savedViewEntity.enabledNetworkIds)
                    val tagsSingle = tagsRepository.getTagsSingle(savedViewEntity.enabledTagIds)
                    val keywordsSingle = brandKeywordRepository.getKeywordsSingle(savedViewEntity.enabledKeywordIds)

                    // Each view waits for its networks, tags and keywords together; flatMap can
                    // emit views in a different order than the DAO returned them.
                    Single.zip(networksSingle, tagsSingle, keywordsSingle, { networks, tags, keywords -> savedViewEntity.toDTO(networks, tags, keywords) })
                            .toObservable()
                }
                .toList()

    }

    private fun insertSavedViewsCompletable(savedViews: List<SavedView>, globalData: GlobalData): Completable {
        return rxCompletable {
            // globalData is the one the request was made with, so if the group changed while the
            // request ran, the rows are still stored under the ids they were fetched for.
            // The stored views of this customer and group are replaced by the fetched list.
            savedViewsDao.replaceSavedViews(
                    globalData.currentCustomerId,
                    globalData.currentGroupId,
                    savedViews.map { it.toEntity(globalData.currentCustomerId, globalData.currentGroupId) }
            )
        }
    }


}
