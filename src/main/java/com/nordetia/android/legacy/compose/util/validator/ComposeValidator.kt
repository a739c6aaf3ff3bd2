/*
 * Turns the current compose selections into a list of validation errors that observers of
 * errorList read. Each repository source is attached to errorList through addValidationSource,
 * whose callback folds the new value into the _validationState StateFlow. That flow is attached
 * last as another source of errorList, so every new combined state starts validate on the injected
 * coroutine scope, and the result is posted back to errorList. validate reads the whole snapshot,
 * runs the network-specific checks in a fixed order and returns the errors in that order. The
 * sources are only observed while errorList has active observers, and cleanUp detaches most of
 * them.
 */
package com.nordetia.android.legacy.compose.util.validator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.nordetia.android.legacy.common.coroutines.di.CoroutinesModule
import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.dto.MediaUploadState
import com.nordetia.android.legacy.compose.di.ComposeViewModelModule
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.util.validator.model.ValidationState
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComposeValidator @Inject constructor(
    private val publishingManager: PublishingManager,

    @ComposeViewModelModule.Companion.FeedValidator private val feedMediaValidator: MediaValidator,

    @CoroutinesModule.ValidatorCoroutineScope private val coroutineScope: CoroutineScope
) {

    /**
     * Holds the latest result of validate, and an empty list means the last run found no errors;
     * it is also the mediator that keeps every source observed.
     */
    val errorList = MediatorLiveData<List<Error>>()

    // Internal backing state for managing all validation dependencies
    private val _validationState = MutableStateFlow(ValidationState())

    // The validation run started for the latest state; an older run is cancelled when a new one starts
    private var validationJob: Job? = null

    // Required for validation reaction
    private val selectedMedia: LiveData<List<Media>> =
        publishingManager.composeRepository.media
            .asLiveData()
    /**
     * The repository flows are converted with asLiveData, so they are only collected while
     * errorList is active; the same instances are kept in fields so cleanUp can remove them.
     */
    private val isStorySelected: LiveData<Boolean> = publishingManager.composeRepository.isStorySelected
        .asLiveData()
    private val uploadState: LiveData<MediaUploadState> = publishingManager.composeRepository.mediaUploadStateEvent
        .asLiveData()

    init {
        // Each call registers one source with a lambda that copies only its own field into
        // ValidationState, so sources never overwrite each other's fields.
        addValidationSource(errorList, uploadState) { state, uploadState -> state.copy(mediaUploadState = uploadState) }
        addValidationSource(errorList, publishingManager.profileRepository.selectedDistinctNetworkTypes) { state, networkTypes ->
            state.copy(
                networkTypes = networkTypes
            )
        }
        addValidationSource(errorList, publishingManager.dateTimeRepository.selectedDateTimeList) { state, dates ->
            state.copy(dateTimeList = dates)
        }
        addValidationSource(errorList, publishingManager.composeRepository.composeType) { state, type -> state.copy(composeType = type) }
        addValidationSource(errorList, publishingManager.workflowRepository.selectedWorkflowId) { state, id ->
            state.copy(workflowId = id)
        }
        addValidationSource(errorList, publishingManager.mobilePublisherNotifiersRepository.selectedNotifierIds) { state, ids ->
            state.copy(notifierIds = ids)
        }
        addValidationSource(errorList, isStorySelected) { state, selected -> state.copy(isStorySelected = selected) }
        addValidationSource(errorList, publishingManager.pinterestBoardRepository.selectedPinterestBoards) { state, boards ->
            state.copy(pinterestBoards = boards)
        }
        addValidationSource(errorList, publishingManager.locationRepository.selectedLocations) { state, locations ->
            state.copy(locations = locations)
        }
        addValidationSource(errorList, selectedMedia) { state, media -> state.copy(media = media) }
        addValidationSource(errorList, publishingManager.composeRepository.textData) { state, text ->
            state.copy(text = text.text.toString())
        }
        addValidationSource(errorList, publishingManager.composeRepository.repostMetaData) { state, metaData ->
            state.copy(hasRepostMetaData = metaData != null)
        }
        addValidationSource(errorList, publishingManager.composeRepository.messageLinkMetaData) { state, metaData ->
            state.copy(hasLinkMetaData = metaData != null)
        }
        addValidationSource(errorList, publishingManager.googleMyBusinessOptionsRepository.getOptions()) { state, options ->
            state.copy(gmbEventEndDate = options.eventOptions?.endDate)
        }
        addValidationSource(errorList, publishingManager.videoSettingsRepository.optionsLiveData) { state, options ->
            state.copy(videoTitle = options.title)
        }

        // This is the last source in the list; it re-validates whenever the combined
        // validation state changes.
        errorList.addSource(_validationState.asLiveData()) {
            // The job is replaced before launching so that cancelling during validate, which
            // suspends in withContext and the media validator calls, can stop a stale run before
            // it posts.
            validationJob?.cancel()
            validationJob = coroutineScope.launch {
                // postValue is used because the launch runs on the validator scope, which may be
                // off the main thread; LiveData delivers only the last posted value if several
                // arrive before the main thread handles them.
                errorList.postValue(validate(_validationState.value))
            }
        }
    }

    /**
     *  This is a convenience function used to combine the validation state sources and the
     *  `ComposeValidator` internal state `_validationState`.
     *
     *  It is called in the constructor to add all validation sources.
     */
    private fun <T> addValidationSource(
        mediator: MediatorLiveData<List<Error>>,
        source: LiveData<T>,
        copy: (ValidationState, T) -> ValidationState
    ) {
        // The callback fires on the main thread whenever the source emits, including its initial
        // value when observation starts.
        mediator.addSource(source) { value ->
            _validationState.update {
                // update applies the copy atomically and may retry the lambda on contention; if
                // the result equals the current state, StateFlow emits nothing and no new
                // validation run starts.
                copy(it, value)
            }
        }
    }

    @Suppress(
        "ComplexMethod",
        "LongMethod",
        "NestedBlockDepth"
    )
    private suspend fun validate(validationState: ValidationState): List<Error> {
        val errors = mutableListOf<Error>()
        // Missing selections are treated as empty collections, so a null source value behaves like
        // nothing selected.
        val networkTypes = validationState.networkTypes ?: emptySet()
        val dateTimeList = validationState.dateTimeList ?: emptyList()
        val media = validationState.media ?: emptyList()

        // Uploading
        validationState.mediaUploadState.run {
            if (this == MediaUploadState.Uploading) {
                errors.add(Error.Busy)
            }
        }

        val composeType = validationState.composeType
        val hasWorkflowId = validationState.workflowId != null
        val selectedNotifierIds = validationState.notifierIds
        val message = validationState.text ?: ""
        val hasRepostMetaData = validationState.hasRepostMetaData
        val hasLinkMetaData = validationState.hasLinkMetaData
        val gmbEventEndDate = validationState.gmbEventEndDate
        val videoTitle = validationState.videoTitle ?: ""
        val permissionHelper = publishingManager.permissionHelperFlow.asLiveData().value
        // With no permission helper value the approval requirement is treated as false, so the
        // Workflow error below cannot fire.
        val anyNeedsApproval = permissionHelper?.anyNeedsApproval(networkTypes.map { it.cpId }) ?: false

        // Uploading
        validationState.mediaUploadState.run {
            if (this == MediaUploadState.Uploading) {
                errors.add(Error.Busy)
            }
        }

        // Video
        val hasVideo = media.firstOrNull()?.mediaEntity?.specs?.mime?.isVideo() == true

        // Image
        val hasImage = media.firstOrNull()?.mediaEntity?.specs?.mime?.isImage() == true

        // Mobile Publishers
        if (validationState.isStorySelected == true) {
            // With a story selected, only the notifier requirement is checked and the Instagram
            // feed checks in the else branch are skipped; a null isStorySelected takes the else
            // branch.
            if (selectedNotifierIds.isNullOrEmpty()) {
                errors.add(Error.MobilePublishersNotifier)
            }
        } else {
            errors.addAll(checkInstagramValidity(networkTypes, media, selectedNotifierIds))
        }

        // Check empty or clean message
        // Only applies when all selected networks are Facebook, LinkedIn or X
        if (networkTypes.all {
                // all returns true on an empty set, so with no networks selected a blank message
                // and no media or metadata still add BlankMessage.
                it.socialEnum == SocialEnum.FACEBOOK || it.isLinkedIn || it.socialEnum == SocialEnum.X
            } &&
            message.isBlank() && !hasImage && !hasVideo && !hasRepostMetaData && !hasLinkMetaData
        ) {
            errors.add(Error.BlankMessage)
        }

        // Check character limit
        val max = networkTypes.minByOrNull { it.characterLimit }?.characterLimit ?: 0
        // The tightest limit wins: for limits 280 and 500, max is 280 and a 300 character message
        // adds CharacterLimit(280); with no networks max is 0, so any non-empty message fails.
        if (message.length > max) {
            errors.add(Error.CharacterLimit(max))
        }

        // Check date and time
        if (dateTimeList.isEmpty() && composeType == ComposeType.SCHEDULE) {
            // Only scheduled posts need a date; other compose types pass with an empty list.
            errors.add(Error.DateTime)
        }

        // Facebook
        if (networkTypes.any { it.socialEnum == SocialEnum.FACEBOOK }) {
            // Locations are keyed by network, so only a Facebook entry counts here.
            val hasLocation = validationState.locations?.containsKey(SocialEnum.FACEBOOK) ?: false
            errors.addAll(checkFacebookValidity(hasVideo, hasLocation, videoTitle))
        }

        // Tiktok and Threads
        val tiktokSelected = networkTypes.any { it.socialEnum == SocialEnum.TIKTOK }
        val threadsSelected = networkTypes.any { it.socialEnum == SocialEnum.THREADS }
        val tiktokOrThreadsSelected = tiktokSelected || threadsSelected
        // TikTok wins when both TikTok and Threads are selected. The reference always holds TIKTOK
        // or THREADS once the video check is reached.
        val platform = AtomicReference<SocialEnum?>(SocialEnum.UNSUPPORTED)
        if (tiktokOrThreadsSelected) {
            when {
                tiktokSelected -> platform.set(SocialEnum.TIKTOK)
                threadsSelected -> platform.set(SocialEnum.THREADS)
            }
            // For example, TikTok and Threads both selected run the video check once with TIKTOK,
            // not once per network.
            errors.addAll(checkVideoValidity(media, selectedNotifierIds, platform.get()!!))
        }

        // YouTube
        if (networkTypes.any { it.socialEnum == SocialEnum.YOUTUBE }) {
            errors.addAll(checkYouTubeValidity(dateTimeList, hasVideo, videoTitle))
        }

        // Workflow
        if (hasWorkflowId && composeType == ComposeType.STANDARD) {
            // A workflow selection conflicts with the STANDARD compose type.
            errors.add(Error.WorkflowMessageType)
        }

        // Check if we need to send for approval but no selected workflow
        if (!hasWorkflowId && anyNeedsApproval && composeType != ComposeType.DRAFT) {
            // Approval is required for a selected network but no workflow is chosen; drafts are
            // exempt.
            errors.add(Error.Workflow)
        }

        // boards
        if (networkTypes.any { it.socialEnum == SocialEnum.PINTEREST }) {
            if (validationState.pinterestBoards.isNullOrEmpty()) {
                errors.add(Error.PinterestBoard)
            }
        }

        // Pinterest
        if (networkTypes.any { it.socialEnum == SocialEnum.PINTEREST } && !hasImage) {
            // This check and the board check above are independent, so Pinterest with no board and
            // no image yields both errors.
            errors.add(Error.ImageRequired(params = arrayOf(SocialEnum.PINTEREST.displayNameStringRes())))
        }

        // Instagram
        if (networkTypes.any { it.socialEnum.isInstagramType && !hasImage && !hasVideo }) {
            // The media checks sit inside the any lambda, so the error is added once when any
            // Instagram-type network exists and the first attachment is neither image nor video.
            errors.add(Error.MediaRequired(params = arrayOf(SocialEnum.INSTAGRAM.displayNameStringRes())))
        }

        // Google My Business
        when {
            networkTypes.any { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS } -> {
                // Google My Business - Return Event Date error if the event ends before or at the latest send date
                gmbEventEndDate?.let {
                    // The latest selected send date is the one compared; with no dates, neither
                    // the repository flag nor the error is updated.
                    dateTimeList.maxOrNull()?.let { sendDate ->
                        val isAfterOrEqual = it.isBefore(sendDate) || it.isEqual(sendDate)
                        // validate runs on the validator scope, and this sets a LiveData, which needs the main thread.
                        withContext(Dispatchers.Main) {
                            publishingManager.googleMyBusinessOptionsRepository.setHasValidOptions(hasValidOptions = !isAfterOrEqual)
                        }
                        // An end date equal to the latest send date counts as invalid:
                        // setHasValidOptions receives false and GMBEventEndDate is added.
                        if (isAfterOrEqual) {
                            errors.add(Error.GMBEventEndDate)
                        }
                    }
                }
            }
        }

        return errors
    }

    /**
     * The Facebook rules only concern video posts; a title and a location are checked
     * independently, so both errors can be returned together.
     */
    private fun checkFacebookValidity(
        hasVideo: Boolean,
        hasLocation: Boolean,
        videoTitle: String
    ): List<Error> {
        val errors = mutableListOf<Error>()
        if (hasVideo) {
            if (videoTitle.isEmpty()) {
                errors.add(Error.VideoTitle)
            }
            if (hasLocation) {
                errors.add(Error.FacebookLocationVideo)
            }
        }

        return errors
    }

    private fun checkYouTubeValidity(
        dateTimeList: List<Long>,
        hasVideo: Boolean,
        videoTitle: String
    ): List<Error> {
        // A send date list of two entries adds YouTubeMultipleDates, and a missing video adds
        // YouTubeVideoTitle in the same run.
        val errors = mutableListOf<Error>()

        // Check if we have multiple dates selecting in the 'Send on'
        if (dateTimeList.size > 1) {
            errors.add(Error.YouTubeMultipleDates)
        }

        // Check video title
        if (!hasVideo) {
            errors.add(Error.YouTubeVideoTitle)
        } else if (hasVideo && videoTitle.isEmpty()) {
            // Reached only with a video attached, so an empty title gives the shared VideoTitle
            // error instead.
            errors.add(Error.VideoTitle)
        }

        return errors
    }

    private fun checkInstagramValidity(
        networks: Set<Network>,
        media: List<Media>,
        selectedNotifierIds: List<Int>?
    ): List<Error> {
        // Business pages are counted, not just detected, because a single page and several pages
        // lead to different errors below.
        val businessPages = networks.filter { it.isInstagramBusinessPage }
        val hasSingleInstagramBP = businessPages.size == 1
        val hasMultipleInstagramBP = businessPages.size > 1
        val hasInstagram = hasSingleInstagramBP || hasMultipleInstagramBP
        val hasInstagramProfiles = networks.all { it.socialEnum == SocialEnum.INSTAGRAM }
        val imageAttachments = media.filter { it.mediaEntity.specs.mime.isImage() }
        val hasMultipleImageAttachments = imageAttachments.size > 1

        // The first branch needs no notifiers, at least one attachment and at least one business
        // page; only then does the aspect ratio validator run with INSTAGRAM_BUSINESS specs.
        return if (selectedNotifierIds.isNullOrEmpty() &&
            media.isNotEmpty() && hasInstagram
        ) {
            // Check Instagram Business Page specs
            feedMediaValidator.getAspectRatioValidity(
                media = media,
                socialEnum = SocialEnum.INSTAGRAM_BUSINESS
            ).mapNotNull {
                when (it) {
                    is Validity.VideoContent -> {
                        // Any video validity result maps to the workflow-required variant when
                        // exactly one business page is selected.
                        if (hasSingleInstagramBP) {
                            Error.VideoAspectRatioWorkflowRequired
                        } else {
                            Error.VideoAspectRatio
                        }
                    }
                    is Validity.ImageContent -> {
                        if (hasSingleInstagramBP) {
                            Error.ImageAspectRatioWorkflowRequired
                        } else {
                            Error.ImageAspectRatio
                        }
                    }
                    else -> null
                }
            }
        } else if (hasMultipleInstagramBP && hasMultipleImageAttachments) {
            // Reached when the first branch fails, for example with notifier IDs [5], two business
            // pages and three images, which yields only InstagramImageSupport.
            listOf(Error.InstagramImageSupport)
        } else {
            // all is also true when the set is empty, so profiles-only covers that case too; this
            // asks for a notifier when media would be sent without one.
            if (hasInstagramProfiles && media.isNotEmpty() && selectedNotifierIds.isNullOrEmpty()) {
                listOf(Error.MobilePublishersNotifier)
            } else {
                emptyList()
            }
        }
    }

    internal suspend fun checkVideoValidity(
        media: List<Media>,
        selectedNotifierIds: List<Int>?,
        socialEnum: SocialEnum
    ): List<Error> {
        // With notifiers selected or no media, video checks are skipped and an empty list is
        // returned.
        if (selectedNotifierIds.isNullOrEmpty() && media.isNotEmpty()) {
            return feedMediaValidator.getVideoValidity(
                media,
                socialEnum,
                isMobilePublisherEnabled = !selectedNotifierIds.isNullOrEmpty()
            ).mapNotNull {
                // TooLongUseNotifier maps to the notifier error so the user is pointed at mobile
                // publishing instead of a duration error; unmapped results are dropped.
                when (it) {
                    is Validity.VideoContent.InvalidAspectRatio -> Error.VideoAspectRatio
                    is Validity.VideoContent.TooLong -> Error.VideoDurationTooLong
                    is Validity.VideoContent.TooLongUseNotifier -> Error.MobilePublishersNotifier
                    is Validity.VideoContent.TooShort -> Error.VideoDurationTooShort
                    is Validity.VideoContent.InvalidFrameRate -> Error.VideoInvalidFrameRate
                    is Validity.VideoContent.InvalidVideoBitrate -> Error.VideoInvalidBitrateRate
                    is Validity.VideoContent.InvalidAudioBitrate -> Error.AudioInvalidBitrateRate
                    else -> null
                }
            }
        } else {
            return emptyList()
        }
    }

    fun cleanUp() {
        // Removing a source stops its callback, so later changes in it no longer reach
        // _validationState or trigger a new validation run.
        errorList.removeSource(publishingManager.profileRepository.selectedDistinctNetworkTypes)
        errorList.removeSource(publishingManager.dateTimeRepository.selectedDateTimeList)
        errorList.removeSource(publishingManager.composeRepository.composeType)
        errorList.removeSource(publishingManager.composeRepository.textData)
        errorList.removeSource(publishingManager.composeRepository.repostMetaData)
        errorList.removeSource(publishingManager.workflowRepository.selectedWorkflowId)
        errorList.removeSource(publishingManager.mobilePublisherNotifiersRepository.selectedNotifierIds)
        errorList.removeSource(publishingManager.pinterestBoardRepository.selectedPinterestBoards)
        errorList.removeSource(publishingManager.locationRepository.selectedLocations)
        errorList.removeSource(publishingManager.googleMyBusinessOptionsRepository.getOptions())
        errorList.removeSource(isStorySelected)
        errorList.removeSource(selectedMedia)
        errorList.removeSource(uploadState)
        errorList.removeSource(publishingManager.videoSettingsRepository.optionsLiveData)
    }
}
