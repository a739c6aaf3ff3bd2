/*
 * Shows one reminder received through the launching intent, lets the user complete, uncomplete or
 * delete it through action URLs carried on the reminder, and shares its media to an external app.
 * onCreate reads the reminder and its optional list position, builds the action toolbar and asks
 * for storage permissions; the rest of the screen is built only once permission is granted, and a
 * refusal closes the screen. Toolbar taps go through actionClicked to handleClickedAction, whose
 * outcome refetches the reminder and rebuilds the toolbar. Share taps download the media, copy the
 * reminder text to the clipboard, may show an instruction modal, mark the reminder on the server
 * and then launch the external app. Changes are handed back to the caller as a
 * ReminderChangedEvent in the activity result.
 */
package com.nordetia.android.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.R;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.api.commands.ReminderCommand;
import com.nordetia.android.api.commands.UpdateReminderStatusCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.appreview.PlayStoreReviewHelper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.data.repository.GlobalData;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.media.SproutMediaManager;
import com.nordetia.android.media.image.ImageDownloader;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.media.video.VideoDownloader;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.reminders.Reminder;
import com.nordetia.android.models.reminders.ReminderContentImage;
import com.nordetia.android.otto.events.ReminderChangedEvent;
import com.nordetia.android.publishing.notifications.messagedetail.viewmodel.ReminderDetailViewModel;
import com.nordetia.android.usermodal.ThingsToRememberModal;
import com.nordetia.android.util.AndroidPermissionsCheckUtil;
import com.nordetia.android.util.ClipboardUtil;
import com.nordetia.android.util.ExternalAppLauncher;
import com.nordetia.android.util.SharedPrefWriter;
import com.nordetia.android.util.SproutBasicDialog;
import com.nordetia.android.util.SproutSnackbar;
import com.nordetia.android.util.UIUtils;
import com.nordetia.android.util.VideoUtils;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.ActionToolbarView;
import com.nordetia.android.views.components.DateTextView;
import com.nordetia.android.views.components.OutlineButton;
import com.nordetia.android.views.components.ProfileDetailHeaderView;
import com.nordetia.android.views.components.VideoView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Registers itself as the toolbar's listener in setupActionToolbar, so toolbar button taps arrive
 * in actionClicked.
 */
public class ReminderDetailActivity extends SproutBaseActivity implements ActionToolbarView.ActionClickListener {

    @BindView(R.id.message_detail_toolbar) Toolbar toolbar;
    @BindView(R.id.action_toolbar) ActionToolbarView actionToolbarView;
    @BindView(R.id.user_detail_header) ProfileDetailHeaderView userDetail;
    @BindView(R.id.date_text) DateTextView dateText;
    @BindView(R.id.description_text) TextView descriptionText;
    @BindView(R.id.images) MultiImageView imagesMultiImageView;
    @BindView(R.id.scroll_view) View scrollView;
    @BindView(R.id.share_to_network) OutlineButton shareButton;
    @BindView(R.id.download_progress_bar) ProgressBar downloadProgressBar;
    @BindView(R.id.post_label) TextView sharePostTitle;
    @BindView(R.id.toolbar_divider) View toolbarDivider;
    @BindView(R.id.video_view) VideoView videoView;
    @BindView(R.id.share_to_story) View shareToStoryButton;
    @Inject OkHttpClient client;
    @Inject AuthRepository authRepository;
    @Inject ObjectMapper mapper;
    @Inject ImageLoaderFactory imageLoaderFactory;
    @Inject SharedPreferences sharedPrefs;
    @Inject PlayStoreReviewHelper playStoreReviewHelper;
    @Inject ImageDownloader imageDownloadManager;
    @Inject VideoDownloader videoDownloadManager;
    @Inject ViewModelFactory viewModelFactory;

    /**
     * Assigned from the intent extra in onCreate. After that, only its actions field is replaced,
     * when a refetch following a toolbar action succeeds.
     */
    private Reminder reminder;
    /**
     * Created lazily by setupProgressDialog, which actionClicked calls before handleClickedAction
     * shows the dialog. It is dismissed when the refetch ends or the action request fails.
     */
    private ProgressDialog progressDialog;
    private ReminderDetailViewModel viewModel;
    /**
     * Preference key that records the user's "don't show again" choice for the instruction modal.
     * shouldSkipIgInfoDialog reads it and updateShouldSkipDialogInSharedPrefs writes it.
     */
    private final String IG_PUB_SKIP_DIALOG = "ig_pub_dont_show_dialog";

