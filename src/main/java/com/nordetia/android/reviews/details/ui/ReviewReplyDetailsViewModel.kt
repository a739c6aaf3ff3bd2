/*
 * Drives a review-reply details screen: it loads one focused message and its threaded replies into
 * state flows, and caches the loaded data models in the injected details repository so inline
 * actions, tagging and reply targeting can find a message again by guid. Loading the focused
 * message also builds the reply bar state and records the message's customerProfileId, which photo
 * validation later uses to choose networks, so the reply bar and media checks rely on
 * fetchFocusedReply having succeeded first. One-off results such as snackbars, refresh requests,
 * share and email go out through a shared event flow. A picked photo is held until a send
 * succeeds, and the cached models are dropped from the repository in onCleared.
 */
package com.nordetia.android.reviews.details.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.core.inlineActions.domain.BasicInlineActionUseCase
import com.nordetia.android.core.inlineActions.domain.TagInlineActionUseCase
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.designsystem.pattern.replyBar.model.ReplyBarState
import com.nordetia.android.legacy.api.commands.exception
import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.util.validator.Error
import com.nordetia.android.legacy.compose.util.validator.FeedMediaValidator
import com.nordetia.android.legacy.compose.util.validator.MediaValidator
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.RawBytesData
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.reviews.common.ui.toAuthor
import com.nordetia.android.reviews.common.ui.toOriginalPostActionUrl
import com.nordetia.android.reviews.common.ui.toOriginalPostGuid
import com.nordetia.android.reviews.common.ui.toSendReplyData
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.details.data.ReviewDetailsRepository
import com.nordetia.android.reviews.details.domain.GetReviewDetailsFocusedMessageUseCase
import com.nordetia.android.reviews.details.domain.GetReviewDetailsReplyListUseCase
import com.nordetia.android.reviews.details.domain.PostReviewDetailsSendReplyUseCase
import com.nordetia.android.reviews.details.ui.models.ReviewCarouselImageDialogUiState
import com.nordetia.android.reviews.details.ui.models.ReviewReplyDetailsFocusedReplyUiState
import com.nordetia.android.reviews.details.ui.models.ReviewReplyDetailsReplyCommentListUiState
import com.nordetia.android.reviews.details.ui.models.SendReplyData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class ReviewReplyDetailsViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    internal val groupRepository: GroupRepository,
    private val reviewDetailsRepository: ReviewDetailsRepository,
    internal val permissionsRepository: PermissionRepository,
    private val publishingManager: PublishingManager,
    private val getReviewDetailsFocusedMessageUseCase: GetReviewDetailsFocusedMessageUseCase,
    private val getReviewDetailsReplyListUseCase: GetReviewDetailsReplyListUseCase,
    private val postReviewDetailsSendReplyUseCase: PostReviewDetailsSendReplyUseCase,
    internal val textFormatter: TextFormatter,
    private val feedMediaValidator: FeedMediaValidator,
    private val mediaUtils: MediaUtils,
    private val dispatchers: CoroutineDispatchers,
    private val basicInlineActionUseCase: BasicInlineActionUseCase,
    private val tagInlineActionUseCase: TagInlineActionUseCase,
) : ViewModel() {

    /**
     * Holds the photo to attach to the next reply: set only by onPhotoPicked after validation (or
     * reset to null there), cleared after a successful send, and read by onSendClicked.
     */
    internal var mediaPickerItem: MediaPickerItem? = null
        private set

    /**
     * Stays -1 until fetchFocusedReply succeeds, then holds the focused message's
     * customerProfileId; validateMediaItem passes it as the only profile id when looking up
     * networks, so a photo picked before loading is checked against the networks returned for -1.
     */
    private var currentReplyFromCpid = -1

    private val _focusedReplyUiStateFlow =
        MutableStateFlow<ReviewReplyDetailsFocusedReplyUiState>(ReviewReplyDetailsFocusedReplyUiState.Loading)
    val focusedReplyUiStateFlow = _focusedReplyUiStateFlow.asStateFlow()

    private val _commentReplyListUiStateFlow =
        MutableStateFlow<ReviewReplyDetailsReplyCommentListUiState>(ReviewReplyDetailsReplyCommentListUiState.Loading)
    val commentReplyListUiStateFlow = _commentReplyListUiStateFlow.asStateFlow()

    /**
     * Null means no image dialog is shown; onAttachedImageTapped sets it, and the dialog's dismiss
     * callback sets it back to null.
     */
    private val _imageDialogUiStateFlow =
        MutableStateFlow<ReviewCarouselImageDialogUiState?>(null)
    val imageDialogUiStateFlow = _imageDialogUiStateFlow.asStateFlow()

    /**
     * Null until a focused-message load succeeds; every later update goes through copy on a
     * non-null value, so updates made before that leave it null.
     */
    private val _replyBarUiStateFlow =
        MutableStateFlow<ReplyBarState?>(null)
    val replyBarUiStateFlow = _replyBarUiStateFlow.asStateFlow()

    /**
     * Created with no replay or buffer, so emit suspends until current collectors receive the
     * event, and an event emitted while nothing collects is lost.
     */
    private val _replyDetailsUIEventFlow = MutableSharedFlow<ReviewReplyDetailsUIEvent>()
    val replyDetailsUIEventFlow = _replyDetailsUIEventFlow.asSharedFlow()

    /**
     * Loads one message: resets to Loading, fetches by guid, and on failure logs and shows Error
     * with the exception message, or an empty string when there is none. On success the model is
     * cached before any UI mapping, the current permissions are read once, and the reply bar is
     * emitted before the Success state.
     */
    fun fetchFocusedReply(messageGuid: String) {
        viewModelScope.launch {
            _focusedReplyUiStateFlow.emit(ReviewReplyDetailsFocusedReplyUiState.Loading)
            val dto = getReviewDetailsFocusedMessageUseCase(messageGuid)
            if (dto.isFailure) {
                Timber.e(dto.exception())
                _focusedReplyUiStateFlow.emit(ReviewReplyDetailsFocusedReplyUiState.Error(dto.exception().message.orEmpty()))
                return@launch
            }

            val dataModel = dto.get()
            // getCachedReviewDataModelBy matches guids against this cached model, so inline
            // actions on the focused message only find it once this assignment has run.
            reviewDetailsRepository.loadedDetailsFocusedMessage = dataModel
            // first() takes a single snapshot of the permissions, suspending until the flow emits;
            // later permission changes do not rebuild the reply bar.
            val permissions = permissionsRepository.permissionsFlow.first()
            val focusedReplyUiState = withContext(
                dispatchers.io,
                ReviewReplyDetailsViewModelFetchFocusedReplyFocusedReplyClosure1x1(this@ReviewReplyDetailsViewModel, dataModel)
            )
            val replyBarState = withContext(
                dispatchers.io,
                ReviewReplyDetailsViewModelFetchFocusedReplyReplyBarStateClosure1x1(dataModel, this@ReviewReplyDetailsViewModel, permissions)
            )
            _replyBarUiStateFlow.emit(replyBarState)
            // Recorded only on success, so after a failed load validation keeps using the previous
            // id, or -1 if nothing has loaded yet.
            currentReplyFromCpid = dataModel.customerProfileId

            _focusedReplyUiStateFlow.emit(
                ReviewReplyDetailsFocusedReplyUiState.Success(
                    focusedMessage = focusedReplyUiState,
                    originalPostGuid = dataModel.toOriginalPostGuid(),
                    originalPostActionUrl = dataModel.toOriginalPostActionUrl()
                )
            )
        }
    }

    /**
     * Requests the threaded list from actionUrl, then keeps only the children of the top-level
     * entry whose guid equals messageGuid. If no entry matches, both the cached replies and the
     * list mapper receive null.
     */
    fun fetchCommentReplyList(
        messageGuid: String,
        actionUrl: String
    ) {
        viewModelScope.launch {
            // Each call resets to Loading first, so a repeated fetch shows loading again rather
            // than keeping the old list.
            _commentReplyListUiStateFlow.emit(ReviewReplyDetailsReplyCommentListUiState.Loading)

            val dtoList = getReviewDetailsReplyListUseCase(actionUrl, isThreaded = true)
            if (dtoList.isFailure) {
                Timber.e(dtoList.exception())
                _commentReplyListUiStateFlow.emit(ReviewReplyDetailsReplyCommentListUiState.Error(dtoList.exception().message.orEmpty()))
                return@launch
            }

            val dataModelList = dtoList.getOrNull()
            val currentMessage = dataModelList?.firstOrNull { it.guid == messageGuid }
            reviewDetailsRepository.loadedDetailsReplyMessages = currentMessage?.children
            val commentRepliesList = withContext(
                dispatchers.io,
                ReviewReplyDetailsViewModelFetchCommentReplyListCommentRepliesListClosure1x1(currentMessage?.children, this@ReviewReplyDetailsViewModel)
            )

            _commentReplyListUiStateFlow.emit(
                ReviewReplyDetailsReplyCommentListUiState.Success(commentRepliesList)
            )
        }
    }

    /**
     * Looks up the cached model for messageGuid and handles the action by its type. When no cached
     * model is found, the URL, body and name fields fall back to empty strings and createdAt to
     * -1, REPLY emits nothing, and types not listed fall through to the no-op branch.
     */
    internal fun onInlineActionTapped(inlineActionType: Action.Type, messageGuid: String) {
        viewModelScope.launch {
            val cachedReplyDataModel = getCachedReviewDataModelBy(messageGuid)
            when (inlineActionType) {
                Action.Type.TAG -> {
                    // Passes the message's current tag ids as the preselected set, or an empty set
                    // when the model or its tags are missing; onTagIdsSet later receives this set
                    // back as initialSelectedTagIds.
                    val selectedState = cachedReplyDataModel?.tags?.map { it.id }?.toSet() ?: setOf()
                    _replyDetailsUIEventFlow.emit(
                        ReviewReplyDetailsUIEvent.OpenTagsForIndividualMessage(
                            selectedState,
                            messageGuid
                        )
                    )
                }
                Action.Type.COMPLETE -> {
                    val url = cachedReplyDataModel?.actions?.complete?.url.orEmpty()
                    val accessToken = userRepository.getAccessToken().orEmpty()
                    val success = basicInlineActionUseCase(url, accessToken)
                    if (!success) {
                        _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.ShowSproutSnackbar(R.string.error_try_again))
                    } else {
                        // After a successful complete, the refresh event is sent only after a
                        // one-second pause; on failure the error snackbar is shown and no refresh
                        // is requested.
                        delay(1000)
                        _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.RefreshReviewDetails)
                    }
                }
                Action.Type.UNCOMPLETE -> {
                    val url = cachedReplyDataModel?.actions?.uncomplete?.url.orEmpty()
                    val accessToken = userRepository.getAccessToken().orEmpty()
                    val success = basicInlineActionUseCase(url, accessToken)
                    if (!success) {
                        _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.ShowSproutSnackbar(R.string.error_try_again))
                    } else {
                        delay(1000)
                        _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.RefreshReviewDetails)
                    }
                }
                Action.Type.SHARE -> {
                    val permalink = cachedReplyDataModel?.permalink.orEmpty()
                    _replyDetailsUIEventFlow.emit(
                        ReviewReplyDetailsUIEvent.ShareMessage(permalink)
                    )
                }
                Action.Type.EMAIL -> {
                    _replyDetailsUIEventFlow.emit(
                        ReviewReplyDetailsUIEvent.SendEmail(
                            messageContent = cachedReplyDataModel?.reviewBody.orEmpty(),
                            username = cachedReplyDataModel?.fromProfile?.name.orEmpty(),
                            createdAt = cachedReplyDataModel?.createdTime ?: -1L
                        )
                    )
                }
                // Unlike complete and uncomplete, a successful block asks for the refresh right
                // away, with no pause.
                Action.Type.BLOCK -> {
                    val url = cachedReplyDataModel?.actions?.blockUser?.url.orEmpty()
                    val accessToken = userRepository.getAccessToken().orEmpty()
                    val result = basicInlineActionUseCase(url, accessToken)
                    if (result) {
                        _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.RefreshReviewDetails)
                    } else {
                        _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.ShowSproutSnackbar(R.string.error_try_again))
                    }
                }
                // The reply target is built from the cached model itself: toAuthor gives the name
                // shown and toSendReplyData the send payload, which the screen can pass back into
                // updateReplyBarTo.
                Action.Type.REPLY -> {
                    cachedReplyDataModel?.let {
                        val replyToNameString = it.toAuthor()
                        val replyData = it.toSendReplyData()
                        _replyDetailsUIEventFlow.emit(
                            ReviewReplyDetailsUIEvent.ReplyToMessage(replyToNameString, replyData)
                        )
                    }
                }
                else -> {
                    // noop
                }
            }
        }
    }

    /**
     * Checks the focused message first, then the cached replies. Because messageGuid is never
     * null, it cannot match the focused guid while no focused message is loaded, so the lookup
     * goes to the reply list; the result is null when neither cache holds a matching guid.
     */
    private fun getCachedReviewDataModelBy(messageGuid: String): ReviewDataModel? {
        return when (messageGuid) {
            reviewDetailsRepository.loadedDetailsFocusedMessage?.guid -> reviewDetailsRepository.loadedDetailsFocusedMessage
            else -> reviewDetailsRepository.loadedDetailsReplyMessages?.firstOrNull { it.guid == messageGuid }
        }
    }

    /**
     * Validation suspends before the result is applied, so the stored pick and the reply bar flag
     * only change once the validator has answered.
     */
    fun onPhotoPicked(selectedMediaItem: MediaPickerItem) {
        viewModelScope.launch {
            val validationResult = validateMediaItem(selectedMediaItem)
            // A pick is kept only when validation found no errors and produced at least one
            // result; otherwise any earlier pick is cleared from mediaPickerItem and the reply bar
            // flag is cleared.
            if (!validationResult.getHasErrors() && !validationResult.isEmpty()) {
                mediaPickerItem = selectedMediaItem
                setPhotoPickerHasExecuted(true)
            } else {
                mediaPickerItem = null
                setPhotoPickerHasExecuted(false)
            }
        }
    }

    /**
     * Wraps the pick as a single local Media entry and validates it against the networks found for
     * currentReplyFromCpid, gathered into a set so that duplicate networks count once.
     */
    private suspend fun validateMediaItem(
        selectedMediaItem: MediaPickerItem
    ): MediaValidator.Result<Media, List<Error>> {

        val validNetworks = publishingManager.publishingNetworkFactory
            .getNetworksFrom(listOf(currentReplyFromCpid)).toSet()

        val validatableMedia = listOf(
            Media(
                MediaEntity(
                    id = selectedMediaItem.id,
                    source = Source.Local(selectedMediaItem.uri),
                    specs = selectedMediaItem.specs
                )
            )
        )
        return feedMediaValidator.validate(validatableMedia, validNetworks)
    }

    /**
     * Changes only photoPickerButtonIsChecked and leaves every other reply bar field as it is; a
     * null reply bar stays null.
     */
    private fun setPhotoPickerHasExecuted(hasExecuted: Boolean) {
        _replyBarUiStateFlow.update { old ->
            old?.copy(photoPickerButtonIsChecked = hasExecuted)
        }
    }

    /**
     * Sends the text together with whatever photo mediaPickerItem holds when the coroutine runs. A
     * failure shows the generic error snackbar and keeps the photo so the user can send again,
     * while a success clears the photo and shows the success snackbar.
     */
    fun onSendClicked(currentReplyText: String, sendReplyData: SendReplyData) {
        viewModelScope.launch {
            val postResponse = postReviewDetailsSendReplyUseCase(
                sendReplyData,
                currentReplyText,
                convertMediaToRawBytes(mediaPickerItem)
            )

            if (postResponse.isFailure) {
                _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.ShowSproutSnackbar(R.string.something_went_wrong_title))
            } else {
                mediaPickerItem = null
                _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.ShowSproutSnackbar(R.string.success_exclamation))
            }
        }
    }

    /**
     * Only an Image item produces bytes, read from its uri and sent with its mime type and file
     * name under the field name "image_file"; any other item kind, or no item, gives null, and the
     * reply is sent without media.
     */
    private fun convertMediaToRawBytes(media: MediaPickerItem?): RawBytesData? = when (media) {
        is MediaPickerItem.Image -> RawBytesData(
            media.mimeType,
            mediaUtils.getByteArray(media.uri),
            media.fileName,
            "image_file"
        )
        else -> null
    }

    /**
     * The dialog state carries a reference to onCarouselDialogClose as its dismiss callback, so
     * the dialog can clear itself without the screen calling the view model directly.
     */
    internal fun onAttachedImageTapped(imageUrl: String) {
        viewModelScope.launch {
            _imageDialogUiStateFlow.emit(
                ReviewCarouselImageDialogUiState(
                    imageUrl = imageUrl,
                    onDismissDialog = ::onCarouselDialogClose
                )
            )
        }
    }

    private fun onCarouselDialogClose() {
        viewModelScope.launch {
            _imageDialogUiStateFlow.emit(null)
        }
    }

    fun updateReplyBarTo(newReplyToName: String, newReplyData: SendReplyData) {
        // Switching the reply target; like the other updates it does nothing
        // while the state is still null.
        _replyBarUiStateFlow.update { old ->
            old?.copy(
                replyToName = newReplyToName,
                sendReplyData = newReplyData
            )
        }
    }

    /**
     * Tags or untags a message through the URLs on its cached model. The removed ids are those
     * selected initially but no longer selected, while the whole current selection is passed as
     * selectedTagIds: initial {1, 2, 3} and selected {2, 4} give removed {1, 3} and selected {2,
     * 4}.
     */
    fun onTagIdsSet(
        selectedTagIds: Set<Int>,
        initialSelectedTagIds: Set<Int>,
        messageGuid: String
    ) {
        viewModelScope.launch {
            val cachedReplyDataModel = getCachedReviewDataModelBy(messageGuid)
            val untagActionUrl = cachedReplyDataModel?.actions?.untag?.url.orEmpty()
            val tagActionUrl = cachedReplyDataModel?.actions?.tag?.url.orEmpty()
            val result = tagInlineActionUseCase(
                untagUrl = untagActionUrl,
                tagUrl = tagActionUrl,
                selectedTagIds = selectedTagIds,
                removedTagIds = initialSelectedTagIds.minus(selectedTagIds)
            )

            // On success the refresh event is sent only after a two-second pause.
            if (result.isSuccess) {
                delay(2000L)
                _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.RefreshReviewDetails)
            }

            // This check does not depend on the success branch above; whenever the result carries
            // an exception, the error snackbar is shown.
            if (result.exceptionOrNull() != null) {
                _replyDetailsUIEventFlow.emit(ReviewReplyDetailsUIEvent.ShowSproutSnackbar(R.string.something_went_wrong_title))
            }
        }
    }

    /**
     * Clears both cached models in the repository, so guid lookups made after this screen is gone
     * no longer find its messages.
     */
    override fun onCleared() {
        super.onCleared()
        reviewDetailsRepository.loadedDetailsFocusedMessage = null
        reviewDetailsRepository.loadedDetailsReplyMessages = null
    }
}
