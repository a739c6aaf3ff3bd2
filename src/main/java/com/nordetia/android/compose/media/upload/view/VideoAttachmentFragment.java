/*
 * Runs the video side of the compose screen's media attachments: it turns view-model events into
 * attachment changes, starts uploads through the media presenter, and reports upload progress as
 * system notifications. Observers registered once the view exists react to delete, settings,
 * picked-file and selected-content events. A picked file becomes an ATTACHING attachment, while
 * selected content either becomes a new ATTACHED attachment or marks an existing one ATTACHED. The
 * notification builder and manager are shared state: onCreate must set the manager before
 * uploadMedia or onDestroy run, and buildUploadNotification must create the builder before the
 * status and progress updates use it.
 */
package com.nordetia.android.compose.media.upload.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentManager;

import com.nordetia.android.R;
import com.nordetia.android.compose.media.settings.view.VideoSettingsActivity;
import com.nordetia.android.compose.media.upload.model.dao.Attachable;
import com.nordetia.android.compose.media.upload.model.dao.VideoContent;
import com.nordetia.android.compose.media.upload.model.dao.VideoFileInfo;
import com.nordetia.android.compose.media.upload.model.dao.VideoMediaAttachment;
import com.nordetia.android.extensions.LiveDataExtensions;
import com.nordetia.android.models.ImageWrapper;
import com.nordetia.android.util.FileUtil;
import com.nordetia.android.util.ImageRefHelper;
import com.nordetia.android.util.SproutBasicDialog;
import com.nordetia.android.util.VideoUtils;

import javax.inject.Inject;

import kotlin.Unit;

public class VideoAttachmentFragment extends MediaAttachmentFragment {
    /**
     * Only buildUploadNotification assigns this, and each call replaces the previous builder, so
     * icon, text and progress set on an older builder are dropped.
     */
    protected NotificationCompat.Builder notifyBuilder;
    /**
     * Set in onCreate from the activity context; uploadMedia, onDestroy and both notify methods
     * dereference it.
     */
    protected NotificationManager notifyManager;

