/*
 * Holds the state of one compose session and runs the network and database work behind it. Plain
 * setters write LiveData and StateFlow fields that screens observe. Media rows live in a database
 * table exposed as the media StateFlow, so inserts, upload results and deletes reach the UI
 * through that flow. Network work comes in two styles: Rx chains that read the user data once,
 * configure a shared command object and publish a Resource into a fresh LiveData on the main
 * scheduler, and suspend functions that call services directly. Uploads post progress events on a
 * broadcast bus and write their results back to the media rows, while dispose resets most fields
 * and clears the media table.
 */
package com.nordetia.android.legacy.compose.repository

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.photopicker.Specs
import com.nordetia.android.core.photopicker.ThumbnailSpecs
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.api.commands.exception
import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.common.coroutines.di.CoroutinesModule
import com.nordetia.android.legacy.common.exception.ApiError
import com.nordetia.android.legacy.common.exception.ApiException
import com.nordetia.android.legacy.compose.api.ComposeService
import com.nordetia.android.legacy.compose.data.db.MediaDao
import com.nordetia.android.legacy.compose.data.db.OptionDao
import com.nordetia.android.legacy.compose.data.db.StoryFrameDataDao
import com.nordetia.android.legacy.compose.data.dto.ComposeAssetsData
import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.dto.MediaState
import com.nordetia.android.legacy.compose.data.dto.MediaUploadState
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.data.entity.OptionEntity
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaPreviewCommand
import com.nordetia.android.legacy.compose.repository.domain.LinkShortenCommand
import com.nordetia.android.legacy.compose.repository.domain.LinkTrackingDataCommand
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData
import com.nordetia.android.legacy.data.Content
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.enums.compose.QueueOrder
import com.nordetia.android.legacy.media.di.MediaModule
import com.nordetia.android.legacy.media.exception.MediaException
import com.nordetia.android.legacy.media.upload.MediaService
import com.nordetia.android.legacy.media.upload.MediaUploader
import com.nordetia.android.legacy.media.upload.UploadedMedia
import com.nordetia.android.legacy.models.FacebookFeedTargeting
import com.nordetia.android.legacy.models.FacebookTargeting
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.ShortenedLink
import com.nordetia.android.legacy.models.VideoContent
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.streams.data.mapper.toPublishingMessage
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.BroadcastEventBus
import com.nordetia.android.legacy.util.ImageRefHelper
import com.nordetia.android.legacy.util.Label
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

/**
 * Singleton, so one instance and one set of field values is shared by every class that injects it;
 * values persist until a setter or dispose changes them.
 */