    /**
     * Extra key for the Reminder passed in. getReminderDetailIntent sets it, and onCreate finishes
     * at once when it is absent.
     */
    public static final String REMINDER_EXTRA = "intent_extra_reminder";
    /**
     * Result-intent key under which updateRemindersList stores the ReminderChangedEvent for the
     * calling screen.
     */
    public static final String REMINDER_CHANGED_EVENT_EXTRA = "intent_extra_reminder_changed_event";
    /**
     * Optional extra with the reminder's position in the caller's list. Without it, deletions are
     * not reported back and update events carry INVALID_INDEX.
     */
    public static final String REMINDER_POSITION_EXTRA = "intent_extra_reminder_position";

    @Inject ThingsToRememberModal thingsToRememberModal;
    private int INVALID_INDEX = -1;
    /**
     * Stays at -1 unless the position extra is present. handleReminderDeletedSuccess uses that
     * value to skip the delete report, while getRemindersUpdateEvent passes it through unchanged.
     */
    private int reminderPosition = INVALID_INDEX;

    @Override
    protected String getScreenTitle() {
        // Uses the simple class name, so the title is "ReminderDetailActivity".
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reminder_detail);

        // When the activity is already finishing after super.onCreate, no views are bound and no
        // extras are read.
        if (!isFinishing()) {
            ButterKnife.bind(this);

            // The view model supplies GlobalData, which holds the access token, current group and
            // customer id used by every server request built here.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(ReminderDetailViewModel.class);

            if (!getIntent().hasExtra(REMINDER_EXTRA)) {
                finish();
                return;
            }

            // getExtras() is non-null here because hasExtra just found the reminder key.
            reminder = (Reminder) getIntent().getExtras().get(REMINDER_EXTRA);
            // Multi-image posts hide the post label and relabel the main button. Only the other
            // post types make the story button visible.
            if (reminder.isMultiImagePost()) {
                sharePostTitle.setVisibility(View.GONE);
                shareButton.setText(R.string.post_to_instagram);
            } else shareToStoryButton.setVisibility(View.VISIBLE);

            if (getIntent().hasExtra(REMINDER_POSITION_EXTRA)) {
                // getInt falls back to INVALID_INDEX if the extra holds no int.
                reminderPosition = getIntent().getExtras().getInt(REMINDER_POSITION_EXTRA, INVALID_INDEX);
            }
            if (getIntent().hasExtra("intent_extra_push_type")){
                Analytics.log(Event.NOTIFICATION_PN_INSTAGRAM_PUBLISHING_CLICKED_EVENT);
            }
            // Views are built only inside the permission callback. setupActionToolbar below does
            // not wait for it, so the toolbar appears even while the permission prompt is open.
            checkPermissions();
            Analytics.log(Event.getNotificationDetailLaunchedEvent(reminder));
            setupActionToolbar();
        }
    }

    private void checkPermissions() {
        safeSubscribe(
            new RxPermissions(this)
                .request(AndroidPermissionsCheckUtil.saveImagePerms)
                .subscribe(granted -> {
                    // RxPermissions emits true only when every requested permission is granted.
                    // Otherwise the screen closes.
                    if (granted) {
                        setupViews();
                    } else {
                        //User decline permissions
                        finish();
                    }
                })
        );
    }

    /**
     * disableShareButtonIfRequired runs last, so for .mov videos it overrides the button text that
     * onCreate set.
     */
    private void setupViews() {
        UIUtils.setStatusBarColor(getWindow(), R.color.message_detail_divider);
        setupToolbar();
        setupUserDetail();
        setupDateView();
        setupDescriptionText();
        setupAndLoadThumbnailImages();
        disableShareButtonIfRequired();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.post_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupUserDetail() {
        userDetail.setImageLoader(imageLoaderFactory.from(this));
        userDetail.setup(reminder);
    }

    private void setupDateView() {
        Long notifyDateInSeconds = reminder.getNotifyDateInSeconds();
        dateText.setTextForDateInSeconds(notifyDateInSeconds);
    }

    private void setupDescriptionText() {
        String reminderMessage = getReminderContentText();
        // isEmpty treats both null and "" as empty, and in that case the text view is hidden
        // instead of showing a blank line.
        if (TextUtils.isEmpty(reminderMessage)) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setText(reminderMessage);
        }
    }

    //set up image thumbnails
    private void setupAndLoadThumbnailImages() {
        // A video takes precedence over images. The image grid is hidden, and the images branch
        // runs only when there is no video.
        if (reminder.hasVideo()) {
            imagesMultiImageView.setVisibility(View.GONE);
            String fileExtension = reminder.getVideo().getFileExtension();
            videoView.setImageLoader(imageLoaderFactory.from(this));
            videoView.setThumbnailImage(reminder.getVideoThumbnailUrl())
                .showVideoType()
                .setVisibility(View.VISIBLE);
            // A "quicktime" or "mov" extension disables both the video tap and the view tap, and
            // each shows an unsupported-format snackbar. Any other extension opens the full-screen
            // video player starting at 0 ms.
            if ("quicktime".equals(fileExtension) || "mov".equals(fileExtension)) {
                videoView.setVideoClickListener(() -> {
                    SproutSnackbar.showWithFallback(this, R.string.video_format_mov_not_supported);
                    // The video click listener is a Kotlin function type, so the lambda must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }).setToDisabledState();
                videoView.setClickListener(view ->
                    SproutSnackbar.showWithFallback(this, R.string.video_format_mov_not_supported)
                ).setToDisabledState();
            } else {
                videoView.setVideoClickListener(() -> {
                    FullScreenImageActivity.startFullScreenVideoActivity(this, reminder.getVideoUrl(), FullScreenImageActivity.MediaType.VIDEO, 0L);
                    return Unit.INSTANCE;
                }).setToEnabledState();
            }
        } else if (reminder.hasImages()) {
            // The same thumbnail URLs feed the grid and the full-screen viewer opened from it.
            List<String> thumbnailUrls = reminder.getImageThumbnailUrls();
            // Only onMultiImagesClicked does anything. The other callbacks exist only to satisfy
            // the interface.
            MediaItemClickListener clickListener = new MediaItemClickListener() {
                @Override
                public void onVideoClicked(View view, View progressBar, String filePath, FullScreenImageActivity.MediaType mediaType, long msecTime) {

                }

                @Override
                public void onVideoClicked(View view, View progressBar, String filePath) {

                }

                public void onSingleImageClicked(View view, String filePath) {
                    //not used
                }

                public void onMultiImagesClicked(View view, List<String> imageUrls, int position) {
                    FullScreenImageActivity.MediaType imageMediaType = FullScreenImageActivity.MediaType.IMAGE;
                    // The full-screen starter takes an ArrayList, so the list from
                    // getImageThumbnailUrls must be that type at runtime for this cast to pass.
                    ArrayList<String> images = (ArrayList<String>) imageUrls;
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(ReminderDetailActivity.this,
                                                                                        images,
                                                                                        imageMediaType,
                                                                                        view,
                                                                                        position);
                }

            };
            imagesMultiImageView.setImageLoader(imageLoaderFactory.from(this));
            // Each of the four tiles opens the viewer at its own index. For example, tapping the
            // third tile calls onMultiImagesClicked with position 2.
            imagesMultiImageView.setImages(thumbnailUrls)
                                .setClickListenerOne(view -> clickListener.onMultiImagesClicked(view, thumbnailUrls, 0))
                                .setClickListenerTwo(view -> clickListener.onMultiImagesClicked(view, thumbnailUrls, 1))
                                .setClickListenerThree(view -> clickListener.onMultiImagesClicked(view, thumbnailUrls, 2))
                                .setClickListenerFour(view -> clickListener.onMultiImagesClicked(view, thumbnailUrls, 3))
                                .fetchImages();
        }
    }

    /**
     * Only .mov or quicktime videos are affected: the share button is greyed to half alpha,
     * disabled and relabelled, and the story button is hidden. All other media keep the buttons as
     * they are.
     */
    private void disableShareButtonIfRequired() {
        if (reminder.hasVideo()) {
            String fileExtension = reminder.getVideo().getFileExtension();
            if ("quicktime".equals(fileExtension) || "mov".equals(fileExtension)) {
                shareButton.setText(R.string.video_format_not_valid_instagram);
                shareButton.setAlpha(0.5f);
                shareButton.setEnabled(false);
                shareToStoryButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void actionClicked(ActionToolbarView.ActionButton actionButton) {
        // action stays null when the reminder lacks the matching action, or when a completion
        // button reports neither CLICKED nor UNCLICKED. In those cases only an error snackbar is
        // shown.
        Action action = null;
        boolean isDelete = false;
        ActionToolbarView.ButtonType buttonType = actionButton.getButtonType();
        ActionToolbarView.ButtonState buttonState = actionButton.getState();
        switch (buttonType) {
            case COMPLETION_BUTTON:
                // The state the toolbar reports after the tap chooses the request: CLICKED sends
                // the complete action and UNCLICKED sends the uncomplete action.
                if (buttonState == ActionToolbarView.ButtonState.CLICKED) {
                    Analytics.log(Event.NOTIFICATION_DETAIL_COMPLETED_EVENT);
                    action = getCompleteAction();
                } else if (buttonState == ActionToolbarView.ButtonState.UNCLICKED) {
                    Analytics.log(Event.NOTIFICATION_DETAIL_UNCOMPLETED_EVENT);
                    action = getUncompleteAction();
                }
                break;
            case DELETE:
                Analytics.log(Event.NOTIFICATION_DETAIL_DELETED_EVENT);
                action = reminder.actions.delete;
                isDelete = true;
        }

        // setupProgressDialog must run first because handleClickedAction calls show() on the
        // dialog it creates.
        if (action != null) {
            setupProgressDialog(action);
            handleClickedAction(action, isDelete);
        } else {
            Timber.e("Action clicked, but no corresponding action found");
            SproutSnackbar.showWithFallback(this, R.string.unknown_error);
        }
    }

    /**
     * One dialog is reused across actions. It is not cancelable, so it stays up until a request
     * outcome dismisses it.
     */
    private void setupProgressDialog(Action action) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }

        String title = "";
        String message = "";
        // Text is chosen by reference comparison with the reminder's own action objects. For
        // example, passing reminder.actions.complete gives the "completing" title and message,
        // while any other action leaves both empty.
        if (action != null) {
            if (action == reminder.actions.delete) {
                title = getString(R.string.deleting_message);
                message = getString(R.string.deleting_ellipses);
            } else if (action == reminder.actions.complete) {
                title = getString(R.string.completing_message);
                message = getString(R.string.completing_ellipses);
            } else if (action == reminder.actions.uncomplete) {
                title = getString(R.string.uncompleting_message);
                message = getString(R.string.uncompleting_ellipses);
            }
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
        }
    }

    /**
     * Marks the reminder on the server, then refetches it. flatMap ignores the boolean result and
     * runs the refetch only after the status call succeeds.
     */
    private void updateReminderStatusAndSubscribeForResult(@Nullable final Uri uri, ExternalAppLauncher.ExternalApp externalApp) {
        Analytics.log(Event.NOTIFICATION_SHARED_EVENT);
        // An IllegalArgumentException while building the launcher or commands is reported as an
        // image missing from the device, and nothing is launched.
        try {
            ExternalAppLauncher externalAppLauncher = new ExternalAppLauncher(
                this,
                externalApp,
                onFailedToOpenExternalApp);
            GlobalData globalData = viewModel.getGlobalData();
            UpdateReminderStatusCommand updateReminderStatusCommand =
                new UpdateReminderStatusCommand(this,
                                                authRepository,
                                                globalData.getAccessToken(),
                                                globalData.getCurrentGroup(),
                                                reminder.id);

            ReminderCommand reminderCommand = new ReminderCommand(client, mapper, authRepository);
            reminderCommand.setAccessToken(globalData.getAccessToken());
            reminderCommand.setReminderId(reminder.id);
            reminderCommand.setCustomerId(globalData.getCurrentCustomerId());

            Single<Boolean> updateReminderStatusRequest = updateReminderStatusCommand.getApiRequestSingle(1);
            Single<Reminder> reminderRequest = reminderCommand.getApiRequestSingle(0);

            // The external app is started whether the requests succeed or fail. On success, the
            // refetched reminder is first written into the activity result.
            safeSubscribe(updateReminderStatusRequest.flatMap((Function<Boolean, SingleSource<Reminder>>) aBoolean -> reminderRequest)
                                                     .subscribeOn(Schedulers.io())
                                                     .observeOn(AndroidSchedulers.mainThread())
                                                     .subscribe(updatedReminder -> {
                                                         updateRemindersList(getRemindersUpdateEvent(updatedReminder));
                                                         startExternalApp(externalAppLauncher, uri);
                                                     }, error -> {
                                                         //User failed to successfully hit our endpoint to mark reminder completed
                                                         startExternalApp(externalAppLauncher, uri);
                                                     })
            );
        } catch (IllegalArgumentException e) {
            SproutSnackbar.showWithFallback(this, R.string.could_not_find_image_on_device);
            Timber.e(e, "Failed to find image file on device.");
        }
    }

    /**
     * Launches the external app, sharing the downloaded media when a uri is present.
     */
    private void startExternalApp(ExternalAppLauncher externalAppLauncher, Uri uri) {
        // A video with a uri is shared as MP4, and a single-image post with a uri is shared as PNG
        // whatever its real extension. A multi-image post only opens the app, because its
        // downloads yield no uri. A video or single image with a null uri launches nothing.
        if (reminder.hasVideo() && uri != null) {
            launchShareExtension(externalAppLauncher, SproutMediaManager.Type.VIDEO_MP4, uri);
        } else if (reminder.isSingleImagePost() && uri != null) {
            launchShareExtension(externalAppLauncher, SproutMediaManager.Type.IMAGE_PNG, uri);
        } else if (reminder.isMultiImagePost()) {
            externalAppLauncher.openApp();
        }
    }

    /**
     * For deletes the screen always finishes, and the deletion is reported only when the action is
     * the reminder's own delete action. Other actions refetch the reminder: success goes to
     * handleReminderUpdateSuccess, and failure dismisses the dialog and rebuilds the toolbar from
     * the unchanged actions.
     */
    public void handleActionSuccess(boolean isDelete, final Action action) {
        // Mark reminder as deleted and finish activity
        // to go back to reminders list
        if (isDelete) {
            if (action == reminder.actions.delete) {
                handleReminderDeletedSuccess();
            }
            finish();
        } else {
            GlobalData globalData = viewModel.getGlobalData();
            ReminderCommand reminderCommand = new ReminderCommand(client, mapper, authRepository);
            reminderCommand.setAccessToken(globalData.getAccessToken());
            reminderCommand.setReminderId(reminder.id);
            reminderCommand.setCustomerId(globalData.getCurrentCustomerId());
            safeSubscribe(reminderCommand.getApiRequestSingle(0)
                                         .subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .subscribe(this::handleReminderUpdateSuccess, error -> {
                                             progressDialog.dismiss();
                                             setupActionToolbar();
                                         }));
        }
    }

    private void handleReminderDeletedSuccess() {
        if (reminderPosition != INVALID_INDEX) {
            updateRemindersList(new ReminderChangedEvent.Builder()
                                    .status(ReminderChangedEvent.Status.DELETED)
                                    .position(reminderPosition)
                                    .build());
        }
    }

    /**
     * The order matters. The result is reported and the actions are replaced before the toolbar is
     * rebuilt, so the completion button reflects the server's new complete or uncomplete action.
     */
    private void handleReminderUpdateSuccess(Reminder updatedReminder) {
        progressDialog.dismiss();
        updateRemindersList(getRemindersUpdateEvent(updatedReminder));
        reminder.actions = updatedReminder.actions;
        setupActionToolbar();
    }

    /**
     * The parameter shadows the field, so the event carries the freshly fetched reminder, not the
     * one from the intent.
     */
    private ReminderChangedEvent getRemindersUpdateEvent(Reminder reminder) {
        return new ReminderChangedEvent.Builder()
                    .status(ReminderChangedEvent.Status.UPDATED)
                    .reminder(reminder)
                    .position(reminderPosition)
                    .build();
    }

    /**
     * Each call replaces the previous result intent, so only the last event reaches the caller.
     * For example, sharing and then deleting returns only the deletion event, provided a position
     * was supplied.
     */
    private void updateRemindersList(ReminderChangedEvent reminderChangedEvent) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(REMINDER_CHANGED_EVENT_EXTRA, reminderChangedEvent);
        setResult(Activity.RESULT_OK, resultIntent);
    }

    /**
     * Rebuilding the toolbar from the unchanged reminder actions resets the button state that the
     * tap had toggled.
     */
    public void handleActionFailure() {
        progressDialog.dismiss();
        setupActionToolbar();
    }

    /**
     * Called from onCreate and after every action outcome. It replaces all buttons with ones
     * derived from the current reminder actions.
     */
    private void setupActionToolbar() {
        actionToolbarView.setListener(this);
        actionToolbarView.setupButtons(getActionButtons());
        actionToolbarView.setVisibility(View.VISIBLE);
    }

    /**
     * The map is keyed by button type. When both complete and uncomplete actions exist, the
     * uncomplete entry is put second and wins, giving a CLICKED button. The delete button is
     * always added, even when the reminder has no delete action.
     */
    private Map<ActionToolbarView.ButtonType, ActionToolbarView.ActionButton> getActionButtons() {
        Map<ActionToolbarView.ButtonType, ActionToolbarView.ActionButton> actions = new HashMap<>();
        // Completion button

        if (getCompleteAction() != null) {
            actions.put(ActionToolbarView.ButtonType.COMPLETION_BUTTON,
                        ActionToolbarView.ActionButton.with(ActionToolbarView.ButtonType.COMPLETION_BUTTON, ActionToolbarView.ButtonState.UNCLICKED));
        }
        if (getUncompleteAction() != null) {
            actions.put(ActionToolbarView.ButtonType.COMPLETION_BUTTON,
                        ActionToolbarView.ActionButton.with(ActionToolbarView.ButtonType.COMPLETION_BUTTON, ActionToolbarView.ButtonState.CLICKED));
        }

        // Delete button
        actions.put(ActionToolbarView.ButtonType.DELETE, ActionToolbarView.ActionButton.with(ActionToolbarView.ButtonType.DELETE, ActionToolbarView.ButtonState.STATELESS));
        return actions;
    }

    private Action getCompleteAction() {
        return reminder.actions.complete;
    }

    private Action getUncompleteAction() {
        return reminder.actions.uncomplete;
    }

    /**
     * Shows the blocking dialog, then requests the action URL with the current access token on the
     * io scheduler. The response body is ignored; only success or failure matters.
     */
    public void handleClickedAction(Action action, final boolean isDelete) {
        progressDialog.show();
        ActionCommand<Object> actionCommand = new ActionCommand<>(this, authRepository);
        actionCommand.setAccessToken(viewModel.getGlobalData().getAccessToken());
        actionCommand.setUrl(action.getUrl());
        safeSubscribe(actionCommand.getApiRequestSingle(1)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(response -> handleActionSuccess(isDelete, action),
                                             error -> handleActionFailure()));
    }

    /**
     * Called once downloads finish, with a null uri for multi-image posts. The label and story
     * button are restored only for single-image posts, so for multi-image posts they stay hidden,
     * as onCreate and the share tap left them.
     */
    public void onAllDownloadsProcessed(Uri uri, ExternalAppLauncher.ExternalApp externalApp) {
        sharePost(uri, externalApp);
        downloadProgressBar.setVisibility(View.GONE);
        shareButton.setVisibility(View.VISIBLE);
        if (reminder.isSingleImagePost()) {
            sharePostTitle.setVisibility(View.VISIBLE);
            shareToStoryButton.setVisibility(View.VISIBLE);
        }
    }

    public void showError(Throwable e) {
        // A host lookup failure shows a dialog that closes the screen when dismissed. Other
        // errors bring the share buttons back; IOExceptions show a snackbar about memory, and all
        // other errors show a generic snackbar.
        if (e instanceof UnknownHostException) {
            SproutBasicDialog.showOkDialog(this,
                                           getString(R.string.download_failure),
                                           getString(R.string.please_try_again),
                                           (dialog, which) -> finish());
        } else {
            downloadProgressBar.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            if (reminder.isSingleImagePost()) {
                sharePostTitle.setVisibility(View.VISIBLE);
                shareToStoryButton.setVisibility(View.VISIBLE);
            }
            if (e instanceof IOException) {
                SproutSnackbar.showWithFallback(this, R.string.instagram_images_out_of_memory_error_message);
            } else {
                SproutSnackbar.showWithFallback(this, R.string.unknown_error);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so a menu item other than home is consumed without any
        // action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Passed to each ExternalAppLauncher for the case where the target app cannot be opened. It
     * shows a snackbar naming the app, with a download action that calls showAppInPlayStore on
     * that launcher.
     */
    private ExternalAppLauncher.Callback onFailedToOpenExternalApp = (externalAppLauncher, externalApp) -> {
        SproutSnackbar.showWithCallback(this,
                                        getString(R.string.please_install_app_from_play_store, getString(externalApp.appNameId)),
                                        getString(R.string.download),
                                        externalAppLauncher::showAppInPlayStore);
    };

    private boolean shouldSkipIgInfoDialog() {
        // Defaults to false, so the modal keeps appearing until the user opts out.
        return sharedPrefs.getBoolean(IG_PUB_SKIP_DIALOG, /*default*/ false);
    }

    /**
     * Writes only when the user chose "don't show again". A false choice never clears an earlier
     * opt-out.
     */
    private void updateShouldSkipDialogInSharedPrefs(boolean doNotShowAgain) {
        if (doNotShowAgain) {
            SharedPrefWriter.writeKeysToSharedPrefs(sharedPrefs.edit(), IG_PUB_SKIP_DIALOG);
        }
    }

    private String getReminderContentText() {
        return reminder.content.text;
    }

    /**
     * For a video, the text is copied and the modal is shown before the download starts, and the
     * download then marks the reminder directly. For images, the modal comes later, in sharePost.
     * The review counter is incremented on every tap, even when the reminder has neither video nor
     * images.
     */
    @OnClick(R.id.share_to_network)
    public void onClickShareButton() {
        ExternalAppLauncher.ExternalApp externalExternalApp = ExternalAppLauncher.ExternalApp.INSTAGRAM;
        if (reminder.hasVideo()) {
            setupClipboardText();
            if (!shouldSkipIgInfoDialog()) {
                showInstructions(doNotShowAgain -> {
                    updateShouldSkipDialogInSharedPrefs(doNotShowAgain);
                    downloadVideo(externalExternalApp);
                });
            } else {
                downloadVideo(externalExternalApp);
            }
        } else if (reminder.hasImages()) {
            sharePostTitle.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            shareToStoryButton.setVisibility(View.GONE);
            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadImages(externalExternalApp);
        }
        playStoreReviewHelper.incrementInstagramCount();
    }

    /**
     * Same flow as the feed share, but targets INSTAGRAM_STORY, which later selects the story
     * launchers in launchImageShareExtension and launchVideoShareExtension.
     */
    @OnClick(R.id.share_to_story)
    public void onClickShareToStoryButton() {
        ExternalAppLauncher.ExternalApp externalApp = ExternalAppLauncher.ExternalApp.INSTAGRAM_STORY;
        if (reminder.hasVideo()) {
            setupClipboardText();
            if (!shouldSkipIgInfoDialog()) {
                showInstructions(doNotShowAgain -> {
                    updateShouldSkipDialogInSharedPrefs(doNotShowAgain);
                    downloadVideo(externalApp);
                });
            } else {
                downloadVideo(externalApp);
            }
        } else if (reminder.hasImages()) {
            sharePostTitle.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            shareToStoryButton.setVisibility(View.GONE);
            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadImages(externalApp);
        }
        playStoreReviewHelper.incrementInstagramCount();
    }

    /**
     * The content images are mapped to full-size URLs synchronously with blockingGet on the
     * calling thread. This works because the source is an in-memory list.
     */
    private void downloadImages(final ExternalAppLauncher.ExternalApp externalApp) {
        List<ReminderContentImage> contentImages = reminder.content.images;
        //Transform image content to image url
        List<String> imageUrls = Observable.fromIterable(contentImages)
                                           .flatMap(contentImage -> Observable.just(contentImage.getFullSizeImageUrl()))
                                           .toList()
                                           .blockingGet();

        Disposable downloadDisposable;
        // More than one URL uses the batch download, which emits no uri. Otherwise the first image
        // is downloaded alone, with its file type taken from its own extension.
        if (imageUrls.size() > 1) {
            downloadDisposable = imageDownloadManager.downloadCompletable(imageUrls)
                                                   .subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(() -> onAllDownloadsProcessed(null, externalApp),
                                                              error -> showError(error));
        } else {
            //handle single image
            ReminderContentImage contentImage = contentImages.get(0);
            String fullSizeImageUrl = imageUrls.get(0);
            SproutMediaManager.Type fileType = SproutMediaManager.Type.fromFileExtension(contentImage.getFileExtension());
            downloadDisposable = imageDownloadManager.downloadSingle(fullSizeImageUrl, /*destinationDir*/ null, fileType)
                                                   .subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(uri -> onAllDownloadsProcessed(uri, externalApp),
                                                              error -> showError(error));
        }
        // Registered through safeSubscribe, like every other subscription in this activity.
        safeSubscribe(downloadDisposable);
    }



    private void downloadVideo(final ExternalAppLauncher.ExternalApp externalApp) {
        // A missing video gives an empty extension. When fromFileExtension returns UNKNOWN, a
        // snackbar quoting the extension is shown and no download starts.
        String fileExtension = reminder.getVideo() != null ? reminder.getVideo().getFileExtension() : "";
        SproutMediaManager.Type videoType = SproutMediaManager.Type.fromFileExtension(fileExtension);
        if (videoType == SproutMediaManager.Type.UNKNOWN) {
            SproutSnackbar.showWithFallback(this,
                                            getString(R.string.file_type_not_supported, fileExtension));
            return;
        }

        // Set share button state to disabled and text to "Downloading…"
        // Set video state to pause with no click listener
        sharePostTitle.setVisibility(View.GONE);
        shareToStoryButton.setVisibility(View.GONE);
        shareButton.setText(R.string.downloading_ellipses);
        shareButton.setEnabled(false);
        shareButton.setAlpha(.5f);
        // During the download the video shows determinate progress in a paused state, and tapping
        // it does nothing because the click listener is cleared.
        videoView.setProgressBarAsDeterminate(true).setToPausedState().setClickListener(null);
        String videoUrl = reminder.getVideoUrl();
        Disposable downloadProgressDisposable = videoDownloadManager.getDownloadProgressFlowable()
                                        .subscribe(progress ->
                                                       videoView.setDownloadProgress(progress),
                                                   error -> Timber.e(error, "Failure in video download progress"));
        // On success the button is restored, the video becomes tappable to open, and the reminder
        // is marked before the app launches. The clipboard text was already set by the share tap.
        Disposable subscribe = videoDownloadManager.downloadSingle(videoUrl, /*destinationDir*/ null, videoType)
                                         .subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .subscribe(uri -> {
                                                        /* Notify our backend that video is downloaded and launch shareExtension */
                                                        resetShareButtonState();
                                                        videoView.setToResumedState().setClickListener(v -> VideoUtils.openVideo(this, videoUrl));
                                                        updateReminderStatusAndSubscribeForResult(uri, externalApp);
                                                    },
                                                    error -> {
                                                        /*Download failed */
                                                        Timber.e(error, "Failed to download video to device. Response was unsuccessful.");
                                                        // On failure the video is still made tappable, so it
                                                        // can be opened from its URL, and the share button
                                                        // is restored along with an error snackbar.
                                                        videoView.setToResumedState().setClickListener(v -> VideoUtils.openVideo(ReminderDetailActivity.this, videoUrl));
                                                        handleVideoFailure();
                                                    });
        // Both the progress stream and the download are registered, so neither keeps running
        // outside the activity's subscriptions.
        safeSubscribe(downloadProgressDisposable);
        safeSubscribe(subscribe);
    }

    /**
     * Reverses the disabled "Downloading…" look set in downloadVideo. The story button comes back
     * only for posts that are not multi-image.
     */
    private void resetShareButtonState() {
        sharePostTitle.setVisibility(View.VISIBLE);
        shareButton.setText(R.string.feed_title);
        shareButton.setEnabled(true);
        shareButton.setAlpha(1f);
        if (!reminder.isMultiImagePost()) {
            shareToStoryButton.setVisibility(View.VISIBLE);
        }
    }

    private void handleVideoFailure() {
        resetShareButtonState();
        SproutSnackbar.showWithFallback(this, R.string.video_download_failure);
    }

    /**
     * The INSTAGRAM_STORY target uses the story share extension, and every other target uses the
     * feed one.
     */
    private void launchImageShareExtension(ExternalAppLauncher externalAppLauncher, @NotNull Uri uri) {
        if (externalAppLauncher.getExternalApp() == ExternalAppLauncher.ExternalApp.INSTAGRAM_STORY) {
            externalAppLauncher.launchImageStoryShareExtension(uri);
        } else {
            externalAppLauncher.launchImageShareExtension(uri);
        }
    }

    /**
     * Same target split as for images, for video uris.
     */
    private void launchVideoShareExtension(ExternalAppLauncher externalAppLauncher, @NotNull Uri uri) {
        if (externalAppLauncher.getExternalApp() == ExternalAppLauncher.ExternalApp.INSTAGRAM_STORY) {
            externalAppLauncher.launchVideoStoryShareExtension(uri);
        } else {
            externalAppLauncher.launchVideoShareExtension(uri);
        }
    }

    /**
     * PNG, JPEG and JPG go to the image launcher and MP4 to the video launcher. Any other type
     * launches nothing.
     */
    private void launchShareExtension(ExternalAppLauncher externalAppLauncher, SproutMediaManager.Type type, @NotNull Uri uri) {
        switch (type) {
            case IMAGE_PNG:
            case IMAGE_JPEG:
            case IMAGE_JPG:
                launchImageShareExtension(externalAppLauncher, uri);
                break;
            case VIDEO_MP4:
                launchVideoShareExtension(externalAppLauncher, uri);
                break;
        }
    }

    /**
     * Carries only the reminder. A caller that needs deletions reported back must add
     * REMINDER_POSITION_EXTRA itself.
     */
    public static Intent getReminderDetailIntent(Context context, Reminder reminder) {
        Intent intent = new Intent(context, ReminderDetailActivity.class);
        intent.putExtra(REMINDER_EXTRA, reminder);
        return intent;
    }

    /**
     * CRLF line breaks are turned into LF before copying, so "a\r\nb" becomes "a\nb". Then, unless
     * the user opted out, the modal runs before the status update and launch.
     */
    private void sharePost(Uri uri, ExternalAppLauncher.ExternalApp externalExternalApp) {
        String replacedText = getReminderContentText().replace("\r\n", "\n");
        ClipboardUtil.copyToClipboard(getString(R.string.instagram_message_text), replacedText, this);
        if (!shouldSkipIgInfoDialog()) {
            thingsToRememberModal.show(doNotShowAgain -> {
                updateShouldSkipDialogInSharedPrefs(doNotShowAgain);
                updateReminderStatusAndSubscribeForResult(uri, externalExternalApp);
            }, reminder.isSingleImagePost());
        } else {
            updateReminderStatusAndSubscribeForResult(uri, externalExternalApp);
        }
    }

    private void showInstructions(ThingsToRememberModal.ReminderDialogClickListener clickListener) {
        // The second argument tells the modal whether the reminder is a single-image post.
        thingsToRememberModal.show(clickListener, reminder.isSingleImagePost());
    }

    /**
     * Uses the same CRLF-to-LF normalization as sharePost. The video share paths call it before
     * the download starts.
     */
    private void setupClipboardText() {
        String replacedText = getReminderContentText().replace("\r\n", "\n");
        ClipboardUtil.copyToClipboard(getString(R.string.instagram_message_text), replacedText, this);
    }
}
