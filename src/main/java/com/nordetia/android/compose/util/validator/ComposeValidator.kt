/*
 * Checks the post being composed against the selected networks and publishes the problems it finds
 * as a list of errors. Each repository LiveData the checks depend on is added as a source of one
 * MediatorLiveData. When a source emits, validate runs again, with the emitted value passed in and
 * every other input read fresh from the repositories through default arguments. validate combines
 * rules that span networks with helpers for Instagram, Facebook, YouTube and the video and image
 * files. It also writes the Google My Business option flag as a side effect.
 */
package com.nordetia.android.compose.util.validator

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import com.nordetia.android.compose.media.MediaCapture
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.FileUtil
import javax.inject.Inject
import org.joda.time.DateTime

class ComposeValidator @Inject constructor(
        private val publishingManager: PublishingManager,
        private val fileUtil: FileUtil,
        private val mediaCapture: MediaCapture) {

    /**
     * These getters read the repositories' current LiveData values on every access, so nothing is
     * cached; null values become an empty collection or ComposeType.Standard.
     */
    private val selectedNetworks: Set<Network>
        get() = publishingManager.profileRepository.selectedDistinctNetworkTypes.value
                ?: setOf()
    private val selectedDateTimeList: List<Long>
        get() = publishingManager.dateTimeRepository.selectedDateTimeList.value ?: listOf()
    private val selectedVideo: VideoContent?
        get() = publishingManager.composeRepository.videoContent.value
    private val composeType: ComposeType
        get() = publishingManager.composeRepository.composeType.value ?: ComposeType.Standard
    private val selectedInstagramNotifierIds: List<Int>?
        get() = publishingManager.instagramNotifiersRepository.selectedNotifierIds.value
    private val selectedPinterestBoards: List<PinterestBoard>?
        get() = publishingManager.composeRepository.selectedPinterestBoards.value
    private val imageWrapper: ImageWrapper?
        get() = publishingManager.composeRepository.imagesContent.value?.data
    private val selectedLocations: HashMap<Social, LocationItem>?
        get() = publishingManager.locationRepository.selectedLocations.value
    private val selectedGMBEventEndData: DateTime?
        get() = publishingManager.googleMyBusinessOptionsRepository.options.value?.eventOptions?.endDate

    /**
     * Holds the latest error list rather than a Boolean, so an empty list means every check
     * passed. It gets no value until a source emits, and MediatorLiveData only listens to its
     * sources while it has an active observer.
     */
    val isValid: MediatorLiveData<List<Error>> = MediatorLiveData()

    init {
        // The emitted value is passed in explicitly, with null mapped to the same fallback the
        // matching getter uses, so this run and later runs agree.
        isValid.addSource(publishingManager.profileRepository.selectedDistinctNetworkTypes) {
            isValid.value = validate(networks = it ?: setOf())
        }
        isValid.addSource(publishingManager.dateTimeRepository.selectedDateTimeList) {
            isValid.value = validate(dateTimeList = it ?: listOf())
        }
        isValid.addSource(publishingManager.composeRepository.composeType) {
            isValid.value = validate(composeType = it ?: ComposeType.Standard)
        }
        // Nothing is passed here because hasWorkflow() reads the selected workflow id back from
        // the repository.
        isValid.addSource(publishingManager.workflowRepository.selectedWorkflowId) {
            isValid.value = validate()
        }
        isValid.addSource(publishingManager.instagramNotifiersRepository.selectedNotifierIds) {
            isValid.value = validate(selectedInstagramNotifierIds = it)
        }
        isValid.addSource(publishingManager.composeRepository.selectedPinterestBoards) {
            isValid.value = validate(selectedPinterestBoards = it)
        }
        isValid.addSource(publishingManager.locationRepository.selectedLocations) {
            isValid.value = validate(selectedLocations = it)
        }
        isValid.addSource(publishingManager.composeRepository.imagesContent) {
            // A wrapper with no data re-validates as having no images, so clearing images
            // alone refreshes errors.
            val imageWrapper = it?.data
            isValid.value = validate(imageWrapper = imageWrapper)
        }
        isValid.addSource(publishingManager.composeRepository.videoContent) {
            isValid.value = validate(videoContent = it)
        }
        isValid.addSource(publishingManager.composeRepository.textData) {
            // Whitespace-only text counts as no text for the blank-message rule.
            isValid.value = validate(hasText = !it.text.isBlank())
        }
        isValid.addSource(publishingManager.composeRepository.retweetMetaData) {
            isValid.value = validate(hasRetweetMetaData = it != null)
        }
        isValid.addSource(publishingManager.composeRepository.messageMetaData) {
            isValid.value = validate(hasLinkMetaData = it != null)
        }
        isValid.addSource(publishingManager.googleMyBusinessOptionsRepository.options) {
            isValid.value = validate(gmbEventEndDate = it.eventOptions?.endDate)
        }
    }

    /**
     * Detaches the sources added in init so changes in the repositories stop triggering
     * validation.
     */
    fun cleanUp() {
        with(publishingManager) {
            with(isValid) {
                removeSource(profileRepository.selectedDistinctNetworkTypes)
                removeSource(dateTimeRepository.selectedDateTimeList)
                removeSource(composeRepository.videoContent)
                removeSource(composeRepository.imagesContent)
                removeSource(composeRepository.composeType)
                removeSource(composeRepository.textData)
                removeSource(composeRepository.retweetMetaData)
                removeSource(workflowRepository.selectedWorkflowId)
                removeSource(instagramNotifiersRepository.selectedNotifierIds)
                removeSource(composeRepository.selectedPinterestBoards)
                removeSource(locationRepository.selectedLocations)
                removeSource(googleMyBusinessOptionsRepository.options)
            }
        }
    }

    /**
     * Every default is evaluated at call time, so any input not supplied comes from the
     * repositories' current values. Errors are appended in check order, so the list order follows
     * the order of the checks below. For example, with only a Twitter network, no text, no media
     * and no metadata, the result is just BlankMessage.
     */
    private fun validate(networks: Set<Network> = selectedNetworks,
                         dateTimeList: List<Long> = selectedDateTimeList,
                         videoContent: VideoContent? = selectedVideo,
                         composeType: ComposeType = this.composeType,
                         hasWorkflow: Boolean = hasWorkflow(),
                         selectedInstagramNotifierIds: List<Int>? = this.selectedInstagramNotifierIds,
                         selectedPinterestBoards: List<PinterestBoard>? = this.selectedPinterestBoards,
                         imageWrapper: ImageWrapper? = this.imageWrapper,
                         selectedLocations: Map<Social, LocationItem>? = this.selectedLocations,
                         hasText: Boolean = hasText(),
                         hasRetweetMetaData: Boolean = hasRetweetMetaData(),
                         hasLinkMetaData: Boolean = hasLinkMetaData(),
                         gmbEventEndDate: DateTime? = selectedGMBEventEndData): List<Error> {
        val permissions = publishingManager.globalData.permissionHelper
        // Holds true when the permission helper reports that any selected network's cpId needs
        // approval. It is used to require a workflow below.
        val anyNeedsWorkflow = permissions.anyNeedsApproval(networks.map { it.cpId })

        val errorList = mutableListOf<Error>()

        // A video counts only if content exists and reports itself not empty.
        val hasVideo = videoContent?.isNotEmpty == true

        val hasImage = imageWrapper?.let { it.count > 0 } == true

        // This helper returns at most one error, so Instagram problems appear first in the list.
        errorList.addAll(checkInstagramValidity(
                selectedNetworks = networks,
                imageWrapper = imageWrapper,
                selectedInstagramNotifierIds = selectedInstagramNotifierIds))

        // all on an empty set is true, so with no networks selected and nothing entered the
        // blank-message error is still raised.
        val facebookLinkedInorTwitterOnly = networks.all {
            it.social.isFacebook || it.isLinkedIn || it.social.isTwitter
        }
        if (facebookLinkedInorTwitterOnly && !hasText && !hasImage && !hasVideo
                && !hasRetweetMetaData && !hasLinkMetaData)
            errorList.add(Error.BlankMessage)

        // File checks run only when the video has a uri; content without one adds no file errors.
        videoContent?.uri?.let {
            errorList.addAll(checkVideoFileValidity(
                    uri = it,
                    networks = networks,
                    instagramNotifierIds = selectedInstagramNotifierIds))
        }

        imageWrapper?.let {
            errorList.addAll(checkImageValidity(
                    imageWrapper = it,
                    networks = networks,
                    instagramNotifierIds = selectedInstagramNotifierIds))
        }

        // A scheduled post needs at least one date; Standard and Draft posts skip this rule.
        if (dateTimeList.isEmpty() && composeType is ComposeType.Schedule)
            errorList.add(Error.DateTime)

        if (networks.any { it.social.isFacebook })
            // A Facebook location is detected only by a FACEBOOK key in the location map; a null
            // map counts as no location.
            errorList.addAll(checkFacebookValidity(hasVideo, selectedLocations?.containsKey(Social.FACEBOOK) == true))

        if (networks.any { it.social.isYouTube })
            errorList.addAll(checkYouTubeValidity(dateTimeList, hasVideo))

        // A selected workflow is an error for a Standard post.
        if (hasWorkflow && composeType is ComposeType.Standard)
            errorList.add(Error.WorkflowMessageType)

        // When no workflow is chosen but approval is needed, an error is raised for every compose
        // type except Draft.
        if (!hasWorkflow && anyNeedsWorkflow && composeType !is ComposeType.Draft)
            errorList.add(Error.Workflow)

        if (networks.any { it.social.isPinterest } && selectedPinterestBoards.isNullOrEmpty())
            errorList.add(Error.PinterestBoard)

        // Display-name resource ids are passed so the error can name the network that needs media.
        if (networks.any { it.social.isPinterest && !hasImage })
            errorList.add(Error.ImageRequired(arrayOf(Social.PINTEREST.displayNameResId)))

        if (networks.any { it.social.isInstagram && !hasImage && !hasVideo })
            errorList.add(Error.MediaRequired(arrayOf(Social.INSTAGRAM.displayNameResId)))

        if (networks.any { it.social.isGoogleMyBusiness } && gmbEventEndDate != null) {
            // The end date is compared with the latest scheduled instant, and an equal time also
            // fails. For example, a latest date of 10:00 and an end of 10:00 give the error. With
            // no dates, max() is null, so no error is added and hasValidOptions is left unchanged.
            dateTimeList.max()?.let {
                val hasEventEndDateError = gmbEventEndDate.isBefore(it) || gmbEventEndDate.isEqual(it)
                publishingManager.googleMyBusinessOptionsRepository.hasValidOptions = hasEventEndDateError.not()

                if (hasEventEndDateError)
                    errorList.add(Error.GMBEventEndDate)
            }

        }

        return errorList
    }

    /**
     * Only video posts get Facebook errors. The title is read from the repository's selected
     * video, not from the parameters.
     */
    private fun checkFacebookValidity(hasVideo: Boolean, hasLocation: Boolean) = mutableListOf<Error>().apply {
        if (hasVideo) {
            if (isVideoTitleMissing()) {
                add(Error.VideoTitle)
            }
            if (hasLocation) {
                add(Error.FacebookLocationVideo)
            }
        }
    }

    /**
     * More than one date gives YouTubeMultipleDates. Without a video, YouTubeVideoTitle is added;
     * with one, only a missing title is reported.
     */
    private fun checkYouTubeValidity(dateTimeList: List<Long>, hasVideo: Boolean) = mutableListOf<Error>().apply {
        if (dateTimeList.size > 1) {
            add(Error.YouTubeMultipleDates)
        }
        if (!hasVideo) {
            add(Error.YouTubeVideoTitle)
        } else if (hasVideo && isVideoTitleMissing()) {
            add(Error.VideoTitle)
        }
    }

    /**
     * If the validator for the uri is not a VideoFileValidator, one INVALID error id is returned
     * instead. Each id the validator returns becomes its own Error.VideoFile.
     */
    private fun checkVideoFileValidity(uri: Uri, networks: Set<Network>, instagramNotifierIds: List<Int>?) =
            ((fileUtil.getFileValidator(uri = uri, type = MediaFileValidator.Type.VIDEO) as? VideoFileValidator)
                    ?.validateVideo(socialNetworksSet = networks, instagramNotifierIds = instagramNotifierIds ?: listOf())
                    ?: listOf(FileValidator.Validity.INVALID.errorId))
                            .map { Error.VideoFile(it) }

    /**
     * Checks only the aspect ratio, and only for exactly one image when an Instagram business page
     * is selected and no Instagram notifiers are chosen. Only the first uri is read. If it can't
     * be resolved to a file, no error is returned.
     */
    private fun checkImageValidity(imageWrapper: ImageWrapper, networks: Set<Network>, instagramNotifierIds: List<Int>?): List<Error> {
        val hasInstagramBusinessPageSelected = networks.any { it.isInstagramBusinessPage }
        val isSingleImage = imageWrapper.imageData?.size == 1
        val needsCheckAspectRatio = (isSingleImage && hasInstagramBusinessPageSelected) && instagramNotifierIds.isNullOrEmpty()

        val uri = imageWrapper.firstUri
        fileUtil.getFileFromUri(uri)?.let { file ->
            if (needsCheckAspectRatio) {
                // The bitmap is corrected for orientation before the ratio check, so a rotated
                // photo is measured as it will be shown.
                val bitmap = BitmapFactory.decodeStream(fileUtil.getInputStream(uri))
                val orientationCorrectedBitmap = mediaCapture.getOrientationCorrected(file.absolutePath, bitmap)
                val imageValidator = ImageFileValidator(file, orientationCorrectedBitmap)

                if (imageValidator.hasValidAspectRatio(Social.INSTAGRAM_BUSINESS)
                        == FileValidator.Validity.ASPECT_RATIO_OUT_OF_BOUNDS) {

                    return listOf(Error.ImageAspectRatio)
                }
            }
        }

        return listOf()
    }

    /**
     * Returns at most one error. For example, two business pages with two images give
     * InstagramImageSupport. One business page with several images, or an Instagram network
     * selected with no business page, requires at least one notifier or InstagramNotifier is
     * returned.
     */
    private fun checkInstagramValidity(selectedNetworks: Set<Network>,
                                       imageWrapper: ImageWrapper?,
                                       selectedInstagramNotifierIds: List<Int>?): List<Error> {
        val instagramBusinessPages = selectedNetworks.filter { it.isInstagramBusinessPage }
        val instagramPersonalSelected = selectedNetworks.any { it.social.isInstagram }
        val multipleInstagramBusinessPages = instagramBusinessPages.size > 1
        val multipleImages = imageWrapper?.let { it.count > 1 } == true

        if (multipleInstagramBusinessPages && multipleImages) {
            return listOf(Error.InstagramImageSupport)
        }

        if ((instagramBusinessPages.isNotEmpty() && multipleImages) ||
                (instagramBusinessPages.isEmpty() && instagramPersonalSelected)) {

            if (selectedInstagramNotifierIds.isNullOrEmpty()) {
                return listOf(Error.InstagramNotifier)
            }
        }

        return listOf()
    }

    // Without a selected video there is no title to require.
    private fun isVideoTitleMissing() = selectedVideo?.let { it.options?.title.isNullOrEmpty() } ?: false
    /**
     * A null id and -1 both count as no workflow.
     */
    private fun hasWorkflow() = publishingManager.workflowRepository.selectedWorkflowId.value.let { it != null && it != -1 }
    private fun hasText() = publishingManager.composeRepository.textData.value?.text?.isNotBlank() ?: false
    private fun hasRetweetMetaData() = publishingManager.composeRepository.retweetMetaData.value != null
    private fun hasLinkMetaData() = publishingManager.composeRepository.messageMetaData.value != null

    /**
     * ImageRequired and MediaRequired carry string resource ids for network names. VideoFile
     * carries an error id taken from the video validator or from FileValidator.Validity.INVALID.
     */
    sealed class Error {
        object DateTime : Error()
        object VideoTitle : Error()
        object YouTubeVideoTitle : Error()
        object YouTubeMultipleDates : Error()
        object FacebookLocationVideo : Error()
        object ImageAspectRatio : Error()
        object BlankMessage : Error()
        object WorkflowMessageType : Error()
        object Workflow : Error()
        object InstagramNotifier : Error()
        object InstagramImageSupport : Error()
        object PinterestBoard : Error()
        object GMBEventEndDate : Error()
        data class ImageRequired(val args: Array<Int>) : Error()
        data class MediaRequired(val args: Array<Int>) : Error()
        data class VideoFile(val error: Int) : Error()
    }
}
