/*
 * Keeps a local per-customer copy of tags and refreshes it from the remote tags service when the
 * stored copy is expired or empty. It exposes the copy as Flow, LiveData and Rx Single views, all
 * derived from tagsFlow. tagsFlow feeds a filtered set, which feeds a sorted list that is mapped
 * to legacy Tag objects. Writes go through injected command objects that are filled with the
 * token, URL and ids before a POST request is made. A separate metadata table records each
 * customer's last sync time, and that time decides whether the cache has expired.
 */
package com.nordetia.android.tagging.v2.common.repository

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.nordetia.android.api.commands.Commandable
import com.nordetia.android.api.commands.TagCommand
import com.nordetia.android.api.commands.builder.ActionFactory
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.Action
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.api.TagsService
import com.nordetia.android.tagging.v2.common.repository.db.TagsDao
import com.nordetia.android.tagging.v2.common.repository.db.TagsMetaDataDao
import com.nordetia.android.tagging.v2.common.repository.db.model.TagsMetaDataEntity
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.tagging.v2.common.repository.extensions.toDTO
import com.nordetia.android.tagging.v2.common.repository.extensions.toEntity
import com.nordetia.android.tagging.v2.common.repository.extensions.toLegacy
import com.nordetia.android.tagging.v2.selectable.repository.api.BulkTagCommand
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import timber.log.Timber
import javax.inject.Inject

