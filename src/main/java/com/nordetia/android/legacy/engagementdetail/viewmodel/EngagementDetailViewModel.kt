/*
 * Backs the engagement detail screen. It holds a main message (the thread root) and a selected
 * message (the one replies go to), and turns them into view states through the mapper, using the
 * selected group, permissions and access token. Changes from inline actions, tagging and replies
 * are applied to deep clones of messages. A clone of the main message replaces mainMsgViewState; a
 * clone of any other message replaces its entry in repository.cachedMessages, followed by
 * repository.invalidateList(). Results reach the screen as LiveData UI events. setup must run
 * before getConversationFlow, which otherwise returns an empty page stream.
 */
package com.nordetia.android.legacy.engagementdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.extension.symmetricDifference
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.action.InboxMessageDataEvent
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.action.InlineActionEventUIHandler
import com.nordetia.android.legacy.action.InlineActionsModule
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.action.Reaction
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.engagementdetail.analytics.EngagementDetailAnalyticEvent
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewStateMapper
import com.nordetia.android.legacy.engagementdetail.repository.EngagementDetailRepository
import com.nordetia.android.legacy.inbox.InlineActionEventEmitter
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.RawBytesData
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.util.messageutil.inbox.isFbComment
import com.nordetia.android.legacy.util.messageutil.inbox.isFbCommentOrReply
import com.nordetia.android.legacy.util.messageutil.inbox.isFbCommentReply
import com.nordetia.android.legacy.util.messageutil.inbox.isIgComment
import com.nordetia.android.legacy.util.messageutil.inbox.isIgCommentOrReply
import com.nordetia.android.legacy.util.messageutil.inbox.isIgCommentReply
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * The constructor wires two long-lived sources in init: the main message flow collector and the
 * inline actions subject. Both are active from construction, even before setup has been called.
 */
