/*
 * Drives one video attachment upload and turns network events into notifications, on-screen errors
 * and analytics. On construction it registers itself as the network interactor's callback, so
 * initiateTransfer results, transfer state, progress and preview URLs all arrive here. The start
 * time recorded by startVideoUpload is later used to log how long it took to complete or fail.
 * Upload metadata keyed by S3 object key is stored in and read from the VideoUploadDataRepo.
 */
package com.nordetia.android.compose.media.upload.presenter;

import android.net.Uri;
import android.util.Size;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.nordetia.android.R;
import com.nordetia.android.analytics.AnalyticsContract;
import com.nordetia.android.analytics.PublishedMessageEvent;
import com.nordetia.android.analytics.VideoUploadEvent;
import com.nordetia.android.compose.media.Contract;
import com.nordetia.android.compose.media.upload.model.dao.Attachable;
import com.nordetia.android.compose.media.upload.model.dao.VideoContent;
import com.nordetia.android.compose.media.upload.model.dao.VideoMediaAttachment;
import com.nordetia.android.compose.media.upload.model.dao.VideoUploadDataRepo;
import com.nordetia.mediapicker.util.MediaUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalTime;
import org.joda.time.Seconds;

public class MediaPresenter implements Contract.MediaPresenter, Contract.NetworkInteractorCallback {
    /**
     * These fixed status events are static, so every presenter instance logs the same event
     * objects.
     */
    protected static VideoUploadEvent uploadAWSFailureLogEvent =
            new VideoUploadEvent.Builder()
                    .status("video upload failed")
                    .build();
    protected static VideoUploadEvent uploadPlatformFailureLogEvent =
          new VideoUploadEvent.Builder()
            .status("platform failure")
            .build();
    protected static VideoUploadEvent uploadPausedLogEvent =
            new VideoUploadEvent.Builder()
                    .status("video upload paused")
                    .build();

    protected static VideoUploadEvent uploadTerminatedLogEvent =
          new VideoUploadEvent.Builder()
                  .status("terminated")
                  .build();

    private Contract.MediaPresenterCallback mediaPresenterCallback;
    private MediaUtils mediaUtils;
    private Contract.NetworkInteractor networkInteractor;
    private AnalyticsContract analyticsContract;
    /**
     * Set by startVideoUpload and read by both duration loggers.
     */
    private LocalTime uploadStartTime;

    public MediaPresenter(Contract.MediaPresenterCallback mediaPresenterCallback,
                          MediaUtils mediaUtils,
                          Contract.NetworkInteractor networkInteractor,
                          VideoUploadDataRepo messageDataRepo,
                          AnalyticsContract analyticsContract) {
        this.mediaPresenterCallback = mediaPresenterCallback;
        this.mediaUtils = mediaUtils;
        this.networkInteractor = networkInteractor;
        // Registering here means the interactor reports to this presenter from construction
        // onward, until cancelUpload or destroy unregisters it.
        this.networkInteractor.registerNetworkListener(this);
        this.messageDataRepo = messageDataRepo;

        this.analyticsContract = analyticsContract;
    }

    private VideoUploadDataRepo messageDataRepo;

    @Override
    public void startVideoUpload(Uri uri, String mimeType, Attachable attachable) {
        try {
            // The time is recorded before the stream is opened, so the failure duration also
            // covers a missing file.
            uploadStartTime = LocalTime.now();

            InputStream inputStream = mediaUtils.getInputStream(uri);
            // A null stream is treated like a missing file, so both cases take the same INIT error
            // path.
            if (inputStream == null) {
                throw new FileNotFoundException();
            }

            networkInteractor.initiateTransfer(uri, inputStream, mimeType, attachable);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Errors found locally are reported through the same callback the interactor uses, so
            // the user sees the same notification and error and the same analytics are logged.
            onTransferInitError(attachable.getId(), Collections.singletonList(Attachable.Error.INIT));
        }
    }

    @Override
    public void cancelUpload(int transferId) {
        // The transfer is cancelled before the listener is removed; after this, state and progress
        // events for any upload are no longer delivered here.
        networkInteractor.destroyTransfer(transferId);
        networkInteractor.unregisterNetworkListener();
        mediaPresenterCallback.updateNotificationStatus(transferId, R.drawable.ic_upload_error, R.string.upload_canceled);
        analyticsContract.logUploadEvent(uploadTerminatedLogEvent);
    }

    @Override
    public void getVideoPreviewUrl(String mediaKey) {
        networkInteractor.fetchPreviewUrl(mediaKey);
    }


    @Override
    public void destroy() {
        // Cancels every upload known to the interactor, not only the one this presenter started.
        networkInteractor.destroyAllTransfers(TransferType.UPLOAD);
        networkInteractor.unregisterNetworkListener();
    }


    @Override
    public void onTransferInitiated(Attachable attachable, String objectKey) {
        // The notification is created only once the transfer actually exists; the metadata is then
        // stored under the new object key.
        mediaPresenterCallback.buildUploadNotification(R.string.video_upload);
        createVideoMessageData(attachable, objectKey);
    }

