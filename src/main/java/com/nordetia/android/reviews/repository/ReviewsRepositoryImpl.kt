/*
 * Keeps a paged, locally cached list of review messages in step with the reviews config and with
 * inline actions, and exposes it, its loading state and a bulk selection as LiveData. When the
 * config LiveData emits a non-null config, loadInboxMessages detaches the previous sources,
 * configures the source factory and attaches a new paged list and loading-state source to the
 * public mediators. Local edits (complete, tags, like, save, task) copy the factory's cached list,
 * replace or drop the message found by guid or id, assign the list back and then invalidate the
 * current data source. A subscription on the inline-actions subject turns each event into one of
 * these edits. Selected message ids feed the bulk complete and bulk tag requests.
 */
package com.nordetia.android.reviews.repository

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.action.InboxMessageDataActionEmitter
import com.nordetia.android.action.InboxMessageDataEvent
import com.nordetia.android.action.InboxMessageDataEvent.CompleteFailure
import com.nordetia.android.action.InboxMessageDataEvent.CompleteSuccess
import com.nordetia.android.action.InboxMessageDataEvent.CompleteTriggered
import com.nordetia.android.action.InboxMessageDataEvent.LikeFailure
import com.nordetia.android.action.InboxMessageDataEvent.LikeSuccess
import com.nordetia.android.action.InboxMessageDataEvent.LikeTriggered
import com.nordetia.android.action.InboxMessageDataEvent.SaveMessageSuccess
import com.nordetia.android.action.InboxMessageDataEvent.TagsUpdateFailure
import com.nordetia.android.action.InboxMessageDataEvent.TagsUpdateSuccess
import com.nordetia.android.action.InboxMessageDataEvent.TagsUpdateSuccess2
import com.nordetia.android.action.InboxMessageDataEvent.TagsUpdateTriggered
import com.nordetia.android.action.InboxMessageDataEvent.TagsUpdateTriggered2
import com.nordetia.android.action.InboxMessageDataEvent.TaskCreationFailure
import com.nordetia.android.action.InboxMessageDataEvent.TaskCreationSuccess
import com.nordetia.android.action.InboxMessageDataEvent.TaskCreationTriggered
import com.nordetia.android.action.InboxMessageDataEvent.UncompleteFailure
import com.nordetia.android.action.InboxMessageDataEvent.UncompleteSuccess
import com.nordetia.android.action.InboxMessageDataEvent.UncompleteTriggered
import com.nordetia.android.action.InboxMessageDataEvent.UnlikeFailure
import com.nordetia.android.action.InboxMessageDataEvent.UnlikeSuccess
import com.nordetia.android.action.InboxMessageDataEvent.UnlikeTriggered
import com.nordetia.android.action.InboxMessageDataEvent.UnsaveMessageSuccess
import com.nordetia.android.action.InlineActionsModule
import com.nordetia.android.action.Reaction
import com.nordetia.android.api.commands.BulkCompleteCommand
import com.nordetia.android.api.commands.TagCommand
import com.nordetia.android.api.commands.builder.ActionFactory
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.symmetricDifference
import com.nordetia.android.inbox.repository.EngagementRepository
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.reviews.repository.paging.ReviewsMessageDataSourceFactory
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.tagging.util.TaggingUtil
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injector component, so state set by one load stays until clear() or the next
 * config. Both tagCommand and unTagCommand have the same type and are told apart only by the order
 * in which they are passed to TaggingUtil.updateMessageTags.
 */