class EngagementDetailViewModel @Inject constructor(
    val repository: EngagementDetailRepository,
    val groupRepository: GroupRepository,
    val permissionRepository: PermissionRepository,
    val userRepository: UserRepository,
    internal val viewStateMapper: EngagementDetailViewStateMapper,
    internal val emitter: InlineActionEventEmitter,
    val inboxIAEvents: SingleLiveEvent<InlineActionEvent>,
    val inlineActionEventUIHandler: InlineActionEventUIHandler,
    @InlineActionsModule.InboxDataSubject
    inlineActionsObservable: Subject<InboxMessageDataEvent>,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    val tagsRepository: TagsRepository,
    val analyticsProvider: Analytics.AnalyticsProvider,
    private val dispatchers: CoroutineDispatchers,
    funHouseUseCase: FunHouseUseCase,
    ) : ViewModel() {
    /**
     * The thread root shown at the top of the screen, or null before a main message is set. Every
     * method here checks it with a safe call, so a null value means no main-message work is done.
     */
    private var mainMessage: InboxMessage? = null
    /**
     * Stays empty until setup runs. It is passed to every InlineActionsViewManager and to the
     * screen view analytics event.
     */
    internal var analyticsSection: String = ""
    private var analyticsSource: String = ""
    /**
     * Assigned once in init and disposed only in onCleared.
     */
    private val inlineActionsDisposable: Disposable

    private val mutableEngagementUIEvents = MutableLiveData<EngagementUIEvent>()
    val engagementUIEvents: LiveData<EngagementUIEvent> = mutableEngagementUIEvents

    /**
     * Holds the message the screen was opened with when that message is an FB or IG comment reply,
     * or whatever setMessage or getMessage last stored. Otherwise it stays null.
     */
    private val _entryMessage = MutableStateFlow<InboxMessage?>(null)
    val message = _entryMessage.asStateFlow()

    /**
     * Null when the selected guid matches neither the main message nor any cached message.
     * getViewStateFor reads its guid to decide isSelected.
     */
    internal val _selectedMessageLiveData = MutableLiveData<InboxMessage?>(null)
    val selectedMessageLiveData: LiveData<InboxMessage?> = _selectedMessageLiveData
    /**
     * The guid of the current selection, kept as a plain string. It can point at a message that
     * selectedMessageLiveData does not hold, because onMessageSelected changes it without always
     * updating the LiveData.
     */
    var selectedMessageGuid: String = ""

    /**
     * Its guid decides whether an update targets the main message or a cached reply. Until the
     * first view state is built, that guid is null, so every update falls to the cached-message
     * path.
     */
    private val mutableMainMessageViewState = MutableLiveData<EngagementDetailViewState?>(null)
    val mainMsgViewState: LiveData<EngagementDetailViewState?> = mutableMainMessageViewState
    /**
     * With SharingStarted.Eagerly, collection starts at construction. The value reads false until
     * the use case flow emits.
     */
    val isFunhouseUser = funHouseUseCase.isUserInFunHouseFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )
    /**
     * The subscription has no scheduler, so every branch runs on the thread the subject emits on.
     * Because branches call setValue on MutableLiveData, emissions must arrive on the main thread.
     */
    init {
        observeMainMessageUpdates()
        // The subscription is kept apart from the disposable manager, so resetting the listeners
        // does not drop it; onCleared disposes it.
        inlineActionsDisposable = inlineActionsObservable.subscribe { event ->
            when (event) {
                is InboxMessageDataEvent.CompleteTriggered ->
                    updateCompleteStatus(event.message, true)

                is InboxMessageDataEvent.UncompleteTriggered ->
                    updateCompleteStatus(event.message, false)

                is InboxMessageDataEvent.LikeTriggered ->
                    updateMessageReaction(event.message, event.reaction)

                is InboxMessageDataEvent.UnlikeTriggered ->
                    updateMessageReaction(event.message, Reaction.FB_NONE)

                is InboxMessageDataEvent.CompleteFailure -> {
                    // Each failure event rolls back the optimistic change, then shows a snackbar.
                    // A failed complete becomes uncomplete, and a failed uncomplete becomes
                    // complete. A failed like resets to FB_NONE, and a failed unlike restores
                    // FB_LIKE, whatever reaction was set before.
                    updateCompleteStatus(event.message, false)
                    mutableEngagementUIEvents.value = EngagementUIEvent.ShowSnackbarMessage(
                        R.string.something_went_wrong_title
                    )
                }
                is InboxMessageDataEvent.UncompleteFailure -> {
                    updateCompleteStatus(event.message, true)
                    mutableEngagementUIEvents.value = EngagementUIEvent.ShowSnackbarMessage(
                        R.string.something_went_wrong_title
                    )
                }
                is InboxMessageDataEvent.LikeFailure -> {
                    updateMessageReaction(event.message, Reaction.FB_NONE)
                    mutableEngagementUIEvents.value = EngagementUIEvent.ShowSnackbarMessage(
                        R.string.something_went_wrong_title
                    )
                }
                is InboxMessageDataEvent.UnlikeFailure -> {
                    updateMessageReaction(event.message, Reaction.FB_LIKE)
                    mutableEngagementUIEvents.value = EngagementUIEvent.ShowSnackbarMessage(
                        R.string.something_went_wrong_title
                    )
                }
                is InboxMessageDataEvent.ShowReplyLayerForMessage -> showReplyLayerForMessage(event.guid)
                else -> Unit
            }
        }
    }

    /**
     * The analytics fields and selectedMessageGuid are set before the main message is stored.
     * updateMainMessageAndViewState then compares against that guid. For an FB comment reply, the
     * main message becomes the comment it answers, so the reply stays selected but
     * selectedMessageLiveData is not set there.
     */
    fun setup(entryMessage: InboxMessage, section: String, source: String) {
        analyticsSection = section
        analyticsSource = source

        selectedMessageGuid = entryMessage.guid
        updateMainMessageAndViewState(getMainMessageFrom(entryMessage))
    }

    /**
     * Collects for the whole life of viewModelScope. Each emission is handed to the closure
     * object, which receives this view model.
     */
    private fun observeMainMessageUpdates() {
       viewModelScope.launch {
           repository.mainMessageFlow.collect(
               EngagementDetailViewModelObserveMainMessageUpdatesClosure1x1(this@EngagementDetailViewModel)
           )
       }
    }

    /**
     * Reads the group, permissions and token once, then passes them to the mapping closure with
     * the pager flow. A change to any of them after this call is not reflected in the pages
     * already returned.
     */
    suspend fun getConversationFlow(): Flow<PagingData<EngagementDetailViewState>> {
        val mainMessage = this.mainMessage ?: return flowOf(PagingData.empty())
        // Marks the thread as a comment conversation when the main message is an FB or IG comment
        // or reply, or a YouTube comment. The flag is passed to the pager.
        val entryIsComment = mainMessage.isFbCommentOrReply()
                || mainMessage.isIgCommentOrReply()
                || mainMessage.isYouTubeComment
        val convoActionUrl = mainMessage.conversationActionUrl ?: ""
        val guid = mainMessage.guid ?: ""
        val inReplyToId = mainMessage.message.inReplyToId
        // For non-X messages this records the parent that onViewOriginalPostClicked opens.
        // LinkedIn comments use the replied-to message, or null if it is not an InboxMessage.
        // Other networks use the post only when it is non-null, so an earlier parentMessage is
        // otherwise kept.
        if (!mainMessage.isX) {
            if (mainMessage.isLinkedInComment) {
                repository.parentMessage = mainMessage.getRepliedToMessage(true) as? InboxMessage
            } else mainMessage.message.post?.let {
                repository.parentMessage = it
            }
        }

        // first() suspends until each flow emits, so the pager is not built until group and
        // permissions are known.
        val selectedGroup = groupRepository.legacySelectedGroupFlow.first()
        val permissions = permissionRepository.permissionsFlow.first()
        val token = userRepository.getAccessToken() ?: ""

        val pagerFlow = repository.getConversationPager(
            convoActionUrl,
            inReplyToId,
            guid,
            entryIsComment
        ).flow
        return EngagementDetailViewModelGetConversationFlowLambdaInlinedMapClosure4x1(
            pagerFlow,
            this,
            selectedGroup,
            permissions,
            token
        )
    }

    /**
     * The reply goes to selectedMessageLiveData's message, with selectedMessageGuid passed
     * separately. The repository result is a pair: a success flag that picks the snackbar text,
     * and an optional sent message.
     */
    fun sendReply(
        text: CharSequence?,
        rawBytesData: RawBytesData?,
        alsoComplete: Boolean,
        networkId: Int?,
        mentionables: List<String>?,
        publicPost: InboxMessage?
    ) {
        viewModelScope.launch {
        val inboxMessage: InboxMessage? = selectedMessageLiveData.value
        val messageTuple = repository.sendReply(
            inboxMessage,
            networkId,
            text,
            selectedMessageGuid,
            mentionables,
            rawBytesData
        )
            mutableEngagementUIEvents.value =
                if (messageTuple.first) EngagementUIEvent.ShowSnackbarMessage(R.string.success_exclamation)
                else EngagementUIEvent.ShowSnackbarMessage(R.string.message_not_sent)
            // Only GMB review and FB rating threads insert the sent reply at the head of
            // cachedMessages and invalidate the list, so it shows at once. Replies in other
            // threads appear only after the refresh below.
            messageTuple.second?.apply {
                if (mainMessage?.isGmbReview == true) {
                    repository.cachedMessages.add(0, this)
                    repository.invalidateList()
                } else if (mainMessage?.isFbRating == true) {
                    repository.cachedMessages.add(0, this)
                    repository.invalidateList()
                }
            }
            // Drop the locally inserted reply after a while and reload the replies
            delay(5000L)
            // The clear empties the whole cache, not just the inserted reply. It runs five seconds
            // after every send, whether or not the send succeeded.
            repository.cachedMessages.clear()
            mutableEngagementUIEvents.value = EngagementUIEvent.RefreshReplies
        }
    }

    suspend fun canSwitchToChat(inboxMessage: InboxMessage): Boolean =
        run {
            val chatUserHandle = inboxMessage.chatUserHandle.removePrefix("@")
            val selected = groupRepository.getSelectedGroupId()
            val user: User? = if (selected == null) null
            else repository.getXProfile(selected, chatUserHandle)
            user?.getAction(Action.Type.DM)?.networks != null
        }

    /**
     * Tripadvisor main messages ignore the guid and open a modal with the permalink, which is
     * empty when the message has none. Every other case asks the screen to open the reply layer
     * for that guid.
     */
    fun showReplyLayerForMessage(guid: String) {
        if (mainMessage?.isTripadvisorReview == true) {
            val permalinkText = mainMessage?.message?.permalink ?: ""
            mutableEngagementUIEvents.value = EngagementUIEvent.ShowTripadvisorModal(permalinkText)
        } else {
            mutableEngagementUIEvents.value =
                EngagementUIEvent.ShowReplyLayerForMessage(guid)
        }
    }

    /**
     * The LiveData is set synchronously before the launch. getViewStateFor reads it, so the
     * rebuilt main view state picks up the new isSelected flag. invalidateList makes the paged
     * replies re-render their selection.
     */
    fun selectMessage(guid: String) {
        selectedMessageGuid = guid
        _selectedMessageLiveData.value =
            if (mainMessage?.guid == guid) mainMessage
            else repository.cachedMessages.filter { it.guid == guid }.firstOrNull()
        viewModelScope.launch {
            mainMessage?.let {
                mutableMainMessageViewState.value = getViewStateFor(it)
            }
        }
        repository.invalidateList()
    }

    /**
     * Only FB and IG comment replies are swapped for their parent. The cast requires the
     * replied-to message to be a non-null InboxMessage and throws otherwise. Any other entry
     * message becomes the main message itself.
     */
    private fun getMainMessageFrom(entryMessage: InboxMessage): InboxMessage {
        val lowestLevelMessage: InboxMessage =
            if (entryMessage.isFbCommentReply() || entryMessage.isIgCommentReply()) {
                _entryMessage.value = entryMessage
                entryMessage.getRepliedToMessage(true) as InboxMessage
            } else entryMessage
        return lowestLevelMessage
    }

    /**
     * parentMessage is only set by getConversationFlow, so this shows an error until that method
     * has run for a thread with a parent. A missing group id, or a group id of -1, also shows the
     * error snackbar.
     */
    fun onViewOriginalPostClicked() {
        val parentMessage = repository.parentMessage
        if (parentMessage == null)
            mutableEngagementUIEvents.value =
                EngagementUIEvent.ShowSnackbarMessage(R.string.error_something_went_wrong)
        else {
            viewModelScope.launch {
                val selectedGroupId = groupRepository.getSelectedGroupId()
                if (selectedGroupId == null || selectedGroupId == -1)
                    mutableEngagementUIEvents.value =
                        EngagementUIEvent.ShowSnackbarMessage(R.string.error_something_went_wrong)
                else
                    mutableEngagementUIEvents.value = EngagementUIEvent.OpenEngagementDetailView(parentMessage, selectedGroupId)
            }
        }

    }

    /**
     * Top-level FB or IG comments in the thread are opened in a new detail view instead of being
     * selected. No event is sent when the selected group id is null. Only the first cached message
     * with the guid is considered.
     */
    fun onMessageSelected(viewState: EngagementDetailViewState) {
        val message =
            repository.cachedMessages.filter { it.guid == viewState.guid }.firstOrNull()
        if (message != null && (message.isFbComment() || message.isIgComment())) {
            viewModelScope.launch {
                val selectedGroupId = groupRepository.getSelectedGroupId()
                if (selectedGroupId != null) {
                    mutableEngagementUIEvents.value =
                        EngagementUIEvent.OpenEngagementDetailView(
                            message,
                            selectedGroupId
                        )
                }
            }
            return
        }

        // Selecting the already selected guid does nothing. This avoids rebuilding the main state
        // and invalidating the list again.
        if (selectedMessageGuid != viewState.guid) {
            selectedMessageGuid = viewState.guid
            mutableMainMessageViewState.value?.apply {
                val isNewSelectedMessageTheMainMessage =
                    guid == selectedMessageGuid
                // The when is exhaustive over the two view state types. A new
                // EngagementDetailViewState subtype needs a branch here and in the copy below.
                val isSelectedMessage: Boolean = when (this) {
                    is EngagementDetailViewState.InboxFeedsViewState -> guid == selectedMessageGuid
                    is EngagementDetailViewState.ReviewViewState -> guid == selectedMessageGuid
                }

                val updatedState = when (this) {
                    is EngagementDetailViewState.InboxFeedsViewState -> copy(
                        isSelected = isSelectedMessage
                    )
                    is EngagementDetailViewState.ReviewViewState -> copy(
                        isSelected = isSelectedMessage
                    )
                }
                if (isNewSelectedMessageTheMainMessage) {
                    _selectedMessageLiveData.value = mainMessage
                }
                mutableMainMessageViewState.value = updatedState
            }
            repository.invalidateList()
        }
    }

    /**
     * isSelected comes from selectedMessageLiveData, not selectedMessageGuid. The selectedGroup!!
     * call throws if the group flow's first value is null.
     */
    private suspend fun getViewStateFor(inboxMessage: InboxMessage): EngagementDetailViewState {
        val networkName = repository.getMessageNetworkName(inboxMessage)
        val isSelectedMessage =
            inboxMessage.guid == selectedMessageLiveData.value?.guid
        val token = userRepository.getAccessToken() ?: ""
        val selectedGroup = groupRepository.legacySelectedGroupFlow.first()
        val permissionScope = permissionRepository.permissionsFlow.first()

        // A fresh manager is bound to each message with the fixed "Detail View" label. The mapper
        // receives it so that message's inline actions go through emitter.
        val viewManager = InlineActionsViewManager(emitter).apply {
            setup(
                selectedGroup!!,
                permissionScope, inboxMessage, analyticsSection, "Detail View"
            )
        }
        return viewStateMapper.makeViewStateFrom(
            inboxMessage,
            networkName,
            isSelectedMessage,
            viewManager,
            token
        )
    }

    /**
     * resetAndReuse disposes everything held by the manager before the new subscription is added.
     * This also cancels tag requests still in flight, and repeated calls never stack duplicate
     * forwarders into inboxIAEvents.
     */
    fun setupInlineActionEventListeners() {
        disposableManager.resetAndReuse()
        var disposable = inlineActionEventUIHandler.getInlineActionsObservable().subscribe {
            inboxIAEvents.value = it
        }
        disposableManager.add(disposable)
    }

    /**
     * The inline actions subscription is held outside the disposable manager, so it is disposed
     * separately. Both are released before the handler is cleared and super runs.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        inlineActionsDisposable.dispose()
        inlineActionEventUIHandler.clear()
        super.onCleared()

    }

    /**
     * The network falls back to an empty string when no main message is set yet.
     */
    fun emitScreenViewEvent() {
        val network = mainMessage?.network ?: ""
        val event = EngagementDetailAnalyticEvent.ScreenView.EngagementDetail(
            network = network,
            section = analyticsSection,
            source = analyticsSource
        )
        analyticsProvider.log(event)
    }

    /**
     * mainMessage is assigned synchronously, so calls made right after see it, while the view
     * state arrives later from the coroutine. selectedMessageLiveData is only set when the new
     * main message is the selected one.
     */
    internal fun updateMainMessageAndViewState(mainMsg: InboxMessage){
        mainMessage = mainMsg
        viewModelScope.launch {
            val networkName = repository.getMessageNetworkName(mainMsg)
            val isSelectedMessage =
                mainMsg.guid == selectedMessageGuid
            if (isSelectedMessage) {
                _selectedMessageLiveData.value = mainMsg
            }
            val token = userRepository.getAccessToken() ?: ""

            val selectedGroup = groupRepository.legacySelectedGroupFlow.first()
            val permissionScope = permissionRepository.permissionsFlow.first()

            val viewManager = InlineActionsViewManager(emitter).apply {
                setup(
                    selectedGroup!!,
                    permissionScope, mainMsg, analyticsSection, "Detail View"
                )
            }
            mutableMainMessageViewState.value = viewStateMapper.makeViewStateFrom(
                mainMsg,
                networkName,
                isSelectedMessage,
                viewManager,
                token
            )
        }
    }
    /**
     * Works on a deep clone with the new completion flag, so the message held by the event is left
     * unchanged. The network name is still read from that original message.
     */
    private fun updateCompleteStatus(inboxMessage: InboxMessage, isComplete: Boolean) {
        val newMessageCopy = inboxMessage.deepClone()
        newMessageCopy.setComplete(isComplete)
        viewModelScope.launch {
            val selectedGroup = groupRepository.legacySelectedGroupFlow.first()
            val permissions = permissionRepository.permissionsFlow.first()
            val viewManager = InlineActionsViewManager(emitter).apply {
                val token = userRepository.getAccessToken() ?: ""
                setup(
                    selectedGroup!!,
                    permissions, newMessageCopy, analyticsSection, "Detail View"
                )
                // Inside apply, this is the freshly set up view manager, which is passed to the
                // mapper. A guid equal to the main view state's guid rebuilds the main state.
                if (newMessageCopy.guid == mainMsgViewState.value?.guid) {
                    val networkName =
                        repository.getMessageNetworkName(inboxMessage)
                    val isSelectedMessage =
                        selectedMessageGuid == newMessageCopy.guid
                    mutableMainMessageViewState.value = viewStateMapper.makeViewStateFrom(
                        newMessageCopy,
                        networkName,
                        isSelectedMessage,
                        this,
                        token
                    )
                } else {
                    // Replacing at the same index keeps the reply's position in the list. When the
                    // guid is not cached, indexOfFirst gives -1, nothing is replaced, and the list
                    // is still invalidated.
                    var index =
                        repository.cachedMessages.indexOfFirst {
                            it.guid == inboxMessage.guid
                        }
                    if (index >= 0 && index <= repository.cachedMessages.size) {
                        repository.cachedMessages.removeAt(index)
                        repository.cachedMessages.add(index, newMessageCopy)
                    }
                    repository.invalidateList()
                }
            }
        }

    }

    /**
     * Example: initial {1, 2} and selected {2, 3} give newTagList {2, 3} and tagsToRemove {1}. The
     * full selected set is sent as added tags, not just the new ids. Ids missing from allTags are
     * silently dropped.
     */
    fun onTagIdsSet(
        selectedTagIds: Set<Int>,
        initialSelectedTagIds: Set<Int>,
        messageGuid: String
    ) {
        viewModelScope.launch {
            // The closure loads every tag on the IO dispatcher. The coroutine then resumes on
            // viewModelScope's dispatcher for the set math.
            val allTags: Set<Tag> = withContext(
                dispatchers.io,
                EngagementDetailViewModelOnTagIdsSetAllTagsClosure1x1(this@EngagementDetailViewModel)
            )
            val newTagList: Set<Tag> =
                allTags.filter { it.id in selectedTagIds }.toSet()
            val tagsToRemove: Set<Tag> =
                allTags.filter { it.id in initialSelectedTagIds }
                    .toSet() - newTagList
            updateMessageTagsWithAPI(
                messageGuid,
                newTagList,
                tagsToRemove
            )

        }

    }

    /**
     * The message is looked up the same way as the update methods do. If it is missing or lacks a
     * TAG or UNTAG action, the URL passed to the repository is an empty string.
     */
    fun updateMessageTagsWithAPI(
        guid: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        val messageCopy =
            if (guid != mainMsgViewState.value?.guid)
                repository.cachedMessages
                    .filter { it.guid == guid }
                    .firstOrNull()?.deepClone()
            else
                mainMessage?.deepClone()

        // With both sets non-empty, mergeArray runs removal and addition together. It completes
        // once both complete and fails on the first error. With both sets empty, it completes at
        // once and the view step still runs.
        fun updateTaggings(): Completable =
            if (addedTags.isNotEmpty() && removedTags.isNotEmpty()) {
                val updateUrl = messageCopy?.getActionUrl(Action.Type.TAG) ?: ""
                val removeUrl = messageCopy?.getActionUrl(Action.Type.UNTAG) ?: ""

                Completable.mergeArray(
                    tagsRepository.removeTagsCompletable(removeUrl, removedTags),
                    tagsRepository.updateTagsCompletable(updateUrl, addedTags)
                )

            } else if (addedTags.isNotEmpty()) {
                val url = messageCopy?.getActionUrl(Action.Type.TAG) ?: ""
                tagsRepository.updateTagsCompletable(url, addedTags)
            } else if (removedTags.isNotEmpty()) {
                val url = messageCopy?.getActionUrl(Action.Type.UNTAG) ?: ""
                tagsRepository.removeTagsCompletable(url, removedTags)

            } else Completable.complete()
        // On success, the view's tags are set to addedTags only. Deselecting everything therefore
        // leaves the message with no tags. A failure is only logged, and the view keeps its old
        // tags.
        val tagsStateDisposable = updateTaggings()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { updateMessageTagsForView(guid, addedTags) }
            ) {
                Timber.e(it, "EngagementDetailView Tagging Failed.")
            }
        // Held by the disposable manager, so setupInlineActionEventListeners or onCleared cancels
        // a pending request.
        disposableManager.add(tagsStateDisposable)
    }

    /**
     * The lookup mirrors updateMessageTagsWithAPI. It is repeated at completion time, so the copy
     * reflects the message as it is when the request finishes.
     */
    private fun updateMessageTagsForView(guid: String, tags: Collection<Tag>) {
        var isMainMessage = false
        val messageCopy =
            if (guid != mainMsgViewState.value?.guid) {
                repository.cachedMessages
                    .filter { it.guid == guid }
                    .firstOrNull()?.deepClone()
            } else {
                isMainMessage = true
                mainMessage?.deepClone()
            }
        if (messageCopy != null) {
            // Equal sizes plus an empty symmetric difference mean the tag sets already match. In
            // that case nothing is rebuilt and no event is sent.
            if (!(tags.size == messageCopy.tags.size &&
                        tags.symmetricDifference(messageCopy.tags).isEmpty())
            ) {
                // Replaces the tag list wholesale with the given collection, rather than merging
                // it with existing tags.
                messageCopy.tags = tags.toList()
                val viewManager = InlineActionsViewManager(emitter)
                viewModelScope.launch {
                    val selectedGroup = groupRepository.legacySelectedGroupFlow.first()
                    val permissions = permissionRepository.permissionsFlow.first()
                    val token = userRepository.getAccessToken() ?: ""
                    viewManager.setup(
                        selectedGroup!!,
                        permissions, messageCopy, analyticsSection, "Detail View"
                    )
                    if (!isMainMessage) {
                        val index =
                            repository.cachedMessages.indexOfFirst { it.guid == messageCopy.guid }
                        if (index >= 0 && index <= repository.cachedMessages.size) {
                            repository.cachedMessages.removeAt(index)
                            repository.cachedMessages.add(index, messageCopy)
                        }
                        repository.invalidateList()
                    } else {
                        val networkName = repository.getMessageNetworkName(messageCopy)
                        val isSelectedMessage = selectedMessageGuid == messageCopy.guid
                        mutableMainMessageViewState.value =
                            viewStateMapper.makeViewStateFrom(
                                messageCopy,
                                networkName,
                                isSelectedMessage,
                                viewManager,
                                token
                            )
                    }
                    // Sent after the local update, for cached replies and the main message alike.
                    // Listeners on inboxIAEvents receive the guid and the new tag set.
                    inboxIAEvents.value = InlineActionEvent.UpdateMessageTags(
                        guid = messageCopy.guid,
                        updatedTags = tags
                    )
                }
            }
        }


    }

    /**
     * Does nothing when the message already has this reaction. FB_NONE removes the like for the
     * message's network id, and any other reaction adds a like with reaction.type.
     */
    private fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction) {
        if (inboxMessage.reaction != reaction) {
            val msgCopy = inboxMessage.deepClone()
            if (reaction == Reaction.FB_NONE) {
                msgCopy.removeLike(msgCopy.networkId)
            } else {
                msgCopy.addLike(msgCopy.networkId, reaction.type)
            }
            val viewManager = InlineActionsViewManager(emitter)
            viewModelScope.launch {
                val selectedGroup = groupRepository.legacySelectedGroupFlow.first()
                val permissions = permissionRepository.permissionsFlow.first()
                viewManager.setup(
                    selectedGroup!!,
                    permissions, msgCopy, analyticsSection, "Detail View"
                )
                val token = userRepository.getAccessToken() ?: ""
                // The main-versus-cached decision follows the same guid rule as
                // updateCompleteStatus. The view manager is set up on the clone before either
                // branch uses it.
                if (inboxMessage.guid != mainMsgViewState.value?.guid) {
                    val index =
                        repository.cachedMessages.indexOfFirst { it.guid == inboxMessage.guid }
                    if (index >= 0 && index <= repository.cachedMessages.size) {
                        repository.cachedMessages.removeAt(index)
                        repository.cachedMessages.add(index, msgCopy)
                    }
                    repository.invalidateList()
                } else {
                    val networkName = repository.getMessageNetworkName(msgCopy)
                    val isSelectedMessage = selectedMessageGuid == inboxMessage.guid
                    mutableMainMessageViewState.value =
                        viewStateMapper.makeViewStateFrom(
                            msgCopy,
                            networkName,
                            isSelectedMessage,
                            viewManager,
                            token
                        )
                }
            }
        }
    }

    fun setMessage(message: InboxMessage){
        _entryMessage.value = message
    }

    /**
     * Returns the launched Job so callers can wait on or cancel the load. A null message or a
     * failed result leaves _entryMessage unchanged.
     */
    fun getMessage(guId: String?, groupId: Int?): Job = viewModelScope.launch {
        repository.getMessage(
            guId = guId,
            groupId = groupId,
        ).onSuccess {
            if (it != null) {
                _entryMessage.value = it
            }

        }
    }

}
