/*
 * Drives an engagement detail screen: it picks a main message from the entry message, exposes its
 * paged conversation, and keeps the main message's view state, the selected message and one-off UI
 * events in LiveData. The view must call setup first, because getConversationFlow and the action
 * URLs all read mainMessage or the selected message. Inline action results arrive on an injected
 * Subject, are applied to cloned messages, and then either replace the main view state or swap the
 * clone into repository.cachedMessages and invalidate the list. Tag edits go to the server through
 * RxJava Completables, and the view is updated only after they succeed. View states are built from
 * the current group and permissions, taken as the first value of groupAndPermDataFlow.
 */
package com.nordetia.android.engagementdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.nordetia.android.R
import com.nordetia.android.action.InboxMessageDataEvent
import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.action.InlineActionEventUIHandler
import com.nordetia.android.action.InlineActionsModule
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.action.Reaction
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.permission.PermissionRepository
import com.nordetia.android.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.engagementdetail.model.EngagementDetailViewState.InboxFeedsViewState
import com.nordetia.android.engagementdetail.model.EngagementDetailViewState.ReviewViewState
import com.nordetia.android.engagementdetail.model.EngagementDetailViewStateMapper
import com.nordetia.android.engagementdetail.repository.EngagementDetailRepository
import com.nordetia.android.extensions.symmetricDifference
import com.nordetia.android.feeds.InlineActionEventEmitter
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.inbox.views.EngagementUIEvent.OpenEngagementDetailView
import com.nordetia.android.inbox.views.EngagementUIEvent.ShowReplyLayerForMessage
import com.nordetia.android.inbox.views.EngagementUIEvent.ShowSnackbarMessage
import com.nordetia.android.inbox.views.EngagementUIEvent.ShowTripadvisorModal
import com.nordetia.android.models.Action
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.RawBytesData
import com.nordetia.android.models.Tag
import com.nordetia.android.permissions.sprout.PermissionHelper
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.util.messageutil.inbox.isFbComment
import com.nordetia.android.util.messageutil.inbox.isFbCommentOrReply
import com.nordetia.android.util.messageutil.inbox.isFbCommentReply
import com.nordetia.android.util.messageutil.inbox.isIgComment
import com.nordetia.android.util.messageutil.inbox.isIgCommentOrReply
import com.nordetia.android.util.messageutil.inbox.isIgCommentReply
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Property initializers run in the order written, before and around the init block, so the
 * LiveData and groupAndPermDataFlow already exist when init subscribes and launches the main
 * message observer.
 */
