/*
 * Shows the queue of publishing messages awaiting approval, built from an injected list command
 * whose filters come from the approval config held in the view model. Global data and config
 * arrive through LiveData observers registered in onActivityCreated. The first non-null config
 * only shows the list, and each later config is applied and followed by doRefresh. fetchMessages
 * resets the command to offset zero and refills it from the config, group and user, while
 * fetchOlderMessages reuses it with the page's nextOffset, and each loaded page goes to the view
 * model, whose filtered list comes back to the adapter.
 */
package com.nordetia.android.publishing.approval.messagelist.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.R;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.adapters.PendingMessageAdapter;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.common.livedata.EventObserver;
import com.nordetia.android.data.repository.GlobalData;
import com.nordetia.android.extensions.LiveDataExtensions;
import com.nordetia.android.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.main2.view.UtilityBarUIEvent;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.Group;
import com.nordetia.android.publishing.approval.filternectar.repository.api.ApprovalConfigAPIParamsMapper;
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO;
import com.nordetia.android.publishing.approval.filternectar.view.general.ApprovalFilterGeneralBottomSheetFragment;
import com.nordetia.android.publishing.approval.filternectar.view.status.ApprovalFilterStatusFragment;
import com.nordetia.android.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity;
import com.nordetia.android.publishing.approval.messagelist.repository.domain.ApprovalMessageListCommand;
import com.nordetia.android.publishing.approval.messagelist.repository.domain.PendingMessages;
import com.nordetia.android.publishing.approval.messagelist.viewmodel.ApprovalMessageListViewModel;
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState;
import com.nordetia.android.publishing.repository.domain.PublishingMessage;
import com.nordetia.android.uihelper.RefreshState;
import com.nordetia.android.util.SproutSnackbar;
import com.nordetia.android.util.VideoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public class ApprovalMessageListFragment extends AbstractConfigurableMessagesFragment implements MediaItemClickListener {
    public static final String TAG = "approval_fragment";

    @Inject
    protected AuthRepository authRepository;

    @Inject
    protected Activity hostActivity;

    @Inject
    protected ImageLoaderFactory imageLoaderFactory;

    @Inject
    protected PendingMessageAdapter adapter;

    /**
     * One command object is reconfigured for every request: buildBaseCommand rewrites its filters
     * and fetchOlderMessages only moves its offset.
     */
    @Inject
    protected ApprovalMessageListCommand pendingMessageListCommand;

    @Inject
    protected ApprovalConfigAPIParamsMapper configAPIParamsMapper;

    /**
     * Created on the first video click. Later clicks only swap the media key, so the access token
     * and customer id read at creation stay in use.
     */
    private S3MediaPreviewCommand s3MediaPreviewCommand;

    private ApprovalMessageListViewModel viewModel;

    /**
     * Last page delivered with SUCCESS, or null until then. Its nextOffset decides whether
     * fetchOlderMessages can request another page.
     */
    private PendingMessages lastMessages;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider((FragmentActivity) hostActivity, viewModelFactory).get(ApprovalMessageListViewModel.class);
        adapter.setImageLoader(imageLoaderFactory.from(this));
        // The observers are registered only after the view model is assigned, because both setup
        // methods read its LiveData.
        setupObservers();
        setupListObservers();
    }

    @Override
    public void onListItemClicked(int i) {
        PublishingMessage message = (PublishingMessage) getMessageListAdapter().getMessageFromPosition(i);

        // A disabled message opens nothing and shows the missing-profile snackbar in place of the
        // detail screen.
        if (message.isEnabled()) {
            Intent intent =
                MessageDetailsApprovalActivity.getLaunchIntent(hostActivity, message.getKey(), message.getFormat(), "Navigation");
            startActivity(intent);
        } else {
            SproutSnackbar.showWithFallback(activityContext, R.string.view_message_missing_profile_error_message);
        }
    }

    @Override
    public void fetchMessages() {
        // Without a config there are no filters to put on the command, so nothing is requested
        // until the config observer has stored one.
        if (lastConfig == null) return;
        // The old request is flagged cancelled before the same command is rebuilt, and
        // buildBaseCommand sets the offset back to zero.
        cancelOldCommands();
        buildBaseCommand();
        viewModel.loadMessages(pendingMessageListCommand);
        // Cleared again by an ERROR resource or when the filtered list arrives.
        loading = true;
    }

    @Override
    public void fetchNewerMessages() {
        // The list is emptied even when fetchMessages then returns early because no config is set.
        clearMessageData();
        newerMessagesFetch = true;
        fetchMessages();
    }

    private void cancelOldCommands() {
        if (pendingMessageListCommand != null) {
            pendingMessageListCommand.setCancelled(true);
        }
    }

    @Override
    public void fetchOlderMessages() {
        // Paging needs both a loaded page and its nextOffset. For example, a page that reports
        // nextOffset 40 makes the next request start at 40, with the filters from the last
        // buildBaseCommand unchanged.
        if ((lastMessages != null) && (lastMessages.nextOffset != null)) {
            if (pendingMessageListCommand != null) {
                pendingMessageListCommand.setOffset(lastMessages.nextOffset);
                viewModel.loadMessages(pendingMessageListCommand);
                loading = true;
                newerMessagesFetch = false;
                setLoading(RefreshState.NOT_SPINNING_OR_ENABLED);
            }
        }
    }

    @Override
    public MessageListAdapter createMessageAdapter() {
        return adapter;
    }

    @Override
    protected void onConfigFetch(Object result) {
        // The first config is only stored and the list made visible; no fetch starts from here.
        setLastConfig(result);
        showListContent();
    }

    private void buildBaseCommand() {
        // Resetting the offset makes every rebuilt command start at the first page, even after
        // paging has moved it.
        pendingMessageListCommand.setOffset(0);

        // Assumes lastConfig holds an ApprovalConfigDTO. fetchMessages has already returned when
        // it is null.
        ApprovalConfigDTO approvalConfig = (ApprovalConfigDTO) lastConfig;
        pendingMessageListCommand.setCustomerScoped(approvalConfig.getAllGroupMessagesEnabled());

        // Both the workflow state and the sort order follow the rejected flag. When it is enabled
        // the command gets REJECTED with order desc, and when it is disabled it gets IN_WORKFLOW
        // with order asc.
        WorkflowState workflowState =
            approvalConfig.getRejectedMessagesEnabled() ? WorkflowState.REJECTED : WorkflowState.IN_WORKFLOW;
        pendingMessageListCommand.setWorkflowState(workflowState.getValue());

        String order = approvalConfig.getRejectedMessagesEnabled() ? "desc" : "asc";
        pendingMessageListCommand.setOrder(order);

        // These three values are set by the global data observer, so it must have fired before a
        // fetch builds the command.
        pendingMessageListCommand.setAccessToken(authorizedUser.token);
        pendingMessageListCommand.setCustomerId(currentGroup.customer.id);
        pendingMessageListCommand.setGroupId(currentGroup.id);

        // The mapper returns sets, which are copied into new lists for the command.
        Set<String> messageActivityParams = configAPIParamsMapper.getMessageActivityUrlParams(approvalConfig);
        pendingMessageListCommand.setActionTypes(new ArrayList<>(messageActivityParams));

        Set<String> messageTypeParams = configAPIParamsMapper.getMessageTypeUrlParams(approvalConfig);
        pendingMessageListCommand.setMessageTypes(new ArrayList<>(messageTypeParams));

        // Ids are sent as strings, so an author with id 17 becomes "17". Workflow ids below are
        // mapped the same way.
        List<String> authorIds =
            CollectionsKt.map(approvalConfig.getEnabledAuthors(), sproutUserDTO -> String.valueOf(sproutUserDTO.getId()));
        pendingMessageListCommand.setAuthorIds(new ArrayList<>(authorIds));

        List<String> workflowIds =
            CollectionsKt.map(approvalConfig.getEnabledWorkflows(), workflow -> String.valueOf(workflow.getId()));
        pendingMessageListCommand.setWorkflowsIds(new ArrayList<>(workflowIds));
    }

    private void buildS3Command(String mediaKey) {
        if (s3MediaPreviewCommand == null) {
            s3MediaPreviewCommand = new S3MediaPreviewCommand(getContext(),
                authRepository,
                viewModel.getPublishingManager().getGlobalData().getAccessToken(),
                viewModel.getPublishingManager().getGlobalData().getCurrentCustomerId(),
                mediaKey);
        } else {
            s3MediaPreviewCommand.setMediaKey(mediaKey);
        }
    }

    @Override
    public void runRefresh() {
        // A refresh always reloads from the first page and never fetches a further page.
        fetchNewerMessages();
    }

    private void showListContent() {
        makeVisible();
        loadedOnce = true;
    }

    private void onPendingMessagesLoaded(PendingMessages result) {
        // The page is stored before the checks, so fetchOlderMessages reads this page's offset.
        lastMessages = result;
        List<PublishingMessage> loadedMessages = result.messages;

        // An empty page or a missing nextOffset ends paging. For example, 20 messages with
        // nextOffset 20 keep paging open, while 20 messages with a null nextOffset close it.
        if ((loadedMessages.size() == 0) || (lastMessages.nextOffset == null)) {
            if (messageListAdapter != null) messageListAdapter.setMightHaveMore(false);
        } else {
            if (messageListAdapter != null) messageListAdapter.setMightHaveMore(true);
        }

        // The page is not shown here. The view model processes it, and the result comes back
        // through the filtered messages observer.
        viewModel.processMessages(loadedMessages);
    }

    public void updateGroups(List<Group> groups) {
        groupList = groups;
        // The customer networks index is updated for the current group's customer before the list
        // is cleared and fetched again with the new groups.
        GlobalData globalData = viewModel.getPublishingManager().getGlobalData();
        globalData.getCustomerNetworksProvider().updateIndex(globalData.getCurrentGroup().customer, groupList);

        messageListAdapter.clearMessageData();
        fetchMessages();
    }

    @Override
    protected String getScreenTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    public Event fragmentSelectedAnalyticsEvent() {
        return Event.NAV_APPROVAL_SELECTED;
    }

    @Deprecated
    @Override
    public void onVideoClicked(View container, View progressBar, String videoURL) {
    }

    @Override
    public void onVideoClicked(View thumbnail, View progressBar, String videoKey, FullScreenImageActivity.MediaType type, long messageKey) {
        // The command is given this video's key before the request is built from it.
        buildS3Command(videoKey);

        // The thumbnail stays hidden behind the progress bar until the URL call ends, and both the
        // success path and the error path restore it.
        thumbnail.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // The request runs on the I/O scheduler and its result is observed on the main thread,
        // because both callbacks change views.
        safeSubscribe(s3MediaPreviewCommand.getApiRequestSingle(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(url -> {
                progressBar.setVisibility(View.GONE);
                thumbnail.setVisibility(View.VISIBLE);

                VideoUtils.openVideo(getContext(), url);
            }, e -> {
                Timber.e(e, "Failed to fetch media url from S3");
                progressBar.setVisibility(View.GONE);
                thumbnail.setVisibility(View.VISIBLE);
            }));
    }

    @Override
    public void onMultiImagesClicked(View sharedView, List<String> imageUrls, int startingIndex) {
        FullScreenImageActivity.MediaType mediaType = FullScreenImageActivity.MediaType.IMAGE;
        // The cast requires callers to pass an ArrayList; any other List throws
        // ClassCastException.
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(getActivity(),
            (ArrayList<String>) imageUrls,
            mediaType,
            sharedView,
            startingIndex);
    }

    @Override
    public void onSingleImageClicked(View sharedView, String imageUrl) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(getActivity(), imageUrl, sharedView);
    }

    @Override
    protected boolean shouldRefreshWhenRegainsFocus() {
        return true;
    }

    /**
     * The config bar, its title and config fetching are switched off here because the config
     * arrives through the view model's LiveData.
     */
    @Override
    public String getConfigTitle() {
        return null;
    }

    @Override
    public void fetchConfig() {
        //noop
    }

    @Override
    protected void onConfigNotFound() {
        //noop
    }

    @Override
    public boolean showConfigBar() {
        return false;
    }

    private void setupObservers() {
        // Each global data update refreshes the user, group and permissions that buildBaseCommand
        // reads, then calls onShowFragment.
        viewModel.getGlobalDataLiveData().observe(getViewLifecycleOwner(), globalData -> {
            authorizedUser = globalData.getUser();
            currentGroup = globalData.getCurrentGroup();
            currentPermissions = globalData.getPermissionHelper().getPermissions();
            onShowFragment();
        });

        viewModel.getConfigLiveData().observe(getViewLifecycleOwner(), approvalConfigDTO -> {
            // Null configs are ignored. The first config is stored and shown, and any later one is
            // applied through onConfigChanged and followed by doRefresh, so a changed filter
            // reloads the list.
            if (approvalConfigDTO != null) {
                if (lastConfig == null) {
                    onConfigFetch(approvalConfigDTO);
                } else {
                    onConfigChanged(approvalConfigDTO);
                    doRefresh();
                }
            }
        });

        viewModel.getUiEventLiveData().observe(getViewLifecycleOwner(), new EventObserver<>(uiEvent -> {
            if (uiEvent instanceof ApprovalUIEvent.ScrollToTop) {
                scrollToTopOfList();
            }
            return Unit.INSTANCE;
        }));

        EventObserver<UtilityBarUIEvent> utilityBarUIEventObserver = new EventObserver<>(uiEvent -> {
            if (uiEvent instanceof UtilityBarUIEvent.ShowApprovalStatusFilterSheet) {
                // Looking up the tag first keeps a second status sheet from opening while one is
                // already attached.
                Fragment existingFragment = requireFragmentManager().findFragmentByTag("approval_filter_status_fragment");
                boolean shouldOpenFilter = (existingFragment == null);
                if (shouldOpenFilter) {
                    new ApprovalFilterStatusFragment().show(requireFragmentManager(), "approval_filter_status_fragment");
                }
            } else if (uiEvent instanceof UtilityBarUIEvent.ShowApprovalGeneralFilterSheet) {
                Fragment existingFragment = requireFragmentManager().findFragmentByTag("approval_filter_general_fragment");
                boolean shouldOpenFilter = (existingFragment == null);
                if (shouldOpenFilter) {
                    new ApprovalFilterGeneralBottomSheetFragment().show(requireFragmentManager(),
                        "approval_filter_general_fragment");
                }
            } else if (uiEvent instanceof UtilityBarUIEvent.DismissApprovalGeneralFilterSheet) {
                Fragment generalFilterSheet = requireFragmentManager().findFragmentByTag("approval_filter_general_fragment");

                if (generalFilterSheet != null) {
                    requireFragmentManager().beginTransaction().remove(generalFilterSheet).commit();
                }
            }
            return Unit.INSTANCE;
        });
        viewModel.getUtilityBarUIEventLiveData().observe(getViewLifecycleOwner(), utilityBarUIEventObserver);
    }

    private void setupListObservers() {
        // SUCCESS hands the page on. ERROR stops the spinner and clears the loading flag. Loading
        // states leave the list and the loading flag as they are.
        LiveDataExtensions.nonNullObserve(viewModel.getPendingMessages(), this, event -> {
            event.getContentIfNotHandled(pendingMessagesResource -> {
                switch (pendingMessagesResource.status) {
                    case SUCCESS:
                        onPendingMessagesLoaded((PendingMessages) pendingMessagesResource.data);
                        break;
                    case ERROR:
                        setLoading(RefreshState.NOT_SPINNING);
                        loading = false;
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        LiveDataExtensions.nonNullObserve(viewModel.getFilteredMessages(), this, event -> {
            event.getContentIfNotHandled(filteredMessages -> {
                // The filtered list is passed to updateMessages, and the spinner and loading flag
                // that a fetch turned on are reset.
                updateMessages(filteredMessages);
                setLoading(RefreshState.NOT_SPINNING);
                loading = false;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
