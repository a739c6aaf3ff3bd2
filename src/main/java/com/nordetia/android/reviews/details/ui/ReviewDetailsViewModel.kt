/*
 * Drives a review details screen: it loads one focused review and its reply list through use
 * cases, stores the raw models in ReviewDetailsRepository, and publishes mapped UI states as
 * StateFlows while one-off actions go out on a SharedFlow of ReviewDetailsUIEvent.
 * fetchFocusedMessage must run first, because it fills the reply bar state and
 * currentReplyFromCpid; media validation, updateReplyBarTo and setPhotoPickerHasExecuted all
 * depend on those. Inline actions and tag edits find their target through the cached repository
 * models, so they only have URLs and data to work with after the matching fetch has succeeded. A
 * SharedPreferences flag decides whether replying on some networks shows an explanatory modal or
 * jumps straight to the review's permalink.
 */
package com.nordetia.android.reviews.details.ui

import android.content.SharedPreferences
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
import com.nordetia.android.reviews.common.ui.models.ReviewNetworkUiModelConstants
import com.nordetia.android.reviews.common.ui.toAuthor
import com.nordetia.android.reviews.common.ui.toRecipientName
import com.nordetia.android.reviews.common.ui.toSendReplyData
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.details.data.ReviewDetailsRepository
import com.nordetia.android.reviews.details.domain.GetReviewDetailsFocusedMessageUseCase
import com.nordetia.android.reviews.details.domain.GetReviewDetailsReplyListUseCase
import com.nordetia.android.reviews.details.domain.PostReviewDetailsSendReplyUseCase
import com.nordetia.android.reviews.details.ui.models.ReviewCarouselImageDialogUiState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsFocusedMessageUiState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsNativeReplyModalState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsReplyListUiState
import com.nordetia.android.reviews.details.ui.models.SendReplyData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Most work runs in viewModelScope.launch, so calls return at once and results arrive later on the
 * flows. Mapping to UI models is moved onto dispatchers.io through the closure objects passed to
 * withContext.
 */
class ReviewDetailsViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    internal val groupRepository: GroupRepository,
    internal val permissionRepository: PermissionRepository,
    private val reviewsDetailRepository: ReviewDetailsRepository,
    private val publishingManager: PublishingManager,
    private val getReviewDetailsFocusedMessageUseCase: GetReviewDetailsFocusedMessageUseCase,
    private val getReviewDetailsReplyListUseCase: GetReviewDetailsReplyListUseCase,
    private val postReviewDetailsSendReplyUseCase: PostReviewDetailsSendReplyUseCase,
    internal val textFormatter: TextFormatter,
    private val feedMediaValidator: FeedMediaValidator,
    private val mediaUtils: MediaUtils,
    private val dispatchers: CoroutineDispatchers,
    private val basicInlineActionUseCase: BasicInlineActionUseCase,
    private val sharedPreferences: SharedPreferences,
    private val tagInlineActionUseCase: TagInlineActionUseCase,
) : ViewModel() {

    /**
     * Holds the picked attachment only after it passes validation in onPhotoPicked. onSendClicked
     * reads it and clears it after a successful send.
     */
    internal var mediaPickerItem: MediaPickerItem? = null

    /**
     * Stays -1 until a focused message loads. validateMediaItem uses it to pick the networks that
     * media is checked against.
     */
    private var currentReplyFromCpid = -1

    /**
     * Restarts at Loading on every fetchFocusedMessage call. Only a Success value can carry the
     * native reply modal state.
     */
    private val _focusedMessageUiStateFlow = MutableStateFlow<ReviewDetailsFocusedMessageUiState>(
        ReviewDetailsFocusedMessageUiState.Loading,
    )
    val focusedMessageUiStateFlow = _focusedMessageUiStateFlow.asStateFlow()

    /**
     * Driven only by fetchReplyList, and independent of the focused message state.
     */
    private val _replyListUiStateFlow = MutableStateFlow<ReviewDetailsReplyListUiState>(
        ReviewDetailsReplyListUiState.Loading,
    )
    val replyListUiStateFlow = _replyListUiStateFlow.asStateFlow()

    /**
     * Null means no image dialog is shown. A non-null value carries the URL and the callback that
     * sets it back to null.
     */
    private val _imageDialogUiStateFLow = MutableStateFlow<ReviewCarouselImageDialogUiState?>(null)
    val imageDialogUiStateFlow = _imageDialogUiStateFLow.asStateFlow()

    /**
     * Stays null until the focused message loads. Every later copy-based update is a no-op while
     * it is null.
     */
    private val _replyBarUiStateFlow = MutableStateFlow<ReplyBarState?>(null)
    val replyBarUiStateFlow = _replyBarUiStateFlow.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _reviewDetailsUIEventFlow = MutableSharedFlow<ReviewDetailsUIEvent>()
    val reviewDetailsUIEventFlow = _reviewDetailsUIEventFlow.asSharedFlow()

    /**
     * Flow: Loading, then the fetch, then either Error or a cached model mapped to UI states. The
     * reply bar is emitted before the focused message Success. With isReplying set, the native
     * reply handling runs after Success, because the modal can only be attached to a Success
     * state.
     */
    fun fetchFocusedMessage(messageGuid: String, isReplying: Boolean) {
        viewModelScope.launch {

            // Update UI State
            _focusedMessageUiStateFlow.emit(
                ReviewDetailsFocusedMessageUiState.Loading
            )

            // Fetch DataModels
            val focusedMessageResult = getReviewDetailsFocusedMessageUseCase.invoke(messageGuid)

            // On failure the repository cache and the reply bar are left as they were, and only
            // the Error state is emitted.
            if (focusedMessageResult.isFailure) {
                Timber.e(focusedMessageResult.exception())
                // A null exception message becomes an empty string, so Error always gets a
                // non-null message.
                _focusedMessageUiStateFlow.emit(
                    ReviewDetailsFocusedMessageUiState.Error(
                        message = focusedMessageResult.exception().message ?: ""
                    )
                )
                return@launch
            }

            val focusedMessage = focusedMessageResult.get()
            // Cached before mapping so that getCachedReviewDataModelBy can resolve this guid for
            // inline actions and tag edits.
            reviewsDetailRepository.loadedDetailsFocusedMessage = focusedMessage

            // Takes the current permissions snapshot, suspending until the flow has a value. The
            // same snapshot is given to both mappings.
            val permissionHelper = permissionRepository.permissionsFlow.first()

            // Map DTO's to UIStates
            val focusedMessageUiState = withContext(
                dispatchers.io,
                ReviewDetailsViewModelFetchFocusedMessageFocusedMessageClosure1x1(
                    this@ReviewDetailsViewModel,
                    focusedMessage,
                    permissionHelper,
                ),
            )

            // Runs after the focused message mapping finishes, not in parallel, and on the same IO
            // dispatcher.
            val replyBarUiState = withContext(
                dispatchers.io,
                ReviewDetailsViewModelFetchFocusedMessageReplyBarStateClosure1x1(
                    focusedMessage,
                    this@ReviewDetailsViewModel,
                    permissionHelper,
                ),
            )

            // Emit Reply Bar State
            _replyBarUiStateFlow.emit(replyBarUiState)
            // Recorded only after a successful load. Media picked before this point is validated
            // against networks for -1.
            currentReplyFromCpid = focusedMessage.customerProfileId

            // Emit Focused Message Data
            _focusedMessageUiStateFlow.emit(
                ReviewDetailsFocusedMessageUiState.Success(
                    focusedMessage = focusedMessageUiState,
                )
            )
            // Runs after Success has been emitted, so the update inside handleNativeReplyModalFor
            // finds a Success state to copy.
            if (isReplying) {
                handleNativeReplyModalFor(focusedMessage)
            }
        }
    }

    /**
     * Returns true when the network of the message is in showsNativeReplyModal; the caller then
     * skips the in-app reply. The result is true even when the message has no permalink and
     * nothing visible happens. It returns false for every other network.
     */
    private fun handleNativeReplyModalFor(focusedMessage: ReviewDataModel): Boolean {

        // Example: a socialEnum that is missing from the set returns false right away, and the
        // REPLY action goes on to the in-app reply bar.
        if (!ReviewNetworkUiModelConstants.showsNativeReplyModal.contains(focusedMessage.socialEnum)) {
            return false
        }

        // Show the modal unless the user opted out of it
        if (getCurrentShowNativeReplyModalPreference()) {

            // The modal is attached only to a Success state. In a Loading or Error state the
            // update keeps the value unchanged, yet the method still returns true.
            _focusedMessageUiStateFlow.update { currentFocusedMessageUiState ->
                if (currentFocusedMessageUiState is ReviewDetailsFocusedMessageUiState.Success) {
                    // A missing permalink becomes an empty string for the CTA. The two closure
                    // objects take this ViewModel to wire the modal buttons.
                    currentFocusedMessageUiState.copy(
                        nativeReplyModalState = ReviewDetailsNativeReplyModalState(
                            socialEnum = focusedMessage.socialEnum,
                            ctaPermalink = focusedMessage.permalink ?: "",
                            ctaButtonOnClick = ReviewDetailsViewModelHandleNativeReplyModalForClosure1x1(this),
                            closeButtonOnClick = ReviewDetailsViewModelHandleNativeReplyModalForClosure1x2(this),
                        )
                    )
                } else {
                    currentFocusedMessageUiState
                }
            }
        } else {
            // With the modal turned off, navigation happens only when a permalink exists. A null
            // permalink emits nothing.
            focusedMessage.permalink?.let { permalink ->

                viewModelScope.launch {
                    _reviewDetailsUIEventFlow.emit(
                        ReviewDetailsUIEvent.NavigateToNativeReplyPermalink(permalink = permalink)
                    )
                }
            }
        }
        return true
    }

    /**
     * Follows the same Loading, fetch, Error or Success path as fetchFocusedMessage, but for the
     * reply list state and the reply cache.
     */
    fun fetchReplyList(actionUrl: String) {
        viewModelScope.launch {
            // Update UI State
            _replyListUiStateFlow.emit(
                ReviewDetailsReplyListUiState.Loading
            )

            // Fetch DataModels
            val replyListResult = getReviewDetailsReplyListUseCase.invoke(actionUrl = actionUrl)

            // On failure the previously cached reply list stays in the repository.
            if (replyListResult.isFailure) {
                Timber.e(replyListResult.exception())
                _replyListUiStateFlow.emit(
                    ReviewDetailsReplyListUiState.Error(
                        message = replyListResult.exception().message ?: ""
                    )
                )
                return@launch
            }

            val replyList = replyListResult.get()
            // Cached so that replies, not only the focused message, can be found by guid for
            // inline actions.
            reviewsDetailRepository.loadedDetailsReplyMessages = replyList

            // Mapping is done on dispatchers.io by the closure object, with this ViewModel and the
            // raw list.
            val replyUiList = withContext(
                dispatchers.io,
                ReviewDetailsViewModelFetchReplyListReplyListClosure1x1(
                    replyList,
                    this@ReviewDetailsViewModel,
                ),
            )

            // Emit Reply List Data
            _replyListUiStateFlow.emit(
                ReviewDetailsReplyListUiState.Success(
                    replyList = replyUiList,
                )
            )
        }
    }

    /**
     * Validation suspends on the network lookup, so the item is stored only after the result
     * arrives. A quick second pick can finish in either order.
     */
    fun onPhotoPicked(selectedMediaItem: MediaPickerItem) {
        viewModelScope.launch {
            // The result is a MediaValidator.Result holding the one media item and any errors.
            val pair = validateMediaItem(selectedMediaItem)

            // The item is kept only when validation reports no errors and at least one valid
            // media. Otherwise any earlier mediaPickerItem is cleared, and the flag is
            // reset.
            if (!pair.getHasErrors() && !pair.isEmpty()) {
                mediaPickerItem = selectedMediaItem
                setPhotoPickerHasExecuted(true)
            } else {
                mediaPickerItem = null
                setPhotoPickerHasExecuted(false)
            }
        }
    }

    /**
     * Toggles the picker button on the reply bar. While the reply bar state is null, nothing
     * changes.
     */
    private fun setPhotoPickerHasExecuted(hasExecuted: Boolean) {
        _replyBarUiStateFlow.update { replyBarState ->
            replyBarState?.copy(photoPickerButtonIsChecked = hasExecuted)
        }
    }

    /**
     * Builds a one-item media list from the local URI and the specs of the picked item, then
     * checks it against the publishing networks of the current reply profile.
     */
    private suspend fun validateMediaItem(
        selectedMediaItem: MediaPickerItem,
    ): MediaValidator.Result<Media, List<com.nordetia.android.legacy.compose.util.validator.Error>> {

        // Looks up networks only for currentReplyFromCpid, which is -1 before the focused message
        // loads.
        val feedNetworks = publishingManager.publishingNetworkFactory.getNetworksFrom(
            listOf(currentReplyFromCpid)
        )

        val medias = listOf(
            Media(
                MediaEntity(
                    id = selectedMediaItem.id,
                    source = Source.Local(selectedMediaItem.uri),
                    specs = selectedMediaItem.specs,
                ),
            ),
        )
        // Converted to a set because the validator takes the networks as a Set.
        val networks = feedNetworks.toSet()

        // validate the media
        val mediaValidatorResult = feedMediaValidator.validate(medias, networks)
        return mediaValidatorResult
    }

    /**
     * The reply text and target come from the caller. The attachment comes from mediaPickerItem as
     * it is when the coroutine starts.
     */
    fun onSendClicked(
        currentReplyText: String,
        sendReplyData: SendReplyData,
    ) {
        viewModelScope.launch {

            // Media bytes are read before the use case runs. A non-image item gives null, so the
            // reply goes without media.
            val replyResult = postReviewDetailsSendReplyUseCase.invoke(
                sendReplyData = sendReplyData,
                replyText = currentReplyText,
                rawBytesData = convertMediaToRawBytes(mediaPickerItem)
            )

            // On failure mediaPickerItem is kept, so a retry sends the same attachment.
            if (replyResult.isFailure) {
                _reviewDetailsUIEventFlow.emit(
                    ReviewDetailsUIEvent.ShowSproutSnackbar(
                        messageResId = R.string.something_went_wrong_title
                    )
                )
            } else {

                // Cleared only on success, so the next reply starts with no attachment.
                mediaPickerItem = null

                _reviewDetailsUIEventFlow.emit(
                    ReviewDetailsUIEvent.ShowSproutSnackbar(
                        messageResId = R.string.success_exclamation
                    )
                )
            }
        }
    }

    /**
     * Only MediaPickerItem.Image turns into bytes, including its MIME type, its file name and the
     * fixed "image_file" label. A null item or any other item type gives null.
     */
    private fun convertMediaToRawBytes(mediaPickerItem: MediaPickerItem?): RawBytesData? {
        return if (mediaPickerItem is MediaPickerItem.Image) {
            val bytes = mediaUtils.getByteArray(mediaPickerItem.uri)
            RawBytesData(mediaPickerItem.mimeType, bytes, mediaPickerItem.fileName, "image_file")
        } else null
    }

    /**
     * The stored flag is the inverse of the checkbox. Example: checkbox true stores false, and the
     * next REPLY goes straight to the permalink without the modal.
     */
    internal fun onNativeReplyModalCtaButtonTap(
        currentCheckboxValue: Boolean,
        messagePermalink: String
    ) {

        // Remember whether to show the modal next time
        updateShowNativeReplyModalPreference(!currentCheckboxValue)

        // The modal is removed before navigating, so it is already gone when the user returns to
        // the screen.
        viewModelScope.launch {

            // Hide the dialog
            _focusedMessageUiStateFlow.update { currentFocusedMessageUiState ->
                if (currentFocusedMessageUiState is ReviewDetailsFocusedMessageUiState.Success) {
                    // Removing the modal keeps all other fields of the Success state.
                    currentFocusedMessageUiState.copy(
                        nativeReplyModalState = null,
                    )
                } else {
                    currentFocusedMessageUiState
                }
            }

            // Navigate to the review permalink
            _reviewDetailsUIEventFlow.emit(
                ReviewDetailsUIEvent.NavigateToNativeReplyPermalink(permalink = messagePermalink)
            )
        }
    }

    /**
     * Same preference rule as the CTA tap, without navigation: the checkbox value is inverted and
     * stored, and the modal is hidden.
     */
    internal fun onNativeReplyModalCloseButtonTap(currentCheckboxValue: Boolean) {

        updateShowNativeReplyModalPreference(!currentCheckboxValue)

        viewModelScope.launch {
            // Hide the dialog
            _focusedMessageUiStateFlow.update { currentFocusedMessageUiState ->
                if (currentFocusedMessageUiState is ReviewDetailsFocusedMessageUiState.Success) {
                    currentFocusedMessageUiState.copy(
                        nativeReplyModalState = null,
                    )
                } else {
                    currentFocusedMessageUiState
                }
            }
        }
    }

    /**
     * apply() writes asynchronously, but the value is visible at once to the getBoolean read in
     * this process.
     */
    private fun updateShowNativeReplyModalPreference(showModal: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_NATIVE_REPLY_MODAL, showModal).apply()
    }

    /**
     * Defaults to true, so the modal is shown until the user opts out.
     */
    private fun getCurrentShowNativeReplyModalPreference(): Boolean {
        return sharedPreferences.getBoolean(PREF_SHOW_NATIVE_REPLY_MODAL, true)
    }

    companion object {
        /**
         * The key under which the show-modal flag is stored in the injected SharedPreferences.
         */
        const val PREF_SHOW_NATIVE_REPLY_MODAL = "pref_show_native_reply_modal"
    }

    /**
     * Each action works on the cached model for messageGuid. If that model is not loaded, URLs
     * fall back to empty strings and the text fields to their defaults.
     */
    internal fun onInlineActionTapped(
        inlineActionType: Action.Type,
        messageGuid: String
    ) {
        viewModelScope.launch {
            val action = inlineActionType
            // Looks in the focused message first, then in the replies. The result is null until
            // one of the fetches has cached a matching model.
            val model = getCachedReviewDataModelBy(messageGuid)

            when (action) {

                Action.Type.TAG -> {
                    // Example: a model with tags 3 and 7 sends {3, 7}. A missing model or missing
                    // tags sends an empty set.
                    val tagIdsSet = model?.tags?.map { it.id }?.toSet() ?: emptySet()
                    _reviewDetailsUIEventFlow.emit(
                        ReviewDetailsUIEvent.OpenTagsForIndividualMessage(
                            existingSelectedTagIds = tagIdsSet,
                            messageGuid = messageGuid,
                        )
                    )
                }

                // COMPLETE and UNCOMPLETE share one path; only the action URL taken from the model
                // differs.
                Action.Type.UNCOMPLETE,
                Action.Type.COMPLETE -> {
                    val actionUrl = if (action == Action.Type.COMPLETE) {
                        model?.actions?.complete?.url.orEmpty()
                    } else {
                        model?.actions?.uncomplete?.url.orEmpty()
                    }
                    // An empty URL or access token is passed to the use case unchanged, and the
                    // result is handled by the success check below.
                    val success = basicInlineActionUseCase.invoke(
                        url = actionUrl,
                        accessToken = userRepository.getAccessToken().orEmpty()
                    )
                    // A false result shows a retry snackbar and does not refresh.
                    if (!success) {
                        _reviewDetailsUIEventFlow.emit(
                            ReviewDetailsUIEvent.ShowSproutSnackbar(
                                messageResId = R.string.error_try_again
                            )
                        )
                    } else {
                        // Wait a second and let backend catch up
                        delay(1000)
                        // Refresh comes 1000 ms after success so the reloaded data reflects the
                        // change.
                        _reviewDetailsUIEventFlow.emit(
                            ReviewDetailsUIEvent.RefreshReviewDetails
                        )
                    }
                }

                // A missing model or permalink shares an empty string.
                Action.Type.SHARE -> {
                    _reviewDetailsUIEventFlow.emit(
                        ReviewDetailsUIEvent.ShareMessage(permalink = model?.permalink ?: "")
                    )
                }

                // Without a model the email gets empty text, an empty username and createdAt of
                // -1.
                Action.Type.EMAIL -> {
                    _reviewDetailsUIEventFlow.emit(
                        ReviewDetailsUIEvent.SendEmail(
                            messageContent = model?.reviewBody ?: "",
                            username = model?.fromProfile?.name ?: "",
                            createdAt = model?.createdTime ?: -1
                        )
                    )
                }

                // Uses the blockUser URL from the model, and an empty string when it is absent.
                Action.Type.BLOCK -> {
                    val blockUserResult = basicInlineActionUseCase.invoke(
                        url = model?.actions?.blockUser?.url.orEmpty(),
                        accessToken = userRepository.getAccessToken().orEmpty(),
                    )

                    if (!blockUserResult) {
                        _reviewDetailsUIEventFlow.emit(
                            ReviewDetailsUIEvent.ShowSproutSnackbar(
                                messageResId = R.string.error_try_again
                            )
                        )
                    } else {
                        // Unlike COMPLETE, a successful block refreshes right away with no delay.
                        _reviewDetailsUIEventFlow.emit(
                            ReviewDetailsUIEvent.RefreshReviewDetails
                        )
                    }
                }

                // A null model emits nothing, so the tap has no effect until the message is
                // cached.
                Action.Type.REPLY -> {
                    // if the REPLY action is being used, open the native modal or navigate to permalink
                    if (model != null) {

                        // Networks handled by the native modal or permalink path never reach the
                        // in-app reply bar.
                        if (handleNativeReplyModalFor(model)) {
                            return@launch
                        }

                        // Falls back to the author when the recipient name is blank. Example: a
                        // recipient of "" with author "Ann" replies as "Ann" to "Ann".
                        val replyAsName = model.toRecipientName().ifBlank { model.toAuthor() }
                        val replyToName = model.toAuthor()
                        val replyData = model.toSendReplyData()

                        _reviewDetailsUIEventFlow.emit(
                            ReviewDetailsUIEvent.ReplyToMessage(
                                replyAsName,
                                replyToName,
                                replyData
                            )
                        )
                    }
                }

                else -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Lookup order is the focused message, then the replies. The first reply with a matching guid
     * wins when guids repeat.
     */
    private fun getCachedReviewDataModelBy(guid: String): ReviewDataModel? {

        if (reviewsDetailRepository.loadedDetailsFocusedMessage?.guid == guid) {
            return reviewsDetailRepository.loadedDetailsFocusedMessage
        }

        // Null when the reply list was never loaded or has been cleared by onCleared.
        val loadedDetailsReplyMessages = reviewsDetailRepository.loadedDetailsReplyMessages ?: return null

        loadedDetailsReplyMessages.firstOrNull { reviewDataModel ->
            reviewDataModel.guid == guid
        }?.let { actionModel ->
            return actionModel
        }

        // No cached model has this guid.
        return null
    }

    /**
     * Emits a dialog state whose dismiss callback is onCarouselDialogClose, which sets the state
     * back to null.
     */
    internal fun onAttachedImageTapped(imageUrl: String) {
        viewModelScope.launch {
            _imageDialogUiStateFLow.emit(
                ReviewCarouselImageDialogUiState(
                    imageUrl = imageUrl,
                    onDismissDialog = ::onCarouselDialogClose,
                )
            )
        }
    }

    private fun onCarouselDialogClose() {
        viewModelScope.launch {
            _imageDialogUiStateFLow.emit(null)
        }
    }

    /**
     * Retargets the in-app reply, for example after a ReplyToMessage event. While the reply bar
     * state is still null, nothing changes.
     */
    fun updateReplyBarTo(
        newReplyAsName: String,
        newReplyToName: String,
        newReplyData: SendReplyData
    ) {

        _replyBarUiStateFlow.update { currentReplyBarState ->

            currentReplyBarState?.copy(
                replyAsName = newReplyAsName,
                replyToName = newReplyToName,
                sendReplyData = newReplyData,
            )
        }
    }

    /**
     * Sends the newly selected tags and the removed ones in one use case call. The tag and untag
     * URLs come from the cached model, and both are null if it is missing.
     */
    fun onTagIdsSet(selectedTagIds: Set<Int>, initialSelectedTagIds: Set<Int>, messageGuid: String) {

        viewModelScope.launch {

            // Look up the cached DataModel
            val reelDataModel = getCachedReviewDataModelBy(messageGuid)

            // Example: initial {1, 2, 3} and selected {2, 4} give removed tags {1, 3}. Tag 4 is
            // new and is carried in selectedTagIds.
            val untagSetOfIds = initialSelectedTagIds.minus(selectedTagIds)

            val result = tagInlineActionUseCase.invoke(
                untagUrl = reelDataModel?.actions?.untag?.url,
                tagUrl = reelDataModel?.actions?.tag?.url,
                selectedTagIds = selectedTagIds,
                removedTagIds = untagSetOfIds,
            )

            // Refresh comes 2000 ms after success, a longer wait than the 1000 ms used for
            // COMPLETE.
            if (result.isSuccess) {
                delay(2000)
                _reviewDetailsUIEventFlow.emit(ReviewDetailsUIEvent.RefreshReviewDetails)
            }

            // A failed result carries an exception and shows the snackbar. A successful result
            // skips this branch.
            if (result.exceptionOrNull() != null) {
                _reviewDetailsUIEventFlow.emit(
                    ReviewDetailsUIEvent.ShowSproutSnackbar(
                        messageResId = R.string.something_went_wrong_title
                    )
                )
            }
        }
    }

    /**
     * Clears both cached models, so lookups by guid through the repository return null once this
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        reviewsDetailRepository.loadedDetailsFocusedMessage = null
        reviewsDetailRepository.loadedDetailsReplyMessages = null
    }
}