    @Override
    public void onTransferInitError(int attachableId, List<Attachable.Error> errors) {
        // A notification is built even on failure, so the error has somewhere to show; each error
        // in the list is shown separately.
        mediaPresenterCallback.buildUploadNotification(R.string.video_upload);
        for (Attachable.Error err : errors) {
            mediaPresenterCallback.showError(err, attachableId);
        }

        analyticsContract.logUploadEvent(uploadPlatformFailureLogEvent);
        logUploadDurationStartToFailure();
    }

    private void logUploadDurationStartToFailure() {
        // Whole seconds between the start time and now, so a start at 10:00:00 and a failure at
        // 10:01:30 gives 90.
        int secondsSpentBetweenStartAndFailure = Seconds.secondsBetween(uploadStartTime, LocalTime.now()).getSeconds();
        analyticsContract.logUploadEvent(new VideoUploadEvent.Builder()
                .durationStartToFailure(secondsSpentBetweenStartAndFailure)
                .build());
    }

    private void logUploadDurationStartToComplete() {
        int secondsSpentBetweenStartAndEnd = Seconds.secondsBetween(uploadStartTime, LocalTime.now()).getSeconds();
        // Success is logged as a PublishedMessageEvent with the attach duration, not as a
        // VideoUploadEvent.
        PublishedMessageEvent videoCompleteEvent = new PublishedMessageEvent.Builder()
                .videoAttachDuration(secondsSpentBetweenStartAndEnd)
                .build();
        analyticsContract.logUploadEvent(videoCompleteEvent);
    }

    @Override
    public void onTransferStateChanged(int id, TransferState state) {

        // Only these four states change anything; every other state is ignored.
        switch (state) {
            case COMPLETED:
                mediaPresenterCallback.updateNotificationStatus(id, R.drawable.ic_upload_success, R.string.video_upload_completed);
                mediaPresenterCallback.completeUploadSetup(id);

                logUploadDurationStartToComplete();

                break;
            case FAILED:
                mediaPresenterCallback.updateNotificationStatus(id, R.drawable.ic_upload_error, R.string.video_upload_failed);
                mediaPresenterCallback.showError(Attachable.Error.TRANSFER, id);

                analyticsContract.logUploadEvent(uploadAWSFailureLogEvent);

                logUploadDurationStartToFailure();
                break;
            // Only shows a connection error; the notification and analytics are left unchanged.
            case WAITING_FOR_NETWORK:
                mediaPresenterCallback.showError(Attachable.Error.CONNECTION, id);
                break;
            case PAUSED:
                analyticsContract.logUploadEvent(uploadPausedLogEvent);
                break;
            default:
                //no op
        }
    }

    @Override
    public void onTransferProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Computed in double, so 2,500,000 of 10,000,000 bytes gives 25. With bytesTotal of 0, the
        // result is NaN for zero bytes sent, which casts to 0, and infinity otherwise, which casts
        // to Integer.MAX_VALUE.
        int progress = (int) ((bytesCurrent * 100.0) / bytesTotal);
        mediaPresenterCallback.updateNotificationStatus(id, R.drawable.ic_upload_in_progress, R.string.upload_in_progress);
        mediaPresenterCallback.updateUploadProgress(id, progress);
    }

    @Override
    public void onVideoPreviewAvailable(String videoUri) {
        mediaPresenterCallback.streamVideo(videoUri);
    }

    private void createVideoMessageData(Attachable attachment, String objectKey) {

        // Only VideoMediaAttachment is accepted here; any other Attachable throws a
        // ClassCastException from this cast.
        Uri identifier = ((VideoMediaAttachment) attachment).getVideoFileInfo().getUri();

        // Stores the S3 object key with the video's URI and a thumbnail limited to 300 by 300, so
        // the attachment can later be found again by its key.
        insertVideoMessageData(attachment, new VideoContent(
                objectKey,
                "",
                null,
                null,
                identifier,
                mediaUtils.getImageThumbnail(identifier, new Size(300, 300))));
    }


    /**
     * Add video upload meta data
     *
     * @param videoContent contains video content needed to upload to S3
     *                     and not visible to view
     */
    public void insertVideoMessageData(Attachable videoAttachment, VideoContent videoContent) {
        messageDataRepo.addVideoMessageData(videoAttachment, videoContent);
    }

    /**
     * Remove video upload meta data from the repo
     *
     * @param videoAttachment media attachment
     */
    public void removeVideoMessageData(Attachable videoAttachment) {
        messageDataRepo.deleteVideoMessageData(videoAttachment);
    }

    /**
     * Finds the attachment stored under the object key that onTransferInitiated recorded.
     */
    public Attachable getAttachment(String objectKey) {
        return messageDataRepo.findAttachmentByObjectKey(objectKey);
    }

    public VideoContent getVideoMessageData(Attachable videoAttachment) {
        return messageDataRepo.getVideoMessagesData(videoAttachment);
    }

    /**
     * Matches the attachment by transfer id, the value the interactor copied from the
     * TransferObserver, and returns the repo's VideoContent.
     */
    public VideoContent updateVideoAttachmentStatus(Attachable.Status status, int transferId) {
        return messageDataRepo.setVideoAttachmentStatus(status, transferId);
    }

}
