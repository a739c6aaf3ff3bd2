/*
 * Keeps a local database of tags per customer, refreshed from the tagging network service, and
 * exposes them as Flow, LiveData and Rx types while sending tag changes through Rx commands. Data
 * runs from the dao through tagsFlow, which follows global data changes, into filteredTagsFlow,
 * which keeps shared tags plus the current group's tags, then into one sorted list that every read
 * method derives from. syncWithAPI writes fetched tags and stamps a sync time in the metadata
 * table, which hasCacheExpired and isCacheValid read against a ten-minute window. Write methods
 * fill injected command objects with token, URL and ids before sending, so those objects are
 * shared mutable state.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.nordetia.android.legacy.api.commands.Commandable
import com.nordetia.android.legacy.api.commands.TagCommand
import com.nordetia.android.legacy.api.commands.builder.ActionFactory
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsDao
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsMetaDataDao
import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagsMetaDataEntity
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toDTO
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toEntity
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toLegacy
import com.nordetia.android.legacy.tagging.v2.selectable.repository.api.BulkTagCommand
import com.nordetia.android.tagging.data.source.network.TaggingService
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import timber.log.Timber
import javax.inject.Inject

class TagsRepositoryImpl @Inject internal constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val bulkTagCommand: BulkTagCommand,
    private val bulkTagSentCommand: BulkTagCommand,
    internal val dao: TagsDao,
    private val cacheDao: TagsMetaDataDao,
    private val service: TaggingService,
    private val tagCommand: TagCommand
) : TagsRepository {

    /**
     * transformLatest drops the previous customer's dao flow when the global data changes, so only
     * the current customer's tags are emitted (none for a personal group). The sync runs when the
     * dao flow starts, so a stale or empty cache is refreshed first.
     */
    override val tagsFlow: Flow<Set<TagDTO>> =
        globalDataRepository.globalDataFlow.transformLatest(TagsRepositoryImplSpecialInlinedFlatMapLatestClosure(this))

    /**
     * Re-evaluates whenever either the tags or the global data emits, so a group switch re-filters
     * without a new dao query. Example: A is not unique, B is unique with groupIds [5], C is
     * unique with groupIds [7]; with current group 5 the result is {A, B}, and the set union keeps
     * a tag that matches both rules only once.
     */
    private val filteredTagsFlow: Flow<Set<TagDTO>> =
        tagsFlow.combine(globalDataRepository.globalDataFlow) { tags, globalData ->
            val groupId = globalData.currentGroupId
            // Getting a list of all Profile tags excluding unique tags.
            val allProfileTagsNotUnique =
                tags.filterNot { tag -> tag.isUnique }.toSet()
            val allTagsCurrentCustomer =
                tags.filter { tag -> tag.groupIds.contains(groupId) }.toSet()

            return@combine allProfileTagsNotUnique + allTagsCurrentCustomer
        }

    /**
     * Ordering comes entirely from the comparator object; every list-shaped read below inherits
     * it.
     */
    private val sortedFilteredTagsFlow: Flow<List<TagDTO>> =
        filteredTagsFlow
            .map { tags ->
                tags.sortedWith(TagsRepositoryImplSortedFilteredTagsFlowClosure1x1)
            }

    /**
     * asLiveData only collects while the LiveData has active observers, so the upstream dao and
     * sync work runs only then.
     */
    override val tagsLiveData: LiveData<List<Tag>> =
        sortedFilteredTagsFlow
            .map { tags ->
                tags.map { dto -> dto.toLegacy() }
            }
            .asLiveData()

    /**
     * Deleting the metadata as well means hasCacheExpired finds no row afterwards and reports
     * every customer as expired.
     */
    override suspend fun purgeAllData() {
        dao.deleteAll()
        cacheDao.deleteAll()
    }

    /**
     * NOTE: This is not cached and reflects the DB state only at the time it is called. Tag
     * additions or removals won't be reflected. This should only be used when we need a one-time
     * readout of tags.
     *
     * @param tagIds: List<Int>.
     */
    override suspend fun getTags(tagIds: List<Int>): List<Tag> {
        // first() suspends until the combined flow has emitted at least once, which needs both
        // tagsFlow and the global data flow to emit. The result follows the sorted order, not the
        // order of tagIds; unknown ids are skipped and a repeated id yields one tag.
        return sortedFilteredTagsFlow
            .first()
            .filter { dto ->
                tagIds.contains(dto.id)
            }
            .map { dto -> dto.toLegacy() }
    }

    /**
     * A new Single is built on each access; it emits the first sorted list, or an empty list if
     * the flow completes without emitting.
     */
    override val tagsSingle: Single<List<Tag>>
        get() = sortedFilteredTagsFlow
            .map { tags ->
                tags.map { dto -> dto.toLegacy() }
            }
            .asObservable()
            .first(emptyList())

    /**
     * Same first-emission rule as tagsSingle, filtered to the requested ids.
     */
    override fun getTagsSingle(tagIds: List<Int>): Single<List<Tag>> =
        sortedFilteredTagsFlow
            .map { tags ->
                tags
                    .filter { tag ->
                        tagIds.contains(tag.id)
                    }
                    .map { tag ->
                        tag.toLegacy()
                    }
            }
            .asObservable()
            .first(emptyList())

    /**
     * Unlike getTags this stays live and re-filters on every upstream emission.
     */
    override fun getTagsLiveData(tagIds: List<Int>): LiveData<List<Tag>> =
        sortedFilteredTagsFlow
            .map { tags ->
                tags
                    .filter { tag ->
                        tagIds.contains(tag.id)
                    }
                    .map { tag ->
                        tag.toLegacy()
                    }
            }
            .asLiveData()

    /**
     * The token, ids and URL are written onto the single injected tagCommand before the request is
     * built, so the request uses whatever values the apply block set last.
     */
    override fun updateTagsCompletable(
        actionUrl: String,
        tags: Collection<Tag>
    ): Completable =
        rxCompletable {
            val globalData = globalDataRepository.getGlobalData()
            val tagIds = tags.map { it.id }

            tagCommand.apply {
                accessToken = globalData.accessToken
                setTags(tagIds)
                url = actionUrl
            }
                .getApiRequestCompletable(1)
                .await()
        }

    /**
     * Builds and sends exactly the same tagCommand request as updateTagsCompletable; the two
     * differ only in name.
     */
    override fun removeTagsCompletable(
        actionUrl: String,
        tags: Collection<Tag>
    ): Completable =
        rxCompletable {
            val globalData = globalDataRepository.getGlobalData()
            val tagIds = tags.map { it.id }

            tagCommand.apply {
                accessToken = globalData.accessToken
                setTags(tagIds)
                url = actionUrl
            }
                .getApiRequestCompletable(1)
                .await()
        }

    /**
     * @param tags: Collection of tags to include in the `BulkTagCommand`
     * @param messages: Collection of messages to be acted upon via the `BulkTagCommand`
     * @param isSentMessages: Boolean is used in internal if/else to either follow the `BULK_TAG` or `BULK_TAG_SENT`
     */
    @Deprecated(
        message = "Use InlineActionsRepository's executeBulkComplete function instead."
    )
    /**
     * The flag chooses between two injected BulkTagCommand instances and their matching action
     * type; both branches fill the command the same way.
     */
    override fun bulkTagCompletable(
        tags: Collection<Tag>,
        messages: Collection<Commandable>,
        isSentMessages: Boolean
    ): Completable {
        return rxCompletable {
            val globalData = globalDataRepository.getGlobalData()
            // The action URLs are derived from the current group id read just above.
            val actionFactory =
                ActionFactory(null, globalData.currentGroupId)
            val tagIds = tags.map { it.id }

            if (isSentMessages) {
                val bulkTagSentAction =
                    actionFactory.getAction(Action.Type.BULK_TAG_SENT)
                bulkTagSentCommand.apply {
                    accessToken = globalData.accessToken
                    url = bulkTagSentAction.getUrl(true)
                    setCommendableMessageIds(messages)
                    this.tagIds = tagIds
                }
                    .getApiRequestCompletable(1)
                    .await()
            } else {
                val bulkTagAction =
                    actionFactory.getAction(Action.Type.BULK_TAG)
                bulkTagCommand.apply {
                    accessToken = globalData.accessToken
                    url = bulkTagAction.getUrl(true)
                    setCommendableMessageIds(messages)
                    this.tagIds = tagIds
                }
                    .getApiRequestCompletable(1)
                    .await()
            }
        }
    }

    /**
     * Network and mapping failures are returned as Result.failure before anything is written, so
     * the cache and its timestamp stay as they were; a failure inside dao.insert is not caught and
     * propagates to the caller.
     */
    internal suspend fun syncWithAPI(customerId: Int): Result<Any> {

        Timber.d("TagsRepository - syncing with API for customer: $customerId")

        val globalData = globalDataRepository.getGlobalData()

        val dto = try {
            service.getTags(customerId, globalData.accessToken)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        val entityList = try {
            dto.data.map { tagApiResponse ->
                tagApiResponse.toEntity()
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }

        dao.insert(entityList)

        // Reuses the stored metadata row when there is one so only lastSync changes in the copy.
        val cacheMetaData = getCacheMetaData(customerId)
        val now = DateTime.now(DateTimeZone.UTC).millis

        // Written after the tags, so a valid timestamp never exists without the fetched tags
        // having been inserted.
        cacheDao.insert(cacheMetaData.copy(lastSync = now))

        return Result.success(Unit)
    }

    /**
     * The cache counts as valid only when it has not expired and the customer has at least one
     * stored tag, so an empty result from the last sync forces another sync.
     */
    @VisibleForTesting
    internal suspend fun isCacheValid(customerId: Int): Boolean {

        if (hasCacheExpired(customerId)) {
            return false
        }

        return dao.getTags(customerId).isNotEmpty()
    }

    /**
     * 10 minutes
     */
    private suspend fun hasCacheExpired(customerId: Int): Boolean {
        val metaData = cacheDao.getMetaData(customerId)
        // A missing row becomes -1, which skips the check below and reports expired.
        val lastSyncTimestamp = metaData?.lastSync ?: -1L
        if (lastSyncTimestamp >= 0) {
            // Interval rejects an end before its start, so a stored lastSync later than now (the
            // clock was set back) reports the cache as expired.
            val start = DateTime(lastSyncTimestamp)
            val now = DateTime.now(DateTimeZone.UTC)
            if (start.isAfter(now)) return true
            // standardMinutes truncates, so 10 minutes 59 seconds gives 10 and is still fresh,
            // while 11 minutes gives 11 and is expired.
            val minutes = Interval(start, now).toDuration().standardMinutes

            Timber.d("TagsRepository - cache time elapsed in minutes: $minutes")

            return minutes > 10
        }
        return true
    }

    /**
     * Supplies a new entity for a customer with no row yet, built from the customer id and the
     * current UTC time in milliseconds.
     */
    private suspend fun getCacheMetaData(customerId: Int): TagsMetaDataEntity =
        cacheDao.getMetaData(customerId) ?: TagsMetaDataEntity(
            customerId,
            DateTime.now(DateTimeZone.UTC).millis
        )
}
