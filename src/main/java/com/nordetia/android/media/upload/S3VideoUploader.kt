/*
 * Queues videos and uploads each one to S3 through an AWS TransferUtility, reporting percentage
 * progress through LiveData and a Flowable. Callers enqueue VideoUploadData, then call
 * uploadObservable, uploadSingle or uploadCompletable. These take the current GlobalData once and
 * pass it to S3VideoUploaderUploadObservableClosure, which is given this uploader and the optional
 * caller LiveData. The internal helpers request an upload policy and a preview URL, build the S3
 * client and TransferUtility, and wrap one file transfer in a Completable. The queue, both
 * progress outputs and the Flowable's emitter are shared by every upload run on this instance.
 */
package com.nordetia.android.media.upload

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.compose.media.upload.model.dao.S3UploadInfo
import com.nordetia.android.compose.media.upload.model.network.UploadVideoPolicyCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.media.DocumentFileProvider
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.android.models.NameValuePair
import com.nordetia.mediapicker.repository.MediaItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Emitter
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import okio.Okio

class S3VideoUploader @Inject constructor(
        internal val documentFileProvider: DocumentFileProvider,
        private val globalDataRepository: GlobalDataRepository,
        private val uploadPolicyCommand: UploadVideoPolicyCommand,
        private val s3MediaPreviewCommand: S3MediaPreviewCommand,
        private val transferUtilityBuilder: TransferUtility.Builder,
        internal val imageUploader: SproutImageUploader,
        internal val contentResolver: ContentResolver,
        private val sproutMediaManager: SproutMediaManager,
        @RxModule.IOScheduler private val ioScheduler: Scheduler
) : SproutVideoUploader {

    /**
     * Pending uploads in FIFO order: enqueue appends with offer, clear empties the queue and size
     * reports its length.
     */
    internal val videosToUpload: Queue<VideoUploadData> = LinkedList()

    /**
     * Posted to only while it has active observers, so progress made while nothing is observing is
     * never stored.
     */
    internal val _progressLiveData = MutableLiveData<Int>()
    private val progressLiveData: LiveData<Int> = _progressLiveData

    /**
     * Each subscription replaces progressEmitter, so only the most recent subscriber gets
     * progress, and none is sent before the first one. LATEST keeps only the newest value when the
     * consumer falls behind.
     */
    private val progressFlowable: Flowable<Int> = Flowable.create(FlowableOnSubscribe<Int> { emitter ->
        progressEmitter = emitter
    }, BackpressureStrategy.LATEST)
    internal var progressEmitter: Emitter<Int>? = null

    override fun clear() {
        videosToUpload.clear()
    }

    override fun size(): Int {
        return videosToUpload.size
    }

    override fun getProgressLiveData(): LiveData<Int> {
        return progressLiveData
    }

    override fun getProgressFlowable(): Flowable<Int> {
        return progressFlowable
    }

    override fun enqueue(uploadJobTag: String, uri: Uri, mimeType: String) {
        enqueue(VideoUploadData(uploadJobTag, uri, mimeType))
    }

    override fun enqueue(uploadJobTag: String, mediaItem: MediaItem.VideoItem) {
        enqueue(VideoUploadData(uploadJobTag, mediaItem.fileUri, mediaItem.mimeType))
    }

    override fun enqueue(videoUploadData: VideoUploadData) {
        videosToUpload.offer(videoUploadData)
    }

    /**
     * Collects every emitted UploadedVideoData into one list, in emission order.
     */
    override fun uploadSingle(progressLiveData: MutableLiveData<Int>?): Single<List<UploadedVideoData>> {
        return uploadObservable(progressLiveData).toList()
    }

    /**
     * Keeps only completion or error and drops the uploaded video data.
     */
    override fun uploadCompletable(): Completable {
        return uploadSingle().toCompletable()
    }

    /**
     * firstOrError reads GlobalData once, so later session changes do not affect this run, and an
     * empty source becomes an error.
     */
    override fun uploadObservable(progressLiveData: MutableLiveData<Int>?): Observable<UploadedVideoData> {
        return globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMapObservable(S3VideoUploaderUploadObservableClosure(this, progressLiveData))
    }

    // region Upload chain
    internal fun createUploadPolicySingle(
            globalData: GlobalData,
            mimeType: String
    ): Single<MutableList<NameValuePair>> {
        // Sets the session token, the customer and the video's MIME type on the injected command
        // before its request is built. The result is the policy as name/value pairs.
        return uploadPolicyCommand.apply {
            accessToken = globalData.accessToken
            customerId = globalData.currentCustomerId
            setMimeType(mimeType)
        }.getApiRequestSingle(0).doOnError { e ->
            Timber.e(e, "S3VideoUploader - Failed to create upload policy.")
        }
    }

    /**
     * Credentials come straight from the access and secret keys in S3UploadInfo.
     */
    internal fun createS3Client(s3UploadInfo: S3UploadInfo): AmazonS3Client {
        val credentials = BasicAWSCredentials(s3UploadInfo.accessKey, s3UploadInfo.secretKey)
        return AmazonS3Client(credentials)
    }

    /**
     * The same injected builder is reused, and each call sets the given client on it before
     * building.
     */
    internal fun createTransferUtility(s3Client: AmazonS3Client): TransferUtility {
        return transferUtilityBuilder.s3Client(s3Client).build()
    }

    /**
     * The request runs on ioScheduler, and its errors are logged by the closure before they reach
     * the subscriber.
     */
    internal fun getThumbnailPreviewUrlSingle(globalData: GlobalData, s3Key: String): Single<String> {
        return s3MediaPreviewCommand.apply {
            accessToken = globalData.accessToken
            customerId = globalData.currentCustomerId
            mediaKey = s3Key
        }.getApiRequestSingle(1).doOnError(S3VideoUploaderGetThumbnailPreviewUrlSingleClosure2)
                .subscribeOn(ioScheduler)
    }

    internal fun getAWSS3UploadCompletable(
            uploadData: VideoUploadData,
            s3Key: String,
            transferUtility: TransferUtility,
            progressLiveData: MutableLiveData<Int>?
    ): Completable {
        // Work happens in order: build the listener, register cleanup, resolve a local file, then
        // start the transfer.
        return Completable.create { emitter ->
            var transferId = -1
            var videoFile: File? = null

            val transferListener = object : TransferListener {

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // For example, 512 of 2048 bytes gives 512.0 / 2048 * 100 = 25. Equal values
                    // map to 100 directly, which also covers 0 of 0 without a 0/0 division.
                    val progress =
                            if (bytesTotal == bytesCurrent) 100 else (bytesCurrent.toDouble() / bytesTotal * 100).toInt()
                    progressEmitter?.onNext(progress)
                    // postValue can be called from any thread, and it is skipped when nothing
                    // observes.
                    if (_progressLiveData.hasActiveObservers()) {
                        _progressLiveData.postValue(progress)
                    }
                    if (progressLiveData?.hasActiveObservers() == true) {
                        progressLiveData.postValue(progress)
                    }
                }

                override fun onStateChanged(id: Int, state: TransferState) {
                    when (state) {
                        // The local file is deleted on every terminal state before the result is
                        // signalled.
                        TransferState.COMPLETED -> {
                            videoFile?.delete()
                            emitter.onComplete()
                        }
                        TransferState.FAILED, TransferState.CANCELED, TransferState.UNKNOWN -> {
                            videoFile?.delete()
                            // tryOnError does not forward a second error after the emitter has
                            // already terminated or been disposed, so it never reaches RxJava's
                            // global handler.
                            emitter.tryOnError(IOException("Video File Transfer failed for id: $id"))
                        }
                        // The id is also recorded here, so the cancellable knows which transfer to
                        // stop.
                        TransferState.IN_PROGRESS -> transferId = id
                    }
                }

                override fun onError(id: Int, ex: Exception) {
                    Timber.e(ex, "Video Upload failed.")
                    videoFile?.delete()
                    emitter.tryOnError(ex)
                }
            }

            // Runs on dispose and also after onComplete or onError, because Completable.create
            // disposes the cancellable on termination. Cleanup therefore happens on every outcome.
            emitter.setCancellable {
                transferUtility.cancel(transferId)
                transferUtility.deleteTransferRecord(transferId)
                transferUtility.getTransferById(transferId)?.cleanTransferListener()
                videoFile?.delete()
                Timber.d("S3VideoUploader - Successfully canceled current transfer job with id: $transferId")
            }

            // Document URIs are resolved by the provider. Other URIs are copied into a cache file
            // through a read-only descriptor. If openFileDescriptor returns null, videoFile stays
            // null.
            if (documentFileProvider.isDocumentUri(uploadData.uri)) {
                videoFile = documentFileProvider.getFileFromDocument(uploadData.uri)
            } else {  // ContentResolver path
                contentResolver.openFileDescriptor(uploadData.uri, "r")?.use { pfd ->
                    FileInputStream(pfd.fileDescriptor).use { inputStream ->
                        videoFile = createFile(uploadData.uri, inputStream)
                    }
                }
            }

            // The transfer goes to "publishing-media" under s3Key. The id is stored before the
            // listener is attached, so cancellation can target it right away.
            videoFile?.let {
                transferUtility.upload(
                        "publishing-media", s3Key, it
                ).apply { transferId = id }.setTransferListener(transferListener)
            } ?: run {
                // No local file means no transfer was started, so this error is the only signal.
                emitter.onError(FileNotFoundException("S3VideoUploader could not create temp file to upload in TransferUtility"))
            }

        }.doOnError(S3VideoUploaderGetAWSS3UploadCompletableClosure2)
    }

    /**
     * The MIME type becomes the name and the extension, so "video/mp4" gives "video" and ".mp4". A
     * null type becomes "", which gives name "" and extension ".".
     */
    fun createFile(uri: Uri, inputStream: InputStream): File? {
        val mimeType = contentResolver.getType(uri).orEmpty()
        val fileName = mimeType.substringBefore("/")
        val extension = ".${mimeType.substringAfter("/")}"
        val file = sproutMediaManager.createCacheFile(fileName, extension)
        file?.let {
            // writeAll copies the whole stream, and both the source and the sink are closed by
            // use, even on failure.
            val bufferedSource = Okio.buffer(Okio.source(inputStream))
            val bufferedSink = Okio.buffer(Okio.sink(it))
            bufferedSource.use { source ->
                bufferedSink.use { sink ->
                    sink.writeAll(source)
                }
            }
        }
        // Null when the cache file could not be created, and nothing is copied in that case.
        return file
    }

    // endregion
}