    /**
     * Used only to show the actions bottom sheet; like videoUtils, it is assigned by
     * VideoAttachmentFragment_MembersInjector, which reaches it because the field is
     * package-visible.
     */
    @Inject FragmentManager fragmentManager;
    @Inject VideoUtils videoUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.notifyManager = (NotificationManager) activityContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here rather than in onCreate because getViewLifecycleOwner is only available
        // once a view exists, and tying the observers to it detaches them when the view is
        // destroyed.
        observeEvents();
    }

    private void observeEvents() {
        LiveDataExtensions.nonNullObserve(getComposeViewModel().getVideoActionDeleteEvent(), getViewLifecycleOwner(), (videoDeleteEvent) -> {
            // The event value is an attachment id, resolved to the adapter's attachment before the
            // shared removal path runs.
            onMediaAttachmentRemoved(adapter.findAttachmentById(videoDeleteEvent));
            return Unit.INSTANCE;
        });

        LiveDataExtensions.nonNullObserve(getComposeViewModel().getVideoActionSettingsEvent(), getViewLifecycleOwner(), (videoSettingsEvent) -> {
            activityContext.startActivity(new Intent(activityContext, VideoSettingsActivity.class));
            return Unit.INSTANCE;
        });

        LiveDataExtensions.nonNullObserve(getComposeViewModel().getPendingMediaUpload(), getViewLifecycleOwner(), (uri) -> {
            VideoFileInfo videoFileInfo = new VideoFileInfo(activityContext, uri);
            // Both this and the selected-content builder take the id from the adapter's item
            // count before the new item is added: 0 items gives 0, 3 items gives 3.
            attachMedia(new VideoMediaAttachment.Builder()
                    .id(getAdapter().getItemCount())
                    .status(Attachable.Status.ATTACHING)
                    .mediaFileInfo(videoFileInfo)
                    .build());
            return Unit.INSTANCE;
        });

        LiveDataExtensions.nonNullObserve(getComposeViewModel().getSelectedVideoContent(), getViewLifecycleOwner(), (selectedVideoContent) -> {
            // A non-null result means the presenter already tracks an attachment for this object
            // key, so only its status changes and no duplicate is added.
            Attachable attachable = getMediaPresenter().getAttachment(selectedVideoContent.getObjectKey());
            if (attachable == null) {
                ImageWrapper imageWrapper = ImageRefHelper.getWrapperFromHref(selectedVideoContent.getThumbnailHref());
                VideoMediaAttachment videoMediaAttachment = new VideoMediaAttachment.Builder()
                        .id(getAdapter().getItemCount())
                        .status(Attachable.Status.ATTACHED)
                        .thumbnailUrl(imageWrapper == null ? "" : imageWrapper.getFirstThumbnailReference())
                        .build();
                // The content is stored with the presenter before the attachment is shown, keyed
                // to this attachment, so later lookups such as getVideoMessageData can find it.
                getMediaPresenter().insertVideoMessageData(videoMediaAttachment, selectedVideoContent);
                attachMedia(videoMediaAttachment);
            } else {
                updateAttachmentStatus(Attachable.Status.ATTACHED, attachable.getId());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected String getScreenTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        // Cancels every notification this manager posted, including upload progress, before the
        // base class tears down.
        notifyManager.cancelAll();
        super.onDestroy();
    }


    @Override
    protected void uploadMedia(Attachable attachment) {
        // Clears earlier upload notifications first, so a retry from handleError starts with no
        // stale progress.
        notifyManager.cancelAll();

        // Precondition: the attachment must be a VideoMediaAttachment carrying file info, or the
        // cast or the file-info calls fail.
        VideoMediaAttachment videoAttachment = (VideoMediaAttachment) attachment;
        VideoFileInfo videoFileInfo = videoAttachment.getVideoFileInfo();
        getMediaPresenter().startVideoUpload(videoFileInfo.getUri(), videoFileInfo.getMediaType().type(), attachment);
    }

    @Override
    public void buildUploadNotification(int progressTitle) {
        // The string resource is used as the notification channel id.
        String channelName = activityContext.getString(R.string.notification_channel_news_and_updates_id);
        notifyBuilder = new NotificationCompat.Builder(activityContext, channelName);
        notifyBuilder.setContentTitle(getString(progressTitle));
    }

    @Override
    public void updateNotificationStatus(int notificationId, int iconId, int messageResId) {
        notifyBuilder.setSmallIcon(iconId);
        notifyBuilder.setContentText(getString(messageResId));
        // Posting again under the same notificationId replaces that notification instead of adding
        // another.
        notifyManager.notify(notificationId, notifyBuilder.build());
    }

    @Override
    public void updateUploadProgress(int attachmentId, int totalProgress) {
        // The maximum is fixed at 100, so totalProgress is a percentage: 42 draws the bar at 42 of
        // 100 and sets the subtext to "42%".
        notifyBuilder.setProgress(100, totalProgress, false);
        notifyBuilder.setSubText(totalProgress + "%");
        // The attachment id doubles as the notification id, so each attachment updates its own
        // notification.
        notifyManager.notify(attachmentId, notifyBuilder.build());
    }

    @Override
    public void completeUploadSetup(int attachmentId) {
        // Marks the attachment ATTACHED in the presenter and publishes the returned content to the
        // view model, where the selected-content observer can see it.
        VideoContent videoContent = getMediaPresenter().updateVideoAttachmentStatus(Attachable.Status.ATTACHED, attachmentId);
        getComposeViewModel().setSelectedVideoContent(videoContent);
    }

    @Override
    public void onMediaAttachmentPlayButtonClicked(VideoMediaAttachment videoMediaAttachment) {
        // A local file plays from its resolved path; otherwise only the presenter is asked for a
        // preview URL by object key, and nothing is opened here.
        if (videoMediaAttachment.hasMediaFileInfo()) {
            VideoFileInfo videoFileInfo = videoMediaAttachment.getVideoFileInfo();
            String videoPath = FileUtil.getPath(this.activityContext, videoFileInfo.getUri());
            videoUtils.playVideo(videoPath);
        } else {
            VideoContent videoContent = getMediaPresenter().getVideoMessageData(videoMediaAttachment);
            getMediaPresenter().getVideoPreviewUrl(videoContent.getObjectKey());
        }
    }

    @Override
    public void onMediaAttachmentActionsClicked(Attachable attachable) {
        VideoAttachmentActionsBottomSheetDialog bottomSheetDialog = VideoAttachmentActionsBottomSheetDialog.Companion.newInstance(attachable.getId());
        // No tag is passed, so the dialog cannot later be found by tag.
        bottomSheetDialog.show(fragmentManager, null);
    }

    @Override
    public void streamVideo(String videoPreviewUrl) {
        VideoUtils.openVideo(activityContext, videoPreviewUrl);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.media_attachments_layout;
    }

    @Override
    protected void handleError(Attachable attachment) {
        VideoMediaAttachment mediaAttachment = (VideoMediaAttachment) attachment;
        // The first listener removes the failed attachment; the second retries the upload with the
        // same attachment.
        SproutBasicDialog.showActionRetryDialog(activityContext, getString(R.string.video_upload), getString(R.string.video_upload_failed), (dialog, which) -> {
            onMediaAttachmentRemoved(mediaAttachment);
        }, (dialog, which) -> {
            uploadMedia(attachment);
        });
    }

    @Override
    public void onMediaAttachmentRemoved(Attachable attachable) {
        // After the base removal, both the picked media URI and the selected video content in the
        // view model are reset to null.
        super.onMediaAttachmentRemoved(attachable);
        getComposeViewModel().setMediaUri(null);
        getComposeViewModel().setSelectedVideoContent(null);
    }
}