@Singleton
class ComposeRepository @Inject constructor(
    private val mediaUploadStateEventBus: BroadcastEventBus<MediaUploadState>,
    @CoroutinesModule.DatabaseCoroutineScope private val databaseCoroutineScope: CoroutineScope,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    internal val mediaDao: MediaDao,
    private val optionDao: OptionDao,
    private val storyFrameDataDao: StoryFrameDataDao,
    private val dataRepository: GlobalDataRepository,
    private val linkShortenCommand: LinkShortenCommand,
    private val linkTrackingDataCommand: LinkTrackingDataCommand,
    private val linkMetaPreviewCommand: LinkMetaPreviewCommand,
    private val messageDestructionCommand: ActionCommand<Any>,
    private val composeService: ComposeService,
    private val mediaService: MediaService,
    private val assetLibraryRepository: AssetLibraryRepository,
    @MediaModule.ImageUploader private val imageUploader: MediaUploader,
    @MediaModule.VideoUploader private val videoUploader: MediaUploader,
    private val analyticsProvider: Analytics.AnalyticsProvider,
) {

    // StateFlow to store the API response state
    private val _apiState = MutableStateFlow<ApiResponseState<PublishingMessage>>(ApiResponseState.Default)
    /**
     * Typed only as Flow so callers cannot write it; postMessage moves it from Loading to Success
     * or Error, and dispose puts it back to Default.
     */
    val apiState: Flow<ApiResponseState<PublishingMessage>> = _apiState
    // LiveData to store the original publishing message into the repository. Can be null.
    private val publishingMessage = MutableLiveData<PublishingMessage?>(null)
    // LiveData to store the repost id into the repository. Can be null.
    private val repostId = MutableLiveData<String?>(null)

    // State backed data for the current Fragment session
    val media: StateFlow<List<Media>> = mediaDao.getAll().stateIn(
        scope = databaseCoroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList(),
    )
    /**
     * A getter rather than a stored property, so every read builds a new Flow over media; two
     * reads give two separate flows.
     */
    val hasVideo: Flow<Boolean>
        get() = ComposeRepositorySpecialInlinedMapClosure(media)
    /**
     * uploadMediaItems posts Uploading first, then Success or Error for each item it can match,
     * then Done, so a listener can treat Done as the end of one batch.
     */
    val mediaUploadStateEvent: SharedFlow<MediaUploadState> = mediaUploadStateEventBus.events
    /**
     * OnMediaInserted is a plain class, so it uses identity equality: each new instance differs
     * from the last, and emitting it into the StateFlow reaches collectors even when the list
     * matches the previous one.
     */
    sealed class Callback {
        class OnMediaInserted(val media: List<Media>) : Callback()
    }
    /**
     * Being a StateFlow, it replays its current callback to every new collector until dispose sets
     * it back to null.
     */
    private val _mediaCallbackEvent = MutableStateFlow<Callback?>(null)
    val mediaCallbackEvent: StateFlow<Callback?> = _mediaCallbackEvent
    private val _textData = MutableLiveData(TextData())
    val textData: LiveData<TextData> = _textData
    private val _repostMetaData = MutableLiveData<RepostMetaData?>(null)
    val repostMetaData: LiveData<RepostMetaData?> = _repostMetaData

    private val _messageLinkMetaData = MutableLiveData<LinkMetaData?>(null)
    val messageLinkMetaData: LiveData<LinkMetaData?> = _messageLinkMetaData
    private val _assetLibraryData = MutableLiveData<List<ComposeAssetsData>?>(null)
    val assetLibraryData: LiveData<List<ComposeAssetsData>?> = _assetLibraryData

    private val _composeType: MutableLiveData<ComposeType> = MutableLiveData(ComposeType.STANDARD)
    val composeType: LiveData<ComposeType> = _composeType

    private val _composeAction: MutableLiveData<PublishingAction?> = MutableLiveData(null)
    val composeAction: LiveData<PublishingAction?> = _composeAction

    private val _queueOrder: MutableLiveData<QueueOrder?> = MutableLiveData(null)
    val queueOrder: LiveData<QueueOrder?> = _queueOrder

    private val _facebookFeedTargeting: MutableLiveData<FacebookFeedTargeting?> = MutableLiveData(null)
    val facebookFeedTargeting: LiveData<FacebookFeedTargeting?> = _facebookFeedTargeting

    private val _facebookTargeting: MutableLiveData<FacebookTargeting?> = MutableLiveData(null)
    val facebookTargeting: LiveData<FacebookTargeting?> = _facebookTargeting

    private val _linkedInTargeting: MutableLiveData<String?> = MutableLiveData(null)
    val linkedInTargeting: LiveData<String?> = _linkedInTargeting

    // Workflow State Mutable Live Data
    private val _workflowState: MutableLiveData<WorkflowState?> = MutableLiveData(null)
    internal val workflowState: LiveData<WorkflowState?> = _workflowState

    // Tag Ids
    private val _tagIds: MutableLiveData<List<Int>> = MutableLiveData(emptyList<Int>())
    val tagIds: LiveData<List<Int>> = _tagIds

    private val _isDuplicateMessage : MutableLiveData<Boolean> = MutableLiveData(false)
    val isDuplicateMessage: LiveData<Boolean> = _isDuplicateMessage

    /**
     * Only its value changes: toggleStorySelected flips it, and dispose sets it to false.
     */
    private var _storyToggleState = MutableStateFlow(false)

    // Getters LiveData
    fun getPublishingMessage(): MutableLiveData<PublishingMessage?> {
        // Returns the mutable holder itself, so callers can write to it directly as well as
        // through setPublishingMessage.
        return publishingMessage
    }
    fun getRepostId(): MutableLiveData<String?> {
        return repostId
    }

    /**
     * Chooses which action endpoint destructMessage will call, reading every value from the
     * current publishingMessage; it returns null when there is no message or the chosen entry is
     * absent from its actions map.
     */
    fun getDestructionAction(): PublishingAction? {
        val workflowState = publishingMessage.value?.workflowState
        val publishingMessageType = publishingMessage.value?.type

        // Example: a message with type "draft", workflowState null and a REJECT key in actions
        // takes the first branch and returns the map's REJECT_DRAFT entry; a draft with
        // IN_WORKFLOW state, or any non-draft, returns the DELETE entry.
        return if (publishingMessageType == "draft" && workflowState != WorkflowState.IN_WORKFLOW && publishingMessage.value?.actions?.containsKey(ActionType.REJECT) == true) {
            publishingMessage.value?.actions?.get(ActionType.REJECT_DRAFT)
        } else {
            publishingMessage.value?.actions?.get(ActionType.DELETE)
        }
    }

    /**
     * These setters assign value, which LiveData accepts only on the main thread; postTextData is
     * the one variant here that can be called from other threads.
     */
    fun setPublishingMessage(message: PublishingMessage?) {
        publishingMessage.value = message
    }


    fun setTextData(textData: TextData) {
        _textData.value = textData
    }

    fun postTextData(textData: TextData) {
        // postValue hands the write to the main thread later, so a read of textData right after
        // this call may still see the old value.
        _textData.postValue(textData)
    }

    fun setRepostMetaData(repostMetaData: RepostMetaData?) {
        _repostMetaData.value = repostMetaData
    }

    fun setRepostId(id : String?) {
        repostId.value = id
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

    fun setComposeAction(action: PublishingAction?) {
        _composeAction.value = action
    }

    fun setMessageLinkMetaData(messageMetaData: LinkMetaData?) {
        _messageLinkMetaData.value = messageMetaData
    }

    suspend fun getMedia(id: String): Media? = mediaDao.getMedia(id)

    suspend fun insertMediaEntities(entities: List<MediaEntity>) {
        // insertAndGet returns the stored rows, and those rows, not the input entities, are what
        // the callback carries.
        val insertedMedia = mediaDao.insertAndGet(entities)
        val callback = Callback.OnMediaInserted(insertedMedia)
        _mediaCallbackEvent.emit(callback)
    }

    suspend fun insertVideoOptions(entities: List<OptionEntity>) {
        optionDao.insertAll(entities)
    }

    suspend fun insertStoryFrameData(entities: List<StoryFrameDataEntity>) {
        storyFrameDataDao.insertAll(entities)
    }

    suspend fun deleteMediaEntities(ids: List<String>) {
        mediaDao.delete(ids)
    }
    suspend fun deleteMediaEntity(id: String) {
        // The media id is also the uploadJobTag given to both uploaders in uploadMediaItems, so
        // these two calls stop any pending upload of this item whichever uploader holds it.
        mediaDao.delete(id)
        videoUploader.cancel(id)
        imageUploader.cancel(id)
    }

    /**
     * Overload chosen by argument type: a list of ids deletes by id, while an array of entities is
     * passed whole to deleteAll.
     */
    suspend fun deleteMediaEntities(mediaEntities: Array<MediaEntity>) {
        mediaDao.deleteAll(mediaEntities)
    }


    internal fun setWorkflowState(workflowState: WorkflowState?) {
        _workflowState.value = workflowState
    }

    fun setIsDuplicatedMessage(isDuplicateMessage: Boolean) {
        _isDuplicateMessage.value = isDuplicateMessage
    }

    fun setTagIds(tagIds: List<Int>) {
        _tagIds.value = tagIds
    }

    @Deprecated("Used by legacy video upload presenter")
    suspend fun setMediaUploadState(uploadState: MediaUploadState) = mediaUploadStateEventBus.postEvent(uploadState)

    /** Fetch shortened links */

    fun fetchShortenedLinks(
        links: List<String>,
        networkIds: List<Int>,
        tagIds: List<String>
    ): LiveData<Resource<List<ShortenedLink>>> {

        // A new LiveData per call with no initial value, so observers see nothing until every link
        // has finished or one has failed.
        val shortenedLinksLiveData: MutableLiveData<Resource<List<ShortenedLink>>> = MutableLiveData()

        // flatMapSingle subscribes to every link at once and emits results as they finish, so the
        // list may not follow the order of links. One failed link fails the whole list.
        val disposable = Observable.fromIterable(links)
            .flatMapSingle { link ->
                getShortenLinkSingle(link, networkIds, tagIds)
            }
            .toList()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { shortenedLinks ->
                    shortenedLinksLiveData.value = Resource.success(shortenedLinks)
                },
                { error ->
                    Timber.e(error, "Unable to shorten links")
                    // Any single failure replaces the whole result with one error Resource
                    // carrying no data.
                    shortenedLinksLiveData.value = Resource.error(R.string.please_try_again, null)
                }
            )

        // Tracked by disposableManager, which dispose resets with resetAndReuse.
        disposableManager.add(disposable)

        return shortenedLinksLiveData
    }

    private fun getShortenLinkSingle(
            link: String,
            networkIds: List<Int>,
            tagIds: List<String>
    ): Single<ShortenedLink> {
        // firstOrError takes only the current user data and fails the Single if the source
        // completes without emitting. Each link sets the fields of the same linkShortenCommand
        // instance before its request is built.
        return dataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { userData ->
                    linkShortenCommand.setAccessToken(userData.accessToken)
                    linkShortenCommand.groupId = userData.currentGroupId
                    linkShortenCommand.urlToShorten = link
                    linkShortenCommand.networkIds = networkIds
                    linkShortenCommand.tagIds = tagIds
                    linkShortenCommand.getApiRequestSingle(1)
                }
    }

    suspend fun fetchMediaPreviewUrl(accessToken: String?, customerId: Int?, mediaKey: String?): String? {
        return try {
            // Builds a form body with media_key (an empty string when mediaKey is null) and method
            // GET. Any Throwable from building or the call is logged and turned into null, so the
            // caller sees null for both a failure and a missing url.
            val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

            multipartBuilder.apply {
                addFormDataPart("media_key", mediaKey.orEmpty())
                addFormDataPart("method", "GET")
            }

            mediaService.getPreviewUrl(customerId, accessToken, multipartBuilder.build()).data.url
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
    }

    fun fetchLinkMetaData(link: String): LiveData<Resource<LinkMetaData>> {
        val linkMetaDataLiveData: MutableLiveData<Resource<LinkMetaData>> = MutableLiveData()
        // Set before the chain starts, so an observer attached right after return first sees
        // loading.
        linkMetaDataLiveData.value = Resource.loading(null)

        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                getPreviewSingle(link)
            }
            .map {
                // Overwrites caption and url with the link as given, braces included, although
                // getPreviewSingle strips braces from the url it sends.
                it.apply {
                    caption = link
                    url = link
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { data ->
                    linkMetaDataLiveData.value = Resource.success(data)
                },
                { error ->
                    linkMetaDataLiveData.value = Resource.error(R.string.link_meta_data_error_message, null)
                    Timber.e(error, "Unable to fetch meta data for $link")
                }
            )
        disposableManager.add(disposable)
        return linkMetaDataLiveData
    }


    /**
     * A null argument clears the data; otherwise assets are fetched by id and mapped to compose
     * data sorted by their order. The assets returned may not match the requested ids one to one,
     * and types other than image, gif, video and text map to ComposeAssetsData.Unknown.
     */
    suspend fun setAssetLibraryData(assetIdsInOrder: List<Int>?) {
        if (assetIdsInOrder == null) {
            // Assigning value here requires the main thread, unlike the postValue used at the end.
            _assetLibraryData.value = null
            return
        }

        val assets = assetLibraryRepository
                .getAssets(assetIdsInOrder)
                .map {

                    // Position of this asset in the caller's list: for ids [7, 3], asset 3 gets
                    // order 1 and asset 7 gets 0; an id missing from the list gets -1 and sorts
                    // first.
                    val mediaOrder = assetIdsInOrder.indexOf(it.id)
                    when (it.assetType) {
                        AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF -> {
                            // thumbnailUrl holds a path relative to the API base, so the full URL
                            // is BASE_URL followed by it, used for both thumbnail and url.
                            val thumbnailUrl = SproutApiCommand.BASE_URL + it.thumbnailUrl
                            val content = ImageData(
                                    key = it.assetKey,
                                    thumbnailUrl = thumbnailUrl,
                                    url = thumbnailUrl,
                                    expiringUrl = it.expiringUrl
                            )
                            ComposeAssetsData.ImageAssetData(
                                    id = it.id,
                                    imageData = content,
                                    assetOrder = mediaOrder,
                                    specs = Specs(
                                            mime = MediaUtils.MimeType.fromValue(it.assetType.name),
                                            name = it.name,
                                            extension = it.fileExtension,
                                            size = it.fileSize,
                                    )
                            )
                        }
                        AssetEntityDTO.Type.VIDEO -> {
                            // Videos take their thumbnail path from extraData rather than
                            // thumbnailUrl, again prefixed with BASE_URL.
                            val thumbnailUrl = SproutApiCommand.BASE_URL + it.extraData.videoThumbnailUrl
                            val content = VideoContent(
                                    objectKey = it.assetKey,
                                    thumbnailHref = thumbnailUrl,
                                    videoThumbnailKey = it.extraData.videoThumbnailKey
                            )
                            ComposeAssetsData.VideoAssetData(
                                    id = it.id,
                                    expiringUrl = it.expiringUrl,
                                    videoContent = content,
                                    thumbnailWrapper = ImageRefHelper.getWrapperFromHref(thumbnailUrl)!!,
                                    assetOrder = mediaOrder,
                                    specs = Specs(
                                            mime = MediaUtils.MimeType.fromValue(it.assetType.name),
                                            name = it.name,
                                            extension = it.fileExtension,
                                            size = it.fileSize,
                                    )
                            )
                        }
                        AssetEntityDTO.Type.TEXT -> {
                            // A text asset with null text becomes an empty string.
                            val content = it.text ?: ""
                            ComposeAssetsData.TextAssetData(
                                    id = it.id,
                                    assetText = content,
                                    assetOrder = mediaOrder
                            )
                        }
                        else -> ComposeAssetsData.Unknown
                    }
                }
                .sortedBy { it.order }

        // postValue lets this suspend function finish on any thread; the value lands on the main
        // thread later.
        _assetLibraryData.postValue(assets)
    }

    /**
     * Retrieve preview info for a given link.
     * @param link Content Url that you want to get preview data information
     */
    private fun getPreviewSingle(
            link: String
    ): Single<LinkMetaData> {
        val linkToPreview = link
                .replace(Regex("\\{"), "")
                .replace(Regex("\\}"), "")

        return dataRepository.globalDataObservable()
                .firstOrError()
                .map { userData ->
                    synchronized(linkMetaPreviewCommand) {
                        linkMetaPreviewCommand.setAccessToken(userData.accessToken)
                        linkMetaPreviewCommand.customerId = userData.currentCustomerId
                        linkMetaPreviewCommand.urlToPreview = linkToPreview
                        linkMetaPreviewCommand.getApiRequestSingle(0).blockingGet()
                    }
                }
    }

    private fun getLinkTrackingDataSingle(
            link: String
    ): Single<String> {
        return dataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { userData ->
                    linkTrackingDataCommand.setAccessToken(userData.accessToken)
                    linkTrackingDataCommand.groupId = userData.currentGroupId
                    linkTrackingDataCommand.urlToShorten = link
                    linkTrackingDataCommand.getApiRequestSingle(1)
                }
    }

    /**
     * Announces the batch, enqueues each entity on the image or video uploader by mime type, then
     * suspends until both uploaders report all their results. Successes are written back to their
     * rows and failures reset them to NOT_UPLOADED, with analytics logged for the start and for
     * the outcome.
     */
    suspend fun uploadMediaItems(entities: List<MediaEntity>) {
        mediaUploadStateEventBus.postEvent(MediaUploadState.Uploading)
        analyticsProvider.log(Event.S3_UPLOAD_STARTED)

        entities.forEach { mediaItem ->
            if (mediaItem.specs.mime.isImage()) {
                imageUploader.enqueue(
                    uploadJobTag = mediaItem.id,
                    filePath = mediaItem.source.path,
                    mimeType = mediaItem.specs.mime.value,
                    callback = ComposeRepositoryUploadMediaItemsClosure2x1(this)
                )
            }

            if (mediaItem.specs.mime.isVideo()) {
                // Fallback thumbnail size is half the known dimensions: a 1920x1080 video gives
                // 960x540, while a null or zero width or height gives 300 on that side.
                videoUploader.enqueue(
                    uploadJobTag = mediaItem.id,
                    filePath = mediaItem.source.path,
                    mimeType = mediaItem.specs.mime.value,
                    thumbnailSpecs = ThumbnailSpecs(
                        size = Size( // Fallback value to use for local thumbnail creation while awaiting the network response
                            mediaItem.specs.width?.takeIf { it > 0 }?.div(2) ?: 300,
                            mediaItem.specs.height?.takeIf { it > 0 }?.div(2) ?: 300,
                        ),
                        compressFormat = Bitmap.CompressFormat.PNG,
                    ),
                    callback = ComposeRepositoryUploadMediaItemsClosure2x4(this)
                )
            }
        }

        // Wait for uploaders to get results
        val uploadJobResults: List<Result<UploadedMedia>> =
            runInParallel(
                ComposeRepositoryUploadMediaItemsImagesAndVideosUploadResultsClosure(imageUploader),
                ComposeRepositoryUploadMediaItemsImagesAndVideosUploadResultsClosure2(videoUploader),
            ).flatten()

        // Sort out successful uploads from failed
        val (successfulUploadedMedia, failedUploadedMedia) = uploadJobResults.partition { it.isSuccess }

        // Process successful uploads
        successfulUploadedMedia
            .map { result -> result.get() }
            .forEach { uploadedMedia ->
                val temporaryMediaEntity = entities.firstOrNull { it.id == uploadedMedia.uploadJobTag }
                // Results are matched to the input by uploadJobTag, which is the entity id; a
                // result that matches no entity yields null and is skipped without any event or
                // database write.
                val updatedMediaEntity = temporaryMediaEntity?.copy(
                    state = MediaState.Idle(Content.Status.UPLOADED),
                    uploadKey = uploadedMedia.key,
                    thumbnailKey = uploadedMedia.thumbnailKey,
                    previewUrl = uploadedMedia.previewUrl
                )

                // Success is posted before the row is updated, so bus listeners can fire before
                // the media flow shows the UPLOADED state.
                updatedMediaEntity?.let {
                    mediaUploadStateEventBus.postEvent(MediaUploadState.Success(it))
                    // Update media entity which will be observed to update the UI
                    mediaDao.update(it)
                }
            }

        // Process failures
        if (failedUploadedMedia.isEmpty()) {
            analyticsProvider.log(Event.S3_UPLOAD_FINISH_SUCCESS)
        } else {
            // Only MediaException failures carry a mediaId, so only they post an Error and reset
            // their row; any other failure counts only toward the fail event.
            failedUploadedMedia.map { it.exception() }.forEach { error ->
                if (error is MediaException) {
                    mediaUploadStateEventBus.postEvent(
                        MediaUploadState.Error(
                            mediaId = error.mediaId,
                            error = error.error
                        )
                    )
                    mediaDao.update(error.mediaId, MediaState.Idle(Content.Status.NOT_UPLOADED))
                }
            }
            analyticsProvider.log(Event.S3_UPLOAD_FINISH_FAIL)
        }

        // Posted after both success and failure handling, whatever the outcome, so it marks the
        // end of the batch.
        mediaUploadStateEventBus.postEvent(MediaUploadState.Done)
    }

    fun destructMessage(): LiveData<Resource<Boolean>> {
        val isMessageDeletedLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        // The action is read from publishingMessage at call time, so setPublishingMessage must run
        // first for an endpoint to exist.
        val messageDestructionAction = getDestructionAction()

        // With no action, nothing is subscribed and the returned LiveData never gets a value, not
        // even loading.
        messageDestructionAction?.let {
            isMessageDeletedLiveData.value = Resource.loading(null)

            val disposable = getMessageDestructionCompletable(messageDestructionAction)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                            {
                                isMessageDeletedLiveData.value = Resource.success(true)
                            },
                            { error ->
                                isMessageDeletedLiveData.value = Resource.error(R.string.please_try_again, false)
                                Timber.e(error, "Unable to delete message")
                            }
                    )
            disposableManager.add(disposable)
        }

        return isMessageDeletedLiveData
    }

    /**
     * Generates a Completable to create a request to delete a message based on a PublishingAction
     * @param action PublishingAction holding the delete endpoint url
     * Returns a Completable
     */

    private fun getMessageDestructionCompletable(
            action: PublishingAction
    ): Completable {
        // Same pattern as the other command chains: read the user data once, then point the shared
        // messageDestructionCommand at the action's url and run it as a Completable.
        return dataRepository.globalDataObservable()
                .firstOrError()
                .flatMapCompletable { userData ->
                    messageDestructionCommand.setAccessToken(userData.accessToken)
                    messageDestructionCommand.setUrl(action.url)
                    messageDestructionCommand.getApiRequestCompletable(1)
                }
    }

    suspend fun postMessage(accessToken: String, url: String, requestBody: RequestBody, analyticsEvent: Event) {
        // An empty url returns at once, leaving apiState unchanged.
        if (url.isEmpty()) return

        // The loading label follows the current compose type; a null or STANDARD type falls to the
        // sending message.
        val messageRes = when (composeType.value) {
            ComposeType.QUEUE -> R.string.queuing_message
            ComposeType.DRAFT -> R.string.saving_draft_ellipses
            ComposeType.SCHEDULE -> R.string.saving_message_ellipses
            else -> R.string.sending_message_ellipses
        }
        _apiState.value = ApiResponseState.Loading(messageRes)
        try {
            // Only IOException is caught below, so any other exception leaves apiState at Loading
            // and propagates to the caller.
            val publishingMessageResponse = composeService.post(url, accessToken, requestBody).data
            // The mapper works on lists, so the single response is wrapped in a one-item list and
            // the first mapped message is taken.
            _apiState.value = ApiResponseState.Success(
                listOf(publishingMessageResponse).toPublishingMessage()[0]
            )
            analyticsProvider.log(analyticsEvent)
        } catch (t: IOException) {
            Timber.e(t, "Unable to post message.")
            // StaleMessage and MaliciousSproutLink API codes get their own message ids, other API
            // codes and other IO errors get error_try_again, and UnknownHostException gets
            // please_try_again.
            val errorResponseState = when {
                t is ApiException -> {
                    when (t.errorData.code) {
                        ApiError.StaleMessage.code -> {
                            ApiResponseState.Error(Label.Resource.Simple(ApiError.StaleMessage.messageId))
                        }
                        ApiError.MaliciousSproutLink.code -> {
                            ApiResponseState.Error(Label.Resource.Simple(ApiError.MaliciousSproutLink.messageId))
                        }
                        else -> ApiResponseState.Error(Label.Resource.Simple(R.string.error_try_again))
                    }
                }
                t is UnknownHostException -> { // No internet connection
                    ApiResponseState.Error(Label.Resource.Simple(R.string.please_try_again))
                }
                else -> ApiResponseState.Error(Label.Resource.Simple(R.string.error_try_again))
            }
            _apiState.value = errorResponseState
        }
    }

    fun logTaggingOpenEvent() {
        analyticsProvider.log(Event.TAGS_OPENED_FROM_COMPOSE)
    }

    val isStorySelected: Flow<Boolean> = _storyToggleState.asStateFlow()

    fun toggleStorySelected() {
        // Flips the current value: false becomes true, true becomes false.
        _storyToggleState.value = !_storyToggleState.value
    }

    fun dispose() {
        // Resets session fields with value, so this must run on the main thread; the Facebook and
        // LinkedIn targeting fields are not touched here.
        _storyToggleState.value = false
        _messageLinkMetaData.value = null
        _repostMetaData.value = null
        repostId.value = null
        publishingMessage.value = null
        _assetLibraryData.value = null
        _composeType.value = ComposeType.STANDARD
        _queueOrder.value = null
        _composeAction.value = null
        _workflowState.value = null
        _textData.value = TextData()
        _isDuplicateMessage.value = false
        _tagIds.value = emptyList<Int>()
        _apiState.value = ApiResponseState.Default
        _mediaCallbackEvent.value = null
        disposableManager.resetAndReuse()
        // Launched on the database scope, so dispose returns before the rows are gone and media
        // empties only once the delete finishes.
        databaseCoroutineScope.launch {
            mediaDao.deleteAll()
        }
    }

    suspend fun getFrameData(id: String): StoryFrameDataEntity? = storyFrameDataDao.get(id)

    suspend fun upsertFrameData(
        data: StoryFrameDataEntity,
        callback: (suspend (frameDataInserted: Boolean) -> Unit)? = null,
    ) {
        // A result above zero counts as inserted; the callback, when given, receives that flag
        // after the upsert completes.
        storyFrameDataDao.upsert(data)
            .toInt()
            .let { it > 0 }
            .let { callback?.invoke(it) }
    }

    suspend fun insertAll(frameData: List<StoryFrameDataEntity>) {
        storyFrameDataDao.insertAll(frameData)
    }

    fun getAll() = storyFrameDataDao.getAll()
}
