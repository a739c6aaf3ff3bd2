/*
 * Builds Paging pagers over review lists and keeps the latest paging source each one creates, so
 * that list changes can be written straight into that source's cached messages. Inline action
 * events from an Rx subject drive the update methods: each finds a cached message by guid,
 * deep-clones it with the new field, writes the clone back at the same index, then calls
 * reloadCachedMessages, which invalidates the source so the pager reloads. The refreshDataSource
 * and reloadCachedMessages lambdas are rebound each time a pager factory runs and reset to no-ops
 * by clear(). Bulk selection is kept as a set of message ids in LiveData and feeds the bulk
 * complete and bulk tag Completables.
 */
package com.nordetia.android.legacy.reviews.repository

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.extension.symmetricDifference
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.action.InboxMessageDataEvent
import com.nordetia.android.legacy.action.InlineActionsModule
import com.nordetia.android.legacy.action.Reaction
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.api.commands.BulkCompleteCommand
import com.nordetia.android.legacy.api.commands.TagCommand
import com.nordetia.android.legacy.api.commands.builder.ActionFactory
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.legacy.reviews.repository.paging.ReviewsPagingSource
import com.nordetia.android.legacy.reviews.repository.paging.ReviewsPagingSourceWithDataModel
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.util.TaggingUtil
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.reviews.data.model.ReviewDataModel
import com.nordetia.android.reviews.data.source.network.ReviewsService
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * A singleton, so the cached-list state, the selection and the event subscription made in init are
 * shared by every screen that injects ReviewsRepository.
 */
