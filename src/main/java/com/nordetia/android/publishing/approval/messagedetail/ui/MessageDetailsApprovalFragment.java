package com.nordetia.android.publishing.approval.messagedetail.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.android.R;
import com.nordetia.android.activities.ComposeActivity;
import com.nordetia.android.activities.NetworkViewerActivity;
import com.nordetia.android.api.commands.ComposeCommand;
import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.common.views.DialogFactory;
import com.nordetia.android.compose.domain.TextData;
import com.nordetia.android.compose.repository.domain.LinkMetaData;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.extensions.LiveDataExtensions;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.extensions.ViewExtensions;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.interfaces.approval.ApprovalActionDoneListener;
import com.nordetia.android.interfaces.approval.ComposeListener;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.ImageWrapper;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.SproutTag;
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.RejectDetails;
import com.nordetia.android.publishing.approval.messagedetail.viewmodel.MessageDetailsApprovalViewModel;
import com.nordetia.android.publishing.approval.repository.domain.ApprovalData;
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState;
import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper;
import com.nordetia.android.publishing.datetimepicker.ui.DateTimeListActivity;
import com.nordetia.android.publishing.googlemybusiness.domain.EventOptions;
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions;
import com.nordetia.android.publishing.repository.domain.ActionType;
import com.nordetia.android.publishing.repository.domain.Format;
import com.nordetia.android.publishing.repository.domain.MessageDetails;
import com.nordetia.android.publishing.repository.domain.PublishingAction;
import com.nordetia.android.publishing.repository.domain.PublishingMessage;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.SproutBasicDialog;
import com.nordetia.android.util.SproutDateFormatter;
import com.nordetia.android.util.SproutSnackbar;
import com.nordetia.android.util.TextFormatter;
import com.nordetia.android.util.VideoUtils;
import com.nordetia.android.views.ApproveRejectButton;
import com.nordetia.android.views.EntityTextView;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public class MessageDetailsApprovalFragment extends InjectableFragment implements ApprovalActionDoneListener, ComposeListener, MediaItemClickListener {

    private final int DATE_TIME_PICKER_REQUEST_CODE = 1;

    @BindView(io.intercom.android.R.id.video_view) VideoView videoView;
    @BindView(io.intercom.android.R.id.author) TextView authorTextView;
    @BindView(R.id.approval_workflow_details_content) View approvalWorkflowDetails;
    @BindView(R.id.approval_workflow_approvers_required) TextView workflowApproversRequired;
    @BindView(R.id.approval_workflow_skip_step) TextView workflowSkipStep;
    @BindView(R.id.approval_workflow_name) TextView workflowSteps;
    @BindView(R.id.approval_reject_details_content) View rejectedDetails;
    @BindView(R.id.copy_into_message_button) Button copyIntoMessageButton;
    @BindView(R.id.rejection_text_lower) TextView rejectionTextLower;
    @BindView(R.id.rejection_text_upper) TextView rejectionTextUpper;
    @BindView(R.id.approval_optional_comment) EditText optionalComment;
    @BindView(R.id.extra_networks) TextView extraNetworksTextView;
    @BindView(R.id.accept_reject_button) ApproveRejectButton approveRejectButton;

    @BindView(R.id.gmb_event_details_content) View gmbEventDetails;

    @Inject ImageLoaderFactory imageLoaderFactory;
    @Inject DialogFactory dialogFactory;
    @Inject AuthRepository authRepository;
    @Inject SproutDisposableManager disposableManager;
    @Inject TextFormatter textFormatter;

    @Inject ViewModelProvider.Factory viewModelFactory;
    private MessageDetailsApprovalViewModel messageDetailsApprovalViewModel;

    public MessageDetailsApprovalFragment() {
    }

    public static Fragment newInstance(boolean isQuickAction) {
        Bundle args = new Bundle();
        args.putBoolean("arg_quick_action", isQuickAction);
        Fragment fragment = new MessageDetailsApprovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    private S3MediaPreviewCommand s3MediaPreviewCommand = null;
    @BindView(R.id.network) ImageView userAvatarImageView;
    @Nullable private ProgressDialog loadingProgressDialog;

    private HashSet<Long> scheduledDates;
    private String queue;
    @BindView(R.id.entityTextView) EntityTextView contentWithLinks;
    @BindView(R.id.multiImageView) MultiImageView multiImageView;
    @BindView(R.id.user_name) TextView userNameTextView;
    @BindView(R.id.user_handle) TextView userHandleTextView;
    @BindView(R.id.edit_action_image_view) ImageView editActionImageView;
    @BindView(R.id.media_container) FrameLayout mediaContainer;

    @Nullable private ComposeHandler composeHandler;

    public static class ComposeHandler extends SproutBaseApiHandler {
        @Nullable private ComposeListener listener;

        public ComposeHandler(Context context, ComposeListener listener, AuthRepository authRepository) {
            super(context, authRepository);
            this.listener = listener;
        }

        @Override
        public void onFailure(Object object) {
            super.onFailure(object);
            if (listener != null) {
                listener.onComposeFailure();
            }
        }

        @Override
        public void onSuccess(Object object) {
            if (listener != null) {
                listener.onComposeSuccess();
            }
        }
    }

    @Override
    protected String getScreenTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new handler is created for each created view, with this fragment as its compose
        // listener.
        composeHandler = new ComposeHandler(activityContext, this, authRepository);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to the activity, so this fragment shares message state with
        // anything else in that activity using the same factory.
        messageDetailsApprovalViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MessageDetailsApprovalViewModel.class);
        registerObservers();
    }

    private void registerObservers() {
        // Back first collapses an expanded approve/reject button. Only a press while it is already
        // collapsed closes the activity.
        LiveDataExtensions.nonNullObserve(messageDetailsApprovalViewModel.getBackPressedEvent(), getViewLifecycleOwner(), event -> {
            if (approveRejectButton.isCollapsed()) {
                activityContext.finish();
            } else {
                approveRejectButton.collapse();
            }
            return Unit.INSTANCE;
        });

        LiveDataExtensions.nonNullObserve(messageDetailsApprovalViewModel.getEditMessageEvent(), getViewLifecycleOwner(), message -> {
            // Intent to compose activity
            Intent intent = new Intent(activityContext, ComposeActivity.class);
            // The compose screen is started from the activity with request code 2. Its result
            // therefore goes to the activity and does not reach this fragment's onActivityResult.
            activityContext.startActivityForResult(intent, 2);
            return Unit.INSTANCE;
        });

        // The quick approve is checked before the UI is drawn, so the approve request starts as
        // soon as the first message with actions arrives.
        LiveDataExtensions.nonNullObserve(messageDetailsApprovalViewModel.getMessage(), getViewLifecycleOwner(), message -> {
            handleQuickApproveAction(message.getActions());
            updateUI(message);
            return Unit.INSTANCE;
        });

        // LOADING opens the progress dialog, and SUCCESS and ERROR dismiss it. The code relies on
        // a LOADING emission always coming before either of them.
        LiveDataExtensions.nonNullObserve(messageDetailsApprovalViewModel.getAction(), getViewLifecycleOwner(), resource -> {
            switch (resource.status) {
                case LOADING:
                    loadingProgressDialog = ProgressDialog.show(activityContext, "", getString(resource.messageResourceId), true);
                    break;
                case SUCCESS:
                    loadingProgressDialog.dismiss();
                    PublishingMessage message = messageDetailsApprovalViewModel.getMessage().getValue();
                    @Nullable ApprovalData approvalData = message.getApprovalData();

                    // The snackbars before finish() use the application context because the
                    // activity is closed right after. Steps that are not the last one reload the
                    // history instead, so the view moves on to the next approval step.
                    switch (resource.data) {
                        case APPROVE:
                            // The notification is deleted and the screen closed only on the final
                            // workflow step. Earlier steps keep the screen open for the next
                            // approver state.
                            if (approvalData.isLastStep()) {
                                // Delete notification if its the last step
                                messageDetailsApprovalViewModel.deleteNotificationFromDb(String.valueOf(message.getKey()), message.getFormat());
                                SproutSnackbar.showWithFallback(activityContext.getApplicationContext(), getString(R.string.approval_workflow_action_message, getString(R.string.approved).toLowerCase()));
                                messageDetailsApprovalViewModel.notifyMessageDataChanged();
                                activityContext.finish();
                            } else {
                                messageDetailsApprovalViewModel.reloadMessageHistory();
                            }
                            break;
                        case REJECT:
                            // A rejection always ends the workflow, so the notification is deleted
                            // whatever step the message is on.
                            messageDetailsApprovalViewModel.deleteNotificationFromDb(String.valueOf(message.getKey()), message.getFormat());
                            SproutSnackbar.showWithFallback(activityContext.getApplicationContext(), getString(R.string.approval_workflow_action_message, getString(R.string.rejected).toLowerCase()));
                            messageDetailsApprovalViewModel.notifyMessageDataChanged();
                            activityContext.finish();
                            break;
                        case SKIP:
                            // The skip message is shown first. On the last step a second
                            // "approved" message follows, because skipping the final step
                            // completes the approval.
                            SproutSnackbar.showWithFallback(activityContext, getString(R.string.approval_workflow_step_skipped, approvalData.getStepName()));
                            if (approvalData.isLastStep()) {
                                // Delete notification if its the last step
                                messageDetailsApprovalViewModel.deleteNotificationFromDb(String.valueOf(message.getKey()), message.getFormat());
                                SproutSnackbar.showWithFallback(activityContext.getApplicationContext(), getString(R.string.approval_workflow_action_message, getString(R.string.approved).toLowerCase()));
                                messageDetailsApprovalViewModel.notifyMessageDataChanged();
                                activityContext.finish();
                            } else {
                                messageDetailsApprovalViewModel.reloadMessageHistory();
                            }
                            break;
                    }
                    break;
                case ERROR:
                    loadingProgressDialog.dismiss();
                    SproutSnackbar.showWithFallback(activityContext, resource.messageResourceId);
                    break;
            }
            return Unit.INSTANCE;
        });
    }

    private void handleQuickApproveAction(Map<ActionType, PublishingAction> actions) {
        // The quick action runs only when the message has at least one action and the fragment was
        // created with "arg_quick_action" true. This observer runs on every message emission, so
        // the arguments are cleared first. Without that, every reload would approve again.
        if (!actions.isEmpty() && getArguments() != null && getArguments().getBoolean("arg_quick_action", false)) {
            // Clear the arguments so the quick action is not handled again
            setArguments(null);
            messageDetailsApprovalViewModel.approveMessage();
        }
    }

    private void updateUI(PublishingMessage message) {
        setupMainMessage(message);
        setupApprovalContent(message);
    }

    private void setupApprovalContent(PublishingMessage message) {
        WorkflowState workflowState = message.getWorkflowState();
        if (workflowState == null) {
            return;
        }
        switch (workflowState) {
            case IN_WORKFLOW:
                copyIntoMessageButton.setVisibility(View.GONE);
                List<Long> cpIds = new LinkedList<>();
                for (Integer id : message.getDetails().getCpIds()) {
                    cpIds.add(new Long(id));
                }
                if (message.getApprovalData() != null) {
                    Map<ActionType, PublishingAction> actions = message.getActions();
                    boolean actionShown = actions.containsKey(ActionType.APPROVE) || actions.containsKey(ActionType.REJECT);
                    boolean canSkip = actions.containsKey(ActionType.SKIP);
                    // setup accept reject buttons
                    approveRejectButton.collapse();
                    approveRejectButton.setVisibility(actionShown ? View.VISIBLE : View.GONE);
                    // The reject action reads its reason from optionalComment, which
                    // rejectMessage() also sends to the ViewModel.
                    approveRejectButton.withRejectReason(optionalComment).setActionListeners(v -> approveMessage(), v -> rejectMessage());
                    // setup workflow info
                    workflowApproversRequired.setVisibility(message.getFormat() == Format.NEW ? View.VISIBLE : View.GONE);
                    workflowSteps.setVisibility(message.getFormat() == Format.NEW ? View.VISIBLE : View.GONE);

                    workflowSkipStep.setVisibility(message.getFormat() == Format.NEW && canSkip ? View.VISIBLE : View.GONE);
                    if (message.getFormat() == Format.NEW) {
                        workflowSkipStep.setOnClickListener(v -> {
                            dialogFactory.showDialog(getString(R.string.approval_workflow_skip_step_dialog_title, message.getApprovalData().getStepName()),
                                    getString(R.string.approval_workflow_skip_step_dialog_message),
                                    getString(R.string.approval_workflow_skip_step),
                                    (dialog, which) -> messageDetailsApprovalViewModel.skipApprovalStep(),
                                    false, getString(R.string.cancel), null);
                        });
                        ApprovalData data = message.getApprovalData();
                        // The name string is filled from workflow name, current step and step
                        // count, for example step 2 of 3.
                        Spanned workflowName = StringExtensions.toHtml(getString(R.string.approval_workflow_name, data.getWorkflowName(), data.getCurrentStepNumber(), data.getStepsCount()));
                        workflowSteps.setText(workflowName);
                        workflowApproversRequired.setText(getString(R.string.approval_workflow_approvers_required, data.getApprovedCount(), data.getRequiredApproversCount()));
                    }
                    // Workflow details appear whenever approval data exists. For OLD format the
                    // panel shows without its NEW-only rows.
                    approvalWorkflowDetails.setVisibility(View.VISIBLE);
                } else {
                    approvalWorkflowDetails.setVisibility(View.GONE);
                }
                break;
            case APPROVED:
                rejectedDetails.setVisibility(View.GONE);
                approvalWorkflowDetails.setVisibility(View.GONE);
                copyIntoMessageButton.setVisibility(View.GONE);
                break;
            case REJECTED:
            // Rejected and expired messages share one layout. setupRejectContent tells them apart.
            case EXPIRED:
                setupRejectContent(message);
                break;
        }
    }

    private void setupMainMessage(PublishingMessage message) {
        if (message.getDetails().hasMediaAttached()) {
            showMedia(message);
        } else {
            hideMedia();
        }
        Network network = messageDetailsApprovalViewModel.getPublishingManager().getPublishingNetworkFactory().getPreferredNetworkFrom(message.getCustomerProfileIds());
        int profileCount = message.getCustomerProfileIds().size();

        // The count excludes the profile shown in the header, so 3 profiles give "+2 more". With
        // one profile the text is left as it was.
        if (profileCount >= 2) {
            // Show how many more profiles the message goes to
            extraNetworksTextView.setText(getString(R.string.plus_a_number_more, profileCount - 1));
        }

        if (network != null) {
            Uri avatarUri = StringExtensions.toMediaUri(network.getImageUrl());
            if (avatarUri != null) {
                imageLoaderFactory.from(this).loadImage(userAvatarImageView, avatarUri, R.color.neutral_200, false);
            }
            userNameTextView.setText(network.name);
            userHandleTextView.setText(network.getUsernameOrScreennameWithPrefix());
            userHandleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(network.getSocial().getSmallIconResourceId(), 0, 0, 0);
        }
        Integer twitterNetworkId = getFirstAttachedTwitterNetworkId(message.getCustomerProfileIds());
        TextData textData = message.getDetails().getTextData();
        // The Twitter network id, which may be null, lets the entity text resolve entities against
        // that network.
        contentWithLinks.setEntityText(textData.getText(), true, twitterNetworkId);
        // The mentions are reapplied to the text the view now holds, so the spans follow the
        // formatted text and not the raw input.
        ViewExtensions.setTextWithMentions(contentWithLinks, textData.copy(contentWithLinks.getText(), textData.getMentions(),
                textData.getTwitterEntities(), textData.getCursorPosition(), textData.getLinks()));

        String authorName = message.getCreatedBy().getDisplayName(getActivityContext());
        String actionByAuthor = getString(R.string.action_by_author, getString(CalendarConfigAPIParamsMapper.getPublishingTypeFromParam(message.getType()).getTitleResId()), authorName);
        authorTextView.setText(actionByAuthor);

        //Gray out fields if message state is Rejected or Expired
        if (message.getWorkflowState() == WorkflowState.REJECTED || message.getWorkflowState() == WorkflowState.EXPIRED) {
            userNameTextView.setTextColor(ResourceUtil.getColor(getActivityContext(), R.color.compose_grey));
            contentWithLinks.setTextColor(ResourceUtil.getColor(getActivityContext(), R.color.compose_grey));
            authorTextView.setTextColor(ResourceUtil.getColor(getActivityContext(), R.color.compose_grey));
            extraNetworksTextView.setTextColor(ResourceUtil.getColor(getActivityContext(), R.color.compose_grey));
        } else {
            userNameTextView.setTextColor(ResourceUtil.getColor(getActivityContext(), R.color.sprout_black_text));
            contentWithLinks.setTextColor(ResourceUtil.getColor(getActivityContext(), R.color.sprout_black_text));
            authorTextView.setTextColor(ResourceUtil.getColor(getActivityContext(), R.color.middle_gray));
            extraNetworksTextView.setTextColor(ResourceUtil.getColor(getActivityContext(), R.color.sprout_black_text));
        }

        // The edit icon needs draft-or-publish permission for the message's profiles in the
        // current group.
        boolean hasEditPerm = messageDetailsApprovalViewModel.getPublishingManager().getGlobalData().getPermissionHelper().getPermissions().subsetEnabledForCpIds(
                messageDetailsApprovalViewModel.getPublishingManager().getGlobalData().getCurrentGroup(),
                CollectionsKt.map(message.getCustomerProfileIds(), Integer::longValue),
                PermSet.DRAFT_OR_PUBLISH
        );

        // The icon is only ever made visible here, never hidden, so its hidden state comes from
        // the layout.
        if (hasEditPerm) {
            editActionImageView.setVisibility(View.VISIBLE);
        }

        styleGoogleMyBusinessEvent(message.getDetails().getGoogleMyBusinessOptions());
    }

    private void styleGoogleMyBusinessEvent(GoogleMyBusinessOptions googleMyBusinessOptions) {
        TextView eventTitleTextView = gmbEventDetails.findViewById(R.id.event_title);
        TextView eventDate = gmbEventDetails.findViewById(R.id.event_date);
        TextView eventTime = gmbEventDetails.findViewById(R.id.event_time);
        // The event panel shows only when event options exist. Otherwise the whole panel is
        // hidden.
        if (googleMyBusinessOptions != null && googleMyBusinessOptions.getEventOptions() != null) {
            EventOptions eventOptions = googleMyBusinessOptions.getEventOptions();
            String eventDateString = textFormatter.getDateTimeUtils().asRange(eventOptions.getStartDate(), eventOptions.getEndDate(), "MMM d");
            eventTitleTextView.setText(eventOptions.getTitle());
            eventDate.setText(eventDateString);
            if (eventOptions.getIncludeTimes()) {
                // The time range is lower-cased, so "3:00 PM" becomes "3:00 pm".
                String eventTimeString = textFormatter.getDateTimeUtils().asRange(eventOptions.getStartDate(), eventOptions.getEndDate(), "h:mm a").toLowerCase();
                eventTime.setVisibility(View.VISIBLE);
                eventTime.setText(eventTimeString);
            } else {
                eventTime.setVisibility(View.GONE);
            }
            gmbEventDetails.setVisibility(View.VISIBLE);
        } else {
            gmbEventDetails.setVisibility(View.GONE);
        }
    }

    private void hideMedia() {
        mediaContainer.setVisibility(View.GONE);
    }

    private void showMedia(PublishingMessage message) {
        mediaContainer.setVisibility(View.VISIBLE);
        String thumbnailUrl = message.getDetails().getThumbnailUrl();
        switch (message.getDetails().getMediaType()) {
            case GIF:
            case IMAGE:
                videoView.setVisibility(View.GONE);
                multiImageView.setVisibility(View.VISIBLE);
                List<String> imageUrls = message.getDetails().getMediaUrls();
                if (imageUrls.isEmpty()) {
                    // When there are no media URLs, the thumbnail alone is shown as a single image
                    // that opens at full size.
                    multiImageView.setImage(thumbnailUrl, imageUrl -> onSingleImageClicked(imageUrl, thumbnailUrl)).fetchImages();
                } else {
                    // At most four image slots get listeners, passing indices 0 to 3 into the same
                    // URL list.
                    multiImageView.setImages(imageUrls)
                            .setClickListenerOne(v -> onMultiImagesClicked(v, imageUrls, 0))
                            .setClickListenerTwo(v -> onMultiImagesClicked(v, imageUrls, 1))
                            .setClickListenerThree(v -> onMultiImagesClicked(v, imageUrls, 2))
                            .setClickListenerFour(v -> onMultiImagesClicked(v, imageUrls, 3))
                            .fetchImages(imageLoaderFactory.from(this));
                }
                break;
            case VIDEO:
                videoView.setVisibility(View.VISIBLE);
                multiImageView.setVisibility(View.GONE);
                String videoKey = message.getDetails().getVideoKey();
                videoView.setVideoTitle(message.getDetails().getVideoTitle())
                        .setThumbnailImage(thumbnailUrl)
                        .showVideoType()
                        .setVideoTypeText(message.getDetails().getVideoDuration())
                        .setVideoClickListener(() -> {
                            onVideoClicked(videoView.getPlayIconView(), videoView.getSproutProgressBar(), videoKey, FullScreenImageActivity.MediaType.VIDEO, 0);
                            return Unit.INSTANCE;
                        });
                break;
        }
    }

    private void buildS3Command(String mediaKey) {
        // The preview command is built once and then reused, with only its media key replaced on
        // later calls.
        if (s3MediaPreviewCommand == null
                && !messageDetailsApprovalViewModel.getPublishingManager().getGlobalData().getCurrentGroup().is_personal) {
            s3MediaPreviewCommand = new S3MediaPreviewCommand(
                    getActivityContext(),
                    authRepository,
                    messageDetailsApprovalViewModel.getPublishingManager().getGlobalData().getAccessToken(),
                    messageDetailsApprovalViewModel.getPublishingManager().getGlobalData().getCurrentCustomerId(),
                    mediaKey);
        } else {
            s3MediaPreviewCommand.setMediaKey(mediaKey);
        }
    }

    @Nullable
    private Integer getFirstAttachedTwitterNetworkId(List<Integer> cpIds) {
        // Returns the id of the first Twitter network in the current group whose cp_id is in the
        // list, or null when none match.
        for (Network network : messageDetailsApprovalViewModel.getPublishingManager().getGlobalData().getCurrentGroup().getTwitterNetworks()) {
            if (cpIds.contains(network.cp_id)) {
                return network.id;
            }
        }
        return null;
    }

    @NonNull
    private String getRejectedDate(long timestamp) {
        String dateString = SproutDateFormatter.getDateString(getActivityContext(), timestamp);
        return dateString == null ? "" : dateString;
    }

    @NonNull
    private String getRejectedTime(long timestamp) {
        String timeString = SproutDateFormatter.getTimeString(getActivityContext(), timestamp);
        return timeString == null ? "" : timeString;
    }

    private void setupRejectContent(PublishingMessage message) {
        copyIntoMessageButton.setVisibility(View.VISIBLE);
        approvalWorkflowDetails.setVisibility(View.GONE);
        // Rejection and expiry text is shown only for OLD-format messages. NEW format hides the
        // rejected panel and keeps only the copy button.
        if (message.getFormat() == Format.OLD) {
            rejectedDetails.setVisibility(View.VISIBLE);
            if (message.getWorkflowState() == WorkflowState.REJECTED) {
                setupRejectedText(message);
            } else {
                setupExpiredText();
            }
        } else {
            rejectedDetails.setVisibility(View.GONE);
        }
    }

    private void setupRejectedText(PublishingMessage message) {
        RejectDetails rejectDetails = message.getRejectDetails();
        String deletedTime = getRejectedTime(rejectDetails.getDeletedDateTime());
        String deletedDate = getRejectedDate(rejectDetails.getDeletedDateTime());
        // Show the reject reason when there is one
        if (!TextUtils.isEmpty(rejectDetails.getRejectReason())) {
            rejectionTextUpper.setText(rejectDetails.getRejectReason());
            rejectionTextLower.setText(getString(R.string.message_was_rejected_at, deletedDate, deletedTime));
            rejectionTextLower.setVisibility(View.VISIBLE);
        } else {
            rejectionTextLower.setVisibility(View.GONE);
            rejectionTextUpper.setText(getString(R.string.message_was_rejected_at, deletedDate, deletedTime));
        }
    }

    private void setupExpiredText() {
        rejectionTextUpper.setText(getString(R.string.message_has_expired));
        rejectionTextLower.setVisibility(View.GONE);
    }


    private void showMessageTypeDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivityContext());
        alertDialog.setTitle(getString(R.string.choose_a_message_type));
        alertDialog.setItems(R.array.draft_approval_options, (dialog1, which) -> handleMessageTypeClick(which));
        alertDialog.create().show();
    }

    private void handleMessageTypeClick(int which) {
        // The indices follow the order of the draft_approval_options array. 0 picks scheduled
        // dates and 1 picks the queue.
        if (which == 0) {
            launchDateTimePicker();
        } else if (which == 1) {
            SproutBasicDialog.showQueueFirstOrLastDialog(getActivityContext(),
                    (dialog1, which1) -> {
                        // Choice 0 sends the message to the top of the queue and choice 1 to the
                        // bottom. Any other index does nothing.
                        if (which1 == 0) {
                            convertDraftToQueue("top");
                        } else if (which1 == 1) {
                            convertDraftToQueue("bottom");
                        }
                    });
        }
    }

    private void launchDateTimePicker() {
        PublishingMessage message = messageDetailsApprovalViewModel.getMessage().getValue();
        if (message != null) {
            // The picker gets the message's profile ids. Its result is handled in onActivityResult
            // under DATE_TIME_PICKER_REQUEST_CODE.
            startActivityForResult(new Intent(activityContext, DateTimeListActivity.class)
                    .putIntegerArrayListExtra("extra_cp_id", new ArrayList<>(message.getCustomerProfileIds())), DATE_TIME_PICKER_REQUEST_CODE);
        }
    }

    @Deprecated
    private void convertDraftToQueue(String sproutQueue) {
        queue = sproutQueue;
        runRequest();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the draft unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DATE_TIME_PICKER_REQUEST_CODE) {
                handleDatesScheduled(data);
            }
        }
    }

    private void handleDatesScheduled(Intent data) {
        // The extra is cast to HashSet. A null or empty set of dates is ignored.
        scheduledDates = (HashSet<Long>) data.getSerializableExtra("intent_extra_dates");
        if (scheduledDates != null && scheduledDates.size() != 0) {
            convertDraftToScheduled(scheduledDates);
        }
    }

    @Deprecated
    private void convertDraftToScheduled(HashSet<Long> scheduledDates) {
        this.scheduledDates = scheduledDates;
        runRequest();
    }

    @Deprecated
    private void runRequest() {
        PublishingMessage message = messageDetailsApprovalViewModel.getMessage().getValue();
        messageDetailsApprovalViewModel.getCustomerNetworksProvider().networkIdsForCpIds(message.getCustomerProfileIds());
    }

    @Deprecated
    private ComposeCommand getConversionCommand(ComposeCommand command, PublishingMessage message, Group group, String sproutQueue, HashSet<Long> dates, Set<Integer> networkIds) {

        command.setAccessToken(messageDetailsApprovalViewModel.getPublishingManager().getGlobalData().getAccessToken());
        command.setGroupId(group.id.toString());
        command.setNeedsApproval(true);
        command.setApproverIds(message.getApprovalData().getApproverIds());

        MessageDetails details = message.getDetails();
        String link = details.getAttachedLink();

        if (!TextUtils.isEmpty(link)) {
            // Link metadata is attached only when the message has a link.
            command.setLinkMetaData(new LinkMetaData(details.getAttachedLinkName(), details.getAttachedLinkCaption(),
                    details.getAttachedLinkDescription(), link, details.getAttachedLinkThumb(),
                    null, details.shouldOverrideAttachedLinkMetaData()));
        }

        command.setFacebookFeedTargeting(details.getFacebookFeedTargeting());
        command.setFacebookTargeting(details.getFacebookTargeting());
        command.setLinkedInTargeting(details.getLinkedInTargeting());

        ImageWrapper images = details.getImages();

        // Legacy images send a single href, while new-format images send the full image data. With
        // no images, neither is sent.
        if ((images != null) && (images.getCount() != 0)) {
            if (!images.isNewFormat()) {
                images.getLegacyHref();
                command.setImageHref(images.getLegacyHref());
            } else {
                command.setMultiImageHref(images.getImageData());
            }
        }

        // Dates are set only when present, and the queue only when non-empty. The caller decides
        // which of the two applies.
        if (dates != null && dates.size() != 0) {
            command.setDate(dates);
        }

        command.setNetworks(networkIds);
        command.setText(details.getTextData().getText().toString());

        if (!TextUtils.isEmpty(sproutQueue)) {
            command.setSproutQueue(sproutQueue);
        }

        command.setCpIds(message.getCustomerProfileIds());
        command.setPendingId(message.getKey());
        command.setApprovedBy(messageDetailsApprovalViewModel.getPublishingManager().getGlobalData().getUserId());
        command.setIsPublished(1);

        List<SproutTag> sproutTags = details.getSproutTags();

        // Tags are sent as string ids, and only when there is at least one tag.
        if (!sproutTags.isEmpty()) {
            List<String> sproutTagIds = new LinkedList<>();
            for (SproutTag tag : sproutTags) {
                sproutTagIds.add(tag.id.toString());
            }
            command.setSproutTags(sproutTagIds);
        }

        String notify = details.getPublishMethod();
        Integer senderId = details.getPublisherId();
        // The notify method is sent only when non-empty, but the sender id is always set, even
        // when null.
        if (!TextUtils.isEmpty(notify)) {
            command.setNotifyMethod(notify);
        }
        command.setSenderId(senderId);

        return command;
    }

    private void approveMessage() {
        messageDetailsApprovalViewModel.approveMessage();
    }

    private void rejectMessage() {
        messageDetailsApprovalViewModel.rejectMessage(optionalComment.getText().toString());
    }

    @OnClick(R.id.view_edit_audiences)
    public void startNetworkPickerActivity() {
        Intent intent = new Intent(getActivityContext(), NetworkViewerActivity.class);
        List<Network> networks = messageDetailsApprovalViewModel.getCustomerNetworksProvider().networksForCpIds(messageDetailsApprovalViewModel.getMessage().getValue().getCustomerProfileIds());
        messageDetailsApprovalViewModel.getPublishingManager().getProfileRepository().setAvailableNetworks(networks);
        startActivity(intent);
    }

    @OnClick(R.id.edit_action_image_view)
    public void startComposeActivity() {
        messageDetailsApprovalViewModel.editMessage();
    }

    @OnClick(R.id.copy_into_message_button)
    public void setCopyIntoMessageButtonClicked() {
        messageDetailsApprovalViewModel.copyMessageEvent();
        startActivity(new Intent(getActivityContext(), ComposeActivity.class));
    }

    @Override
    public void onActionSucceeded() {
        PublishingMessage message = messageDetailsApprovalViewModel.getMessage().getValue();
        if (message != null) {
            messageDetailsApprovalViewModel.deleteNotificationFromDb(String.valueOf(message.getKey()), message.getFormat());
            // RESULT_OK tells the caller that the message changed.
            activityContext.setResult(Activity.RESULT_OK);
            activityContext.finish();
        }
    }

    @Override
    public void onActionFailed() {

    }

    @Override
    public void onComposeSuccess() {
        PublishingMessage message = messageDetailsApprovalViewModel.getMessage().getValue();
        if (message != null) {
            messageDetailsApprovalViewModel.deleteNotificationFromDb(String.valueOf(message.getKey()), message.getFormat());
            activityContext.finish();
        }
    }

    @Override
    public void onComposeFailure() {
        // Clears the pending queue and dates, so a later attempt does not reuse values from the
        // failed one.
        queue = null;
        scheduledDates = null;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.message_details_fragment_approval;
    }

    @Deprecated
    @Override
    public void onVideoClicked(View playIconView, View progressBar, String clickedKey) {
    }

    /**
     * Fetch the temporary S3 URL for the media key and open the video with it.
     *
     * @param playIconView play icon
     * @param progressBar  progress bar
     * @param clickedKey   media key of the video
     */
    @SuppressWarnings("Duplicates")
    @Override
    public void onVideoClicked(View playIconView, View progressBar, String clickedKey, FullScreenImageActivity.MediaType mediaType, long videoTime) {
        // The play icon is swapped for the progress bar while the temporary URL is fetched.
        buildS3Command(clickedKey);
        playIconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The URL is fetched on the io scheduler and handled on the main thread. Both outcomes
        // restore the play icon. The subscription goes to the disposable manager so it can be
        // disposed of with the screen.
        Disposable disposable = s3MediaPreviewCommand.getApiRequestSingle(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaUrl -> {
                    progressBar.setVisibility(View.GONE);
                    playIconView.setVisibility(View.VISIBLE);
                    VideoUtils.openVideo(getActivityContext(), mediaUrl);
                }, e -> {
                    Timber.e(e, "Failed to fetch media url from S3");
                    progressBar.setVisibility(View.GONE);
                    playIconView.setVisibility(View.VISIBLE);
                });
        disposableManager.add(disposable);
    }

    /**
     * onMultiImagesClicked is triggered when there are a set of images available
     *
     * @param clickedView  view that was clicked
     * @param images       all the image urls
     * @param currentIndex current index within the set of images
     */
    @Override
    public void onMultiImagesClicked(View clickedView, List<String> images, int currentIndex) {
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(activityContext,
                (ArrayList<String>) images, FullScreenImageActivity.MediaType.IMAGE, clickedView, currentIndex);
    }

    /**
     * onSingleImageClicked is triggered when the draft contains only one image.
     *
     * @param clickedView view that was clicked
     * @param originalUrl url from where the image is provided
     */
    @Override
    public void onSingleImageClicked(View clickedView, String originalUrl) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(activityContext, originalUrl, clickedView);
    }
}