class EngagementDetailViewModel @Inject constructor(
    val repository: EngagementDetailRepository,
    groupRepository: GroupRepository,
    permissionRepository: PermissionRepository,
    internal val viewStateMapper: EngagementDetailViewStateMapper,
    internal val emitter: InlineActionEventEmitter,
    val inboxIAEvents: SingleLiveEvent<InlineActionEvent>,
    val inlineActionEventUIHandler: InlineActionEventUIHandler,
    @InlineActionsModule.InboxDataSubject
    inlineActionsObservable: Subject<InboxMessageDataEvent>,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    val tagsRepository: TagsRepository
) : ViewModel() {

    // Only set when the entry message is a comment reply
    private var entryMessage: InboxMessage? = null
    /**
     * The message at the top of the detail screen. For a Facebook or Instagram comment reply it is
     * the comment that was replied to, not the entry message.
     */
    internal var mainMessage: InboxMessage? = null
    /**
     * Passed unchanged to every InlineActionsViewManager.setup call; it stays empty until setup
     * runs.
     */
    internal var appSection: String = ""
    /**
     * Assigned once in init and disposed in onCleared.
     */
    private val inlineActionsDisposable: Disposable

    // region /* FLOWS AND LIVE DATA */

    internal val _engagementUIEvents = MutableLiveData<EngagementUIEvent>()
    /**
     * Holds one-off UI commands such as snackbars, the reply layer, the Tripadvisor modal or a new
     * detail screen; each write replaces the previous value.
     */
    val engagementUIEvents: LiveData<EngagementUIEvent> = _engagementUIEvents

    /**
     * Starts as null and is set by setup (through updateMainMessageAndViewState), by selectMessage
     * and by onMessageSelected; sendReply reads the reply target from it.
     */
    internal val _selectedMessageLiveData = MutableLiveData<InboxMessage?>(null)
    val selectedMessageLiveData: LiveData<InboxMessage?> = _selectedMessageLiveData
    /**
     * Tracks the selection by guid, separately from _selectedMessageLiveData; onMessageSelected
     * can change it without changing the LiveData.
     */
    var selectedMessageGuid: String = ""
    /**
     * Only the main message's view state lives here; the other messages reach the view through the
     * paged conversation flow.
     */
    internal val _mainMsgViewState = MutableLiveData<EngagementDetailViewState?>(null)
    val mainMsgViewState: LiveData<EngagementDetailViewState?> = _mainMsgViewState

    // Selected group paired with its permissions
    internal val groupAndPermDataFlow: Flow<Pair<Group?, PermissionHelper>> =
        combine(
            groupRepository.legacySelectedGroupFlow,
            permissionRepository.permissionsFlow,
            EngagementDetailViewModelGroupAndPermDataFlowClosure()
        )

    // endregion

    // region /* INITIAL SETUP */

    fun setup(entryMessage: InboxMessage, section: String) {
        // The section has to be stored before updateMainMessageAndViewState, because that method's
        // coroutine passes appSection to the view manager setup.
        appSection = section
        selectedMessageGuid = entryMessage.guid
        // The entry message starts out selected. For a comment reply the main message becomes its
        // parent, so that the guids differ and the parent is not marked selected.
        updateMainMessageAndViewState(getMainMessageFrom(entryMessage))
    }

    /**
     * This subscribes as soon as the ViewModel is built, so inline action results are handled even
     * before setup has run.
     */
    init {
        observeMainMessageUpdates()

        // This subscription's disposable is kept apart from disposableManager, so resetting the
        // listeners does not drop it; onCleared disposes it.
        inlineActionsDisposable = inlineActionsObservable.subscribe {
            // Each success applies the new state. Each failure sets the opposite state, for
            // example a failed complete marks the message incomplete, and then shows a generic
            // error snackbar.
            when (it) {
                is InboxMessageDataEvent.CompleteTriggered ->
                    updateCompleteStatus(it.message, true)
                is InboxMessageDataEvent.UncompleteTriggered ->
                    updateCompleteStatus(it.message, false)
                is InboxMessageDataEvent.LikeTriggered ->
                    updateMessageReaction(it.message, it.reaction)
                is InboxMessageDataEvent.UnlikeTriggered ->
                    updateMessageReaction(it.message, Reaction.FB_NONE)
                is InboxMessageDataEvent.CompleteFailure -> {
                    // This rolls back an optimistic complete: the message is shown as not complete
                    // again.
                    updateCompleteStatus(it.message, false)
                    _engagementUIEvents.value = ShowSnackbarMessage(R.string.something_went_wrong_title)
                }
                is InboxMessageDataEvent.UncompleteFailure -> {
                    // This rolls back an optimistic uncomplete: the message is shown as complete
                    // again.
                    updateCompleteStatus(it.message, true)
                    _engagementUIEvents.value = ShowSnackbarMessage(R.string.something_went_wrong_title)
                }
                is InboxMessageDataEvent.LikeFailure -> {
                    // A failed like leaves the message with no reaction.
                    updateMessageReaction(it.message, Reaction.FB_NONE)
                    _engagementUIEvents.value = ShowSnackbarMessage(R.string.something_went_wrong_title)
                }
                is InboxMessageDataEvent.UnlikeFailure -> {
                    // A failed unlike puts back the plain FB_LIKE reaction, not whatever reaction
                    // type the message had before.
                    updateMessageReaction(it.message, Reaction.FB_LIKE)
                    _engagementUIEvents.value = ShowSnackbarMessage(R.string.something_went_wrong_title)
                }
                is InboxMessageDataEvent.ShowReplyLayerForMessage -> showReplyLayerForMessage(it.guid)
            }
        }
    }

    /**
     * The launched block runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    private fun observeMainMessageUpdates() {
        viewModelScope.launch(block = EngagementDetailViewModelObserveMainMessageUpdatesClosure(this))
    }

    // endregion

    // region /* SHOW THIS MESSAGE'S CONVERSATION / REPLIES */

    fun getConversationFlow(): Flow<PagingData<EngagementDetailViewState>> =
        mainMessage?.let { msg ->
            val isFbCommentOrReply =
                msg.isFbCommentOrReply || msg.isIgCommentOrReply
            // Missing action URLs and guids become empty strings rather than null, and are handed
            // to the paging lambda in that form.
            val actionUrl = msg.conversationActionUrl ?: ""
            val guid = msg.guid ?: ""
            val inReplyTo = msg.message.inReplyToId
            // Only non-Twitter messages record a parent message. For a LinkedIn comment the parent
            // is the replied-to message; otherwise it is the message's post, if there is one.
            // onViewOriginalPostClicked later reads this parent.
            if (!msg.isTwitter()) {
                if (msg.isLinkedInComment()) {
                    repository.setParentMessage(
                        msg.getRepliedToMessage(true) as InboxMessage
                    )
                } else msg.message.post?.let { repository.setParentMessage(it) }
            }

            // transformLatest cancels the current paging work and starts again each time the group
            // or permission pair changes. If mainMessage is null, which means setup has not run,
            // the result is an empty PagingData.
            groupAndPermDataFlow.transformLatest(
                EngagementDetailViewModelGetConversationFlowInlinedLetLambda1(
                    actionUrl,
                    inReplyTo,
                    guid,
                    isFbCommentOrReply,
                    this
                )
            )
        } ?: flowOf(PagingData.empty())

    fun sendReply(
        text: CharSequence?,
        rawBytesData: RawBytesData?,
        alsoComplete: Boolean,
        networkId: Int?,
        mentionables: List<String>?,
        publicPost: InboxMessage?
    ) {
        // All reply parameters come from the selected message. If nothing is selected, the account
        // id and action URL are empty and the timestamp is 0.
        val accountId = selectedMessageLiveData.value?.from?.id ?: ""
        val msgTimeStamp = selectedMessageLiveData.value?.timestamp?.toLong() ?: 0L
        var actionUrl = selectedMessageLiveData.value?.getActionUrl(Action.Type.REPLY) ?: ""
        val isSocialTypeTwitterOrInsta = selectedMessageLiveData.value?.social?.isTwitter == true
                || selectedMessageLiveData.value?.social?.isInstagram == true
        // Only Twitter and Instagram reply URLs get the {{network_id}} placeholder filled. For
        // example, networkId 42 turns ".../{{network_id}}/..." into ".../42/...". A null networkId
        // leaves the placeholder in place.
        if (isSocialTypeTwitterOrInsta) {
            networkId?.let {
                actionUrl = actionUrl.replace("{{network_id}}", "$it")
            }
        }

        // The launch runs on viewModelScope, so leaving the screen cancels the pending reply
        // result handling and the delayed refresh.
        viewModelScope.launch {
            val isReplySuccessful = repository.sendReply(
                actionUrl,
                text,
                msgTimeStamp,
                selectedMessageGuid,
                accountId,
                mentionables,
                rawBytesData
            )
            // The first element of the returned pair is the success flag; it picks a success or
            // not-sent snackbar.
            _engagementUIEvents.value = when (isReplySuccessful.first) {
                true -> ShowSnackbarMessage(R.string.success_exclamation)
                false -> ShowSnackbarMessage(R.string.message_not_sent)
            }
            val actionMessage = isReplySuccessful.second
            // For reviews and ratings, insert the reply locally
            if (actionMessage != null && (mainMessage?.isGmbReview == true || mainMessage?.isFbRating == true)) {
                // A returned message for a Google review or Facebook rating goes to index 0 of the
                // cache, and invalidateList redraws the list without a server reload.
                repository.cachedMessages.add(0, actionMessage)
                repository.invalidateList()
            } else {
                // In every other case, including a failed reply, the code waits 2500 ms, then
                // empties the cache and invalidates the list, so the conversation is loaded again.
                delay(2500)
                repository.cachedMessages.clear()
                repository.invalidateList()
            }
        }
    }

    /**
     * Returns whether or not the given [com.nordetia.android.models.InboxMessage] supports being chatted
     * with regarding the social network and if the user has send DM capabilities.
     *
     */
    suspend fun canSwitchToChat(inboxMessage: InboxMessage): Boolean {
        // A leading "@" is removed, so "@name" and "name" look up the same profile.
        val socialUserHandle = inboxMessage.chatUserHandle.removePrefix("@")
        // If no group is selected yet, the lookup uses -1 as the group id.
        val groupId = groupAndPermDataFlow.firstOrNull()?.first?.id ?: -1
        val socialHandle = repository.getTwitterProfile(groupId, socialUserHandle)
        val actionsWithLinks = socialHandle?.getAction(Action.Type.DM)

        // Chat is possible only when the profile was found, has a DM action, and that action has a
        // non-null networks value.
        return actionsWithLinks?.networks != null
    }

    /**
     * Shows the reply layer for the given message by posting it to [engagementUIEvents].
     *
     * For Tripadvisor reviews the Tripadvisor modal is shown instead.
     */
    fun showReplyLayerForMessage(guid: String) {
        // The check is on the main message, not on the guid passed in. A Tripadvisor main message
        // opens the modal with its permalink, or with an empty URL if there is no permalink.
        if (mainMessage?.isTripadvisorReview() == true) {
            val tripadvisorWebUrl = mainMessage?.message?.permalink ?: ""
            _engagementUIEvents.value = ShowTripadvisorModal(tripadvisorWebUrl)
        } else {
            _engagementUIEvents.value = ShowReplyLayerForMessage(guid)
        }
    }

    // endregion

    // region /* EXTERNAL UI INTERACTION */

    fun selectMessage(guid: String) {
        // The guid is stored even when no message matches it; in that case the selected LiveData
        // becomes null.
        selectedMessageGuid = guid
        // The main message is matched first, then the cached conversation messages.
        _selectedMessageLiveData.value =
            if (mainMessage?.guid == guid) mainMessage
            else repository.cachedMessages.find { it.guid == guid }
        // The main view state is rebuilt because getViewStateFor compares the main message's guid
        // with the new selection and so sets its isSelected flag.
        viewModelScope.launch {
            mainMessage?.let { msg ->
                _mainMsgViewState.value = getViewStateFor(msg)
            }
        }
        // Invalidating redraws the paged rows so their selection state follows the new guid.
        repository.invalidateList()
    }

    private fun getMainMessageFrom(entryMessage: InboxMessage): InboxMessage {
        // For a Facebook or Instagram comment reply, the entry message is remembered and the
        // replied-to comment becomes the main message. Every other message is its own main
        // message.
        if (entryMessage.isFbCommentReply || entryMessage.isIgCommentReply) {
            this.entryMessage = entryMessage
            return entryMessage.getRepliedToMessage(true) as InboxMessage
        }

        return entryMessage
    }

    /**
     * The parent message is set only by getConversationFlow for non-Twitter messages. Until then,
     * or for Twitter, this shows an error snackbar.
     */
    fun onViewOriginalPostClicked() {
        _engagementUIEvents.value = repository.parentMessage?.let {
            OpenEngagementDetailView(it)
        } ?: ShowSnackbarMessage(R.string.error_something_went_wrong)
    }

    /**
     * The guid is matched against the main message first, then against the cache. An unknown guid
     * does nothing.
     */
    fun onAvatarClicked(guid: String) {
        val message = when (guid) {
            mainMessage?.guid -> mainMessage
            else -> repository.cachedMessages.find { it.guid == guid }
        }

        message?.let {
            // Only Twitter authors react to an avatar tap; other networks are ignored.
            if (it.social == Social.TWITTER) {
                viewModelScope.launch(
                    block = EngagementDetailViewModelOnAvatarClickedInlinedLetLambda1(it, this)
                )
            }
        }
    }

    fun onMessageSelected(viewState: EngagementDetailViewState) {
        // Behavior is different if we want to open a new detail screen for a comment
        val cachedMsg = repository.cachedMessages.find { it.guid == viewState.guid }
        // A Facebook or Instagram comment in the conversation opens its own detail screen and
        // leaves the selection here unchanged.
        if (cachedMsg != null && (cachedMsg.isFbComment || cachedMsg.isIgComment)) {
            _engagementUIEvents.value = OpenEngagementDetailView(cachedMsg)
            return
        }

        // Selecting the message that is already selected does nothing. That avoids rebuilding the
        // view state and invalidating the list again.
        if (selectedMessageGuid != viewState.guid) {
            selectedMessageGuid = viewState.guid
            _mainMsgViewState.value?.let {
                // The main view state is copied with isSelected recomputed, whichever of its two
                // types it has. The selected LiveData is updated here only when the main message
                // becomes the selection.
                val shouldUpdateSelectMessage = it.guid == selectedMessageGuid
                val newViewState = when (it) {
                    is InboxFeedsViewState -> {
                        it.copy(isSelected = it.guid == selectedMessageGuid)
                    }
                    is ReviewViewState -> {
                        it.copy(isSelected = it.guid == selectedMessageGuid)
                    }
                }
                if (shouldUpdateSelectMessage) _selectedMessageLiveData.value = mainMessage
                _mainMsgViewState.value = newViewState
            }
            // Cached rows work out their own selection from selectedMessageGuid, so the list is
            // invalidated to redraw them.
            repository.invalidateList()
        }
    }
    // endregion

    // region /* HELPERS */

    internal suspend fun getViewStateFor(inboxMessage: InboxMessage): EngagementDetailViewState {
        val network = repository.getMessageNetworkName(inboxMessage)
        // Selection here is judged against the selected LiveData, whereas
        // updateMainMessageAndViewState uses selectedMessageGuid.
        val isSelected = inboxMessage.guid == selectedMessageLiveData.value?.guid
        // first() suspends until the combined group and permission flow has sent a value, and then
        // uses only that single snapshot.
        val (group, permHelper) = groupAndPermDataFlow.first()

        val viewManager = InlineActionsViewManager(emitter)
        viewManager.setup(group!!, permHelper, inboxMessage, appSection, "Detail View")

        return viewStateMapper.makeViewStateFrom(
            inboxMessage,
            network,
            isSelected,
            viewManager
        )
    }

    fun setupInlineActionEventListeners() {
        // Any earlier subscriptions in the manager are reset before the new one is added, so
        // calling this again starts again from an empty set.
        disposableManager.resetAndReuse()

        // Every UI handler event is forwarded into the injected SingleLiveEvent for the view to
        // observe.
        inlineActionEventUIHandler.inlineActionsObservable.subscribe {
            inboxIAEvents.value = it
        }.also {
            disposableManager.add(it)
        }
    }

    override fun onCleared() {
        // The manager's subscriptions, which include pending tag updates, and the init
        // subscription are disposed before the handler is cleared and super runs.
        disposableManager.disposeAndDiscard()
        inlineActionsDisposable.dispose()
        inlineActionEventUIHandler.clear()

        super.onCleared()
    }

    // endregion

    // region /* MAIN MESSAGE UPDATES */

    /**
     * Set the mainMessage variable (repo message object) and update the main message view state
     * according to the given repo message object.
     */
    internal fun updateMainMessageAndViewState(mainMsg: InboxMessage) {
        // mainMessage is assigned straight away, so code that reads it right after this call sees
        // the new message, even before the view state has been rebuilt.
        mainMessage = mainMsg
        viewModelScope.launch {
            val network = repository.getMessageNetworkName(mainMsg)
            // The selected LiveData is set only when the main message's guid matches the tracked
            // selection.
            val isSelected = mainMsg.guid == selectedMessageGuid
            if (isSelected) _selectedMessageLiveData.value = mainMsg

            val (group, permHelper) = groupAndPermDataFlow.first()
            val viewManager = InlineActionsViewManager(emitter)
            viewManager.setup(group!!, permHelper, mainMsg, appSection, "Detail View")

            _mainMsgViewState.value =
                viewStateMapper.makeViewStateFrom(
                    mainMsg,
                    network,
                    isSelected,
                    viewManager
                )
        }
    }

    /**
     * A deep clone is changed so that the message the event carried is left as it was.
     */
    private fun updateCompleteStatus(inboxMessage: InboxMessage, isComplete: Boolean) {
        val updatedMsg = inboxMessage.deepClone()
        updatedMsg.setComplete(isComplete)

        viewModelScope.launch {
            val (group, permHelper) = groupAndPermDataFlow.first()
            val viewManager = InlineActionsViewManager(emitter)
            viewManager.setup(group!!, permHelper, updatedMsg, appSection, "Detail View")

            // The main message is recognised by comparing guids with the current main view state.
            // Any other message is a conversation row and is updated in the cache.
            if (updatedMsg.guid != _mainMsgViewState.value?.guid) {
                val messageIndex = repository.cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
                val cacheArraySize = repository.cachedMessages.size
                // The clone replaces the cached entry at the same index, so the row keeps its
                // place; for example, index 3 is removed and the clone is inserted at 3. If the
                // guid is not in the cache, the cache is left alone but the list is still
                // invalidated.
                if (messageIndex >= 0 && cacheArraySize >= messageIndex) {
                    repository.cachedMessages.removeAt(messageIndex)
                    repository.cachedMessages.add(messageIndex, updatedMsg)
                }
                repository.invalidateList()
                return@launch
            }

            // Only the view state of the main message is rebuilt here; mainMessage itself is not
            // reassigned.
            val network = repository.getMessageNetworkName(inboxMessage)
            val isSelected = selectedMessageGuid == updatedMsg.guid
            val newViewState =
                viewStateMapper.makeViewStateFrom(updatedMsg, network, isSelected, viewManager)

            _mainMsgViewState.value = newViewState
        }
    }

    fun updateMessageTagsWithAPI(
        guid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        // The message is cloned from the main message or from the cache, so looking up the action
        // URLs does not change shared objects. A guid that matches neither gives empty URLs.
        val msg = if (guid == mainMsgViewState.value?.guid) mainMessage?.deepClone()
        else repository.cachedMessages.find { it.guid == guid }?.deepClone()
        // If neither collection has tags, the action stays an already-completed Completable, so
        // the success callback runs without any request.
        var action: Completable = Completable.complete()
        var tagUrl = ""
        // When tags are both added and removed, the untag and tag requests run in parallel through
        // mergeArray, and the whole action fails if either request fails.
        if (addedTags.isNotEmpty() && removedTags.isNotEmpty()) {
            val addTagsUrl =
                msg?.getActionUrl(Action.Type.TAG) ?: ""
            tagUrl =
                msg?.getActionUrl(Action.Type.UNTAG) ?: ""
            action = Completable.mergeArray(
                tagsRepository.updateTagsCompletable(tagUrl, removedTags),
                tagsRepository.updateTagsCompletable(addTagsUrl, addedTags)
            )
        } else if (addedTags.isNotEmpty()) {
            tagUrl =
                msg?.getActionUrl(Action.Type.TAG) ?: ""
            action = tagsRepository.updateTagsCompletable(tagUrl, addedTags)
        } else if (removedTags.isNotEmpty()) {
            tagUrl =
                msg?.getActionUrl(Action.Type.UNTAG) ?: ""
            action = tagsRepository.updateTagsCompletable(tagUrl, removedTags)
        }

        // The request runs on the IO scheduler and the callbacks run on the main thread. On
        // success only addedTags is passed to the view update.
        action
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { updateMessageTagsForView(guid, addedTags) },
                EngagementDetailViewModelUpdateMessageTagsWithAPIDisposableClosure2
            )
            .also { disposableManager.add(it) }
    }

    private fun updateMessageTagsForView(msgGuid: String, tags: Collection<Tag>) {
        // The main message is recognised by its guid in the main view state. A clone is taken from
        // the main message or from the cache, so the original stays unchanged until the view
        // update is applied.
        val isMainMsg = AtomicReference<Boolean?>(msgGuid == mainMsgViewState.value?.guid)
        val msg = if (isMainMsg.get() != true) repository.cachedMessages.find { it.guid == msgGuid }
            ?.deepClone() else mainMessage?.deepClone()

        // The update stops early when the tag sets are equal. For example, [A, B] against the
        // message's [B, A] has equal sizes and an empty symmetric difference, so nothing changes.
        if (msg != null) {
            // Ensure identical tags isn't used to trigger a view update
            if (tags.size == msg.tags.size && tags.symmetricDifference(msg.tags).isEmpty()) return
            // Assigning a new list to the clone is what makes the rebuilt view state show the new
            // tags.
            msg.tags = tags.toList() // trigger our view updates
            val viewManager = InlineActionsViewManager(emitter)
            viewModelScope.launch(
                block = EngagementDetailViewModelUpdateMessageTagsForViewInlinedLetLambda1(
                    viewManager,
                    msg,
                    this,
                    tags,
                    isMainMsg
                )
            )
        }
    }

    private fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction) {
        // An event that matches the message's current reaction is ignored, so no clone, view state
        // or invalidation is produced.
        if (inboxMessage.reaction != reaction) {
            val updatedMsg: InboxMessage = inboxMessage.deepClone()
            // FB_NONE removes the like for the message's networkId; any other reaction adds a like
            // with that reaction's type.
            if (reaction == Reaction.FB_NONE) {
                updatedMsg.removeLike(updatedMsg.networkId)
            } else {
                updatedMsg.addLike(updatedMsg.networkId, reaction.type)
            }
            val viewManager = InlineActionsViewManager(emitter)
            viewModelScope.launch {
                val (group, permHelper) = groupAndPermDataFlow.first()
                viewManager.setup(group!!, permHelper, updatedMsg, appSection, "Detail View")

                // As with completion, a conversation row is swapped into the cache at its old
                // index and the list is invalidated, while the main message has its view state
                // rebuilt.
                if (inboxMessage.guid != _mainMsgViewState.value?.guid) {
                    val messageIndex =
                        repository.cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
                    val cacheArraySize = repository.cachedMessages.size
                    if (messageIndex >= 0 && cacheArraySize >= messageIndex) {
                        repository.cachedMessages.removeAt(messageIndex)
                        repository.cachedMessages.add(messageIndex, updatedMsg)
                    }
                    repository.invalidateList()
                    return@launch
                }

                val network = repository.getMessageNetworkName(updatedMsg)
                val isSelected = selectedMessageGuid == inboxMessage.guid
                _mainMsgViewState.value =
                    viewStateMapper.makeViewStateFrom(
                        updatedMsg,
                        network,
                        isSelected,
                        viewManager
                    )
            }
        }
    }
    // endregion
}
