/*
 * Runs video uploads to S3 and fetches preview URLs, then reports the results back to one
 * registered callback. initiateTransfer first requests an upload policy from the API on an IO
 * thread and turns the returned name/value pairs into an S3UploadInfo on the main thread. It then
 * copies the video into a file and builds an S3 client and a TransferUtility from the policy's
 * keys before starting the upload. The instance listens to its own transfers, so state and
 * progress events flow back through it to the callback. The last TransferUtility built is kept so
 * later cancel calls can reach it.
 */
package com.nordetia.android.compose.media.upload.model.network;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.nordetia.android.api.NetworkErrorHelper;
import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.common.rx.BaseSubscriptionManager;
import com.nordetia.android.compose.media.Contract;
import com.nordetia.android.compose.media.upload.model.dao.Attachable;
import com.nordetia.android.compose.media.upload.model.dao.S3UploadInfo;
import com.nordetia.android.media.upload.S3VideoUploader;
import com.nordetia.android.models.NameValuePair;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NetworkInteractor extends BaseSubscriptionManager
        implements Contract.NetworkInteractor, TransferListener {

    /**
     * Turns the picked video (URI plus stream) into the File that is handed to the transfer.
     */
    private final S3VideoUploader s3VideoUploader;
    /**
     * Replaced on every initiateTransfer, so cancel and destroy calls reach only the most recently
     * built utility; null until the first transfer is set up.
     */
    private TransferUtility transferUtility;
    /**
     * The only receiver of results; null before registerNetworkListener and after
     * unregisterNetworkListener.
     */
    private Contract.NetworkInteractorCallback s3UploadNetworkInteractorCallback;
    private SproutApiCommand uploadVideoPolicyCommand;
    private S3MediaPreviewCommand previewVideoCommand;
    private ContextProvider contextProvider;

    public NetworkInteractor(S3VideoUploader s3VideoUploader, SproutApiCommand uploadVideoPolicyCommand,
                             S3MediaPreviewCommand previewVideoCommand, NetworkErrorHelper networkErrorHelper,
                             ContextProvider contextProvider) {
        this.s3VideoUploader = s3VideoUploader;
        this.uploadVideoPolicyCommand = uploadVideoPolicyCommand;
        // Both commands report API failures to the same networkErrorHelper.
        this.uploadVideoPolicyCommand.setApiCallback(networkErrorHelper);
        this.previewVideoCommand = previewVideoCommand;
        this.previewVideoCommand.setApiCallback(networkErrorHelper);
        this.contextProvider = contextProvider;
    }

    @Override
    public void registerNetworkListener(Contract.NetworkInteractorCallback callback) {
        s3UploadNetworkInteractorCallback = callback;
    }

    @Override
    public void initiateTransfer(Uri videoUri, InputStream videoInput, String mimeType, Attachable attachable) {
        // The policy request runs on an IO thread, but everything after observeOn, including file
        // creation and the upload setup, runs on the Android main thread.
        safeSubscribe(getVideoUploadPolicy(mimeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::toUploadInfo)
                .subscribe(s3UploadInfo -> {
                    // The file is built only after a policy arrives, so a failed policy request
                    // never touches the video stream.
                    File collectedFile = s3VideoUploader.createFile(videoUri, videoInput);

                    // The Completable only starts the upload when subscribed, so the trailing
                    // subscribe() is what actually calls TransferUtility.upload.
                    getTransferObserver(
                        getTransferUtility(getS3Client(s3UploadInfo)),
                    this, collectedFile, s3UploadInfo.getObjectKey(), attachable)
                        .subscribe();
                },
                        error -> {
                            // Reached when the policy request or its conversion fails; the
                            // attachable's id tells the callback which attachment could not start.
                            List<Attachable.Error> errors = buildInitErrorList(error.getMessage());
                            s3UploadNetworkInteractorCallback.onTransferInitError(attachable.getId(), errors);
                        }));
    }

    /**
     * INIT is always the first entry. CONNECTION is added when the message mentions a
     * host-resolution failure, so "Unable to resolve host x" gives [INIT, CONNECTION], while a
     * null message gives just [INIT].
     */
    private List<Attachable.Error> buildInitErrorList(String errorMessage) {
        List<Attachable.Error> errors = new ArrayList<>();
        errors.add(Attachable.Error.INIT);
        if (errorMessage != null && errorMessage.contains("Unable to resolve host")) {
            errors.add(Attachable.Error.CONNECTION);
        }
        return errors;
    }


    private Single<List<NameValuePair>> getVideoUploadPolicy(String mimeType) {
        // The MIME type is stored on the shared command before the request is built, so each call
        // depends on this order.
        uploadVideoPolicyCommand.setMimeType(mimeType);
        return uploadVideoPolicyCommand.getApiRequestSingle(0);
    }

    private Completable getTransferObserver(TransferUtility transferUtility,
                                            TransferListener transferListener, File collectedFile,
                                            String objectKey, Attachable attachable) {
        // The field is set as soon as this method is called, before the returned Completable is
        // subscribed.
        this.transferUtility = transferUtility;
        return Completable.create(emmitter -> {
            TransferObserver observer = this.transferUtility.upload(
                    "publishing-media",
                    objectKey,
                    collectedFile);

            // The observer's id becomes the attachable's transfer id; the presenter later passes
            // it back into destroyTransfer and uses it to match state and progress events.
            attachable.setTransferId(observer.getId());
            s3UploadNetworkInteractorCallback.onTransferInitiated(attachable, objectKey);
            // The listener is attached only after the callback is told about the transfer, so
            // onTransferInitiated runs before any state or progress event.
            observer.setTransferListener(transferListener);
            emmitter.onComplete();
        });
    }

    /**
     * Wraps the synchronous builder in a Single so it can be used with flatMap; an exception
     * thrown by fromPolicy reaches the initiateTransfer error handler.
     */
    private Single<S3UploadInfo> toUploadInfo(List<NameValuePair> params) {
        return Single.just(new S3UploadInfo.Builder()
                        .fromPolicy(params)
                        .build()
        );
    }

    /**
     * Credentials come from the upload policy, so each transfer gets a new client built from that
     * policy's access and secret keys.
     */
    private AmazonS3Client getS3Client(S3UploadInfo s3UploadInfo) {
        return new AmazonS3Client(new BasicAWSCredentials(
                s3UploadInfo.getAccessKey(),
                s3UploadInfo.getSecretKey()));
    }

    private TransferUtility getTransferUtility(AmazonS3Client s3Client) {
        return TransferUtility.builder()
                .s3Client(s3Client)
                .context(contextProvider.getContextForTransfer())
                .build();

    }

    @Override
    public void destroyTransfer(int transferId) {
        // A transfer id of -1 means no transfer was created, so there is nothing to cancel.
        if (transferId == -1) {
            return;
        }
        // The observer lookup runs after the record is deleted, and the null check covers the case
        // where no observer is returned.
        TransferObserver transferObserver = null;
        if (transferUtility != null) {
            transferUtility.cancel(transferId);
            transferUtility.deleteTransferRecord(transferId);
            transferObserver = transferUtility.getTransferById(transferId);
        }
        if (transferObserver != null) {
            transferObserver.cleanTransferListener();
        }
    }

    @Override
    public void destroyAllTransfers(TransferType transferType) {
        // Does nothing when no transfer was ever initiated.
        if (transferUtility != null) {
            transferUtility.cancelAllWithType(transferType);
        }
    }

    @Override
    public void unregisterNetworkListener() {
        // The callback is cleared after cleanUp, so listener events that arrive later are dropped
        // by the null checks below.
        cleanUp();
        s3UploadNetworkInteractorCallback = null;
    }

    @Override
    public void fetchPreviewUrl(String key) {
        previewVideoCommand.setMediaKey(key);
        // The preview URL string from the API goes straight to the callback; failures are only
        // logged.
        safeSubscribe(previewVideoCommand.getApiRequestSingle(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        previewUrl -> s3UploadNetworkInteractorCallback.onVideoPreviewAvailable(previewUrl),
                        error -> Timber.e(error, "Failed to fetch media url from S3")
                ));
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // Transfers can keep reporting after the listener is unregistered, so events are dropped
        // while the callback is null.
        if (s3UploadNetworkInteractorCallback != null) {
            s3UploadNetworkInteractorCallback.onTransferStateChanged(id, state);
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        if (s3UploadNetworkInteractorCallback != null) {
            s3UploadNetworkInteractorCallback.onTransferProgressChanged(id, bytesCurrent, bytesTotal);
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        // Only logged here; the callback is not told about the error in this method.
        Timber.e(ex, "File transfer with id " + id + " failed.");
    }

    /**
     * Supplies the Context needed to build each TransferUtility.
     */
    public interface ContextProvider {
        Context getContextForTransfer();
    }
}
