/*
 * Keeps the inbox as a paged list backed by an in-memory message cache in sourceFactory, and
 * applies user actions to that cache. A new filter configuration from InboxConfigRepository
 * triggers loadInboxMessages, which tears down the previous list with clear, copies the filter
 * flags into fields and builds a fresh LivePagedList. The list's output and its loading status are
 * forwarded through two MediatorLiveData. Edits, whether from inline action events or direct
 * calls, follow one pattern: find the message by guid in the cached list, deepClone it, write a
 * changed list back to sourceFactory.cachedMessages and call reloadCachedMessages to invalidate
 * the current data source. Bulk selection is a set of message ids held in LiveData, and the bulk
 * methods turn it into Completables for the network calls.
 */
package com.nordetia.android.inbox.repository

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.action.InboxMessageDataActionEmitter
import com.nordetia.android.action.InboxMessageDataEvent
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
import com.nordetia.android.inbox.di.InboxViewModelModule
import com.nordetia.android.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.inbox.repository.paging.InboxMessageDataSourceFactory
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.tagging.util.TaggingUtil
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton, one cache, one selection set and one pair of reload closures are shared by every
 * caller, so a clear or a reload triggered from one screen affects all observers of these
 * LiveData.
 */
@Singleton
class InboxRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    private val sourceFactory: InboxMessageDataSourceFactory,
    private val bulkCompleteCommand: BulkCompleteCommand,
    private val tagCommand: TagCommand,
    private val unTagCommand: TagCommand,
    private val tagsRepository: TagsRepository,
    private val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
    @InboxViewModelModule.PagedListConfig private val pagingConfig: PagedList.Config,
    @InlineActionsModule.InboxDataSubject inlineActionsObservable: Subject<InboxMessageDataEvent>,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    inboxConfigRepository: InboxConfigRepository,
): EngagementRepository.EngagementBulkRepository {

    /**
     * Fed only by currentLoadingState; loadInboxMessages adds each new source here and clear
     * removes the old one.
     */
    private val _loadingStateLiveData = MediatorLiveData<PagingStatus>()
    override val loadingStateLiveData: LiveData<PagingStatus> = _loadingStateLiveData

    /**
     * MediatorLiveData observes its sources only while it has active observers, so no inbox is
     * loaded until something observes pagedListLiveData. distinctUntilChanged skips a config equal
     * to the previous one, and a null config is ignored.
     */
    private val _pagedListLiveData = MediatorLiveData<PagedList<InboxMessage>>().apply {
        // Reload the inbox whenever the filter configuration changes.
        addSource(Transformations.distinctUntilChanged(inboxConfigRepository.inboxConfigLiveData)) { config ->
            if (config != null) {
                // Runs again for each distinct config and fully replaces the previous paged list.
                loadInboxMessages(config)
            }
        }
    }
    override val pagedListLiveData: LiveData<PagedList<InboxMessage>> = _pagedListLiveData

    private val _selectedMessageIdsLiveData = MutableLiveData<Set<String>>()
    override val selectedMessageIdsLiveData: LiveData<Set<String>> = _selectedMessageIdsLiveData

    /**
     * Passed straight through from the config repository; this class never posts to it.
     */
    override val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = inboxConfigRepository.uiEventLiveData

    /**
     * Initial placeholders so the first clear, run from loadInboxMessages, has a source to remove;
     * MediatorLiveData.removeSource does nothing for a source that was never added.
     */
    private var currentLoadingState: LiveData<PagingStatus> = MutableLiveData<PagingStatus>()
    private var currentPagedList: LiveData<PagedList<InboxMessage>> = MutableLiveData<PagedList<InboxMessage>>()

    /**
     * Reassigned by loadInboxMessages with closures bound to the current config, and by clear with
     * InboxRepositoryImplClearClosure and InboxRepositoryImplClearClosure2. Until the first load,
     * refresh and the edit methods call the initial closures.
     */
    private var refreshDataSource: () -> Unit = InboxRepositoryImplRefreshDataSourceClosure
    private var reloadCachedMessages: () -> Unit = InboxRepositoryImplReloadCachedMessagesClosure

    /**
     * Local copies of the active filter, used to decide whether an edited message should leave the
     * list instead of being updated in place.
     */
    private var hideCompleted: Boolean = false
    private var untagged: Boolean = false
    private var tagIntersection: Boolean = false
    private var selectedTagIdsFromConfig: Set<Int> = emptySet()

    init {
        // The disposable is not kept or added to disposableManager, so clear does not end this
        // subscription; it lasts as long as the singleton. Triggered and Success events set the
        // target state ahead of or after the server call, and Failure events set the opposite
        // state. For likes, LikeFailure clears the reaction, while UnlikeFailure restores
        // event.reaction. Tag failures go through revertMessageTags with the message as it was
        // before the change.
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
                is InboxMessageDataEvent.HideMessageTriggered -> updateHideStatus(event.message, true)
                is InboxMessageDataEvent.HideMessageSuccess -> updateHideStatus(event.message, true)
                is InboxMessageDataEvent.HideMessageFailure -> updateHideStatus(event.message, false)
                is InboxMessageDataEvent.UnhideMessageTriggered -> updateHideStatus(event.message, false)
                is InboxMessageDataEvent.UnhideMessageSuccess -> updateHideStatus(event.message, false)
                is InboxMessageDataEvent.UnhideMessageFailure -> updateHideStatus(event.message, true)
                else -> Unit
            }
        }
    }

    /**
     * Every edit method reads this list, copies it, changes the copy and assigns the copy back.
     */
    override fun getCachedMessages() = sourceFactory.cachedMessages

    /**
     * Call order matters: clear runs first so the old paged list and loading state stop feeding
     * the mediators before the new ones are attached.
     */
    private fun loadInboxMessages(config: InboxConfigDTO) {
        clear()

        // Inverted: showCompleted false means completing a message removes it from the list.
        hideCompleted = !config.showCompleted
        untagged = config.untagged
        tagIntersection = config.tagIntersection
        // Only tag ids are kept, so shouldRemoveMessageGivenTags compares messages by id.
        selectedTagIdsFromConfig = config.enabledTags.map { it.id }.toSet()
        sourceFactory.config = config
        sourceFactory.fetchTimesUtil.update(config.sortOrder, config.timeRange)
        sourceFactory.clearCache()

        // Each time a data source from sourceFactory is invalidated, this LiveData creates a new
        // PagedList from a fresh source, which is how the reload closures below take effect.
        currentPagedList = LivePagedListBuilder(sourceFactory, pagingConfig).build()
        _pagedListLiveData.addSource(currentPagedList) {
            _pagedListLiveData.value = it
        }

        // switchMap follows only the latest value of sourceLiveData, so loading status always
        // comes from the current data source.
        currentLoadingState = Transformations.switchMap(
            sourceFactory.sourceLiveData,
            InboxRepositoryImplLoadInboxMessagesInlinedSwitchMapClosure()
        )
        _loadingStateLiveData.addSource(currentLoadingState) {
            _loadingStateLiveData.value = it
        }

        // Full refresh: drops the cache and recomputes fetch times from the captured config before
        // invalidating. The safe call means nothing happens if no data source has been created
        // yet.
        refreshDataSource = {
            sourceFactory.clearCache()
            sourceFactory.fetchTimesUtil.update(config.sortOrder, config.timeRange)
            sourceFactory.sourceLiveData.value?.invalidate()
        }

        // Unlike refreshDataSource, this leaves the cache alone, so the edits the update methods
        // just wrote into cachedMessages stay in place for the next data source.
        reloadCachedMessages = {
            sourceFactory.sourceLiveData.value?.invalidate()
        }
    }

    /**
     * Delegates to whichever closure was assigned last.
     */
    override fun refresh() = refreshDataSource()

    /**
     * Only updates the time bounds; nothing is invalidated here, so the new bounds apply from the
     * next load.
     */
    override fun updateFetchOptions(start: Long, end: Long) {
        sourceFactory.fetchTimesUtil.updateTimeBounds(start, end)
    }

    /**
     * An index at or past the end is ignored silently, but a negative index passes the check and
     * makes the set call throw. Does not reload; callers call reloadCachedMessages themselves.
     */
    override fun updateLoadedMessageInList(message: InboxMessage, index: Int) {
        val messagesList = getCachedMessages().toMutableList()
        if (index < messagesList.size) {
            messagesList[index] = message
            sourceFactory.cachedMessages = messagesList
        }
    }

    /**
     * Every index refers to a position in the list as read at the start, and all replacements go
     * into one copy that is written back once. Indexes past the end are skipped; an empty map
     * still rewrites the list unchanged.
     */
    override fun updateLoadedMessagesInList(indexToMessageMap: Map<Int, InboxMessage>) {
        val messagesList = getCachedMessages().toMutableList()
        indexToMessageMap.keys.toList().forEach { index ->
            if (index < messagesList.size) {
                messagesList[index] = indexToMessageMap.getValue(index)
            }
        }
        sourceFactory.cachedMessages = messagesList
    }

    /**
     * Unlike the update methods there is no bounds check, so an out-of-range index throws.
     */
    override fun removeLoadedMessageInList(index: Int) {
        val messagesList = getCachedMessages().toMutableList()
        messagesList.removeAt(index)
        sourceFactory.cachedMessages = messagesList
    }

    /**
     * Matches by id, while the single-message methods match by guid. An empty set writes back an
     * unchanged copy.
     */
    override fun removeLoadedMessagesInList(messageIds: Set<String>) {
        val messagesList = getCachedMessages().filter { !messageIds.contains(it.id) }
        sourceFactory.cachedMessages = messagesList
    }

    /**
     * Does nothing if the message is not cached or already has the requested status. Example: with
     * hideCompleted true, completing a message removes its row; uncompleting keeps the row and
     * clears the flag.
     */
    override fun updateCompleteStatus(message: InboxMessage, completed: Boolean) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }

        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            if (cachedMessage.isComplete != completed) {
                if (completed && hideCompleted) {
                    removeLoadedMessageInList(index)
                } else {
                    // The change is made on the deepClone result, which then replaces the entry at
                    // index, rather than on the instance held in the list just read.
                    val updatedMessage = cachedMessage.deepClone()
                    updatedMessage.setComplete(completed)
                    updateLoadedMessageInList(updatedMessage, index)
                }
                reloadCachedMessages()
            }
        }
    }

    /**
     * Unlike the complete and tasked updates there is no check that the value changes, so each
     * call rewrites the entry and reloads.
     */
    fun updateHideStatus(message: InboxMessage, hidden: Boolean) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            val updatedMessage = cachedMessage.deepClone()
            updatedMessage.hidden = hidden
            updateLoadedMessageInList(updatedMessage, index)
            reloadCachedMessages()
        }
    }

    override fun updateSaveMessageStatus(message: InboxMessage, isSaved: Boolean) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            val updatedMessage = cachedMessage.deepClone()
            updatedMessage.saved = isSaved
            updateLoadedMessageInList(updatedMessage, index)
            reloadCachedMessages()
        }
    }

    override fun updateTaskedStatus(message: InboxMessage, tasked: Boolean) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }

        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            // Skips the rewrite and reload when the tasked flag already matches.
            if (cachedMessage.tasked != tasked) {
                val updatedMessage = cachedMessage.deepClone()
                updatedMessage.tasked = tasked
                updateLoadedMessageInList(updatedMessage, index)
                reloadCachedMessages()
            }
        }
    }

    /**
     * Expects a Bundle extra under "extra_selected_tags_list" that itself holds the tag list under
     * the same key. If the Bundle is missing nothing changes; if the inner value is missing or not
     * a List, the cast throws.
     */
    override fun updateMessageTags(messageGuid: String, data: Intent) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }

        if (index >= 0) {
            val updatedMessage = cachedMessages[index]
            data.getBundleExtra("extra_selected_tags_list")?.let { selectedTagsBundle ->
                val serializableSelectedTagsExtra = selectedTagsBundle.get("extra_selected_tags_list") as List<Tag>

                // A change in tag count or in the tags themselves is applied here.
                if (serializableSelectedTagsExtra.size != updatedMessage.tags.size
                        || serializableSelectedTagsExtra.symmetricDifference(updatedMessage.tags).isNotEmpty()) {
                    // Unlike updateMessageTags2, this path never removes the message for failing
                    // the tag filter; it only replaces the tags.
                    val updatedTagsMessage = updatedMessage.deepClone()
                    updatedTagsMessage.tags = serializableSelectedTagsExtra
                    updateLoadedMessageInList(updatedTagsMessage, index)
                    reloadCachedMessages()
                }
            }
        }
    }

    /**
     * Makes no change to the cache itself; the cached message, the access token and the result
     * Intent go to TaggingUtil together with both tag commands and the emitter.
     */
    override fun updateMessageTagsWithApi(messageGuid: String, data: Intent) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            TaggingUtil.updateMessageTags(
                tagCommand,
                unTagCommand,
                globalDataRepository.accessToken,
                cachedMessage,
                data,
                inboxMessageDataActionEmitter
            )
        }
    }

    override fun updateMessageTags2(messageGuid: String, tags: Collection<Tag>) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }

        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            // Despite its name, hasMessageTagsChanged is true only when the counts match and
            // symmetricDifference is empty, so the block below runs when the incoming tags differ
            // from the cached ones.
            val hasMessageTagsChanged = if (tags.size == cachedMessage.tags.size) {
                val uniqueValues = tags.toList().symmetricDifference(cachedMessage.tags)
                uniqueValues.isEmpty()
            } else {
                false
            }

            if (!hasMessageTagsChanged) {
                val tagIds = tags.map { it.id }
                // A message whose new tags fail the active tag filter is removed from the list
                // instead of updated.
                if (shouldRemoveMessageGivenTags(tagIds)) {
                    removeLoadedMessageInList(index)
                } else {
                    val updatedMessage = cachedMessage.deepClone()
                    // The incoming collection becomes the message's full tag list, not an addition
                    // to it.
                    updatedMessage.tags = tags.toList()
                    updateLoadedMessageInList(updatedMessage, index)
                }
                reloadCachedMessages()
            }
        }
    }

    // Whether a message with the given tags no longer matches the configured tag filter.
    private fun shouldRemoveMessageGivenTags(tagIds: Collection<Int>): Boolean {
        // Worked cases, for selected ids {7}: a message tagged [3] is removed either way; an
        // untagged message is removed unless untagged is on. For {7, 9} with tagIntersection on:
        // [7] is removed, [7, 9, 2] is kept.
        val hasNoTagsSelectedInConfig = selectedTagIdsFromConfig.isEmpty()
        val hasOneTagSelectedInConfig = selectedTagIdsFromConfig.size == 1

        // With no tags selected, only the untagged filter can remove a message, and only when the
        // message has tags.
        val shouldRemoveMessage = if (hasNoTagsSelectedInConfig) {
            untagged && tagIds.isNotEmpty()
        } else if (hasOneTagSelectedInConfig) {
            (!untagged || tagIds.isNotEmpty()) && tagIds.all { !selectedTagIdsFromConfig.contains(it) }
        } else {
            // With untagged on, a message without tags is always kept. With untagged off, an
            // untagged message is removed in both modes, because containsAll on an empty list is
            // false and none is true.
            if (untagged) {
                if (tagIntersection) {
                    // Intersection mode: a tagged message must carry every selected tag to stay.
                    tagIds.isNotEmpty() && !tagIds.containsAll(selectedTagIdsFromConfig)
                } else {
                    // Union mode: a tagged message stays if it carries at least one selected tag.
                    tagIds.isNotEmpty() && tagIds.none { selectedTagIdsFromConfig.contains(it) }
                }
            } else {
                if (tagIntersection) {
                    !tagIds.containsAll(selectedTagIdsFromConfig)
                } else {
                    tagIds.none { selectedTagIdsFromConfig.contains(it) }
                }
            }
        }

        return shouldRemoveMessage
    }

    override fun updateMessageTagsWithApi2(messageGuid: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            // Both changes run concurrently through mergeArray; the merged Completable fails if
            // either request fails.
            val tagCompletable = if (addedTags.isNotEmpty() && removedTags.isNotEmpty()) {
                Completable.mergeArray(
                    tagsRepository.updateTagsCompletable(
                        cachedMessage.getActionUrl(Action.Type.UNTAG),
                        removedTags
                    ),
                    tagsRepository.updateTagsCompletable(
                        cachedMessage.getActionUrl(Action.Type.TAG),
                        addedTags
                    )
                )
            } else if (addedTags.isNotEmpty()) {
                tagsRepository.updateTagsCompletable(
                    cachedMessage.getActionUrl(Action.Type.TAG),
                    addedTags
                )
            } else if (removedTags.isNotEmpty()) {
                tagsRepository.updateTagsCompletable(
                    cachedMessage.getActionUrl(Action.Type.UNTAG),
                    removedTags
                )
            } else {
                // No tag changes still yield a Completable that completes at once, so the flow
                // below is the same.
                Completable.complete()
            }

            // Taken from the list read before the optimistic edit, which replaces the entry rather
            // than changing this list, so the error path can restore the tags it held before.
            val originalCachedMessage = cachedMessages.firstOrNull { it.guid == messageGuid }
            val isOptimisticUpdate = originalCachedMessage != null
            if (isOptimisticUpdate) {
                // The cache is edited before the request is sent, with addedTags as the message's
                // complete tag list; removedTags are used only for the request.
                updateMessageTags2(messageGuid, addedTags)
            }

            // Requests run on ioScheduler and results come back on mainThreadScheduler, so the
            // cache edits in both callbacks happen on the main thread.
            tagCompletable
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    {
                        if (!isOptimisticUpdate) {
                            updateMessageTags2(messageGuid, addedTags)
                        }
                        Timber.d("EngagementBulkRepository: Updated tags successfully")
                    },
                    {
                        Timber.e(it, "EngagementBulkRepository: Failed to update tags.")
                        if (originalCachedMessage != null) {
                            // If the optimistic edit removed the message for failing the filter,
                            // revertMessageTags finds no cached entry and nothing is restored.
                            revertMessageTags(originalCachedMessage)
                        }
                    }
                )
                .also { disposableManager.add(it) }
        }
    }

    /**
     * Only the tags are copied back from originalMessage; every other field keeps its cached
     * value. Nothing is reloaded when the tags already match.
     */
    override fun revertMessageTags(originalMessage: InboxMessage) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == originalMessage.guid }
        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            // A change in tag count or in the tags themselves needs reverting.
            if (originalMessage.tags.size != cachedMessage.tags.size
                    || originalMessage.tags.symmetricDifference(cachedMessage.tags).isNotEmpty()) {
                val updatedMessage = cachedMessage.deepClone()
                updatedMessage.tags = originalMessage.tags
                updateLoadedMessageInList(updatedMessage, index)
                reloadCachedMessages()
            }
        }
    }

    /**
     * Skips the update when the reaction is already the requested one.
     */
    override fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
        if (index >= 0) {
            val cachedMessage = cachedMessages[index]
            if (cachedMessage.reaction != reaction) {
                val updatedMessage = cachedMessage.deepClone()
                // FB_NONE stands for no reaction, so the like recorded under the message's
                // networkId is removed rather than replaced.
                if (reaction == Reaction.FB_NONE) {
                    updatedMessage.removeLike(updatedMessage.networkId)
                } else {
                    updatedMessage.addLike(updatedMessage.networkId, reaction.type)
                }
                updateLoadedMessageInList(updatedMessage, index)
                reloadCachedMessages()
            }
        }
    }

    /**
     * Toggles one id. A new set is built each time instead of changing the current one, so
     * observers receive a new value. setValue requires the main thread.
     */
    override fun updateMessageSelection(inboxMessage: InboxMessage) {
        val currentSelectedMessageIds = selectedMessageIdsLiveData.value ?: emptySet()
        if (!currentSelectedMessageIds.contains(inboxMessage.id)) {
            _selectedMessageIdsLiveData.value = currentSelectedMessageIds.toMutableSet().apply { add(inboxMessage.id) }
        } else {
            _selectedMessageIdsLiveData.value = currentSelectedMessageIds.toMutableSet().apply { remove(inboxMessage.id) }
        }
    }

    /**
     * Order: empty the selection, detach the old sources so they stop feeding the mediators, drop
     * the cache, swap in the cleared closures, then reset disposableManager, which holds the
     * pending tag requests from updateMessageTagsWithApi2.
     */
    override fun clear() {
        clearSelectedMessages()
        _pagedListLiveData.removeSource(currentPagedList)
        _loadingStateLiveData.removeSource(currentLoadingState)
        sourceFactory.clearCache()
        refreshDataSource = InboxRepositoryImplClearClosure
        reloadCachedMessages = InboxRepositoryImplClearClosure2
        disposableManager.resetAndReuse()
    }

    override fun clearSelectedMessages() {
        _selectedMessageIdsLiveData.value = emptySet()
    }

    /**
     * Each message is mapped through InboxRepositoryImplUpdateMultiCompleteStatusIndicesClosure
     * with the cached list, filtered by
     * InboxRepositoryImplUpdateMultiCompleteStatusIndicesClosure2, and the resulting values are
     * used as indexes into cachedMessages.
     */
    override fun updateMultiCompleteStatus(messages: Set<InboxMessage>, completed: Boolean) {
        val cachedMessages = getCachedMessages()
        val messageIdToIndex = messages.asSequence()
            .map(InboxRepositoryImplUpdateMultiCompleteStatusIndicesClosure(cachedMessages))
            .filter(InboxRepositoryImplUpdateMultiCompleteStatusIndicesClosure2)
            .toList()
            .reversed()

        val messagesToUpdate = mutableMapOf<Int, InboxMessage>()
        val messageIdsToRemove = mutableSetOf<String>()
        // Messages whose status already matches are left out of both the update map and the
        // removal set.
        messageIdToIndex.forEach { i ->
            val cachedMessage = cachedMessages[i]
            if (cachedMessage.isComplete != completed) {
                val removeFromList = completed && hideCompleted
                if (removeFromList) {
                    messageIdsToRemove.add(cachedMessage.id)
                } else {
                    val updatedMessage = cachedMessage.deepClone()
                    updatedMessage.setComplete(completed)
                    messagesToUpdate[i] = updatedMessage
                }
            }
        }

        // Updates must come before removals: the update map uses positions in the list as it was
        // read, and removing first would shift them. Removal is by id, so it is not affected by
        // the updates. A single reload covers the whole batch.
        updateLoadedMessagesInList(messagesToUpdate)
        removeLoadedMessagesInList(messageIdsToRemove)
        reloadCachedMessages()
    }

    /**
     * Tags are only added: each message keeps its current tags plus tagList. Example: tags [3]
     * with tagList [7, 3] become [3, 7].
     */
    override fun updateMultiTagStatus(messages: Set<InboxMessage>, tagList: List<Tag>) {
        val cachedMessages = getCachedMessages()
        val messageIdToIndex = messages.asSequence()
            .map(InboxRepositoryImplUpdateMultiTagStatusIndicesClosure(cachedMessages))
            .filter(InboxRepositoryImplUpdateMultiTagStatusIndicesClosure2)
            .toSet()

        val indexToUpdatedMessage = mutableMapOf<Int, InboxMessage>()
        val messageIdsToRemove = mutableSetOf<String>()
        messageIdToIndex.forEach { i ->
            val cachedMessage = cachedMessages[i]
            val selectedTags = mutableSetOf<Tag>() // LinkedHashSet preserves insertion order and prevents duplicates.
            selectedTags.addAll(cachedMessage.tags)
            selectedTags.addAll(tagList)

            val tagIds = selectedTags.map { it.id }
            // A message that fails the filter is still put in the update map; it is then dropped
            // by removeLoadedMessagesInList, which matches by id.
            val shouldRemoveMessage = shouldRemoveMessageGivenTags(tagIds)
            if (shouldRemoveMessage) {
                messageIdsToRemove.add(cachedMessage.id)
            }
            val updatedMessage = cachedMessage.deepClone()
            updatedMessage.tags = selectedTags.toMutableList()
            indexToUpdatedMessage[i] = updatedMessage
        }

        // Same order as updateMultiCompleteStatus, so index-based updates run before removals
        // shift positions.
        updateLoadedMessagesInList(indexToUpdatedMessage)
        removeLoadedMessagesInList(messageIdsToRemove)
        reloadCachedMessages()
    }

    /**
     * Only ids whose messages are still cached are returned; selected ids removed from the cache
     * by filtering are dropped.
     */
    override fun getBulkSelectedMessages(): Set<InboxMessage> {
        val cachedMessages = getCachedMessages()
        val selectedMessageIds = selectedMessageIdsLiveData.value ?: emptySet()
        return cachedMessages.filter { selectedMessageIds.contains(it.id) }.toSet()
    }

    override fun isMessageBulkSelected(id: String): Boolean {
        val selectedMessageIds = selectedMessageIdsLiveData.value ?: emptySet()
        return selectedMessageIds.contains(id)
    }

    /**
     * Message ids are parsed into the shared bulkCompleteCommand when this method is called, not
     * when the Completable is subscribed. The token and URL are set only on subscription, from the
     * first globalDataObservable value; firstOrError fails if that observable completes without a
     * value.
     */
    override fun getBulkCompleteCompletable(): Completable {
        val messages = getBulkSelectedMessages()
        bulkCompleteCommand.parseIdsFromMessages(messages.toList())
        return globalDataRepository.globalDataObservable().firstOrError().flatMapCompletable { data ->
            val action = ActionFactory(null, data.currentGroupId).getAction(Action.Type.BULK_COMPLETE)
            with(bulkCompleteCommand) {
                accessToken = data.accessToken
                url = action.url
                getApiRequestCompletable(1)
            }
        }
    }

    /**
     * Sent and received messages go to bulkTagCompletable as separate calls, with true passed only
     * for the sent group. When both groups exist the two calls run concurrently, and an empty
     * selection completes at once.
     */
    override fun getBulkTagCompletable(selectedTags: Collection<Tag>): Completable {
        val messages = getBulkSelectedMessages()
        val sentMessages = messages.filter { it.isSent }
        val receivedMessages = messages.filter { !it.isSent }

        val bulkTagCompletable = if (sentMessages.isNotEmpty() && receivedMessages.isNotEmpty()) {
            val receivedBulkCompletable = tagsRepository.bulkTagCompletable(selectedTags, receivedMessages)
            val sentBulkCompletable = tagsRepository.bulkTagCompletable(selectedTags, sentMessages, true)
            Completable.mergeArray(receivedBulkCompletable, sentBulkCompletable)
        } else {
            if (sentMessages.isNotEmpty()) {
                tagsRepository.bulkTagCompletable(selectedTags, sentMessages, true)
            } else if (receivedMessages.isNotEmpty()) {
                tagsRepository.bulkTagCompletable(selectedTags, receivedMessages)
            } else {
                Completable.complete()
            }
        }

        return bulkTagCompletable
    }
}
