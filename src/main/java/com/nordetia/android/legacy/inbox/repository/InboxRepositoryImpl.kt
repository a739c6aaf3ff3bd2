/*
 * Keeps the inbox's paged message list, its loading status and the bulk selection as LiveData, and
 * patches a cached copy of the loaded messages when messages are completed, tagged, liked, saved,
 * hidden or deleted. Each new inbox config seen in init goes to loadInboxMessages, which clears
 * earlier state, builds a fresh PagedList from the data source factory and installs the refresh
 * and reload lambdas. Every local edit writes a new list to sourceFactory.cachedMessages and then
 * calls reloadCachedMessages, which invalidates the current data source. Inline action events from
 * an Rx subject are routed to these edits, and bulk complete and bulk tag requests are returned as
 * Completables built from the current selection.
 */
package com.nordetia.android.legacy.inbox.repository

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.extension.symmetricDifference
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.action.InboxMessageDataEvent
import com.nordetia.android.legacy.action.InlineActionsModule
import com.nordetia.android.legacy.action.Reaction
import com.nordetia.android.legacy.api.commands.BulkCompleteCommand
import com.nordetia.android.legacy.api.commands.TagCommand
import com.nordetia.android.legacy.api.commands.builder.ActionFactory
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.inbox.di.InboxViewModelModule
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.inbox.repository.paging.InboxMessageDataSourceFactory
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.util.TaggingUtil
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton, the cache, selection and filter flags here are one shared state for every place
 * this repository is injected.
 */
