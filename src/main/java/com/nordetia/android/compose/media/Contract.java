/*
 * Groups the listener, interactor, presenter and callback interfaces used for picking media and
 * uploading video attachments. A NetworkInteractor receives its NetworkInteractorCallback through
 * registerNetworkListener. Transfers are addressed by a String transfer id when they are started
 * or previewed, and by an int record id when they are cancelled or reported on. TransferState and
 * TransferType come from the AWS S3 transfer utility.
 */
package com.nordetia.android.compose.media;

import android.net.Uri;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.nordetia.android.compose.media.upload.model.dao.Attachable;
import com.nordetia.android.compose.media.upload.model.dao.VideoMediaAttachment;

import java.io.InputStream;
import java.util.List;

public interface Contract {

    interface OnMediaSourceSelectedListener {
        void onDeviceSelected();

        void onAssetLibrarySelected();
    }

    interface OnMediaAttachmentActionListener {

        void onMediaAttachmentActionsClicked(Attachable media);

        void onMediaAttachmentAdded(Attachable media);

        void onMediaAttachmentRemoved(Attachable media);

        void onMediaAttachmentPlayButtonClicked(VideoMediaAttachment videoMediaAttachment);
    }

    /**
     * destroyTransfer acts on one record id, while destroyAllTransfers acts on every transfer of
     * the given TransferType.
     */
    interface NetworkInteractor {
        void initiateTransfer(Uri uri, InputStream inputStream, String transferId, Attachable attachable);

        void fetchPreviewUrl(String transferId);

        void destroyTransfer(int recordId);

        void destroyAllTransfers(TransferType transferType);

        void registerNetworkListener(NetworkInteractorCallback networkInteractorCallback);

        void unregisterNetworkListener();
    }

    interface NetworkInteractorCallback {
        /**
         * Init errors are keyed by a video id and may carry several errors at once; later events
         * use the record id instead.
         */
        void onTransferInitError(int videoId, List<Attachable.Error> errors);

        void onTransferInitiated(Attachable attachable, String transferId);

        /**
         * Progress arrives as raw byte counts, unlike updateUploadProgress below, which takes a
         * ready percentage.
         */
        void onTransferProgressChanged(int recordId, long bytesCurrent, long bytesTotal);

        void onTransferStateChanged(int recordId, TransferState state);

        void onVideoPreviewAvailable(String previewUrl);
    }

    interface MediaPresenter {

        void startVideoUpload(Uri uri, String videoTitle, Attachable attachable);

        void getVideoPreviewUrl(String transferId);

        void cancelUpload(int recordId);

        void destroy();
    }

    /**
     * UI-side hooks for an upload; every method except streamVideo takes an int id, most of them
     * the record id.
     */
    interface MediaPresenterCallback {
        void buildUploadNotification(int notificationId);

        /**
         * Takes progress against a maximum rather than as a percent.
         */
        void updateNotificationStatus(int recordId, int progress, int maxProgress);

        void showError(Attachable.Error error, int recordId);

        void updateUploadProgress(int recordId, int percentComplete);

        void completeUploadSetup(int recordId);

        void updateAttachmentStatus(Attachable.Status status, int recordId);

        void streamVideo(String previewUrl);
    }
}