class TagsRepositoryImpl
@Inject
constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val bulkTagCommand: BulkTagCommand,
    private val bulkTagSentCommand: BulkTagCommand,
    @VisibleForTesting internal val dao: TagsDao,
    private val cacheDao: TagsMetaDataDao,
    private val service: TagsService,
    private val tagsCommand: TagCommand
) : TagsRepository {

    // flatMapLatest drops the inner flow of the previous global data value when new data arrives.
    // A change of customer therefore stops observation of the old customer's rows. The cache check
    // and any sync happen inside the transform, before the DAO flow for that value is returned.
    override val tagsFlow: Flow<Set<TagDTO>> =
        globalDataRepository.globalDataFlow.flatMapLatest {
            it.ifValid {
                isCacheValid(currentCustomerId).ifFalse {
                    syncWithAPI(currentCustomerId)
                }
                dao.getTagsFlow(currentCustomerId).map { entities ->
                    entities.mapTo(mutableSetOf()) { entity ->
                        entity.toDTO()
                    }
                }
            }
        }

    // combine re-runs this filter whenever either the tag set or the global data changes. Example:
    // a tag with groupIds [3, 5] is kept when currentGroupId is 5. With group 4 it is kept only if
    // anyGroup is true.
    private val filteredTagsFlow: Flow<Set<TagDTO>> =
        tagsFlow.combine(globalDataRepository.globalDataFlow) { set, data ->
            data.ifValid {
                // filter out corrupted tags and those of other groups
                set
                    .asSequence()
                    .filter { tag ->
                        tag.id >= 0 && tag.name != "" && (tag.anyGroup || tag.groupIds.contains(data.currentGroupId))
                    }
                    .toSet()
            }
        }

    // The order comes from TagDTO's own compareTo, and every list-returning method below keeps
    // this order.
    private val sortedFilteredTagsFlow: Flow<List<TagDTO>> = filteredTagsFlow.map { tags ->
        tags.sorted()
    }

    // asLiveData collects the flow only while the LiveData has active observers.
    override val tagsLiveData: LiveData<List<Tag>> = sortedFilteredTagsFlow.map { dtos ->
        dtos
            .asSequence()
            .map { it.toLegacy() }
            .toList()
    }.asLiveData()

    // Clearing the metadata along with the tags removes lastSync. The next cache check then
    // reports expired and forces a sync.
    override suspend fun purgeAllData() {
        dao.deleteAll()
        cacheDao.deleteAll()
    }

    // first() suspends until the combined flow has emitted once. Ids with no matching tag are
    // skipped, and the result follows the sorted order, not the order of tagIds.
    override suspend fun getTags(tagIds: List<Int>): List<Tag> =
        sortedFilteredTagsFlow
            .first()
            .asSequence()
            .filter { tagIds.contains(it.id) }
            .map { it.toLegacy() }
            .toList()

    // Takes only the first emitted list and then completes, or emits an empty list if the flow
    // ends without emitting.
    override fun getTagsSingle(): Single<List<Tag>> = sortedFilteredTagsFlow
        .map { dtos -> dtos.map { it.toLegacy() } }
        .asObservable()
        .first(emptyList())

    // Filters the same way as getTags, so unknown ids are dropped and the sorted order is kept.
    override fun getTagsSingle(tagIds: List<Int>): Single<List<Tag>> = sortedFilteredTagsFlow
        .map { dtos ->
            dtos.filter { tagIds.contains(it.id) }
                .map { it.toLegacy() }
        }
        .asObservable()
        .first(emptyList())

    override fun getTagsLiveData(tagIds: List<Int>): LiveData<List<Tag>> =
        sortedFilteredTagsFlow.map { dtos -> dtos.filter { tagIds.contains(it.id) }.map { it.toLegacy() } }.asLiveData()

    // rxCompletable runs its block on each subscription, so the access token is read again every
    // time the Completable is subscribed.
    override fun updateTagsCompletable(actionUrl: String, tags: Collection<Tag>) = rxCompletable {
        val globalData = globalDataRepository.getGlobalData()
        tagsCommand.apply {
            accessToken = globalData.accessToken
            setTags(tags.map { it.id })
            url = actionUrl
        }.getApiRequestCompletable(1) // POST
            .await()
    }

    override fun bulkTagCompletable(tags: Collection<Tag>, messages: Collection<Commandable>, isSentMessages: Boolean) =
        rxCompletable {
            val globalData = globalDataRepository.getGlobalData()
            // Action URLs for both bulk branches are taken from this factory, which is built with
            // the current group id.
            val factory = ActionFactory(null, globalData.currentGroupId)
            val tagsArray = tags.map { it.id }
            // Sent messages use the BULK_TAG_SENT action and its own command instance. All other
            // messages use BULK_TAG, and both branches fill the same fields.
            if (isSentMessages) {
                val action = factory.getAction(Action.Type.BULK_TAG_SENT)
                bulkTagSentCommand.apply {
                    accessToken = globalData.accessToken
                    url = action.url
                    commendableMessageIds = messages
                    tagIds = tagsArray
                }.getApiRequestCompletable(1) // POST
                    .await()
            } else {
                val action = factory.getAction(Action.Type.BULK_TAG)
                bulkTagCommand.apply {
                    accessToken = globalData.accessToken
                    url = action.url
                    commendableMessageIds = messages
                    tagIds = tagsArray
                }.getApiRequestCompletable(1) // POST
                    .await()
            }
        }

    // If the service call or the tag insert throws, the metadata is not written. lastSync then
    // stays as it was, so an expired cache stays expired. getCacheMetaData keeps any existing row,
    // and only lastSync is replaced.
    @VisibleForTesting
    internal suspend fun syncWithAPI(customerId: Int) {
        Timber.d("TagsRepository - syncing with API for customer: $customerId")
        val globalData = globalDataRepository.getGlobalData()
        val response = service.getTags(customerId, globalData.accessToken)
        dao.insert(response.data.map { it.toEntity() })
        cacheDao.insert(getCacheMetaData(customerId).copy(lastSync = DateTime.now(DateTimeZone.UTC).millis))
    }

    // An unexpired cache still counts as invalid when the customer has no stored tags, so an empty
    // table always leads to a sync.
    @VisibleForTesting
    internal suspend fun isCacheValid(customerId: Int): Boolean =
        if (hasCacheExpired(customerId)) false else dao.getTags(customerId).isNotEmpty()

    @VisibleForTesting
    internal suspend fun hasCacheExpired(customerId: Int): Boolean {
        // Missing metadata becomes -1, which is treated as expired.
        val lastSyncTimeMs = cacheDao.getMetaData(customerId)?.lastSync ?: -1
        if (lastSyncTimeMs < 0) {
            return true
        }
        val startInstant = DateTime(lastSyncTimeMs)
        val endInstant = DateTime.now(DateTimeZone.UTC)
        val interval = Interval(startInstant, endInstant)
        // standardMinutes truncates the elapsed time. For example, 10 min 59 s gives 10, which is
        // not expired, while 11 min gives 11, which is expired.
        val elapsedMinutes = interval.toDuration().standardMinutes
        Timber.d("TagsRepository - cache time elapsed in minutes: $elapsedMinutes")
        return elapsedMinutes > 10
    }

    // When no row exists, a fresh entity is created with the current time. syncWithAPI overwrites
    // that lastSync before storing it.
    @VisibleForTesting
    internal suspend fun getCacheMetaData(customerId: Int): TagsMetaDataEntity =
        cacheDao.getMetaData(customerId) ?: TagsMetaDataEntity(customerId, DateTime.now(DateTimeZone.UTC).millis)
}
