/*
 * Holds the state of a single compose session as LiveData fields and runs the network requests
 * that compose needs. Screens write state through the set methods on the main thread, or the post
 * methods from other threads, and observe the read-only LiveData views. Each request method reads
 * the first snapshot of the global data for the access token and ids, fills in an API command,
 * runs it on the IO scheduler and reports on the main scheduler through a new LiveData of
 * Resource. Every subscription goes into disposableManager. dispose() clears most fields and
 * resets that manager between sessions.
 */
package com.nordetia.android.compose.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.analytics.PublishedMessageEvent
import com.nordetia.android.api.commands.ActionCommand
import com.nordetia.android.api.commands.ComposeCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.compose.repository.domain.LinkMetaPreviewCommand
import com.nordetia.android.compose.repository.domain.LinkShortenCommand
import com.nordetia.android.compose.repository.domain.LinkTrackingDataCommand
import com.nordetia.android.compose.repository.domain.RetweetMetaData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.enums.compose.QueueOrder
import com.nordetia.android.media.upload.SproutImageUploader
import com.nordetia.android.models.FacebookFeedTargeting
import com.nordetia.android.models.FacebookTargeting
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.ImageData
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.models.ShortenedLink
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.publishing.repository.domain.ActionType
import com.nordetia.android.publishing.repository.domain.ComposeRequestData
import com.nordetia.android.publishing.repository.domain.PublishingAction
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.mediapicker.repository.MediaPickerItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every screen that injects it shares one set of compose state until
 * dispose() is called.
 */