@Singleton
class ReviewsRepositoryImpl @Inject constructor(
    val globalDataRepository: GlobalDataRepository,
    val disposableManager: SproutDisposableManager,
    private val bulkCompleteCommand: BulkCompleteCommand,
    private val tagCommand: TagCommand,
    private val unTagCommand: TagCommand,
    private val tagsRepository: TagsRepository,
    private val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
    private val fetchTimesUtil: FetchTimesUtil,
    private val reviewsService: ReviewsService,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    @InlineActionsModule.InboxDataSubject inlineActionsObservable: Subject<InboxMessageDataEvent>,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    reviewsConfigRepository: ReviewsConfigRepository
) : ReviewsRepository {

    /**
     * Holds the ids of bulk-selected messages; every change stores a new set rather than mutating
     * the current one, so observers always receive a fresh value.
     */
    private val _selectedMessageIdsLiveData: MutableLiveData<Set<String>> = MutableLiveData()
    override val selectedMessageIdsLiveData: LiveData<Set<String>> = _selectedMessageIdsLiveData

    /**
     * UI events are not produced here; they are forwarded unchanged from the config repository.
     */
    override val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = reviewsConfigRepository.uiEventLiveData

    /**
     * Set from the config on each pager build; when true, marking a message complete drops it from
     * the cached list instead of flagging it.
     */
    private var hideCompleted = false
    /**
     * The paging sources most recently made by each pager's factory; Paging makes a new source
     * after every invalidate, so these are overwritten on each generation. Every cache read and
     * write in this class goes through pagingSource only.
     */
    private var pagingSource: ReviewsPagingSource? = null
    private var pagingSourceWithDataModel: ReviewsPagingSourceWithDataModel? = null
    /**
     * Both start as no-ops and stay so until a pager factory has run; clear() returns them to
     * no-ops, so refresh() or a cache reload before then does nothing.
     */
    private var refreshDataSource: () -> Unit = {}
    private var reloadCachedMessages: () -> Unit = {}

    init {
        // Triggered events apply the change optimistically, Success events apply it again (a no-op
        // when the value already matches), and Failure events restore the prior state. For
        // example, CompleteFailure sets completed back to false and UncompleteFailure back to
        // true, while LikeFailure resets the reaction to FB_NONE and UnlikeFailure restores
        // event.reaction.
        inlineActionsObservable.subscribe { event ->
            when (event) {
                is InboxMessageDataEvent.CompleteTriggered -> updateCompleteStatus(event.message, true)
                is InboxMessageDataEvent.CompleteSuccess -> updateCompleteStatus(event.message, true)
                is InboxMessageDataEvent.CompleteFailure -> updateCompleteStatus(event.message, false)
                is InboxMessageDataEvent.UncompleteTriggered -> updateCompleteStatus(event.message, false)
                is InboxMessageDataEvent.UncompleteSuccess -> updateCompleteStatus(event.message, false)
                is InboxMessageDataEvent.UncompleteFailure -> updateCompleteStatus(event.message, true)
                is InboxMessageDataEvent.TaskCreationTriggered -> updateTaskedStatus(event.message, true)
                is InboxMessageDataEvent.TaskCreationSuccess -> updateTaskedStatus(event.message, true)
                is InboxMessageDataEvent.TaskCreationFailure -> updateTaskedStatus(event.message, false)
                is InboxMessageDataEvent.TagsUpdateTriggered -> updateMessageTags(event.messageGuid, event.data)
                is InboxMessageDataEvent.TagsUpdateTriggered2 -> updateMessageTags2(event.messageGuid, event.addedTags)
                is InboxMessageDataEvent.TagsUpdateSuccess -> updateMessageTags(event.messageGuid, event.data)
                is InboxMessageDataEvent.TagsUpdateSuccess2 -> updateMessageTags2(event.messageGuid, event.addedTags)
                is InboxMessageDataEvent.TagsUpdateFailure -> revertMessageTags(event.originalMessage)
                is InboxMessageDataEvent.LikeTriggered -> updateMessageReaction(event.message, event.reaction)
                is InboxMessageDataEvent.LikeSuccess -> updateMessageReaction(event.message, event.reaction)
                is InboxMessageDataEvent.LikeFailure -> updateMessageReaction(event.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeTriggered -> updateMessageReaction(event.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeSuccess -> updateMessageReaction(event.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeFailure -> updateMessageReaction(event.message, event.reaction)
                is InboxMessageDataEvent.SaveMessageSuccess -> updateSaveMessageStatus(event.message, true)
                is InboxMessageDataEvent.UnsaveMessageSuccess -> updateSaveMessageStatus(event.message, false)
            }
        }
    }

    /**
     * Calls clear() first so the selection, callbacks and disposables from a previous list do not
     * carry over to the new one. The factory lambda runs once per paging generation, and each new
     * source updates its fetch times, clears its cache, rebinds both callbacks to itself and
     * becomes the stored pagingSource.
     */
    override fun getReviewsPager(
        config: ReviewsConfigDTO
    ): Pager<ReviewsPagingSource.ReviewsPagingSourceKey, InboxMessage> {
        clear()
        hideCompleted = !config.showCompleted
        return Pager(
            config = PagingConfig(pageSize = PAGE_LIMIT),
            pagingSourceFactory = {
                ReviewsPagingSource(
                    fetchTimesUtil,
                    groupRepository,
                    userRepository,
                    reviewsService,
                    config
                ).apply {
                    // Fetch times are recomputed from the config's sort order and time range
                    // before the source loads anything.
                    reviewsFetchTimes.update(config.sortOrder, config.timeRange)
                    clearCache()

                    // A full refresh clears the cache and recomputes fetch times before
                    // invalidating, whereas reloadCachedMessages only invalidates and leaves the
                    // cache and fetch times as they are.
                    refreshDataSource = {
                        clearCache()
                        reviewsFetchTimes.update(config.sortOrder, config.timeRange)
                        invalidate()
                    }
                    reloadCachedMessages = {
                        invalidate()
                    }
                    // Stores this generation so the cache-editing methods reach the source the
                    // pager is currently reading.
                    this@ReviewsRepositoryImpl.pagingSource = this
                }
            }
        )
    }

    /**
     * Same flow as getReviewsPager, but it produces ReviewDataModel items, passes Crashlytics to
     * the source and stores it in pagingSourceWithDataModel. The cache helpers below read
     * pagingSource, so they do not edit this source's data.
     */
    override fun getReviewsPagerWithDataModel(
        config: ReviewsConfigDTO
    ): Pager<ReviewsPagingSourceWithDataModel.ReviewsPagingSourceKey, ReviewDataModel> {
        clear()
        hideCompleted = !config.showCompleted
        return Pager(
            config = PagingConfig(pageSize = PAGE_LIMIT),
            pagingSourceFactory = {
                ReviewsPagingSourceWithDataModel(
                    fetchTimesUtil,
                    groupRepository,
                    userRepository,
                    reviewsService,
                    config,
                    firebaseCrashlytics
                ).apply {
                    reviewsFetchTimes.update(config.sortOrder, config.timeRange)
                    clearCache()

                    refreshDataSource = {
                        clearCache()
                        reviewsFetchTimes.update(config.sortOrder, config.timeRange)
                        invalidate()
                    }
                    reloadCachedMessages = {
                        invalidate()
                    }
                    this@ReviewsRepositoryImpl.pagingSourceWithDataModel = this
                }
            }
        )
    }

    /**
     * Returns an empty list before any pager has built a source, which turns every later lookup
     * into a no-op.
     */
    override fun getCachedMessages(): List<InboxMessage> {
        return pagingSource?.cachedMessages ?: listOf()
    }

    /**
     * Runs whichever refresh the newest paging source bound; it is a no-op before any pager is
     * built or after clear().
     */
    override fun refresh() {
        refreshDataSource()
    }

    /**
     * Copies the cache into a new mutable list, replaces one entry and assigns the list back. An
     * index equal to or past the size is ignored, and nothing is written in that case.
     */
    override fun updateLoadedMessageInList(
        message: InboxMessage,
        index: Int
    ) {
        val cachedMessages = getCachedMessages().toMutableList()
        if (index < cachedMessages.size) {
            cachedMessages[index] = message
            pagingSource?.cachedMessages = cachedMessages
        }
    }

    /**
     * Applies every replacement to one copy and writes it back once. Keys at or past the end are
     * skipped, and an empty map still writes back an unchanged copy.
     */
    override fun updateLoadedMessagesInList(indexToMessageMap: Map<Int, InboxMessage>) {
        val cachedMessages = getCachedMessages().toMutableList()
        indexToMessageMap.keys.forEach { index ->
            if (index < cachedMessages.size) {
                cachedMessages[index] = indexToMessageMap.getValue(index)
            }
        }
        pagingSource?.cachedMessages = cachedMessages
    }

    /**
     * Unlike the update helpers, this has no bounds check, so the index must be valid; removeAt
     * throws IndexOutOfBoundsException otherwise.
     */
    override fun removeLoadedMessageInList(index: Int) {
        val cachedMessages = getCachedMessages().toMutableList().apply {
            removeAt(index)
        }
        pagingSource?.cachedMessages = cachedMessages
    }

    /**
     * Matches messages by id, not by guid as the single-message updates do; an empty set writes
     * back an unchanged list.
     */
    override fun removeLoadedMessagesInList(messageIds: Set<String>) {
        val cachedMessages = getCachedMessages().filterNot { messageIds.contains(it.id) }
        pagingSource?.cachedMessages = cachedMessages
    }

    /**
     * Does nothing when the guid is not cached or the flag already matches, so repeated Triggered
     * and Success events cause only one reload. Example: with hideCompleted true and completed
     * true, the message is removed from the cache rather than flagged.
     */
    override fun updateCompleteStatus(
        message: InboxMessage,
        completed: Boolean
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val inboxMessage = cachedMessages[index]
            if (inboxMessage.isComplete != completed) {
                // Only completion is removed when completed items are hidden; uncompleting always
                // updates the message in place.
                if (completed && hideCompleted) {
                    removeLoadedMessageInList(index)
                } else {
                    val newMessage = inboxMessage.deepClone().apply {
                        isComplete = completed
                    }
                    updateLoadedMessageInList(newMessage, index)
                }
                reloadCachedMessages() // Reloads the pager from the updated cached messages.
            }
        }
    }

    /**
     * Has no equality check, so every event for a cached guid rewrites the message and reloads the
     * pager, even when saved already holds that value.
     */
    override fun updateSaveMessageStatus(
        message: InboxMessage,
        isSaved: Boolean
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val inboxMessage = cachedMessages[index]
            val newMessage = inboxMessage.deepClone().apply {
                saved = isSaved
            }
            updateLoadedMessageInList(newMessage, index)
            reloadCachedMessages()
        }
    }

    /**
     * Same guard as updateCompleteStatus: nothing is rewritten or reloaded when the tasked flag
     * already matches.
     */
    override fun updateTaskedStatus(
        message: InboxMessage,
        tasked: Boolean
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val inboxMessage = cachedMessages[index]
            if (inboxMessage.tasked != tasked) {
                val newMessage = inboxMessage.deepClone().apply {
                    this.tasked = tasked
                }
                updateLoadedMessageInList(newMessage, index)
                reloadCachedMessages()
            }
        }
    }

    /**
     * Reads the new tags from the Intent's "selectedIds" bundle, which must hold a List<Tag> under
     * the same key; a missing bundle leaves the message untouched.
     */
    override fun updateMessageTags(
        messageGuid: String,
        data: Intent
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val inboxMessage = cachedMessages[index]
            val bundle = data.getBundleExtra("selectedIds")
            if (bundle != null) {
                // A change in count or in the tags themselves is treated as a tag change.
                val selectedIds = bundle.get("selectedIds") as List<Tag>
                // Both checks must show no difference for the update to be skipped. For example,
                // cached [A, B] and selected [B, A] have equal size and an empty symmetric
                // difference, so there is no rewrite and no reload.
                if (selectedIds.size != inboxMessage.tags.size || selectedIds.symmetricDifference(inboxMessage.tags).isNotEmpty()) {
                    val message = inboxMessage.deepClone().apply {
                        tags = selectedIds
                    }
                    updateLoadedMessageInList(message, index)
                    reloadCachedMessages()
                }
            }
        }
    }

    /**
     * Leaves the cache untouched; it only hands the message, the Intent, both tag commands and the
     * current access token to TaggingUtil along with the action emitter.
     */
    override fun updateMessageTagsWithApi(
        messageGuid: String,
        data: Intent
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val inboxMessage = cachedMessages[index]
            TaggingUtil.updateMessageTags(
                tagCommand,
                unTagCommand,
                globalDataRepository.accessToken,
                inboxMessage,
                data,
                inboxMessageDataActionEmitter = inboxMessageDataActionEmitter
            )
        }
    }

    /**
     * Replaces the cached message's whole tag list with the given collection, but only when size
     * or content differs, using the same test as updateMessageTags.
     */
    override fun updateMessageTags2(
        messageGuid: String,
        tags: Collection<Tag>
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val inboxMessage = cachedMessages[index]
            val tagsEqual = tags.size == inboxMessage.tags.size && tags.symmetricDifference(inboxMessage.tags).isEmpty()
            if (!tagsEqual) {
                val message = inboxMessage.deepClone().apply {
                    this.tags = tags.toList()
                }
                updateLoadedMessageInList(message, index)
                reloadCachedMessages()
            }
        }
    }

    /**
     * Chooses the request from the two sets. For example, added [X] with removed [Y] runs the
     * untag and tag calls together via mergeArray, added only sends a tag call, removed only sends
     * an untag call, and both empty completes at once with no request.
     */
    override fun updateMessageTagsWithApi2(
        messageGuid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val inboxMessage = cachedMessages[index]

            val network = when {
                addedTags.isNotEmpty() && removedTags.isNotEmpty() -> {
                    // The tag and untag endpoints come from the message's own action URLs for TAG
                    // and UNTAG.
                    val tagAction = inboxMessage.getActionUrl(Action.Type.TAG)
                    val untagAction = inboxMessage.getActionUrl(Action.Type.UNTAG)
                    Completable.mergeArray(
                        tagsRepository.removeTagsCompletable(untagAction, removedTags),
                        tagsRepository.updateTagsCompletable(tagAction, addedTags)
                    )
                }
                addedTags.isNotEmpty() -> {
                    val tagAction = inboxMessage.getActionUrl(Action.Type.TAG)
                    tagsRepository.updateTagsCompletable(tagAction, addedTags)
                }
                removedTags.isNotEmpty() -> {
                    val untagAction = inboxMessage.getActionUrl(Action.Type.UNTAG)
                    tagsRepository.removeTagsCompletable(untagAction, removedTags)
                }
                else -> {
                    Completable.complete()
                }
            }

            // Update the cached message's tags right away and keep the original message to revert to if the request fails.
            val originalMessage = cachedMessages.firstOrNull { it.guid == messageGuid }
            // Records whether the optimistic cache update below has already happened, so the
            // success callback does not apply it twice.
            var emittedMessageUpdate = false
            if (originalMessage != null) {
                // The cache is updated before the request is sent, and the cached tag list becomes
                // addedTags; originalMessage keeps the earlier tags so a failure can restore them.
                updateMessageTags2(messageGuid, addedTags)
                emittedMessageUpdate = true
            }

            // The request runs on the IO scheduler while its callbacks run on the main-thread
            // scheduler, so the cache edits and reloads happen on the main thread. The disposable
            // is registered with disposableManager, which clear() resets.
            disposableManager.add(
                network
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        {
                            // Applies the tag update on success only if the optimistic update
                            // above was skipped.
                            if (!emittedMessageUpdate) {
                                updateMessageTags2(messageGuid, addedTags)
                            }
                            Timber.d("EngagementBulkRepository: Updated tags successfully")
                        },
                        { exception ->
                            Timber.e(exception, "EngagementBulkRepository: Failed to update tags.")
                            // Revert changes back to the message if the API fails.
                            if (originalMessage != null) {
                                // A failed request restores the tags held before the optimistic
                                // update, which reloads the pager if they differ from the cache.
                                revertMessageTags(originalMessage)
                            }
                        }
                    )
            )
        }
    }

    /**
     * Restores only the tags of the currently cached entry and keeps its other fields; if the guid
     * is gone from the cache, or the tags already match, nothing changes.
     */
    override fun revertMessageTags(originalMessage: InboxMessage) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == originalMessage.guid }
        if (index >= 0) {
            val inboxMessage = cachedMessages[index]
            // Compares counts and the tags themselves.
            if (originalMessage.tags.size != inboxMessage.tags.size || originalMessage.tags.symmetricDifference(inboxMessage.tags).isNotEmpty()) {
                val message = inboxMessage.deepClone().apply {
                    this.tags = originalMessage.tags
                }
                updateLoadedMessageInList(message, index)
                reloadCachedMessages()
            }
        }
    }

    /**
     * Compares the cached reaction with the new one before cloning. FB_NONE removes the like for
     * the clone's networkId, and any other reaction adds a like of reaction.type for that network.
     */
    override fun updateMessageReaction(
        inboxMessage: InboxMessage,
        reaction: Reaction
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
        if (index >= 0) {
            val inboxMessageRecord = cachedMessages[index]
            if (inboxMessageRecord.reaction != reaction) {
                val message = inboxMessageRecord.deepClone().apply {
                    if (reaction == Reaction.FB_NONE) {
                        removeLike(networkId)
                    } else {
                        addLike(networkId, reaction.type)
                    }
                }
                updateLoadedMessageInList(message, index)
                reloadCachedMessages()
            }
        }
    }

    /**
     * Toggles the id: it is added when absent and removed when present. Setting value requires the
     * main thread, as LiveData.setValue does.
     */
    override fun updateMessageSelection(inboxMessage: InboxMessage) {
        val selectedIds = selectedMessageIdsLiveData.value ?: setOf()
        if (!selectedIds.contains(inboxMessage.id)) {
            val newIds = selectedIds.toMutableSet().apply {
                add(inboxMessage.id)
            }
            _selectedMessageIdsLiveData.value = newIds
        } else {
            val newIds = selectedIds.toMutableSet().apply {
                remove(inboxMessage.id)
            }
            _selectedMessageIdsLiveData.value = newIds
        }
    }

    /**
     * Order: empty the selection, clear the current source's cache, unbind both callbacks so stale
     * sources can no longer be refreshed or reloaded, then reset the disposable manager, which
     * holds the tag request subscriptions.
     */
    override fun clear() {
        clearSelectedMessages()
        pagingSource?.clearCache()
        refreshDataSource = {}
        reloadCachedMessages = {}
        disposableManager.resetAndReuse()
    }

    override fun clearSelectedMessages() {
        _selectedMessageIdsLiveData.value = setOf()
    }

    /**
     * Resolves each message to its cached index, drops messages that are not cached and reverses
     * the order. Changed messages go into an index map, or into a removal set of ids when
     * completing while completed items are hidden. Example: with hideCompleted true, completing
     * three cached incomplete messages removes all three ids and updates none.
     */
    override fun updateMultiCompleteStatus(messages: Set<InboxMessage>, completed: Boolean) {
        val cachedMessages = getCachedMessages()
        val messageIndices = messages.map { inboxMessage ->
            cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
        }
            .filter { it >= 0 }
            .asReversed()

        val indicesToUpdateMap = mutableMapOf<Int, InboxMessage>()
        val messageIdsToRemove = mutableSetOf<String>()
        messageIndices.forEach { index ->
            val inboxMessage = cachedMessages[index]
            if (inboxMessage.isComplete != completed) {
                if (completed && hideCompleted) {
                    messageIdsToRemove.add(inboxMessage.id)
                } else {
                    val newMessage = inboxMessage.deepClone().apply {
                        isComplete = completed
                    }
                    indicesToUpdateMap[index] = newMessage
                }
            }
        }
        // Updates run before removals because the map's indices point into the list as it was
        // before anything was removed; removal matches by id, so it does not depend on positions.
        // One reload then covers both steps.
        updateLoadedMessagesInList(indicesToUpdateMap)
        removeLoadedMessagesInList(messageIdsToRemove)
        reloadCachedMessages()
    }

    /**
     * Adds tagList to each cached message's tags as a union: mutableSetOf keeps insertion order
     * and drops duplicates, so [A] plus [A, B] gives [A, B]. There is no change check, so every
     * found message is rewritten and the pager always reloads.
     */
    override fun updateMultiTagStatus(messages: Set<InboxMessage>, tagList: List<Tag>) {
        val cachedMessages = getCachedMessages()
        val messageIndices = messages.map { inboxMessage ->
            cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
        }.filter { it >= 0 }.toSet()

        val indicesToUpdateMap = mutableMapOf<Int, InboxMessage>()
        messageIndices.forEach { index ->
            val inboxMessage = cachedMessages[index]
            val originalTags = inboxMessage.tags
            val newTaggings = mutableSetOf<Tag>()
            newTaggings.addAll(originalTags)
            newTaggings.addAll(tagList)
            val message = inboxMessage.deepClone().apply {
                tags = newTaggings.toMutableList()
            }
            indicesToUpdateMap[index] = message
        }
        updateLoadedMessagesInList(indicesToUpdateMap)
        reloadCachedMessages()
    }

    /**
     * Only messages still in the cache are returned, so selected ids whose messages are not in the
     * current cache are silently left out.
     */
    override fun getBulkSelectedMessages(): Set<InboxMessage> {
        val cachedMessages = getCachedMessages()
        val selectedIds = selectedMessageIdsLiveData.value ?: setOf()
        return cachedMessages.filter { selectedIds.contains(it.id) }.toSet()
    }

    /**
     * Returns whether the id is in the current selection set, treating a null selection as empty.
     */
    override fun isMessageBulkSelected(id: String): Boolean {
        val selectedIds = selectedMessageIdsLiveData.value ?: setOf()
        var selected = false
        if (selectedIds.contains(id)) {
            selected = true
        }
        return selected
    }

    /**
     * The selected ids are parsed into the command as soon as this is called, not on subscription.
     * The rest is deferred until subscription: it takes the first global data, builds the
     * BULK_COMPLETE action for the current group id, sets the token and URL on the shared command,
     * then returns its request Completable.
     */
    override fun getBulkCompleteCompletable(): Completable {
        val messages = getBulkSelectedMessages()
        bulkCompleteCommand.parseIdsFromMessages(messages.toList())
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                val actionFactory = ActionFactory(null, globalData.currentGroupId)
                val action = actionFactory.getAction(Action.Type.BULK_COMPLETE)
                bulkCompleteCommand.accessToken = globalData.accessToken
                bulkCompleteCommand.url = action.getUrl(true)
                bulkCompleteCommand.getApiRequestCompletable(1)
            }
    }

    /**
     * Splits the selection by isSent and passes true only for sent messages. For example, two sent
     * and one unsent message produce two bulk calls run together, and an empty selection completes
     * at once without a request.
     */
    override fun getBulkTagCompletable(selectedTags: Collection<Tag>): Completable {
        val messages = getBulkSelectedMessages()
        val sentMessages = messages.filter { it.isSent }
        val nonSentMessages = messages.filterNot { it.isSent }
        return when {
            sentMessages.isNotEmpty() && nonSentMessages.isNotEmpty() -> {
                // Run both bulk calls together
                Completable.mergeArray(
                    tagsRepository.bulkTagCompletable(selectedTags, nonSentMessages),
                    tagsRepository.bulkTagCompletable(selectedTags, sentMessages, true)
                )
            }
            sentMessages.isNotEmpty() -> {
                tagsRepository.bulkTagCompletable(selectedTags, sentMessages, true)
            }
            nonSentMessages.isNotEmpty() -> {
                // Only a single bulk call needs to be done (the non-sent call).
                tagsRepository.bulkTagCompletable(selectedTags, nonSentMessages)
            }
            else -> Completable.complete()
        }
    }

    companion object {
        /**
         * Page size used by the PagingConfig of both pagers.
         */
        const val PAGE_LIMIT = 20
    }
}