@Singleton
class ReviewsRepositoryImpl @Inject constructor(
    val globalDataRepository: GlobalDataRepository,
    val disposableManager: SproutDisposableManager,
    private val sourceFactory: ReviewsMessageDataSourceFactory,
    private val bulkCompleteCommand: BulkCompleteCommand,
    private val tagCommand: TagCommand,
    private val unTagCommand: TagCommand,
    private val tagsRepository: TagsRepository,
    private val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
    private val pagingConfig: PagedList.Config,
    @InlineActionsModule.InboxDataSubject inlineActionsObservable: Subject<InboxMessageDataEvent>,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    reviewsConfigRepository: ReviewsConfigRepository
) : EngagementRepository.EngagementBulkRepository {

    /**
     * Set from !config.showCompleted on each load. When true, marking a message complete removes
     * it from the cached list instead of updating it in place.
     */
    private var hideCompleted: Boolean = false

    /**
     * The mediator forwards values from whichever currentLoadingState is attached; clear()
     * detaches the old one before the next load attaches a new one.
     */
    override val loadingStateLiveData: LiveData<PagingStatus> get() = _loadingStateLiveData
    private val _loadingStateLiveData = MediatorLiveData<PagingStatus>()

    override val pagedListLiveData: LiveData<PagedList<InboxMessage>> get() = _pagedListLiveData
    /**
     * The config source is added at construction. MediatorLiveData only starts listening once it
     * has an active observer, so loadInboxMessages does not run here, before later fields are
     * initialised. Each load adds its paged list as a second source, and clear() removes it.
     */
    private val _pagedListLiveData = MediatorLiveData<PagedList<InboxMessage>>().apply {
        addSource(reviewsConfigRepository.reviewsConfigLiveData_2) { config ->
            if (config != null) {
                loadInboxMessages(config)
            }
        }
    }

    /**
     * A new set is assigned on every change rather than mutating the old one, so observers always
     * receive a distinct value.
     */
    override val selectedMessageIdsLiveData: LiveData<Set<String>> get() = _selectedMessageIdsLiveData
    private val _selectedMessageIdsLiveData = MutableLiveData<Set<String>>()

    /**
     * Passed through unchanged from the config repository.
     */
    override val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = reviewsConfigRepository.uiEventLiveData

    /**
     * Handles on the sources attached by the latest load, kept so clear() can remove exactly those
     * from the mediators. The initial empty MutableLiveData was never added, so removing it before
     * the first load changes nothing.
     */
    private var currentLoadingState: LiveData<PagingStatus> = MutableLiveData()
    private var currentPagedList: LiveData<PagedList<InboxMessage>> = MutableLiveData()

    /**
     * Before the first load and after each clear() these hold the named closure objects.
     * loadInboxMessages replaces them with lambdas bound to that load's config.
     */
    private var refreshDataSource: () -> Unit = ReviewsRepositoryImplRefreshDataSourceClosure
    private var reloadCachedMessages: () -> Unit = ReviewsRepositoryImplReloadCachedMessagesClosure

    /**
     * Resets everything first, then sets the config, fetch times and an empty cache on the factory
     * before building the paged list, so the first data source the builder creates already sees
     * the new settings.
     */
    private fun loadInboxMessages(config: ReviewsConfigDTO) {
        clear()

        hideCompleted = !config.showCompleted

        sourceFactory.apply {
            setConfig(config)
            fetchTimesUtil.update(config.sortOrder, config.timeRange)
            clearCache()
        }

        // LivePagedListBuilder asks sourceFactory for a new data source each time the current one
        // is invalidated, so every later invalidate rebuilds the list from the same factory.
        currentPagedList = LivePagedListBuilder(sourceFactory, pagingConfig).build()
        _pagedListLiveData.addSource(currentPagedList) { pagedList ->
            _pagedListLiveData.value = pagedList
        }

        // The loading state follows whichever data source the factory last published in
        // sourceLiveData, and it switches when an invalidation replaces that source.
        currentLoadingState = Transformations.switchMap(
            sourceFactory.sourceLiveData,
            ReviewsRepositoryImplLoadInboxMessagesInlinedSwitchMapClosure()
        )
        _loadingStateLiveData.addSource(currentLoadingState){ pagingStatus ->
            _loadingStateLiveData.value = pagingStatus
        }
        // Uses the config captured by this load, not any later one. It clears the cache and
        // recomputes fetch times before invalidating. If no source has been published yet, the
        // value is null and nothing is invalidated.
        refreshDataSource = {
            sourceFactory.apply {
                clearCache()
                fetchTimesUtil.update(config.sortOrder, config.timeRange)
            }
            sourceFactory.sourceLiveData.value?.invalidate()
        }
        // Unlike refreshDataSource, this keeps the cache and fetch times and only invalidates, so
        // edits already written to sourceFactory.cachedMessages are not discarded here.
        reloadCachedMessages = {
            sourceFactory.sourceLiveData.value?.invalidate()
        }
    }

    /**
     * Read from the factory on every access. The update methods below copy it, edit the copy and
     * assign it back rather than changing the list in place.
     */
    override val cachedMessages: List<InboxMessage> get() = sourceFactory.cachedMessages

    override fun refresh() = refreshDataSource()

    /**
     * Only the time bounds are changed; this method invalidates nothing itself.
     */
    override fun updateFetchOptions(start: Long, end: Long) =
        sourceFactory.fetchTimesUtil.updateTimeBounds(start, end)

    /**
     * Indexes at or past the end are ignored. For example, index 5 on a 5-item list leaves the
     * cache untouched and does not assign it.
     */
    override fun updateLoadedMessageInList(message: InboxMessage, index: Int) {
        val messagesList = cachedMessages.toMutableList()
        if (index < messagesList.size) {
            messagesList[index] = message
            sourceFactory.cachedMessages = messagesList
        }
    }

    /**
     * Each key inside the list replaces one entry, and keys past the end are skipped. The copy is
     * assigned back even when the map is empty.
     */
    override fun updateLoadedMessagesInList(indexToMessageMap: Map<Int, InboxMessage>) {
        val messagesList = cachedMessages.toMutableList()
        indexToMessageMap.keys.forEach { index ->
            if (index < messagesList.size) {
                messagesList[index] = indexToMessageMap.getValue(index)
            }
        }
        sourceFactory.cachedMessages = messagesList
    }

    /**
     * removeAt throws IndexOutOfBoundsException for an index outside the list, so callers pass an
     * index just found in the current cache.
     */
    override fun removeLoadedMessageInList(index: Int) {
        val messagesList = cachedMessages.toMutableList()
        messagesList.removeAt(index)
        sourceFactory.cachedMessages = messagesList
    }

    /**
     * Ids that match no cached message have no effect. filterNot returns a new list, which is
     * assigned back.
     */
    override fun removeLoadedMessagesInList(messageIds: Set<String>) {
        val messagesList = cachedMessages
            .toMutableList()
            .filterNot { messageIds.contains(it.id) }
        sourceFactory.cachedMessages = messagesList
    }

    /**
     * A guid not in the cache does nothing. The equality guard means a Triggered event followed by
     * a Success event with the same state changes and invalidates only once. For example, with
     * hideCompleted true, completing an incomplete message removes it from the list.
     */
    override fun updateCompleteStatus(message: InboxMessage, completed: Boolean) {
        val cachedMessagesList = cachedMessages
        cachedMessagesList.indexOfFirst { it.guid == message.guid }
            .takeIf { it >= 0 }
            ?.let { indexOfCompleteMessage ->
                val completeMessage = cachedMessagesList[indexOfCompleteMessage]

                if (completeMessage.isComplete != completed) {
                    if (completed && hideCompleted) {
                        removeLoadedMessageInList(indexOfCompleteMessage)
                    } else {
                        // The deep clone is edited so the instance held in the old list is left
                        // unchanged.
                        val completedMessage = completeMessage.deepClone()
                        completedMessage.isComplete = completed
                        updateLoadedMessageInList(completedMessage, indexOfCompleteMessage)
                    }

                    reloadCachedMessages()
                }

            }
    }

    /**
     * Unlike the other status updates, there is no check against the current value, so every save
     * or unsave event writes back the list and invalidates, even when nothing changed.
     */
    override fun updateSaveMessageStatus(message: InboxMessage, isSaved: Boolean) {
        val cachedMessagesList = cachedMessages
        cachedMessagesList.indexOfFirst { it.guid == message.guid }
            .takeIf { it >= 0 }
            ?.let { indexOf ->
                val savedMessage = cachedMessagesList[indexOf].deepClone()
                savedMessage.saved = isSaved
                updateLoadedMessageInList(savedMessage, indexOf)
                reloadCachedMessages()
            }
    }

    /**
     * Same guard as updateCompleteStatus: a cached message whose tasked flag already matches is
     * left alone and nothing is invalidated.
     */
    override fun updateTaskedStatus(message: InboxMessage, tasked: Boolean) {
        val cachedMessagesList = cachedMessages
        cachedMessagesList.indexOfFirst { it.guid == message.guid }
            .takeIf { it >= 0 }
            ?.let { indexOfCompleteMessage ->
                val taskedMessage = cachedMessagesList[indexOfCompleteMessage]
                if (taskedMessage.tasked != tasked) {
                    val cloneMessage = taskedMessage.deepClone()
                    cloneMessage.tasked = tasked
                    updateLoadedMessageInList(cloneMessage, indexOfCompleteMessage)
                    reloadCachedMessages()
                }

            }
    }

    /**
     * The Intent's bundle extra holds the tag list under the same key. A missing bundle does
     * nothing. The list counts as changed if its size differs or the symmetric difference is
     * non-empty. For example, cached [A, B] against selected [B, A] gives equal sizes and an empty
     * difference, so no update.
     */
    override fun updateMessageTags(messageGuid: String, data: Intent) {
        val cachedMessagesList = cachedMessages
        cachedMessagesList.indexOfFirst { it.guid == messageGuid }
            .takeIf { it >= 0 }
            ?.let { indexOfCompleteMessage ->
                val message = cachedMessagesList[indexOfCompleteMessage]
                data.getBundleExtra("extra_selected_tags_list")
                    ?.let { bundle ->
                        val selectedTags = bundle.get("extra_selected_tags_list") as List<Tag>
                        if (selectedTags.size != message.tags.size
                            || selectedTags.symmetricDifference(message.tags).isNotEmpty()) {
                            val newMessage = message.deepClone().apply {
                                tags = selectedTags
                            }
                            updateLoadedMessageInList(newMessage, indexOfCompleteMessage)
                            reloadCachedMessages()
                        }
                    }
            }
    }

    /**
     * Hands the cached message, the Intent, both commands, the current access token and the
     * emitter to TaggingUtil. This method does not edit the cache itself.
     */
    override fun updateMessageTagsWithApi(messageGuid: String, data: Intent) {
        val cachedMessagesList = cachedMessages
        cachedMessagesList.indexOfFirst { it.guid == messageGuid }
            .takeIf { it >= 0 }
            ?.let { indexOfCompleteMessage ->
                val message = cachedMessagesList[indexOfCompleteMessage]
                TaggingUtil.updateMessageTags(
                    tagCommand,
                    unTagCommand,
                    globalDataRepository.getAccessToken(),
                    message,
                    data,
                    inboxMessageDataActionEmitter
                )
            }
    }

    /**
     * Replaces the whole tag list with the given collection when it differs. For example, cached
     * [A] against tags [A, B] differs in size, so the message is cloned with [A, B].
     */
    override fun updateMessageTags2(messageGuid: String, tags: Collection<Tag>) {
        val cachedMessagesList = cachedMessages
        cachedMessagesList.indexOfFirst { it.guid == messageGuid }
            .takeIf { it >= 0 }
            ?.let { indexOfInboxMessage ->
                val message = cachedMessagesList[indexOfInboxMessage]
                val tagsChanged = !(tags.size == message.tags.size && tags.symmetricDifference(message.tags).isEmpty())
                if (tagsChanged) {
                    val newMessage = message.deepClone().apply {
                        this.tags = tags.toList()
                    }
                    updateLoadedMessageInList(newMessage, indexOfInboxMessage)
                    reloadCachedMessages()
                }
            }
    }

    /**
     * Picks one Completable according to which collections are non-empty. With both, mergeArray
     * runs the untag and tag requests together; it completes when both complete and fails on the
     * first error. With neither, it completes at once.
     */
    override fun updateMessageTagsWithApi2(
        messageGuid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        val cachedMessagesList = cachedMessages

        cachedMessagesList.indexOfFirst { it.guid == messageGuid }
            .takeIf { it >= 0 }
            ?.let { indexOfCompleteMessage ->
                val message = cachedMessagesList[indexOfCompleteMessage]
                val tagCompletable: Completable = when {
                    addedTags.isNotEmpty() && removedTags.isNotEmpty() -> {
                        val tagUrl = message.getActionUrl(Action.Type.TAG)
                        val untagUrl = message.getActionUrl(Action.Type.UNTAG)
                        Completable.mergeArray(
                            tagsRepository.updateTagsCompletable(untagUrl, removedTags),
                            tagsRepository.updateTagsCompletable(tagUrl, addedTags)
                        )
                    }
                    addedTags.isNotEmpty() -> {
                        val tagUrl = message.getActionUrl(Action.Type.TAG)
                        tagsRepository.updateTagsCompletable(tagUrl, addedTags)
                    }
                    removedTags.isNotEmpty() -> {
                        val untagUrl = message.getActionUrl(Action.Type.UNTAG)
                        tagsRepository.updateTagsCompletable(untagUrl, removedTags)
                    }
                    else -> Completable.complete()
                }

                // optimistic update
                var originalMessage: InboxMessage? = null
                // cachedMessagesList is the snapshot read before this update, so the message found
                // here still has its old tags. It is kept for rollback while the cache is
                // optimistically rewritten with addedTags.
                cachedMessagesList.find { it.guid == messageGuid }?.let {
                    updateMessageTags2(messageGuid, addedTags)
                    originalMessage = it
                }

                // The request runs on ioScheduler and the callbacks on mainThreadScheduler, so the
                // cache edits happen on the main thread. The disposable goes to disposableManager,
                // which clear() resets.
                tagCompletable
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe({
                        if (originalMessage == null) {
                            updateMessageTags2(messageGuid, addedTags)
                        }
                        Timber.d("EngagementBulkRepository: Updated tags successfully")
                    }, { throwable ->
                        Timber.e(throwable, "EngagementBulkRepository: Failed to update tags.")
                        // On failure, the tags from the pre-update snapshot are restored through
                        // revertMessageTags.
                        originalMessage?.run(::revertMessageTags)
                    })
                    .run(disposableManager::add)
            }
    }

    /**
     * Only the tags of the cached message with the same guid are replaced; its other fields,
     * including any edits made since the snapshot, are kept. Nothing is written if the tags
     * already match.
     */
    override fun revertMessageTags(originalMessage: InboxMessage) {
        val cachedMessagesList = cachedMessages
        cachedMessagesList.indexOfFirst { it.guid == originalMessage.guid }
            .takeIf { it >= 0 }
            ?.let { indexOfCompleteMessage ->
                val message = cachedMessagesList[indexOfCompleteMessage]
                // A difference in count or in the tags themselves triggers the revert.
                if (originalMessage.tags.size != message.tags.size
                    || originalMessage.tags.symmetricDifference(message.tags).isNotEmpty()) {
                    val newMessage = message.deepClone().apply {
                        tags = originalMessage.tags
                    }
                    updateLoadedMessageInList(newMessage, indexOfCompleteMessage)
                    reloadCachedMessages()
                }
            }
    }

    /**
     * Acts only when the cached reaction differs from the requested one. Inside apply, networkId
     * is the clone's own. FB_NONE removes its like, and any other reaction adds one with
     * reaction.type.
     */
    override fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction) {
        val cachedMessagesList = cachedMessages
        cachedMessagesList.indexOfFirst { it.guid == inboxMessage.guid }
            .takeIf { it >= 0 }
            ?.let { indexOfCompleteMessage ->
                val message = cachedMessagesList[indexOfCompleteMessage]
                if (message.reaction != reaction) {
                    val newMessage = message.deepClone().apply {
                        if (reaction == Reaction.FB_NONE) {
                            removeLike(networkId)
                        } else {
                            addLike(networkId, reaction.type)
                        }
                    }
                    updateLoadedMessageInList(newMessage, indexOfCompleteMessage)
                    reloadCachedMessages()
                }
            }
    }

    /**
     * Toggles the id: an unselected message becomes selected and a selected one is deselected,
     * each time as a new set.
     */
    override fun updateMessageSelection(inboxMessage: InboxMessage) {
        val selectedMessageIds = selectedMessageIdsLiveData.value.orEmpty()
        if (!selectedMessageIds.contains(inboxMessage.id)) {
            _selectedMessageIdsLiveData.value = selectedMessageIds
                .toMutableSet()
                .apply { add(inboxMessage.id) }
        } else {
            _selectedMessageIdsLiveData.value = selectedMessageIds
                .toMutableSet()
                .apply { remove(inboxMessage.id) }
        }
    }

    /**
     * Selection is cleared and the current sources are detached first, so the old paged list and
     * loading state stop feeding the public LiveData. Then the cache is emptied, the hooks are
     * reset to the closure objects, and disposableManager is reset.
     */
    override fun clear() {
        clearSelectedMessages()
        _pagedListLiveData.removeSource(currentPagedList)
        _loadingStateLiveData.removeSource(currentLoadingState)
        sourceFactory.clearCache()
        refreshDataSource = ReviewsRepositoryImplClearClosure
        reloadCachedMessages = ReviewsRepositoryImplClearClosure2
        disposableManager.resetAndReuse()
    }

    override fun clearSelectedMessages() {
        _selectedMessageIdsLiveData.value = emptySet()
    }

    /**
     * Indices come from the named closure objects applied to the working snapshot, then reversed.
     * Changed messages are collected by index and hidden completions by id. Index-based
     * replacements are applied before id-based removals, because removing first would shift the
     * indexes. For example, with hideCompleted true and two incomplete messages, both ids are
     * removed, the map stays empty, and a single invalidation follows.
     */
    override fun updateMultiCompleteStatus(messages: Set<InboxMessage>, completed: Boolean) {
        val workingCachedMessages = cachedMessages
        val indices = messages
            .asSequence()
            .map(ReviewsRepositoryImplUpdateMultiCompleteStatusIndicesClosure(workingCachedMessages))
            .filter(ReviewsRepositoryImplUpdateMultiCompleteStatusIndicesClosure2)
            .toList()
            .reversed()
        val indexToUpdatedMessageMap = mutableMapOf<Int, InboxMessage>()
        val idsToRemoveSet = mutableSetOf<String>()
        indices.forEach { index ->
            val message = workingCachedMessages[index]
            if (message.isComplete != completed) {
                if (completed && hideCompleted) {
                    idsToRemoveSet.add(message.id)
                } else {
                    val cloneMessage = message.deepClone().apply {
                        isComplete = completed
                    }
                    indexToUpdatedMessageMap[index] = cloneMessage
                }
            }
        }

        updateLoadedMessagesInList(indexToUpdatedMessageMap)
        removeLoadedMessagesInList(idsToRemoveSet)
        reloadCachedMessages()
    }

    /**
     * Tags are merged, not replaced. The insertion-ordered set keeps existing tags first and drops
     * duplicates, so [A, B] plus [B, C] becomes [A, B, C]. Every matched message is cloned and
     * written, even if no tag was new.
     */
    override fun updateMultiTagStatus(messages: Set<InboxMessage>, tagList: List<Tag>) {
        val workingCachedMessages = cachedMessages

        val indicesToModify = messages
            .asSequence()
            .map(ReviewsRepositoryImplUpdateMultiTagStatusIndicesClosure(workingCachedMessages))
            .filter(ReviewsRepositoryImplUpdateMultiTagStatusIndicesClosure2)
            .toSet()

        val indexToUpdatedMessageMap = mutableMapOf<Int, InboxMessage>()

        indicesToModify.forEach { index ->
            val tagsSet = mutableSetOf<Tag>()
            val message = workingCachedMessages[index]
            tagsSet += message.tags
            tagsSet += tagList
            val cloneMessage = message.deepClone().apply {
                tags = tagsSet.toMutableList()
            }
            indexToUpdatedMessageMap[index] = cloneMessage
        }

        updateLoadedMessagesInList(indexToUpdatedMessageMap)
        reloadCachedMessages()
    }

    /**
     * Only selected ids that still match a cached message are returned; ids of messages no longer
     * in the cache are dropped.
     */
    override fun getBulkSelectedMessages(): Set<InboxMessage> {
        val workingCachedMessages = cachedMessages

        val selectedMessageIds = selectedMessageIdsLiveData.value.orEmpty()

        return workingCachedMessages
            .filter { selectedMessageIds.contains(it.id) }
            .toSet()
    }

    /**
     * Reads the current selection; before any selection is set, the value is treated as empty.
     */
    override fun isMessageBulkSelected(id: String) =
        selectedMessageIdsLiveData.value.orEmpty().contains(id)

    /**
     * The ids are parsed into the command when this method is called, not when the Completable is
     * subscribed. The access token and URL are filled from the first global data value at
     * subscription.
     */
    override fun getBulkCompleteCompletable(): Completable {
        val selectedMessages = getBulkSelectedMessages()
        bulkCompleteCommand.parseIdsFromMessages(selectedMessages.toList())
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                val action = ActionFactory(null, globalData.currentGroupId)
                    .getAction(Action.Type.BULK_COMPLETE)
                bulkCompleteCommand.apply {
                    accessToken = globalData.accessToken
                    url = action.url
                }.getApiRequestCompletable(1)
            }
    }

    /**
     * Messages are split by isSent, and the isSent group is sent with the extra true argument.
     * When both groups exist, their requests are merged. With nothing selected, the Completable
     * completes at once.
     */
    override fun getBulkTagCompletable(selectedTags: Collection<Tag>): Completable {
        val selectedMessages = getBulkSelectedMessages()
        val aggregateMessages = selectedMessages.filter { it.isSent }
        val normalMessages = selectedMessages.filterNot { it.isSent }

        return when {
            aggregateMessages.isNotEmpty() && normalMessages.isNotEmpty() -> {
                val normalCompletable = tagsRepository.bulkTagCompletable(selectedTags, normalMessages)
                val aggregateCompletable =
                    tagsRepository.bulkTagCompletable(selectedTags, aggregateMessages, true)
                Completable.mergeArray(normalCompletable, aggregateCompletable)
            }
            aggregateMessages.isNotEmpty() -> {
                tagsRepository.bulkTagCompletable(selectedTags, aggregateMessages, true)
            }
            normalMessages.isNotEmpty() -> {
                tagsRepository.bulkTagCompletable(selectedTags, normalMessages)
            }
            else -> Completable.complete()
        }
    }

    /**
     * Subscribed once at construction. Triggered and Success events set the target state, and
     * Failure events set the opposite state to undo an optimistic change. Because most update
     * methods skip values that already match, a Success following its Triggered event usually
     * changes nothing. LikeFailure clears the reaction, UnlikeFailure restores it.reaction, and
     * any event not listed is ignored.
     */
    init {
        inlineActionsObservable.subscribe {
            when (it) {
                is CompleteTriggered -> updateCompleteStatus(it.message, true)
                is CompleteSuccess -> updateCompleteStatus(it.message, true)
                is CompleteFailure -> updateCompleteStatus(it.message, false)
                is UncompleteTriggered -> updateCompleteStatus(it.message, false)
                is UncompleteSuccess -> updateCompleteStatus(it.message, false)
                is UncompleteFailure -> updateCompleteStatus(it.message, true)
                is TaskCreationTriggered -> updateTaskedStatus(it.message, true)
                is TaskCreationSuccess -> updateTaskedStatus(it.message, true)
                is TaskCreationFailure -> updateTaskedStatus(it.message, false)
                is TagsUpdateTriggered -> updateMessageTags(it.messageGuid, it.data)
                is TagsUpdateTriggered2 -> updateMessageTags2(it.messageGuid, it.addedTags)
                is TagsUpdateSuccess -> updateMessageTags(it.messageGuid, it.data)
                is TagsUpdateSuccess2 -> updateMessageTags2(it.messageGuid, it.addedTags)
                is TagsUpdateFailure -> revertMessageTags(it.originalMessage)
                is LikeTriggered -> updateMessageReaction(it.message, it.reaction)
                is LikeSuccess -> updateMessageReaction(it.message, it.reaction)
                is LikeFailure -> updateMessageReaction(it.message, Reaction.FB_NONE)
                is UnlikeTriggered -> updateMessageReaction(it.message, Reaction.FB_NONE)
                is UnlikeSuccess -> updateMessageReaction(it.message, Reaction.FB_NONE)
                is UnlikeFailure -> updateMessageReaction(it.message, it.reaction)
                is SaveMessageSuccess -> updateSaveMessageStatus(it.message, true)
                is UnsaveMessageSuccess -> updateSaveMessageStatus(it.message, false)
            }
        }
    }
}
