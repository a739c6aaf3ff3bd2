/*
 * Serves a paged inbox message list and its loading status as LiveData, and rebuilds the paging
 * pipeline each time setConfig posts a new config. A config flows from _configLiveData into
 * loadInboxMessages. That method clears the previous sources, configures the data source factory
 * and wires a fresh LivePagedListBuilder result and a loading-state switchMap into the mediators
 * the UI observes. Local edits to completion, saved, tasked, tag and reaction state arrive as
 * inline action events or direct calls. Each edit swaps one message in the factory's
 * cachedMessages for a modified deep clone, then invalidates the current data source so the list
 * reloads. The refresh and reload closures are replaced on each load and reset by clear, so they
 * only touch the source built from the latest config.
 */
package com.nordetia.android.keywordrollup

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
import com.nordetia.android.api.commands.TagCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.symmetricDifference
import com.nordetia.android.inbox.di.InboxViewModelModule
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.inbox.repository.EngagementRepository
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
 * Singleton repository that owns one paging pipeline at a time and applies optimistic edits to the
 * messages it has already loaded.
 */
@Singleton
class KeywordRollupRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    private val sourceFactory: KeywordRollupDataSourceFactory,
    private val tagCommand: TagCommand,
    private val unTagCommand: TagCommand,
    private val tagsRepository: TagsRepository,
    private val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
    @param:InboxViewModelModule.PagedListConfig private val pagingConfig: PagedList.Config,
    @param:InlineActionsModule.InboxDataSubject inlineActionsObservable: Subject<InboxMessageDataEvent>,
    @param:RxModule.IOScheduler private val ioScheduler: Scheduler,
    @param:RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) : EngagementRepository.KeywordRollupRepository {

    // Keeps track of whether completed messages should be hidden from the user or not.
    private var hideCompleted: Boolean = false

    // Holds the most recent config for the paged list.
    private val _configLiveData = MutableLiveData<InboxBlacklistConfigDTO>()

    // The values emitted by 'pagedListLiveData' and 'loadingStateLiveData' below come from
    // the sources created by the latest call of 'setConfig'.
    // The loading state is taken from the current data source via Transformations#switchMap().
    private val _loadingStateLiveData = MediatorLiveData<PagingStatus>()
    override val loadingStateLiveData: LiveData<PagingStatus> = _loadingStateLiveData

    /**
     * MediatorLiveData only observes its sources while it has an active observer, so a config set
     * before the UI observes pagedListLiveData is applied when observation starts. Every non-null
     * config tears down and rebuilds the pipeline.
     */
    private val _pagedListLiveData = MediatorLiveData<PagedList<InboxMessage>>().apply {
        addSource(_configLiveData) {
            if (it != null) {
                loadInboxMessages(it)
            }
        }
    }
    override val pagedListLiveData: LiveData<PagedList<InboxMessage>> = _pagedListLiveData

    override val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = MutableLiveData()


    // The below elements refer to the *Data* instances from the 'currently registered' data source,
    // and is updated whenever a new data source is created.
    private var currentLoadingState: LiveData<PagingStatus> = MutableLiveData()
    /**
     * These hold the LiveData instances added to the mediators so that clear can remove exactly
     * those sources before new ones are attached.
     */
    private var currentPagedList: LiveData<PagedList<InboxMessage>> = MutableLiveData()

    // Keeps track of the current refresh function used by the current data source.
    private var refreshDataSource: () -> Unit = KeywordRollupRepositoryImplRefreshDataSourceClosure

    /**
     * Unlike refreshDataSource, this closure invalidates without clearing the factory cache, so
     * the edits written to cachedMessages survive into the next load.
     */
    private var reloadCachedMessages: () -> Unit = KeywordRollupRepositoryImplReloadCachedMessagesClosure

    init {
        // A Triggered event and its Success event set the same state, and a Failure event restores
        // the opposite one. For example, CompleteTriggered marks a message complete and
        // CompleteFailure sets it back to incomplete. The update methods skip messages whose state
        // already matches, so a Triggered event followed by its Success event reloads only once
        // for completion, tasks, tags and reactions.
        inlineActionsObservable.subscribe { inboxMessageDataEvent ->
            when (inboxMessageDataEvent) {
                is InboxMessageDataEvent.CompleteTriggered ->
                    updateCompleteStatus(inboxMessageDataEvent.message, true)
                is InboxMessageDataEvent.CompleteSuccess ->
                    updateCompleteStatus(inboxMessageDataEvent.message, true)
                is InboxMessageDataEvent.CompleteFailure ->
                    updateCompleteStatus(inboxMessageDataEvent.message, false)
                is InboxMessageDataEvent.UncompleteTriggered ->
                    updateCompleteStatus(inboxMessageDataEvent.message, false)
                is InboxMessageDataEvent.UncompleteSuccess ->
                    updateCompleteStatus(inboxMessageDataEvent.message, false)
                is InboxMessageDataEvent.UncompleteFailure ->
                    updateCompleteStatus(inboxMessageDataEvent.message, true)
                is InboxMessageDataEvent.TaskCreationTriggered ->
                    updateTaskedStatus(inboxMessageDataEvent.message, true)
                is InboxMessageDataEvent.TaskCreationSuccess ->
                    updateTaskedStatus(inboxMessageDataEvent.message, true)
                is InboxMessageDataEvent.TaskCreationFailure ->
                    updateTaskedStatus(inboxMessageDataEvent.message, false)
                is InboxMessageDataEvent.TagsUpdateTriggered ->
                    updateMessageTags(inboxMessageDataEvent.messageGuid, inboxMessageDataEvent.data)
                is InboxMessageDataEvent.TagsUpdateTriggered2 ->
                    updateMessageTags2(
                        inboxMessageDataEvent.messageGuid,
                        inboxMessageDataEvent.addedTags
                    )
                is InboxMessageDataEvent.TagsUpdateSuccess ->
                    updateMessageTags(inboxMessageDataEvent.messageGuid, inboxMessageDataEvent.data)
                is InboxMessageDataEvent.TagsUpdateFailure ->
                    revertMessageTags(inboxMessageDataEvent.originalMessage)
                is InboxMessageDataEvent.LikeTriggered ->
                    updateMessageReaction(inboxMessageDataEvent.message, inboxMessageDataEvent.reaction)
                is InboxMessageDataEvent.LikeSuccess ->
                    updateMessageReaction(inboxMessageDataEvent.message, inboxMessageDataEvent.reaction)
                is InboxMessageDataEvent.LikeFailure ->
                    updateMessageReaction(inboxMessageDataEvent.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeTriggered ->
                    updateMessageReaction(inboxMessageDataEvent.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeSuccess ->
                    updateMessageReaction(inboxMessageDataEvent.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.UnlikeFailure ->
                    updateMessageReaction(inboxMessageDataEvent.message, inboxMessageDataEvent.reaction)
                is InboxMessageDataEvent.SaveMessageSuccess ->
                    updateSaveMessageStatus(inboxMessageDataEvent.message, true)
                is InboxMessageDataEvent.UnsaveMessageSuccess ->
                    updateSaveMessageStatus(inboxMessageDataEvent.message, false)
            }
        }
    }

    /**
     * Assigning LiveData.value has to happen on the main thread. The rebuild then runs
     * synchronously through the mediator's source observer, but only if pagedListLiveData is being
     * observed.
     */
    override fun setConfig(config: InboxBlacklistConfigDTO) {
        _configLiveData.value = config
    }

    /**
     * Order matters here. clear runs first so the old paged list and loading state stop feeding
     * the mediators, and so stale closures and subscriptions are dropped before the new source
     * exists.
     */
    private fun loadInboxMessages(config: InboxBlacklistConfigDTO) {
        clear() // Clear existing state before adding a new source.

        // Example: showCompleted false gives hideCompleted true, so later complete events remove
        // the message instead of updating it.
        hideCompleted = !config.showCompleted
        sourceFactory.setConfig(config)
        // Clearing the cache keeps messages loaded under the previous config out of the new list.
        sourceFactory.clearCache()

        currentPagedList = LivePagedListBuilder(
            sourceFactory,
            pagingConfig
        ).build()

        // The builder returns a new LiveData on every load, so adding it as a source never
        // collides with an earlier registration of the same instance.
        _pagedListLiveData.addSource(currentPagedList) {
            _pagedListLiveData.value = it
        }

        // switchMap follows the factory's sourceLiveData. When the factory publishes a new data
        // source after an invalidation, the loading state moves to whatever the closure maps that
        // source to, and the previous inner LiveData is dropped.
        currentLoadingState = Transformations.switchMap(
            sourceFactory.sourceLiveData,
            KeywordRollupRepositoryImplLoadInboxMessagesInlinedSwitchMapClosure()
        )
        _loadingStateLiveData.addSource(currentLoadingState) {
            _loadingStateLiveData.value = it
        }

        // Both closures read sourceFactory.sourceLiveData at call time, so they always invalidate
        // whichever data source is current. Refresh also clears the cache so data is fetched again
        // rather than replayed.
        refreshDataSource = {
            sourceFactory.clearCache()
            sourceFactory.sourceLiveData.value?.invalidate()
        }
        reloadCachedMessages = {
            sourceFactory.sourceLiveData.value?.invalidate()
        }
    }

    override fun refresh() {
        refreshDataSource()
    }

    /**
     * Only the time bounds stored on the factory change here. Nothing is invalidated, so the new
     * range applies on the next refresh or config load.
     */
    override fun updateFetchOptions(start: Long, end: Long) {
        sourceFactory.fetchTimesUtil.updateTimeBounds(start, end)
    }

    /**
     * An out-of-range index is ignored. With three cached messages, index 3 changes nothing. The
     * edit builds a new list and assigns it back instead of mutating the one the factory holds.
     */
    override fun updateLoadedMessageInList(message: InboxMessage, index: Int) {
        val previousList = getCachedMessages().toMutableList()
        if (index < previousList.size) {
            previousList[index] = message
            sourceFactory.cachedMessages = previousList
        }
    }

    override fun removeLoadedMessagesInList(messageIds: Set<String>) {
        // No-op.
    }

    /**
     * Unlike the update above, there is no bounds check. The caller must pass an index inside the
     * cached list, or removeAt throws IndexOutOfBoundsException.
     */
    override fun removeLoadedMessageInList(index: Int) {
        val previousList = getCachedMessages().toMutableList()
        previousList.removeAt(index)
        sourceFactory.cachedMessages = previousList
    }

    override fun updateLoadedMessagesInList(indexToMessageMap: Map<Int, InboxMessage>) {
        // No-op.
    }

    /**
     * Messages are matched by guid, not by reference, so a copy from an event still finds the
     * cached entry. A guid that is not cached, or a status that already matches, leads to no
     * reload.
     */
    override fun updateCompleteStatus(message: InboxMessage, completed: Boolean) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]
            if (savedMessage.isComplete != completed) {
                // Remove message if completed and we're hiding completed messages, otherwise update.
                if (completed && hideCompleted) {
                    removeLoadedMessageInList(index)
                } else {
                    // The message is cloned before the flag is set, so the instance inside the
                    // currently displayed page is not changed until the invalidated source
                    // reloads.
                    val updatedMessage = savedMessage.deepClone()
                    updatedMessage.isComplete = completed
                    updateLoadedMessageInList(updatedMessage, index)
                }
                reloadCachedMessages()
            }
        }
    }

    /**
     * There is no equality check here, so every save or unsave event writes the list and
     * invalidates the source, even when the flag is unchanged.
     */
    override fun updateSaveMessageStatus(message: InboxMessage, isSaved: Boolean) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]
            val updatedMessage = savedMessage.deepClone()
            updatedMessage.saved = isSaved
            updateLoadedMessageInList(updatedMessage, index)
            reloadCachedMessages()
        }
    }

    override fun updateTaskedStatus(message: InboxMessage, tasked: Boolean) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]
            if (savedMessage.tasked != tasked) {
                val updatedMessage = savedMessage.deepClone()
                updatedMessage.tasked = tasked
                updateLoadedMessageInList(updatedMessage, index)
                reloadCachedMessages()
            }
        }
    }

    override fun updateMessageTags(messageGuid: String, data: Intent) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]
            // The same key is used for the bundle extra and for the list stored inside it. The
            // cast to List<Tag> is unchecked.
            val bundle = data.getBundleExtra("extra_selected_tags_list")
            if (bundle != null) {
                val updatedTags = bundle.get("extra_selected_tags_list") as List<Tag>
                // Tags count as unchanged only when the sizes match and symmetricDifference is
                // empty. For example, saved [A, B] and updated [B, A] cause no reload, while saved
                // [A] and updated [A, C] replace the tag list.
                if (updatedTags.size != savedMessage.tags.size
                        || updatedTags.symmetricDifference(savedMessage.tags).isNotEmpty()) {
                    val updatedMessage = savedMessage.deepClone()
                    updatedMessage.tags = updatedTags
                    updateLoadedMessageInList(updatedMessage, index)
                    reloadCachedMessages()
                }
            }
        }
    }

    /**
     * No local edit happens here. The cached message and the intent are handed to TaggingUtil
     * together with both commands, the access token and the emitter.
     */
    override fun updateMessageTagsWithApi(messageGuid: String, data: Intent) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]
            TaggingUtil.updateMessageTags(
                tagCommand,
                unTagCommand,
                globalDataRepository.getAccessToken(),
                savedMessage,
                data,
                inboxMessageDataActionEmitter
            )
        }
    }

    override fun updateMessageTags2(messageGuid: String, tags: Collection<Tag>) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]
            val savedTags = savedMessage.tags

            val tagsNotUpdated = tags.size == savedTags.size
                    && tags.symmetricDifference(savedTags).isEmpty()

            // The incoming collection becomes the message's whole tag list through toList. The
            // tags are not merged with the existing ones.
            if (tags.size != savedTags.size || !tagsNotUpdated) {
                val updatedMessage = savedMessage.deepClone()
                updatedMessage.tags = tags.toList()
                updateLoadedMessageInList(updatedMessage, index)
                reloadCachedMessages()
            }
        }
    }

    override fun updateMessageTagsWithApi2(
        messageGuid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]

            // At most two requests are built. Removals go to the UNTAG action URL and additions to
            // the TAG URL. mergeArray subscribes to both at once, completes when both complete and
            // fails if either fails. With no added or removed tags, a completed Completable is
            // used.
            val request = when {
                addedTags.isNotEmpty() && removedTags.isNotEmpty() -> {
                    val addUrl = savedMessage.getActionUrl(Action.Type.TAG)
                    val removeUrl = savedMessage.getActionUrl(Action.Type.UNTAG)
                    Completable.mergeArray(
                        tagsRepository.updateTagsCompletable(removeUrl, removedTags),
                        tagsRepository.updateTagsCompletable(addUrl, addedTags),
                    )
                }
                addedTags.isNotEmpty() -> {
                    val addUrl = savedMessage.getActionUrl(Action.Type.TAG)
                    tagsRepository.updateTagsCompletable(addUrl, addedTags)
                }
                removedTags.isNotEmpty() -> {
                    val removeUrl = savedMessage.getActionUrl(Action.Type.UNTAG)
                    tagsRepository.updateTagsCompletable(removeUrl, removedTags)
                }
                else -> Completable.complete()
            }

            var didUpdateMessage = false
            // This finds the same cached element as index, so it is the untouched original that a
            // failure reverts to.
            val originalMessage = cachedMessages.firstOrNull { message -> message.guid == messageGuid }
            originalMessage?.let {
                // Optimistically update the message tags - keep the original message in case it needs to be reverted.
                updateMessageTags2(messageGuid, addedTags)
                didUpdateMessage = true
            }

            // The request runs on the IO scheduler. Both callbacks run on the main thread because
            // they rewrite cachedMessages and invalidate the data source.
            val disposable = request
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    // API call succeeded, if we didn't already optimistically update the message tags locally, then do so now.
                    if (!didUpdateMessage) {
                        updateMessageTags2(messageGuid, addedTags)
                    }
                }, { throwable ->
                    Timber.e(throwable, "KeywordRollupRepository: Failed to update tags.")
                    // API call failed - if we optimistically updated the message tags, then revert them back to the original saved state.
                    originalMessage?.let { legacyMessage ->
                        revertMessageTags(legacyMessage)
                    }
                })
            // Registering the disposable lets clear's resetAndReuse release an in-flight request
            // when a new config is loaded.
            disposableManager.add(disposable)
        }
    }

    override fun revertMessageTags(originalMessage: InboxMessage) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == originalMessage.guid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]
            // A revert only writes when the original tags differ from the cached ones, so a
            // failure that arrives after the tags already match causes no reload.
            if (originalMessage.tags.size != savedMessage.tags.size
                    || originalMessage.tags.symmetricDifference(savedMessage.tags).isNotEmpty()) {
                val updatedMessage = savedMessage.deepClone()
                updatedMessage.tags = originalMessage.tags
                updateLoadedMessageInList(updatedMessage, index)
                reloadCachedMessages()
            }
        }
    }

    override fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction) {
        val cachedMessages = getCachedMessages()
        val index = cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
        if (index >= 0) {
            val savedMessage = cachedMessages[index]
            // A matching reaction needs no work. FB_NONE removes the like keyed by the clone's
            // networkId, and any other reaction adds a like for that networkId with the reaction's
            // type.
            if (savedMessage.reaction != reaction) {
                val updatedMessage = savedMessage.deepClone()
                // Add/remove the reaction to/from this message.
                if (reaction === Reaction.FB_NONE) {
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
     * Removing the sources first stops the old pipeline from pushing into the exposed LiveData.
     * Clearing the cache and resetting the closures keeps refresh and local edits from acting on a
     * discarded source.
     */
    override fun clear() {
        _pagedListLiveData.removeSource(currentPagedList)
        _loadingStateLiveData.removeSource(currentLoadingState)

        sourceFactory.clearCache()

        // Reset the refresh functions until a new data source is loaded.
        refreshDataSource = KeywordRollupRepositoryImplClearClosure
        // These closures stay in place until loadInboxMessages installs new ones for the next
        // source.
        reloadCachedMessages = KeywordRollupRepositoryImplClearClosure2

        // Release pending subscriptions so the manager can be reused.
        disposableManager.resetAndReuse()
    }
}