@Singleton
class ComposeRepository @Inject constructor(
        @param:RxModule.IOScheduler private val ioScheduler: Scheduler,
        @param:RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
        private val disposableManager: SproutDisposableManager,
        private val dataRepository: GlobalDataRepository,
        private val linkShortenCommand: LinkShortenCommand,
        private val linkTrackingDataCommand: LinkTrackingDataCommand,
        private val linkMetaPreviewCommand: LinkMetaPreviewCommand,
        private val messageDestructionCommand: ActionCommand<*>,
        private val composeCommandProvider: Provider<ComposeCommand>,
        private val assetLibraryRepository: AssetLibraryRepository,
        private val imageUploader: SproutImageUploader,
        private val analyticsProvider: Analytics.AnalyticsProvider
) {
    /**
     * Public and writable, unlike most fields here; getDestructionAction reads it and dispose()
     * clears it.
     */
    val publishingMessage = MutableLiveData<PublishingMessage?>()
    /**
     * Public and writable; setRetweetId writes it, and dispose() sets it back to null.
     */
    val retweetId = MutableLiveData<String?>()

    /**
     * Returns null when no message is set. A draft that is not in a workflow and has a REJECT
     * action gives its REJECT_DRAFT action; anything else gives DELETE. Either map lookup can also
     * give null. Example: type "draft", workflowState null, actions holding REJECT gives
     * actions[REJECT_DRAFT]; the same message with workflowState IN_WORKFLOW gives
     * actions[DELETE].
     */
    fun getDestructionAction(): PublishingAction? {
        return publishingMessage.value?.let {
            return if (it.type == "draft" && it.workflowState != WorkflowState.IN_WORKFLOW && it.actions.containsKey(ActionType.REJECT)) {
                it.actions[ActionType.REJECT_DRAFT]
            } else {
                it.actions[ActionType.DELETE]
            }
        }
    }

    /**
     * The Resource wrapper carries the loading and error states of uploadMediaItem together with
     * the images gathered so far; it starts as null.
     */
    private val _imagesContent = MutableLiveData<Resource<ImageWrapper>?>(null) //ImageContent
    val imagesContent: LiveData<Resource<ImageWrapper>?>
        get() = _imagesContent

    private val _videoContent = MutableLiveData<VideoContent?>(null) //VideoContent
    val videoContent: LiveData<VideoContent?>
        get() = _videoContent

    /**
     * Starts with an empty TextData rather than null, and dispose() restores a fresh one, so
     * observers always get a value.
     */
    private val _textData = MutableLiveData(TextData())
    val textData: LiveData<TextData>
        get() = _textData

    private val _retweetMetaData = MutableLiveData<RetweetMetaData?>(null)
    val retweetMetaData: LiveData<RetweetMetaData?>
        get() = _retweetMetaData

    private val _messageMetaData = MutableLiveData<LinkMetaData?>(null) //LinkMetaData
    val messageMetaData: LiveData<LinkMetaData?>
        get() = _messageMetaData

    /**
     * Created without an initial value, so it reads null until setAssetLibraryData delivers a
     * result.
     */
    private val _assetLibraryData = MutableLiveData<List<ComposeAssetsData>?>() //AssetLibraryData
    val assetLibraryData: LiveData<List<ComposeAssetsData>?>
        get() = _assetLibraryData

    /**
     * runCompose reads this to pick its loading text; dispose() resets it to Standard, not to
     * null.
     */
    private val _composeType = MutableLiveData<ComposeType>(ComposeType.Standard)
    val composeType: LiveData<ComposeType>
        get() = _composeType

    private val _composeAction = MutableLiveData<PublishingAction?>(null)
    val composeAction: LiveData<PublishingAction?>
        get() = _composeAction

    private val _queueOrder = MutableLiveData<QueueOrder?>()
    val queueOrder: LiveData<QueueOrder?>
        get() = _queueOrder

    private val _facebookFeedTargeting = MutableLiveData<FacebookFeedTargeting?>()
    val facebookFeedTargeting: LiveData<FacebookFeedTargeting?>
        get() = _facebookFeedTargeting

    private val _facebookTargeting = MutableLiveData<FacebookTargeting?>()
    val facebookTargeting: LiveData<FacebookTargeting?>
        get() = _facebookTargeting

    private val _linkedInTargeting = MutableLiveData<String?>()
    val linkedInTargeting: LiveData<String?>
        get() = _linkedInTargeting

    private val _mediaUri = MutableLiveData<Uri?>(null)
    val mediaUri: LiveData<Uri?>
        get() = _mediaUri

    private val _selectedPinterestPinTitle = MutableLiveData<String?>()
    val selectedPinterestPinTitle: LiveData<String?>
        get() = _selectedPinterestPinTitle

    private val _selectedPinterestDestinationUrl = MutableLiveData<String?>()
    val selectedPinterestDestinationUrl: LiveData<String?>
        get() = _selectedPinterestDestinationUrl

    /**
     * Starts as an empty list, but dispose() sets it to null, so observers must handle both.
     */
    private val _selectedPinterestBoards = MutableLiveData<List<PinterestBoard>?>(listOf())
    val selectedPinterestBoards: LiveData<List<PinterestBoard>?>
        get() = _selectedPinterestBoards

    private val _workflowState = MutableLiveData<WorkflowState?>()
    val workflowState: LiveData<WorkflowState?>
        get() = _workflowState

    /**
     * Like the Pinterest boards, this starts empty and becomes null after dispose().
     */
    private val _tagIds = MutableLiveData<List<Int>?>(listOf())
    val tagIds: LiveData<List<Int>?>
        get() = _tagIds

    /**
     * Initialised to false and reset to false by dispose(), so it is never null.
     */
    private val _isDuplicateMessage = MutableLiveData(false)
    val isDuplicateMessage: LiveData<Boolean>
        get() = _isDuplicateMessage

    /**
     * Assigning value must happen on the main thread; postTextData is the variant for other
     * threads.
     */
    fun setTextData(textData: TextData) {
        _textData.value = textData
    }

    /**
     * postValue hands the value to the main thread later; a setTextData call made before it is
     * delivered is overwritten by the posted value.
     */
    fun postTextData(textData: TextData) {
        _textData.postValue(textData)
    }

    fun setRetweetMetaData(retweetMetaData: RetweetMetaData?) {
        _retweetMetaData.value = retweetMetaData
    }

    /**
     * Always wraps the data as success, which replaces any loading or error state left by an
     * upload.
     */
    fun setImagesContent(imageWrapper: ImageWrapper) {
        _imagesContent.value = Resource.success(imageWrapper)
    }

    fun postImagesContent(imageWrapper: ImageWrapper) {
        _imagesContent.postValue(Resource.success(imageWrapper))
    }

    /**
     * Null removes the video; setValue needs the main thread.
     */
    fun setVideoContent(videoContent: VideoContent?) {
        _videoContent.value = videoContent
    }

    fun postVideoContent(videoContent: VideoContent?) {
        _videoContent.postValue(videoContent)
    }

    /**
     * Writes the public retweetId field directly; there is no private backing field for it.
     */
    fun setRetweetId(id: String) {
        retweetId.value = id
    }

    fun setComposeType(type: ComposeType) {
        _composeType.value = type
    }

    fun setQueueOrder(queueOrder: QueueOrder?) {
        _queueOrder.value = queueOrder
    }

    fun setFacebookFeedTargeting(facebookFeedTargeting: FacebookFeedTargeting?) {
        _facebookFeedTargeting.value = facebookFeedTargeting
    }

    fun setFacebookTargeting(facebookTargeting: FacebookTargeting?) {
        _facebookTargeting.value = facebookTargeting
    }

    fun setLinkedInTargeting(linkedInTargeting: String?) {
        _linkedInTargeting.value = linkedInTargeting
    }

    fun setMediaUri(mediaUri: Uri?) {
        _mediaUri.value = mediaUri
    }

    fun setSelectedPinterestPinTitle(selectedPinterestPinTitle: String?) {
        _selectedPinterestPinTitle.value = selectedPinterestPinTitle
    }

    fun setSelectedPinterestDestinationUrl(selectedPinterestDestinationUrl: String?) {
        _selectedPinterestDestinationUrl.value = selectedPinterestDestinationUrl
    }

    fun setSelectedPinterestBoards(selectedPinterestBoards: List<PinterestBoard>?) {
        _selectedPinterestBoards.value = selectedPinterestBoards
    }

    fun setComposeAction(action: PublishingAction?) {
        _composeAction.value = action
    }

    fun setMessageMetaData(messageMetaData: LinkMetaData?) {
        _messageMetaData.value = messageMetaData
    }

    fun setWorkflowState(workflowState: WorkflowState?) {
        _workflowState.value = workflowState
    }

    fun setIsDuplicatedMessage(isDuplicateMessage: Boolean) {
        _isDuplicateMessage.value = isDuplicateMessage
    }

    /**
     * Accepts only a non-null list, though the field becomes null after dispose().
     */
    fun setTagIds(tagIds: List<Int>) {
        _tagIds.value = tagIds
    }

    /**
     * Returns a new LiveData with no loading state; it first gets a value when the whole chain
     * ends. An empty links list completes at once through toList with an empty result.
     */
    fun fetchShortenedLinks(links: List<String>, networkIds: List<Int>, tagIds: List<String>): LiveData<Resource<List<ShortenedLink>>> {
        return MutableLiveData<Resource<List<ShortenedLink>>>().apply {
            // Each link is shortened in turn through concatMapSingle, so results come back in the
            // order of the links; one failure fails the whole list.
            disposableManager.add(
                    Observable.fromIterable(links)
                            .concatMapSingle(Function<String, Single<ShortenedLink>> {
                                getShortenLinkSingle(it, networkIds, tagIds)
                            })
                            .toList()
                            .subscribeOn(ioScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribe(
                                    ComposeRepositoryFetchShortenedLinksDisposableClosure2(this),
                                    Consumer<Throwable> {
                                        // Any failure, including a missing global data snapshot,
                                        // is logged and turns into the retry string resource with
                                        // no data.
                                        Timber.e(it, "Could not shorten links.")
                                        value = Resource.error(R.string.please_try_again, null)
                                    }
                            )
            )
        }
    }

    /**
     * firstOrError takes only the current global data snapshot and fails if the observable
     * completes without emitting.
     */
    private fun getShortenLinkSingle(link: String, networkIds: List<Int>, tagIds: List<String>): Single<ShortenedLink> =
            dataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMap {
                        // The command is shared across calls and its fields are overwritten each
                        // time, so the links of one request are shortened one at a time.
                        with(linkShortenCommand) {
                            accessToken = it.accessToken
                            groupId = it.currentGroupId
                            urlToShorten = link
                            this.networkIds = networkIds
                            this.tagIds = tagIds
                            getApiRequestSingle(1) // POST
                        }
                    }

    /**
     * Sets value directly, so it must be called on the main thread.
     */
    fun fetchLinkMetaData(link: String): LiveData<Resource<LinkMetaData>> =
            MutableLiveData<Resource<LinkMetaData>>().apply {
                // Shared between the steps below, which may replace the link with its tracked form
                val text = AtomicReference<String?>(link)
                // Loading is set before the subscription starts, so observers can show progress
                // right away.
                value = Resource.loading(null)
                // The subscription is registered with disposableManager, so dispose() resets it
                // along with the other requests.
                disposableManager.add(
                        dataRepository.globalDataObservable()
                                .firstOrError()
                                .flatMap(ComposeRepositoryFetchLinkMetaDataDisposableClosure(this@ComposeRepository, link, text))
                                .map(ComposeRepositoryFetchLinkMetaDataDisposableClosure2(text))
                                .subscribeOn(ioScheduler)
                                .observeOn(mainThreadScheduler)
                                .subscribe(
                                        ComposeRepositoryFetchLinkMetaDataDisposableClosure3(this),
                                        ComposeRepositoryFetchLinkMetaDataDisposableClosure4(this, link)
                                )
                )
            }

    /**
     * A null list clears the data at once. Otherwise the asset ids are looked up, each result goes
     * through the flatMap step, and the whole set is sorted into one list.
     */
    fun setAssetLibraryData(assetIdsInOrder: List<Int>?) {
        assetIdsInOrder?.run {
            // There is no observeOn here, so results arrive on the IO thread and are delivered
            // with postValue.
            disposableManager.add(
                    assetLibraryRepository.getAssetsObservable(this)
                            .flatMap(ComposeRepositorySetAssetLibraryDataDisposableClosure(assetIdsInOrder))
                            .toSortedList(ComposeRepositorySetAssetLibraryDataDisposableClosure2)
                            .subscribeOn(ioScheduler)
                            .subscribe(
                                    { _assetLibraryData.postValue(it) },
                                    {
                                        // A failure is logged and posts null, which observers see
                                        // the same way as a cleared list.
                                        Timber.e(it, "Assets: Could not set asset library items in Compose Repository...")
                                        _assetLibraryData.postValue(null)
                                    }
                            )
            )
        } ?: run {
            // This branch runs on the caller's thread and uses setValue, so it needs the main
            // thread.
            _assetLibraryData.value = null
        }
    }

    internal fun getPreviewSingle(link: String): Single<LinkMetaData> {
        val tempLink = link
                .replace("\\{".toRegex(), "")
                .replace("\\}".toRegex(), "")
        return dataRepository.globalDataObservable()
                .firstOrError()
                .flatMap {
                    // This command takes the customer id, while the shorten and tracking commands
                    // take the group id.
                    with(linkMetaPreviewCommand) {
                        accessToken = it.accessToken
                        customerId = it.currentCustomerId
                        urlToPreview = tempLink
                        getApiRequestSingle(0) // GET
                    }
                }
    }

    /**
     * Same shared-command pattern as getShortenLinkSingle, but the link is sent as is, with no
     * brace stripping.
     */
    internal fun getLinkTrackingDataSingle(link: String): Single<String> =
            dataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMap {
                        with(linkTrackingDataCommand) {
                            accessToken = it.accessToken
                            groupId = it.currentGroupId
                            urlToShorten = link
                            getApiRequestSingle(1) // POST
                        }
                    }

    /**
     * Reuses the current image wrapper, or a new empty one, and marks it as loading so the images
     * already added stay visible during the upload.
     */
    fun uploadMediaItem(mediaPickerItem: MediaPickerItem?) {
        val currentImagesContent = _imagesContent.value?.data ?: ImageWrapper()
        _imagesContent.value = Resource.loading(currentImagesContent)
        // Only image items are uploaded. A null item or any other kind falls to the else branch
        // and reports an error right away.
        if (mediaPickerItem is MediaPickerItem.Image) {
            // The uploader is filled first and then drained by uploadSingle below.
            imageUploader.enqueue("", mediaPickerItem.uri, mediaPickerItem.mimeType)

            analyticsProvider.log(Event.S3_UPLOAD_STARTED)
            disposableManager.add(
                    imageUploader.uploadSingle()
                            .flatMap(ComposeRepositoryUploadMediaItemDisposableClosure)
                            .map(ComposeRepositoryUploadMediaItemDisposableClosure2(mediaPickerItem))
                            .subscribeOn(ioScheduler)
                            .observeOn(mainThreadScheduler)
                            .doFinally {
                                // doFinally runs after success, error or disposal, so the next
                                // upload starts with an empty uploader.
                                imageUploader.clear()
                            }
                            .subscribe(
                                    {
                                        // The wrapper captured at the start is changed in place
                                        // and then published again as success.
                                        currentImagesContent.addImageData(it, mediaPickerItem.uri)
                                        setImagesContent(currentImagesContent)
                                        analyticsProvider.log(Event.S3_UPLOAD_FINISH_SUCCESS)
                                    },
                                    {
                                        // The error keeps the images gathered so far, so a failed
                                        // upload does not drop them.
                                        _imagesContent.value = Resource.error("Could not upload image", currentImagesContent)
                                        analyticsProvider.log(Event.S3_UPLOAD_FINISH_FAIL)
                                        Timber.e(it, "Could not upload image.")
                                    }
                            )
            )
        } else {
            // Same error state as a failed upload, but no analytics event is logged.
            _imagesContent.value = Resource.error("Could not upload image", currentImagesContent)
        }
    }

    /**
     * When getDestructionAction returns null, the returned LiveData never gets a value and no
     * request is made.
     */
    fun destructMessage(): LiveData<Resource<Boolean>> {
        val destructMessageResult = MutableLiveData<Resource<Boolean>>()
        getDestructionAction()?.let { action ->
            destructMessageResult.value = Resource.loading(null)
            disposableManager.add(
                    getMessageDestructionCompletable(action)
                            .subscribeOn(ioScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribe(
                                    {
                                        destructMessageResult.value = Resource.success(true)
                                    },
                                    {
                                        // The error carries false as its data, alongside the retry
                                        // string.
                                        destructMessageResult.value = Resource.error(R.string.please_try_again, false)
                                        Timber.e(it, "Unable to delete message")
                                    }
                            )
            )
        }
        return destructMessageResult
    }

    /**
     * Uses the single shared destruction command; the action's own url is the target, posted with
     * only the access token.
     */
    private fun getMessageDestructionCompletable(action: PublishingAction): Completable =
            dataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMapCompletable {
                        with(messageDestructionCommand) {
                            accessToken = it.accessToken
                            url = action.url
                            getApiRequestCompletable(1) // POST
                        }
                    }

    /**
     * The loading text is chosen from composeType when the call starts. Example: Draft shows
     * saving_draft_ellipses; Standard or null falls to sending_message_ellipses.
     */
    fun runCompose(requestData: ComposeRequestData): LiveData<Resource<GenericMessage>> {
        val composeResult = MutableLiveData<Resource<GenericMessage>>()
        composeResult.value = Resource.loading(
                when (composeType.value) {
                    is ComposeType.Queue -> R.string.queuing_message
                    is ComposeType.Draft -> R.string.saving_draft_ellipses
                    is ComposeType.Schedule -> R.string.saving_message_ellipses
                    else -> R.string.sending_message_ellipses
                }, null
        )
        // The result is delivered through composeResult, which the caller gets back before the
        // request ends.
        disposableManager.add(
                getComposeSingle(requestData)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                                ComposeRepositoryRunComposeDisposableClosure(composeResult),
                                ComposeRepositoryRunComposeDisposableClosure2(composeResult)
                        )
        )
        return composeResult
    }

    fun logEvent(publishedMessageEvent: PublishedMessageEvent) {
        // Passes the prepared event to analytics unchanged.
        analyticsProvider.log(publishedMessageEvent)
    }

    fun logTaggingOpenEvent() {
        // Logs the fixed event for opening tags from compose.
        analyticsProvider.log(Event.TAGS_OPENED_FROM_COMPOSE)
    }

    // Flattens all request data into one compose request
    private fun getComposeSingle(requestData: ComposeRequestData): Single<GenericMessage> =
            dataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMap {
                        // Unlike the other requests, the command comes from a Provider instead of
                        // a shared field, and every field of requestData is copied onto it before
                        // the POST.
                        composeCommandProvider.get().apply {
                            accessToken = it.accessToken
                            clonedFromId = requestData.clonedFromId
                            clonedFromType = requestData.clonedMessageType
                            fbEntities = requestData.facebookEntities
                            linkedInAnnotations = requestData.linkedInAnnotation
                            rwcLink = requestData.rwcLink
                            twitterAutopopulate = requestData.twitterAutopopulate
                            text = requestData.text
                            networks = requestData.networks
                            cpIds = requestData.cpIds
                            multiImageHref = requestData.multiImageHref
                            videoData = requestData.videoData
                            messageId = requestData.messageId
                            sproutQueue = requestData.sproutQueue
                            date = requestData.dates
                            draft = requestData.draft
                            groupId = requestData.groupId
                            needsApproval = requestData.needsApproval
                            approverIds = requestData.approverIds
                            pendingId = requestData.pendingMessageId
                            messageType = requestData.messageType
                            messageVersion = requestData.messageVersion
                            senderId = requestData.senderId
                            notifyMethod = requestData.notifyMethod
                            instagramBusinessAccountId = requestData.instagramBusinessAccountId
                            composeAction = requestData.composeAction
                            linkMetaData = requestData.linkMetaData
                            facebookFeedTargeting = requestData.facebookFeedTargeting
                            facebookTargeting = requestData.facebookTargeting
                            linkedInTargeting = requestData.linkedInTargeting
                            locations = requestData.locations
                            approvalWorkflowId = requestData.approvalWorkflowId
                            retweetId = requestData.retweetId
                            pinterestBoardRequestData = requestData.pinterestBoardData
                            googleMyBusinessOptions = requestData.googleMyBusinessOptionsApi
                            instagramFirstComment = requestData.instagramFirstComment
                            sproutTags = requestData.sproutTags
                        }.getApiRequestSingle(1) // POST
                    }

    /**
     * Sets the session fields back to their defaults and then resets disposableManager. Facebook
     * feed targeting, Facebook targeting and LinkedIn targeting are not touched, so they keep
     * their values into the next session.
     */
    fun dispose() {
        _messageMetaData.value = null
        _retweetMetaData.value = null
        // The public fields are reset here as well, so a new session starts with no retweet id or
        // message.
        retweetId.value = null
        publishingMessage.value = null
        _assetLibraryData.value = null
        _imagesContent.value = null
        _videoContent.value = null
        // Compose type goes back to Standard, matching its initial value, since runCompose maps
        // null to the sending text anyway.
        _composeType.value = ComposeType.Standard
        _queueOrder.value = null
        _mediaUri.value = null
        _composeAction.value = null
        _selectedPinterestPinTitle.value = null
        _selectedPinterestDestinationUrl.value = null
        // The Pinterest boards and, further down, the tag ids become null here, not the empty
        // lists they start with.
        _selectedPinterestBoards.value = null
        _workflowState.value = null
        // A fresh TextData keeps the text field non-null, as at start-up.
        _textData.value = TextData()
        _isDuplicateMessage.value = false
        _tagIds.value = null
        disposableManager.resetAndReuse()
    }

    fun setPublishingMessage(message: PublishingMessage?) {
        // Only this setter and dispose() write the message through the class; callers can also
        // write the public field directly.
        publishingMessage.value = message
    }

    /**
     * Each subclass passes its own asset order up to order; Unknown has no position and uses -1.
     */
    sealed class ComposeAssetsData(val order: Int) {
        data class TextAssetData(val assetText: String, private val assetOrder: Int) : ComposeAssetsData(assetOrder)
        data class ImageAssetData(val imageData: ImageData, private val assetOrder: Int) : ComposeAssetsData(assetOrder)
        data class VideoAssetData(val videoContent: VideoContent, val thumbnailWrapper: ImageWrapper, private val assetOrder: Int) : ComposeAssetsData(assetOrder)
        /**
         * A single shared instance with order -1, which puts it ahead of every non-negative
         * position in an ascending sort.
         */
        object Unknown : ComposeAssetsData(-1)
    }
}
