/*
 * Shows media attachments in a list and hands each one to a presenter for upload. During creation,
 * the injected uploader and commands are wrapped in a NetworkInteractor, which is then given to a
 * MediaPresenter; after that, the adapter's image loader is set. Once the view exists, the adapter
 * is bound to the RecyclerView. The adapter reports added and removed attachments through the
 * listener methods, which start uploads or cancel transfers. The presenter reports status changes
 * and errors back through the callback methods, and subclasses decide how to upload and how to
 * react to a failed attachment.
 */
package com.nordetia.android.compose.media.upload.view

import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.api.NetworkErrorHelper
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.compose.media.Contract
import com.nordetia.android.compose.media.upload.model.dao.Attachable
import com.nordetia.android.compose.media.upload.model.dao.VideoUploadDataRepo
import com.nordetia.android.compose.media.upload.model.network.NetworkInteractor
import com.nordetia.android.compose.media.upload.model.network.UploadVideoPolicyCommand
import com.nordetia.android.compose.media.upload.presenter.MediaPresenter
import com.nordetia.android.compose.viewmodel.ComposeViewModel
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.media.upload.S3VideoUploader
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.mediapicker.util.MediaUtils

import javax.inject.Inject

abstract class MediaAttachmentFragment : InjectableFragment(),
    Contract.MediaPresenterCallback,
    Contract.OnMediaAttachmentActionListener,
    NetworkInteractor.ContextProvider {

    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject
    lateinit var adapter: MediaAttachmentAdapter
    @Inject
    lateinit var s3MediaPreviewCommand: S3MediaPreviewCommand
    @Inject
    lateinit var mediaUtils: MediaUtils
    @Inject
    lateinit var s3VideoUploader: S3VideoUploader
    @Inject
    lateinit var uploadPolicyCommand: UploadVideoPolicyCommand

    /**
     * Nullable, but set once in init before being passed to the NetworkInteractor.
     */
    private var networkErrorHelper: NetworkErrorHelper? = null
    /**
     * Assigned in init during onCreate, so onDestroy and onMediaAttachmentRemoved depend on
     * onCreate having already run.
     */
    protected lateinit var mediaPresenter: MediaPresenter
    /**
     * Shared with the parent; its publishing manager supplies the token and customer id that
     * setupCommands reads.
     */
    val composeViewModel: ComposeViewModel by bindViewModelFromParent()

    /**
     * NetworkInteractor receives this fragment as its ContextProvider in init and uses this method
     * to reach the host activity.
     */
    override fun getContextForTransfer(): Activity {
        return activityContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Order matters here: the commands get their credentials and the error helper is created
     * before both are passed to the interactor. Each call builds a fresh interactor and presenter
     * with a new VideoUploadDataRepo.
     */
    private fun init() {
        adapter.setImageLoader(imageLoaderFactory.from(this))
        networkErrorHelper = NetworkErrorHelper(activityContext, authRepository)
        setupCommands()
        val networkInteractor = NetworkInteractor(
            s3VideoUploader,
            uploadPolicyCommand,
            s3MediaPreviewCommand,
            networkErrorHelper,
            this
        )
        mediaPresenter = MediaPresenter(
            this,
            mediaUtils,
            networkInteractor,
            VideoUploadDataRepo(),
            Analytics.getProvider()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.media_attachment_recycler_view)
        recyclerView.adapter = adapter
    }


    protected abstract fun uploadMedia(attachment: Attachable)

    protected abstract fun handleError(attachment: Attachable)

    fun attachMedia(attachment: Attachable) {
        adapter.addAttachment(attachment)
    }

    /**
     * Token and customer id are copied from the view model's global data at creation time, so
     * later changes to them do not reach these commands.
     */
    private fun setupCommands() {
        uploadPolicyCommand.setAccessToken(composeViewModel.publishingManager.globalData.accessToken)
        uploadPolicyCommand.setCustomerId(composeViewModel.publishingManager.globalData.currentCustomerId)
        s3MediaPreviewCommand.setAccessToken(composeViewModel.publishingManager.globalData.accessToken)
        s3MediaPreviewCommand.setCustomerId(composeViewModel.publishingManager.globalData.currentCustomerId)
    }

    /**
     * The presenter is released before the superclass teardown runs.
     */
    override fun onDestroy() {
        mediaPresenter.destroy()
        super.onDestroy()
    }

    override fun updateAttachmentStatus(status: Attachable.Status, attachmentId: Int) {
        adapter.updateStatus(status, attachmentId)
    }

    /**
     * The meaning of attachmentId depends on the error type: INIT looks it up as the attachment's
     * own id, while TRANSFER looks it up as a transfer id. If no attachment matches, the error is
     * ignored. CONNECTION shows a snackbar whose action opens the system Wi-Fi picker.
     */
    override fun showError(errorType: Attachable.Error, attachmentId: Int) {
        when (errorType) {
            Attachable.Error.INIT -> adapter.findAttachmentById(attachmentId)?.let { handleError(it) }
            Attachable.Error.TRANSFER -> adapter.findAttachmentByTransferId(attachmentId)?.let { handleError(it) }
            Attachable.Error.CONNECTION -> SproutSnackbar.showWithCallback(
                activityContext,
                getString(R.string.no_internet_connection),
                getString(R.string.enable_wi_fi),
                object : SproutSnackbar.ActionCallback {
                    override fun onActionClicked() {
                        activityContext
                            .startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
                    }
                })
        }
    }

    /**
     * Only attachments still in the ATTACHING state start an upload; attachments in any other
     * status are added without one.
     */
    override fun onMediaAttachmentAdded(attachment: Attachable) {
        if (attachment.getStatus() == Attachable.Status.ATTACHING)
            uploadMedia(attachment)
    }

    /**
     * An upload still in progress is cancelled by its transfer id before the item leaves the
     * adapter. The stored video message data is cleared whatever the status.
     */
    override fun onMediaAttachmentRemoved(attachment: Attachable) {
        if (attachment.getStatus() == Attachable.Status.ATTACHING)
            mediaPresenter.cancelUpload(attachment.transferId)
        adapter.removeAttachment(attachment)
        mediaPresenter.removeVideoMessageData(attachment)
    }

    /**
     * The result comes entirely from the adapter's findAttachment over the given statuses.
     */
    fun containsAttachmentWithAnyStatus(statusList: List<Attachable.Status>): Boolean =
        adapter.findAttachment(statusList)
}
