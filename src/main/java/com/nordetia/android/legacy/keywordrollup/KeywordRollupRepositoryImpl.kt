/*
 * Keeps a paged, cached list of inbox messages for a keyword rollup view and patches single
 * messages in that cache as completion, tag, reaction and save events arrive. Setting a config
 * triggers loadInboxMessages through a mediator source, which builds a new LivePagedList from the
 * source factory and feeds its pages and loading status into mediator LiveData that observers keep
 * across loads. Each update finds the message by guid in the factory's cache, writes a deep clone
 * with the change back into the cache, then invalidates the current data source so the pager
 * builds a new one. clear() detaches the previous sources, empties the cache and resets the reload
 * lambdas and disposables, so updates arriving before a config is loaded do nothing visible.
 */
package com.nordetia.android.legacy.keywordrollup

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.extension.symmetricDifference
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.action.InboxMessageDataEvent
import com.nordetia.android.legacy.action.InlineActionsModule
import com.nordetia.android.legacy.action.Reaction
import com.nordetia.android.legacy.api.commands.TagCommand
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.inbox.di.InboxViewModelModule
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.inbox.repository.EngagementRepository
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

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeywordRollupRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    private val sourceFactory: KeywordRollupDataSourceFactory,
    private val tagCommand: TagCommand,
    private val unTagCommand: TagCommand,
    private val tagsRepository: TagsRepository,
    private val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
    @InboxViewModelModule.PagedListConfig private val pagingConfig: PagedList.Config,
    @InlineActionsModule.InboxDataSubject inlineActionsObservable: Subject<InboxMessageDataEvent>,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) : EngagementRepository.KeywordRollupRepository {

    /**
     * Holds the latest config; each new value drives a full reload through the source added in
     * init.
     */
    private val _configLiveData = MutableLiveData<InboxBlockListConfigDTO>()
    /**
     * Mediators let each load swap the underlying paging LiveData while observers stay attached to
     * the same object.
     */
    private val _loadingStateLiveData = MediatorLiveData<PagingStatus>()
    override val loadingStateLiveData: LiveData<PagingStatus> = _loadingStateLiveData
    private val _pagedListLiveData = MediatorLiveData<PagedList<InboxMessage>>()
    override val pagedListLiveData: LiveData<PagedList<InboxMessage>> = _pagedListLiveData
    override val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = MutableLiveData()
    /**
     * Remember the sources added by the latest load so clear() can remove exactly those; the
     * initial empty instances were never added, so the first removeSource calls have no effect.
     */
    private var currentLoadingState: LiveData<PagingStatus> = MutableLiveData()
    private var currentPagedList: LiveData<PagedList<InboxMessage>> = MutableLiveData()
    /**
     * Start as no-ops so refresh and event-driven reloads do nothing until loadInboxMessages
     * installs real ones; clear() resets them again.
     */
    private var refreshDataSource: (() -> Unit) = {}
    private var reloadCachedMessages: (() -> Unit) = {}
    /**
     * Set from the config; while true, a message being marked complete is removed from the cache
     * instead of being updated.
     */
    private var hideCompleted: Boolean = false

    init {
        // A MediatorLiveData only runs its sources while it has an active observer, so a config
        // set with nobody observing pagedListLiveData waits until someone observes.
        _pagedListLiveData.addSource(_configLiveData) { config ->
            if (config != null) {
                loadInboxMessages(config)
            }
        }

        // Triggered and success events apply the new state at once, while failure events apply the
        // opposite state to undo it; for example CompleteTriggered sets complete to true and
        // CompleteFailure sets it back to false. Event types not listed fall into the else branch
        // and are ignored.
        inlineActionsObservable.subscribe { event ->
            when (event) {
                is InboxMessageDataEvent.CompleteTriggered -> {
                    updateCompleteStatus(event.message, true)
                }
                is InboxMessageDataEvent.UncompleteTriggered -> {
                    updateCompleteStatus(event.message, false)
                }
                is InboxMessageDataEvent.CompleteSuccess -> {
                    updateCompleteStatus(event.message, true)
                }
                is InboxMessageDataEvent.UncompleteSuccess -> {
                    updateCompleteStatus(event.message, false)
                }
                is InboxMessageDataEvent.CompleteFailure -> {
                    updateCompleteStatus(event.message, false)
                }
                is InboxMessageDataEvent.UncompleteFailure -> {
                    updateCompleteStatus(event.message, true)
                }
                is InboxMessageDataEvent.TagsUpdateTriggered -> {
                    updateMessageTags(event.messageGuid, event.data)
                }
                is InboxMessageDataEvent.TagsUpdateTriggered2 -> {
                    // This variant carries only added tags, and they become the message's whole
                    // tag list.
                    updateMessageTags2(event.messageGuid, event.addedTags)
                }
                is InboxMessageDataEvent.TagsUpdateSuccess -> {
                    updateMessageTags(event.messageGuid, event.data)
                }
                is InboxMessageDataEvent.TagsUpdateFailure -> {
                    // Restores the tag list carried by the message from before the change.
                    revertMessageTags(event.originalMessage)
                }
                is InboxMessageDataEvent.LikeTriggered -> {
                    updateMessageReaction(event.message, event.reaction)
                }
                is InboxMessageDataEvent.LikeSuccess -> {
                    updateMessageReaction(event.message, event.reaction)
                }
                is InboxMessageDataEvent.UnlikeTriggered -> {
                    // Unlike and like failure both clear the reaction, while unlike failure
                    // restores the reaction carried by the event.
                    updateMessageReaction(event.message, Reaction.FB_NONE)
                }
                is InboxMessageDataEvent.UnlikeSuccess -> {
                    updateMessageReaction(event.message, Reaction.FB_NONE)
                }
                is InboxMessageDataEvent.LikeFailure -> {
                    updateMessageReaction(event.message, Reaction.FB_NONE)
                }
                is InboxMessageDataEvent.UnlikeFailure -> {
                    updateMessageReaction(event.message, event.reaction)
                }
                is InboxMessageDataEvent.SaveMessageSuccess -> {
                    updateSaveMessageStatus(event.message, true)
                }
                is InboxMessageDataEvent.UnsaveMessageSuccess -> {
                    updateSaveMessageStatus(event.message, false)
                }
                else -> {}
            }
        }
    }
    override fun setConfig(config: InboxBlockListConfigDTO) {
        // Uses the value setter, which LiveData allows only on the main thread; every call, even
        // with an equal config, reloads everything.
        _configLiveData.value = config
    }

    /**
     * Reads the factory's cache on every access, so methods copy it into a local first and index
     * that one snapshot.
     */
    override val cachedMessages: List<InboxMessage>
        get() {
            return sourceFactory.cachedMessages
        }

    private fun loadInboxMessages(config: InboxBlockListConfigDTO) {
        // Clearing first detaches the previous list's sources so old pages and statuses stop
        // reaching the mediators.
        clear()
        hideCompleted = !config.showCompleted
        sourceFactory.config = config
        // Emptying the cache keeps the new list from starting with messages loaded under the
        // previous config.
        sourceFactory.clearCache()

        val list = LivePagedListBuilder(sourceFactory, pagingConfig)
            .build()
        currentPagedList = list
        this._pagedListLiveData.addSource(list) {
            this._pagedListLiveData.value = it
        }

        // switchMap follows whichever data source the factory currently exposes, so loading status
        // keeps flowing after each invalidation creates a new source.
        val loadingState = sourceFactory.sourceLiveData.switchMap { dataSource ->
            dataSource.dataLoadingState
        }
        currentLoadingState = loadingState
        _loadingStateLiveData.addSource(loadingState) {
            _loadingStateLiveData.value = it
        }

        // Refresh empties the cache before invalidating, whereas reload keeps it, so the next data
        // source is created while the patched cache is still in place.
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

    override fun updateFetchOptions(start: Long, end: Long) {
        // Only changes the time bounds; nothing is cleared or invalidated here.
        sourceFactory.fetchTimesUtil.updateTimeBounds(start, end)
    }

    /**
     * Copies the cache, replaces one entry and assigns the copy back; an index at or past the end
     * is ignored, so index 5 on a list of 5 messages changes nothing.
     */
    override fun updateLoadedMessageInList(message: InboxMessage, index: Int) {
        val list = cachedMessages.toMutableList()
        if (index < list.size) {
            list[index] = message
            sourceFactory.cachedMessages = list
        }
    }

    override fun updateLoadedMessagesInList(indexToMessageMap: Map<Int, InboxMessage>) {
        // Not currently supported.
    }

    /**
     * Unlike the update above there is no bounds check, so an index past the end throws
     * IndexOutOfBoundsException.
     */
    override fun removeLoadedMessageInList(index: Int) {
        val list = cachedMessages.toMutableList()
        list.removeAt(index)
        sourceFactory.cachedMessages = list
    }

    override fun removeLoadedMessagesInList(messageIds: Set<String>) {
        // Not currently supported.
    }

    /**
     * Nothing happens if the guid is not cached or the state already matches; otherwise the cache
     * changes and the data source is invalidated.
     */
    override fun updateCompleteStatus(message: InboxMessage, completed: Boolean) {
        val cachedMessages = cachedMessages
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val msg = cachedMessages[index]
            if (msg.isComplete != completed) {
                // With hideCompleted on, completing a message drops it from the list, while
                // uncompleting only flips the flag on a clone.
                if (completed && hideCompleted) {
                    removeLoadedMessageInList(index)
                } else {
                    // Edits the copy returned by deepClone, and the cache then receives that copy
                    // at the same index.
                    val clone = msg.deepClone()
                    clone.isComplete = completed
                    updateLoadedMessageInList(clone, index)
                }
                reloadCachedMessages()
            }
        }
    }

    /**
     * There is no comparison with the current saved flag, so every matching event rewrites the
     * entry and invalidates the source.
     */
    override fun updateSaveMessageStatus(message: InboxMessage, isSaved: Boolean) {
        val cachedMessages = cachedMessages
        val index = cachedMessages.indexOfFirst { it.guid == message.guid }
        if (index >= 0) {
            val clone = cachedMessages[index].deepClone()
            clone.saved = isSaved
            updateLoadedMessageInList(clone, index)
            reloadCachedMessages()
        }
    }

    override fun updateMessageTags(messageGuid: String, data: Intent) {
        val cachedMessages = cachedMessages
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val msg = cachedMessages[index]
            // The bundle extra and the list inside it are both read under "selectedIds"; without
            // the bundle the message is left as is.
            val bundleExtra = data.getBundleExtra("selectedIds")
            if (bundleExtra != null) {
                val tagList = bundleExtra.get("selectedIds") as List<Tag>
                // A change in tag count or in the tags themselves updates the cached message.
                if (tagList.size != msg.tags.size || tagList.symmetricDifference(msg.tags).isNotEmpty()) {
                    val clone = msg.deepClone()
                    clone.tags = tagList
                    updateLoadedMessageInList(clone, index)
                    reloadCachedMessages()
                }
            }
        }
    }

    /**
     * Leaves the cache untouched and hands the tag and untag commands, access token, message,
     * intent and action emitter to TaggingUtil.
     */
    override fun updateMessageTagsWithApi(messageGuid: String, data: Intent) {
        val cachedMessages = cachedMessages
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val msg = cachedMessages[index]
            TaggingUtil.updateMessageTags(
                tagCommand,
                unTagCommand,
                globalDataRepository.accessToken, msg, data, inboxMessageDataActionEmitter
            )
        }
    }

    override fun updateMessageTags2(messageGuid: String, tags: Collection<Tag>) {
        val cachedMessages = cachedMessages
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val msg = cachedMessages[index]
            // For example, current tags [a, b] and new [a, b] give sameTags true and no reload,
            // while new [a] differs in size and replaces the list.
            val sameTags = tags.size == msg.tags.size && tags.symmetricDifference(msg.tags).isEmpty()
            if (tags.size != msg.tags.size || !sameTags) {
                val clone = msg.deepClone()
                clone.tags = tags.toList()
                updateLoadedMessageInList(clone, index)
                reloadCachedMessages()
            }
        }
    }

    override fun updateMessageTagsWithApi2(
        messageGuid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        val cachedMessages = cachedMessages
        val index = cachedMessages.indexOfFirst { it.guid == messageGuid }
        if (index >= 0) {
            val msg = cachedMessages[index]

            // When both lists have tags, mergeArray runs the remove and add requests together; it
            // completes when both complete and fails on the first error. With both lists empty the
            // request completes at once.
            val requestCompletable: Completable = when {
                addedTags.isNotEmpty() && removedTags.isNotEmpty() -> {
                    val addTagsUrl = msg.getActionUrl(Action.Type.TAG)
                    val removeTagsUrl = msg.getActionUrl(Action.Type.UNTAG)
                    Completable.mergeArray(
                        tagsRepository.removeTagsCompletable(removeTagsUrl, removedTags),
                        tagsRepository.updateTagsCompletable(addTagsUrl, addedTags)
                    )
                }
                addedTags.isNotEmpty() -> {
                    val addTagsUrl = msg.getActionUrl(Action.Type.TAG)
                    tagsRepository.updateTagsCompletable(addTagsUrl, addedTags)
                }
                removedTags.isNotEmpty() -> {
                    val removeTagsUrl = msg.getActionUrl(Action.Type.UNTAG)
                    tagsRepository.removeTagsCompletable(removeTagsUrl, removedTags)
                }
                else -> Completable.complete()
            }

            // Because index was already found, this lookup returns the same message, so the
            // optimistic update below runs and updated is true before the request starts.
            val originalMessage = cachedMessages.find { it.guid == messageGuid }
            var updated = false
            if (originalMessage != null) {
                // Applies addedTags as the message's tag list before the server answers, so the
                // view changes right away.
                updateMessageTags2(messageGuid, addedTags)
                updated = true
            }

            // The request runs on the IO scheduler and both callbacks on the main thread, where
            // the cache and LiveData updates happen.
            val completableDisposable = requestCompletable
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    if (!updated) {
                        updateMessageTags2(messageGuid, addedTags)
                    }
                }, {
                    // On error the cached message gets back the tags captured before the
                    // optimistic update.
                    Timber.e(it, "KeywordRollupRepository: Failed to update tags.")
                    if (originalMessage != null) {
                        revertMessageTags(originalMessage)
                    }
                })
            // Registered with the manager so that resetAndReuse in clear() also covers this
            // request.
            disposableManager.add(completableDisposable)
        }
    }

    override fun revertMessageTags(originalMessage: InboxMessage) {
        val cachedMessages = cachedMessages
        val index = cachedMessages.indexOfFirst { it.guid == originalMessage.guid }
        if (index >= 0) {
            val msg = cachedMessages[index]
            // The revert happens when the tag counts or the tags themselves differ.
            if (originalMessage.tags.size != msg.tags.size || originalMessage.tags.symmetricDifference(msg.tags).isNotEmpty()) {
                val clone = msg.deepClone()
                clone.tags = originalMessage.tags
                updateLoadedMessageInList(clone, index)
                reloadCachedMessages()
            }
        }
    }

    /**
     * FB_NONE removes the like for the message's networkId and any other reaction adds a like of
     * its type; an unchanged reaction causes no reload.
     */
    override fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction) {
        val cachedMessages = cachedMessages
        val index = cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
        if (index >= 0) {
            val msg = cachedMessages[index]
            if (msg.reaction != reaction) {
                val clone = msg.deepClone()
                when (reaction) {
                    Reaction.FB_NONE -> {
                        clone.removeLike(clone.networkId)
                    }
                    else -> {
                        clone.addLike(clone.networkId, reaction.type)
                    }
                }
                updateLoadedMessageInList(clone, index)
                reloadCachedMessages()
            }
        }
    }

    override fun clear() {
        // removeSource needs the exact LiveData instances added by the last load, which is why
        // they are kept in fields.
        _pagedListLiveData.removeSource(currentPagedList)
        _loadingStateLiveData.removeSource(currentLoadingState)
        sourceFactory.clearCache()
        // After these resets, event-driven updates still edit the cache but no longer invalidate a
        // data source until the next load.
        refreshDataSource = {}
        reloadCachedMessages = {}
        disposableManager.resetAndReuse()
    }
}