@Singleton
class InboxRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    private val sourceFactory: InboxMessageDataSourceFactory,
    private val bulkCompleteCommandProvider: Provider<BulkCompleteCommand>,
    private val tagCommand: TagCommand,
    private val unTagCommand: TagCommand,
    private val tagsRepository: TagsRepository,
    private val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
    @InboxViewModelModule.PagedListConfig private val pagingConfig: PagedList.Config,
    @InlineActionsModule.InboxDataSubject inlineActionsObservable: Subject<InboxMessageDataEvent>,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    inboxConfigRepository: InboxConfigRepository
) : EngagementRepository.EngagementBulkRepository {

    /**
     * Holds the LiveData currently attached as a source of _loadingStateLiveData, so clear can
     * detach it before loadInboxMessages attaches a new one; the initial empty MutableLiveData
     * makes the first removeSource harmless.
     */
    private var currentLoadingState: LiveData<PagingStatus> = MutableLiveData()
    private val _loadingStateLiveData = MediatorLiveData<PagingStatus>()
    override val loadingStateLiveData: LiveData<PagingStatus> = _loadingStateLiveData

    /**
     * Same role for the paged list. _pagedListLiveData also carries the config source added in
     * init, and clear detaches only this one, so config changes keep arriving.
     */
    private var currentPagedList: LiveData<PagedList<InboxMessage>> = MutableLiveData()
    private val _pagedListLiveData = MediatorLiveData<PagedList<InboxMessage>>()
    override val pagedListLiveData: LiveData<PagedList<InboxMessage>> = _pagedListLiveData

    /**
     * Holds message ids, not guids. The value is null until the first write, and every reader
     * treats null as an empty selection.
     */
    private val _selectedMessageIdsLiveData = MutableLiveData<Set<String>>()
    override val selectedMessageIdsLiveData: LiveData<Set<String>> = _selectedMessageIdsLiveData
    override val uiEventLiveData: LiveData<Event<EngagementUIEvent>>
    /**
     * These filter flags are copied from the latest config so later edits can decide locally
     * whether an edited message still belongs in the filtered list.
     */
    private var hideCompleted: Boolean = false
    private var untagged: Boolean = false
    private var tagIntersection: Boolean = false
    private var selectedTagIdsFromConfig: Set<Int> = emptySet()

    /**
     * These stay no-ops until a config has loaded and again after clear, so edits made in between
     * change only the cache and invalidate nothing.
     */
    private var refreshDataSource: () -> Unit = {}
    private var reloadCachedMessages: () -> Unit = {}

    /**
     * clear runs first so the previous list and status sources are detached and the selection and
     * disposables are reset. The config and fetch times are then set on the factory before the new
     * builder is created.
     */
    private fun loadInboxMessages(config: InboxConfigDTO) {
        clear()
        // hideCompleted is the inverse of the config's showCompleted flag.
        hideCompleted = !config.showCompleted
        untagged = config.untagged
        tagIntersection = config.tagIntersection
        selectedTagIdsFromConfig = config.enabledTags.map { it.id }.toSet()
        sourceFactory.config = config
        sourceFactory.fetchTimesUtil.update(config.sortOrder, config.timeRange)
        sourceFactory.clearCache()

        val data = LivePagedListBuilder(sourceFactory, pagingConfig).build()

        currentPagedList = data
        _pagedListLiveData.addSource(data) { list -> _pagedListLiveData.value = list }

        // switchMap follows whichever source the factory currently publishes, so after an
        // invalidation the status comes from the replacement source instead of the old one.
        currentLoadingState = sourceFactory.sourceLiveData.switchMap { source -> source.dataLoadingState }

        _loadingStateLiveData.addSource(currentLoadingState) { status -> _loadingStateLiveData.value = status }

        // Captures this config: clears the cache, recomputes fetch times from its sort order and
        // time range, then invalidates, so a refresh fetches again from scratch.
        refreshDataSource = {
            sourceFactory.clearCache()
            sourceFactory.fetchTimesUtil.update(config.sortOrder, config.timeRange)
            sourceFactory.sourceLiveData.value?.invalidate()
        }

        // Unlike refreshDataSource this keeps the cache, so the edits just written to
        // cachedMessages are not thrown away before the invalidation the comment below asks for.
        reloadCachedMessages = { sourceFactory.sourceLiveData.value?.invalidate() }
    }

    /**
     * Reads the factory's list on every access, so callers always see the latest list written by
     * the methods below.
     */
    override val cachedMessages: List<InboxMessage>
        get() {
            return sourceFactory.cachedMessages
        }

    /**
     * Does nothing before the first config has loaded or after clear.
     */
    override fun refresh() {
        refreshDataSource()
    }

    /**
     * Only changes the factory's time bounds; nothing is invalidated here.
     */
    override fun updateFetchOptions(start: Long, end: Long) {
        sourceFactory.fetchTimesUtil.updateTimeBounds(start, end)
    }

    /**
     * Updates only the cached copy of the loaded messages. After updating an [InboxMessage], the data source
     * has to be invalidated so that the [PagedList] picks up the change.
     */
    override fun updateLoadedMessageInList(message: InboxMessage, index: Int) {
        // Edits go into a new mutable list that then replaces the factory's list as a whole.
        val messageList = cachedMessages.toMutableList()

        // An index at or past the end is silently ignored; callers pass indexOfFirst results
        // already checked to be zero or more.
        if (index < messageList.size) {
            messageList[index] = message
            sourceFactory.cachedMessages = messageList
        }
    }

    /**
     * Keys past the end are skipped, and the factory's list is replaced once after all updates.
     */
    override fun updateLoadedMessagesInList(indexToMessageMap: Map<Int, InboxMessage>) {
        val messageList = cachedMessages.toMutableList()

        for (index in indexToMessageMap.keys) {
            if (index < messageList.size) messageList[index] = indexToMessageMap.getValue(index)
        }
        sourceFactory.cachedMessages = messageList
    }

    /**
     * No bounds check here, so the index must lie inside the cached list; later entries shift down
     * by one.
     */
    override fun removeLoadedMessageInList(index: Int) {
        val messageList = cachedMessages.toMutableList()
        messageList.removeAt(index)
        sourceFactory.cachedMessages = messageList
    }

    /**
     * Removes by id, so it is unaffected by index shifts, which is why the multi-message methods
     * collect ids for removal.
     */
    override fun removeLoadedMessagesInList(messageIds: Set<String>) {
        sourceFactory.cachedMessages = cachedMessages.filterNot { messageIds.contains(it.id) }
    }

    /**
     * Finds the message by guid. Nothing happens when it is not loaded or already in the requested
     * state, so a Success event that follows its Triggered event makes no second reload.
     */
    override fun updateCompleteStatus(message: InboxMessage, completed: Boolean) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == message.guid }

        if (messageIndex >= 0 && messageList[messageIndex].isComplete != completed) {
            // With completed-hiding on, completing removes the message (showCompleted false,
            // completed true: removed); otherwise a deepClone with the new flag replaces the
            // cached entry.
            if (completed && hideCompleted) removeLoadedMessageInList(messageIndex)
            else updateLoadedMessageInList(messageList[messageIndex].deepClone().apply { isComplete = completed }, messageIndex)
            reloadCachedMessages()
        }
    }

    /**
     * Removes by id without checking that the message is loaded, and reloads either way.
     */
    fun updateDeleteStatus(message: InboxMessage) {
        removeLoadedMessagesInList(setOf(message.id))
        reloadCachedMessages()
    }

    /**
     * There is no equality check, so each hide or unhide event replaces the entry and reloads even
     * when the flag is unchanged.
     */
    fun updateHideStatus(message: InboxMessage, hidden: Boolean) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == message.guid }

        if (messageIndex >= 0) {
            messageList[messageIndex].deepClone().apply {
                this.hidden = hidden
                updateLoadedMessageInList(this, messageIndex)
            }
            reloadCachedMessages()
        }
    }

    /**
     * Same pattern as updateHideStatus for the saved flag.
     */
    override fun updateSaveMessageStatus(message: InboxMessage, isSaved: Boolean) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == message.guid }

        if (messageIndex >= 0) {
            messageList[messageIndex].deepClone().apply {
                saved = isSaved
                updateLoadedMessageInList(this, messageIndex)
            }
            reloadCachedMessages()
        }
    }

    /**
     * Reads a bundle under "selectedIds" and, inside it, a Tag list under the same key; a missing
     * bundle ends the call. Tags are compared as id sets, so tags [3, 1] against [1, 3] count as
     * unchanged. Unlike updateMessageTags2, this never removes the message because of the tag
     * filter.
     */
    override fun updateMessageTags(messageGuid: String, data: Intent) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == messageGuid }

        if (messageIndex < 0) return
        val message = messageList[messageIndex]
        val taggingBundle = data.getBundleExtra("selectedIds") ?: return
        val taggingResult = taggingBundle.get("selectedIds") as List<Tag>
        val updatedTagIds = taggingResult.map { it.id }.toSet()
        val currentTagIds = message.tags?.map { it.id }?.toSet() ?: emptySet()

        if (updatedTagIds == currentTagIds) return

        message.deepClone().apply {
            tags = taggingResult
            updateLoadedMessageInList(this, messageIndex)
        }
        reloadCachedMessages()
    }

    /**
     * Hands the cached message, both tag commands, the access token and the event emitter to
     * TaggingUtil; the cache is not edited here.
     */
    override fun updateMessageTagsWithApi(messageGuid: String, data: Intent) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == messageGuid }
        if (messageIndex < 0) return

        val message = messageList[messageIndex]
        TaggingUtil.updateMessageTags(tagCommand, unTagCommand, globalDataRepository.accessToken, message, data, inboxMessageDataActionEmitter)
    }

    /**
     * Tags count as unchanged when the sizes match and their symmetricDifference is empty, and
     * then nothing is reloaded.
     */
    override fun updateMessageTags2(messageGuid: String, tags: Collection<Tag>) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == messageGuid }

        if (messageIndex < 0) return
        val message = messageList[messageIndex]

        val tagsUnchanged = tags.size == message.tags.size && tags.symmetricDifference(message.tags).isEmpty()

        if (tagsUnchanged) return

        val tagIds = tags.map(Tag::id)
        // If the new tags no longer pass the current tag filter, the message leaves the cache
        // instead of being updated.
        if (shouldRemoveMessageGivenTags(tagIds)) {
            removeLoadedMessageInList(messageIndex)
        } else {
            updateLoadedMessageInList(message.deepClone().apply { this.tags = tags.toList() }, messageIndex)
        }
        reloadCachedMessages()
    }

    /**
     * With no selected tags, only an untagged view drops messages, and only tagged ones (untagged
     * true, tag ids [5]: removed). With one selected tag, say 7, a message without 7 is removed,
     * except that an untagged view keeps messages with no tags (untagged false, ids []: removed;
     * untagged true, ids []: kept).
     */
    private fun shouldRemoveMessageGivenTags(tagIds: Collection<Int>): Boolean {
        if (selectedTagIdsFromConfig.isEmpty()) {
            if (untagged && tagIds.isNotEmpty()) return true
        } else if (selectedTagIdsFromConfig.size == 1) {
            if ((!untagged || tagIds.isNotEmpty()) && !tagIds.contains(selectedTagIdsFromConfig.elementAt(0))) return true
        } else {
            // With several selected tags, union mode needs any of them and intersection mode needs
            // all. Selected {1, 2} and ids [1]: kept in union, removed in intersection. In an
            // untagged view, messages with no tags are kept in both modes.
            if (!untagged) {
                if (!tagIntersection) {
                    if (tagIds.none { selectedTagIdsFromConfig.contains(it) }) return true
                } else {
                    if (!tagIds.containsAll(selectedTagIdsFromConfig)) return true
                }
            } else {
                if (!tagIntersection) {
                    if (tagIds.isNotEmpty() && tagIds.none { selectedTagIdsFromConfig.contains(it) }) return true
                } else {
                    if (tagIds.isNotEmpty() && !tagIds.containsAll(selectedTagIdsFromConfig)) return true
                }
            }
        }
        return false
    }

    override fun updateMessageTagsWithApi2(messageGuid: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == messageGuid }
        if (messageIndex < 0) return

        val message = messageList[messageIndex]

        // The request depends on which lists are non-empty; when both are, mergeArray runs both
        // requests and fails if either fails, and with neither it completes at once.
        val actionCompletable = when {
            addedTags.isNotEmpty() && removedTags.isNotEmpty() -> {
                val tagUrl = message.getActionUrl(Action.Type.TAG)
                val unTagUrl = message.getActionUrl(Action.Type.UNTAG)
                Completable.mergeArray(
                    tagsRepository.removeTagsCompletable(unTagUrl, removedTags),
                    tagsRepository.updateTagsCompletable(tagUrl, addedTags)
                )
            }
            addedTags.isNotEmpty() -> {
                val tagUrl = message.getActionUrl(Action.Type.TAG)
                tagsRepository.updateTagsCompletable(tagUrl, addedTags)
            }
            removedTags.isNotEmpty() -> {
                val unTagUrl = message.getActionUrl(Action.Type.UNTAG)
                tagsRepository.removeTagsCompletable(unTagUrl, removedTags)
            }
            else -> {
                Completable.complete()
            }
        }

        // updateMessageTags2 puts a clone into a new list, so this instance keeps the tags from
        // before the edit and serves as the source for a revert.
        val originalCopy = messageList.firstOrNull { message -> message.guid == messageGuid }
        // The block runs immediately; it applies the tags to the cache before the request
        // is subscribed and records whether that happened.
        val messageWasUpdated = run messageUpdate@{
            if (originalCopy == null) return@messageUpdate false

            /**
             * We optimistically update the UI before the API call is even
             * made
             */
            updateMessageTags2(messageGuid, addedTags)
            true
        }

        // Subscribing on the IO scheduler and observing on the main scheduler makes the success
        // and failure callbacks, which edit the cache and invalidate, run on the main scheduler.
        val disposable = actionCompletable
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                if (!messageWasUpdated) {
                    updateMessageTags2(messageGuid, addedTags)
                }
                Timber.d("EngagementBulkRepository: Updated tags successfully")
            }, { throwable ->
                Timber.e(throwable, "EngagementBulkRepository: Failed to update tags.")
                // On failure the tags held by the pre-edit copy are restored through
                // revertMessageTags.
                originalCopy?.let { revertMessageTags(it) }
            })

        // The subscription is held by disposableManager, which clear resets.
        disposableManager.add(disposable)
    }

    /**
     * Nothing happens when the message is no longer cached, for example after the tag filter
     * removed it, or when its tags already equal the original ones.
     */
    override fun revertMessageTags(originalMessage: InboxMessage) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == originalMessage.guid }
        if (messageIndex < 0) return

        val message = messageList[messageIndex]

        val tagsUnchanged = originalMessage.tags.size == message.tags.size && originalMessage.tags.symmetricDifference(message.tags).isEmpty()

        if (tagsUnchanged) return

        updateLoadedMessageInList(message.deepClone().apply { tags = originalMessage.tags }, messageIndex)
        reloadCachedMessages()
    }

    override fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction) {
        val messageList = cachedMessages
        val messageIndex = messageList.indexOfFirst { it.guid == inboxMessage.guid }
        // A matching reaction ends the call, so a Success after its Triggered event reloads only
        // once.
        if (messageIndex < 0 || messageList[messageIndex].reaction == reaction) return

        messageList[messageIndex].deepClone().apply {
            // FB_NONE removes this network's like; any other reaction adds a like with the
            // reaction's type.
            if (reaction == Reaction.FB_NONE) removeLike(networkId)
            else addLike(networkId, reaction.type)
            updateLoadedMessageInList(this, messageIndex)
        }
        reloadCachedMessages()
    }

    /**
     * Toggles the id in a new set, so observers always receive a fresh set instance instead of a
     * changed one.
     */
    override fun updateMessageSelection(inboxMessage: InboxMessage) {
        val selectedMessageIds = (_selectedMessageIdsLiveData.value ?: emptySet())

        if (!selectedMessageIds.contains(inboxMessage.id)) {
            _selectedMessageIdsLiveData.value = selectedMessageIds.toMutableSet().apply { add(inboxMessage.id) }
        } else {
            _selectedMessageIdsLiveData.value = selectedMessageIds.toMutableSet().apply { remove(inboxMessage.id) }
        }
    }

    /**
     * The refresh and reload lambdas are reset to no-ops so that edits before the next config do
     * not invalidate a source that has been detached.
     */
    override fun clear() {
        clearSelectedMessages()
        _pagedListLiveData.removeSource(currentPagedList)
        _loadingStateLiveData.removeSource(currentLoadingState)
        sourceFactory.clearCache()
        refreshDataSource = {}
        reloadCachedMessages = {}
        disposableManager.resetAndReuse()
    }

    override fun clearSelectedMessages() {
        _selectedMessageIdsLiveData.value = emptySet()
    }

    override fun updateMultiCompleteStatus(messages: Set<InboxMessage>, completed: Boolean) {
        val messageList = cachedMessages

        val messageIndexes = messages.asSequence()
            .map { message -> messageList.indexOfFirst { it.guid == message.guid } }
            .filter { it >= 0 }
            .toList() // Work from the bottom up
            .reversed()

        // Updates are keyed by index and removals by id; updates are applied before removals so
        // that no removal shifts an index an update relies on.
        val updatedItems: MutableMap<Int, InboxMessage> = LinkedHashMap()
        val removedItems: MutableSet<String> = LinkedHashSet()

        for (indexOfMessage in messageIndexes) {
            val message = messageList[indexOfMessage]
            // Messages already in the requested state are skipped and take no part in the update.
            if (message.isComplete == completed) continue

            if (completed && hideCompleted) {
                removedItems.add(message.id)
            } else {
                updatedItems[indexOfMessage] = message.deepClone().apply { isComplete = completed }
            }
        }
        // All changes are written first and the source is invalidated once at the end.
        updateLoadedMessagesInList(updatedItems)
        removeLoadedMessagesInList(removedItems)
        reloadCachedMessages()
    }

    /**
     * toSet drops duplicate indexes, so each cached message is processed once.
     */
    override fun updateMultiTagStatus(messages: Set<InboxMessage>, tagList: List<Tag>) {
        val messageList = cachedMessages
        val messageIndexes = messages.asSequence()
            .map { message -> messageList.indexOfFirst { it.guid == message.guid } }
            .filter { it >= 0 }
            .toSet()

        val uniqueTagsFromMessages: MutableSet<Tag> = LinkedHashSet()
        val updatedItems: MutableMap<Int, InboxMessage> = LinkedHashMap()
        val removedItems: MutableSet<String> = LinkedHashSet()

        for (indexOfMessage in messageIndexes) {
            val message = messageList[indexOfMessage]
            // The set is reset per message, so each message receives only its own tags plus
            // tagList. For example, messages tagged [1] and [2] with tagList [3] end up with
            // {1, 3} and {2, 3}.
            uniqueTagsFromMessages.clear()
            uniqueTagsFromMessages.addAll(message.tags) // current tags
            uniqueTagsFromMessages.addAll(tagList) // browsed selected tags.

            if (shouldRemoveMessageGivenTags(uniqueTagsFromMessages.map { tag -> tag.id })) removedItems.add(message.id)
            updatedItems[indexOfMessage] = message.deepClone().apply { tags = uniqueTagsFromMessages.toMutableList() }
        }
        updateLoadedMessagesInList(updatedItems)
        removeLoadedMessagesInList(removedItems)
        reloadCachedMessages()
    }

    /**
     * Built from the cache, so selected ids whose messages are not currently cached are left out.
     */
    override val bulkSelectedMessages: Set<InboxMessage>
        get() {
            val messageList = cachedMessages
            val selectedMessageIds = selectedMessageIdsLiveData.value ?: emptySet()

            return messageList.filter { selectedMessageIds.contains(it.id) }.toSet()
        }

    override fun isMessageBulkSelected(id: String): Boolean {
        // A selection that was never set counts as empty.
        val selectedMessageIds = selectedMessageIdsLiveData.value ?: return false
        return selectedMessageIds.contains(id)
    }

    /**
     * Each access gets a new command from the Provider and parses the ids selected at that moment.
     * The token and URL are filled in from the first global data emission once subscribed;
     * firstOrError fails the Completable if that stream completes without emitting.
     */
    override val bulkCompleteCompletable: Completable
        get() {
            val selectedMessages = bulkSelectedMessages
            val bulkCompleteCommand = bulkCompleteCommandProvider.get()
            bulkCompleteCommand.parseIdsFromMessages(selectedMessages.toList())

            return globalDataRepository
                .globalDataObservable()
                .firstOrError()
                .flatMapCompletable { globalData ->
                    val action = ActionFactory(null, globalData.currentGroupId).getAction(Action.Type.BULK_COMPLETE)
                    bulkCompleteCommand.setAccessToken(globalData.accessToken)
                    bulkCompleteCommand.url = action.getUrl(true)
                    bulkCompleteCommand.getApiRequestCompletable(1)
                }
        }

    /**
     * The selection is split by isSent, and the sent messages are passed with the extra true flag.
     * An empty selection yields a Completable that completes at once.
     */
    override fun getBulkTagCompletable(selectedTags: Collection<Tag>): Completable {
        val selectedMessages = bulkSelectedMessages

        val sentMessages = selectedMessages.filter { it.isSent }
        val inboxMessages = selectedMessages.filterNot { it.isSent }

        return when {
            sentMessages.isNotEmpty() && inboxMessages.isNotEmpty() -> {
                Completable.mergeArray(
                    tagsRepository.bulkTagCompletable(selectedTags, inboxMessages),
                    tagsRepository.bulkTagCompletable(selectedTags, sentMessages, true)
                )
            }
            sentMessages.isNotEmpty() -> tagsRepository.bulkTagCompletable(selectedTags, sentMessages, true)
            inboxMessages.isNotEmpty() -> tagsRepository.bulkTagCompletable(selectedTags, inboxMessages)
            else -> Completable.complete()
        }
    }

    /**
     * The config LiveData is a source of _pagedListLiveData, so configs are seen only while
     * pagedListLiveData is observed. distinctUntilChanged stops an equal config from reloading,
     * and null configs are ignored.
     */
    init {
        _pagedListLiveData.addSource(inboxConfigRepository.getInboxConfigLiveData().distinctUntilChanged()) { inboxConfigDTO ->
            if (inboxConfigDTO != null) {
                loadInboxMessages(inboxConfigDTO)
            }
        }

        uiEventLiveData = inboxConfigRepository.uiEventLiveData

        // Triggered and Success events set the new state and Failure events restore the old one;
        // since most update methods skip changes that are already applied, a Success after its
        // Triggered is mostly a no-op. Unlisted events are ignored.
        inlineActionsObservable.subscribe { event ->
            when (event) {
                // Completing / Uncompleting
                is InboxMessageDataEvent.CompleteTriggered -> updateCompleteStatus(event.message, true)
                is InboxMessageDataEvent.CompleteSuccess -> updateCompleteStatus(event.message, true)
                is InboxMessageDataEvent.CompleteFailure -> updateCompleteStatus(event.message, false)
                is InboxMessageDataEvent.UncompleteTriggered -> updateCompleteStatus(event.message, false)
                is InboxMessageDataEvent.UncompleteSuccess -> updateCompleteStatus(event.message, false)
                is InboxMessageDataEvent.UncompleteFailure -> updateCompleteStatus(event.message, true)
                // Tagging
                is InboxMessageDataEvent.TagsUpdateTriggered -> updateMessageTags(event.messageGuid, event.data)
                is InboxMessageDataEvent.TagsUpdateTriggered2 -> updateMessageTags2(event.messageGuid, event.addedTags)
                is InboxMessageDataEvent.TagsUpdateSuccess -> updateMessageTags(event.messageGuid, event.data)
                is InboxMessageDataEvent.TagsUpdateSuccess2 -> updateMessageTags2(event.messageGuid, event.addedTags)
                is InboxMessageDataEvent.TagsUpdateFailure -> revertMessageTags(event.originalMessage)
                // Like / Unlike
                is InboxMessageDataEvent.LikeTriggered -> updateMessageReaction(event.message, event.reaction)
                is InboxMessageDataEvent.LikeSuccess -> updateMessageReaction(event.message, event.reaction)
                is InboxMessageDataEvent.LikeFailure -> updateMessageReaction(event.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeTriggered -> updateMessageReaction(event.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeSuccess -> updateMessageReaction(event.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeFailure -> updateMessageReaction(event.message, event.reaction)
                // Save / Unsave
                is InboxMessageDataEvent.SaveMessageSuccess -> updateSaveMessageStatus(event.message, true)
                is InboxMessageDataEvent.UnsaveMessageSuccess -> updateSaveMessageStatus(event.message, false)
                // Hide / Unhide
                is InboxMessageDataEvent.HideMessageTriggered -> updateHideStatus(event.message, true)
                is InboxMessageDataEvent.HideMessageSuccess -> updateHideStatus(event.message, true)
                is InboxMessageDataEvent.HideMessageFailure -> updateHideStatus(event.message, false)
                is InboxMessageDataEvent.UnhideMessageTriggered -> updateHideStatus(event.message, false)
                is InboxMessageDataEvent.UnhideMessageSuccess -> updateHideStatus(event.message, false)
                is InboxMessageDataEvent.UnhideMessageFailure -> updateHideStatus(event.message, true)
                is InboxMessageDataEvent.DeleteTriggered -> updateDeleteStatus(event.message)
                else -> Unit
            }
        }
    }
}
