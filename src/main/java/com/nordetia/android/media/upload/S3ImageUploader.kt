/*
 * Queues images and uploads them to S3 as Rx streams. Callers enqueue ImageUploadData into a
 * first-in, first-out queue, then subscribe to one of the upload methods. Each upload method wraps
 * uploadObservable, which reads the first GlobalData and passes control to a closure object that
 * receives this uploader. The internal helpers fetch an upload policy, build an S3 client and
 * TransferUtility from upload credentials, copy an image into a cache file and push it to the
 * publishing-media bucket under a key, and fetch a thumbnail preview URL. The two API commands are
 * single shared instances whose fields are set on each call, so each must be configured right
 * before its request single is created.
 */
package com.nordetia.android.media.upload

import android.content.ContentResolver
import android.net.Uri
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.api.commands.UploadImagePolicyCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.compose.media.upload.model.dao.S3UploadInfo
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.media.DocumentFileProvider
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.android.media.upload.SproutImageUploader.ImageUploadData
import com.nordetia.android.media.upload.SproutImageUploader.UploadedImageData
import com.nordetia.android.models.NameValuePair
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import okio.Okio
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

/**
 * Image uploader for pushing data directly into AWS S3.
 */
class S3ImageUploader @Inject constructor(
        private val globalDataRepository: GlobalDataRepository,
        private val imageUploadPolicyCommand: UploadImagePolicyCommand,
        private val s3MediaPreviewCommand: S3MediaPreviewCommand,
        private val transferUtilityBuilder: TransferUtility.Builder,
        internal val documentFileProvider: DocumentFileProvider,
        internal val contentResolver: ContentResolver,
        private val sproutMediaManager: SproutMediaManager,
        @RxModule.IOScheduler private val ioScheduler: Scheduler
) : SproutImageUploader {

    /**
     * Pending uploads in insertion order; offer on a LinkedList appends to the tail, and the queue
     * has no size limit.
     */
    internal val imagesToUpload: Queue<ImageUploadData> = LinkedList()

    override fun clear() {
        imagesToUpload.clear()
    }

    override fun size() = imagesToUpload.size

    override fun enqueue(uploadJobTag: String, uri: Uri, mimeType: String) {
        enqueue(ImageUploadData(uploadJobTag, uri, mimeType))
    }

    override fun enqueue(imageUploadData: ImageUploadData) {
        imagesToUpload.offer(imageUploadData)
    }

    /**
     * The completable and the single both build on uploadObservable, so they run the same work and
     * only differ in what they emit.
     */
    override fun uploadCompletable(): Completable = uploadSingle().toCompletable()

    override fun uploadSingle(): Single<List<UploadedImageData>> =
            uploadObservable().toList()

    /**
     * firstOrError takes one GlobalData snapshot and ignores later updates; if the repository
     * completes without emitting, the stream fails with NoSuchElementException.
     */
    override fun uploadObservable(): Observable<UploadedImageData> {
        return globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMapObservable(S3ImageUploaderUploadObservableClosure(this))
    }

    /**
     * Retrieves the upload policy from the sprout api.
     */
    internal fun getUploadPolicySingle(globalData: GlobalData, mimeType: String):
            Single<List<NameValuePair>> {
        // The command is mutated in place, so the token, customer and MIME type must be set before
        // getApiRequestSingle is called, and overlapping calls overwrite each other's values.
        imageUploadPolicyCommand.apply {
            accessToken = globalData.accessToken
            customerId = globalData.currentCustomerId
            this.mimeType = mimeType
        }
        return imageUploadPolicyCommand.getApiRequestSingle(0)
                .doOnError {
                    Timber.e(it, "Image Upload - Could not get image policy.")
                }
    }

    /**
     * Creates an AmazonS3Client using AWS credentials from the [S3UploadInfo].
     * Intended to be used internally.
     */
    internal fun createS3Client(s3UploadInfo: S3UploadInfo): AmazonS3Client {
        // The key pair comes from S3UploadInfo rather than from stored app credentials, so each
        // client can only do what those upload credentials allow.
        val credentials = BasicAWSCredentials(s3UploadInfo.accessKey, s3UploadInfo.secretKey)
        return AmazonS3Client(credentials)
    }

    /**
     * Creates an AWS [TransferUtility] that uploads through the given [AmazonS3Client]
     */
    internal fun createTransferUtility(s3Client: AmazonS3Client): TransferUtility {
        // The injected builder is reused, and each call replaces its client before building a new
        // TransferUtility.
        return transferUtilityBuilder.s3Client(s3Client).build()
    }

    /**
     * Begins uploading the image data to S3 using the given [TransferUtility]
     */
    internal fun getAWSUploadCompletable(
            uploadData: ImageUploadData,
            s3Key: String,
            transferUtility: TransferUtility
    ): Completable {
        // Nothing runs until subscription, and each subscription resolves its own file and starts
        // its own transfer.
        return Completable.create { emitter: CompletableEmitter ->

            // Track the Image Id for Image TransferUtility, and the file created for upload
            var transferId = -1
            var imageFile: File? = null

            // Attach listener to TransferUtility (used to tether upload and clean-up locally)
            val listener = object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    // Every terminal state deletes the temp file before signalling, so the cache
                    // does not keep leftovers.
                    when (state) {
                        TransferState.COMPLETED -> {
                            imageFile?.delete()
                            emitter.onComplete()
                        }
                        TransferState.FAILED,
                        TransferState.UNKNOWN,
                        TransferState.CANCELED -> {
                            imageFile?.delete()
                            // tryOnError is used so a late failure after disposal does not reach
                            // the global Rx error handler.
                            emitter.tryOnError(
                                    IOException("Image File Transfer failed for id: $id")
                            )
                        }
                        TransferState.IN_PROGRESS -> {
                            // The id is also recorded here, so the cancellable knows which
                            // transfer to stop.
                            transferId = id
                        }
                        else -> {
                            // NOP
                        }
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // NOP
                }

                // Errors reported by the transfer are logged, remove the temp file and fail the
                // completable.
                override fun onError(id: Int, ex: Exception) {
                    Timber.e(ex, "Image Upload failed.")
                    imageFile?.delete()
                    emitter.tryOnError(ex)
                }
            }

            // Runs on disposal: it stops the transfer, drops its stored record and listener, and
            // removes the local file.
            emitter.setCancellable {
                transferUtility.cancel(transferId)
                transferUtility.deleteTransferRecord(transferId)
                transferUtility.getTransferById(transferId)?.cleanTransferListener()
                imageFile?.delete()
                Timber.d("S3ImageUploader - Successfully canceled current transfer job with id: $transferId")
            }

            // Document URIs are resolved by the provider. Other URIs are opened read-only and
            // copied into a cache file. The result is null if either path yields nothing, and
            // whichever file is returned here is the one later deleted.
            imageFile = when {
                documentFileProvider.isDocumentUri(uploadData.uri) -> {
                    documentFileProvider.getFileFromDocument(uploadData.uri)
                }
                else -> contentResolver.openFileDescriptor(uploadData.uri, "r")?.use { fd ->
                    FileInputStream(fd.fileDescriptor).use { stream: InputStream ->
                        createFile(uploadData.uri, stream)
                    }
                }
            }

            if (imageFile != null) {
                val observer =
                        transferUtility.upload("publishing-media", s3Key, imageFile)
                // The id is stored at once so the cancellable can target the transfer before any
                // IN_PROGRESS callback arrives.
                transferId = observer.id

                // Begin upload to AWS
                observer.setTransferListener(listener)
            } else {
                // Previous attempt to create a file failed, so notify we
                // can't continue
                emitter.onError(
                        FileNotFoundException(
                                "S3ImageUploader could not create temp file to upload in TransferUtility"
                        )
                )
            }
        }.doOnError {
            // Log errors raised during the upload process
            Timber.e(it, "S3ImageUploader - Error occurred during image upload process.")
        }
    }

    /**
     * Retrieves the thumbnail preview url of an image uploaded to s3 via the sprout api.
     */
    internal fun getThumbnailPreviewUrlSingle(
            globalData: GlobalData,
            s3Key: String
    ): Single<String> {
        // This uses the same shared-command pattern as the policy request, so the fields must be
        // set before the request single is created.
        s3MediaPreviewCommand.apply {
            accessToken = globalData.accessToken
            customerId = globalData.currentCustomerId
            mediaKey = s3Key
        }
        // Unlike the policy request, this request is explicitly subscribed on the IO scheduler.
        return s3MediaPreviewCommand.getApiRequestSingle(1).subscribeOn(ioScheduler)
                .doOnError {
                    Timber.e(it, "S3ImageUploader - Failed to get S3 Media Preview Url.")
                }
    }

    /**
     * Creates a cache file that can be uploaded via the AWS [TransferUtility]
     */
    @Throws(IOException::class)
    internal fun createFile(uri: Uri, inputStream: InputStream): File? {
        // A missing MIME type becomes an empty string. For example, "image/jpeg" gives main type
        // "image" and extension ".jpeg", while an empty type gives "" and ".".
        val type = contentResolver.getType(uri) ?: ""
        val mainType = type.substringBefore("/")
        val extension = ".${type.substringAfter("/")}"

        // If the cache file cannot be created, null is returned and the stream is not read.
        return sproutMediaManager.createCacheFile(mainType, extension)?.also { file ->
            val source = Okio.buffer(Okio.source(inputStream))
            val sink = Okio.buffer(Okio.sink(file))
            // writeAll copies every byte from the stream to the file. The nested use blocks close
            // the sink first, which flushes it, and then close the source.
            source.use { sink.use { it.writeAll(source) } }
        }
    }
}
