/*
 * Shows the publishing queue as a paged, filterable list of messages, and lets the user reorder
 * messages by drag and drop, open, edit or duplicate them, and preview their video media.
 * fetchMessages and fetchOlderMessages build a QueueMessagesCommand from the current user token,
 * group and last config. Its result comes back through QueueMessagesHandler into onMessagesLoaded,
 * which passes the messages to the view model; the view model's filtered messages LiveData then
 * feeds updateMessages and stops the spinner. The global data and config observers must have run
 * before any fetch, because commands read the user, group and config those observers set.
 */
package com.nordetia.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.R;
import com.nordetia.android.actionmode.callbacks.PublishingActionModeCallback;
import com.nordetia.android.activities.ComposeActivity;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.adapters.QueueMessagesAdapter;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.QueueMessageMoveAfterCommand;
import com.nordetia.android.api.commands.QueueMessageMoveToTopCommand;
import com.nordetia.android.api.commands.QueueMessagesCommand;
import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.common.livedata.EventObserver;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.extensions.LiveDataExtensions;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.main2.view.UtilityBarUIEvent;
import com.nordetia.android.models.QueueMessage;
import com.nordetia.android.models.QueueMessagesFetch;
import com.nordetia.android.publishing.messagedetails.ui.MessageDetailsActivity;
import com.nordetia.android.publishing.queue.filter.repository.model.QueueBlacklistConfigDTO;
import com.nordetia.android.publishing.queue.filter.view.profiles.QueueFilterProfileFragment;
import com.nordetia.android.publishing.repository.domain.Format;
import com.nordetia.android.queue.viewmodel.QueueViewModel;
import com.nordetia.android.uihelper.RefreshState;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.SproutSnackbar;
import com.nordetia.android.util.VideoUtils;
import com.nordetia.android.views.DragAndDropSwipeRefreshLayout;
import com.nordetia.android.views.TouchInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class QueueFragment extends AbstractConfigurableMessagesFragment implements
        PublishingActionModeCallback.ComposeItemChangedCallback,
        QueueMessagesAdapter.ActionItemClickListener {

    public static final String TAG = "queue_fragment";
    private static final String KEY_QUEUE_CURRENT_PAGE = "queue_current_page";
    @Inject
    AuthRepository authRepository;
    @Inject
    Activity hostContext;
    @Inject
    ViewModelFactory viewModelFactory;
    private QueueMessagesCommand queueCommand;
    private S3MediaPreviewCommand s3MediaPreviewCommand;
    /**
     * One-based page of the queue last requested: fetchMessages resets it to 1, fetchOlderMessages
     * increments it, and it is saved across recreation under KEY_QUEUE_CURRENT_PAGE.
     */
    private int currentPage;

    private QueueViewModel viewModel;
    /**
     * A single handler created with the fragment; every command built by buildBaseCommand reports
     * to it, and it keeps a reference back to this fragment.
     */
    private QueueMessagesHandler messagesHandler = new QueueMessagesHandler(this);


    @Override
    public void runRefresh() {
        // A refresh clears the current rows before page 1 is requested again, so older rows are
        // not left mixed in with the new first page.
        fetchNewerMessages();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, and setupObservers needs it, so it is created
        // first. The casts that follow throw if messageListView is not a TouchInterceptor.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(QueueViewModel.class);
        setupObservers();

        ((TouchInterceptor) messageListView).setDropListener(dropListener);
        ((TouchInterceptor) messageListView).setDragStartListener(dragStartListener);
        ((TouchInterceptor) messageListView).setDragStopListener(dragStopListener);
    }

    @Override
    protected String getScreenTitle() {
        // Uses the runtime class's simple name, so a subclass would report its own name rather
        // than this one.
        return QueueFragment.this.getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        messagesNoData.setText(getString(R.string.no_queued_found));
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_QUEUE_CURRENT_PAGE, currentPage);
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState) {
        super.loadDataFromBundle(savedInstanceState);
        // Defaults to 1 when no page was saved, the same first page that fetchMessages uses.
        currentPage = savedInstanceState.getInt(KEY_QUEUE_CURRENT_PAGE, 1);
    }

    private void setupObservers() {
        // Every emission overwrites the user, group and permissions and then calls onShowFragment.
        // buildBaseCommand, buildS3Command and the permission checks read these fields, so they
        // are only valid after the first emission.
        viewModel.getGlobalDataLiveData().observe(getViewLifecycleOwner(), globalData -> {
            authorizedUser = globalData.getUser();
            currentGroup = globalData.getCurrentGroup();
            currentPermissions = globalData.getPermissionHelper().getPermissions();
            onShowFragment();
        });

        LiveDataExtensions.nonNullObserve(viewModel.getConfigLiveData(), getViewLifecycleOwner(), dto -> {
            // The first config only records the value and makes the list visible through
            // onConfigFetch. Any later config goes through onConfigChanged followed by onRefresh.
            if (lastConfig == null) {
                onConfigFetch(dto);
            } else {
                onConfigChanged(dto);
                onRefresh();
            }
            return Unit.INSTANCE;
        });

        // Show the queue profile filter bottom sheet when the utility bar asks for it,
        // unless it is already showing.
        EventObserver<UtilityBarUIEvent> utilityBarUIEventObserver = new EventObserver<>(utilityBarUIEvent -> {
            if (utilityBarUIEvent instanceof UtilityBarUIEvent.ShowQueueProfileFilterSheet) {
                boolean isQueueFilterHidden = requireFragmentManager().findFragmentByTag("queue_filter_profile_fragment") == null;
                if (isQueueFilterHidden) {
                    // The tag passed to show must match the one looked up above, or repeated
                    // events would stack several sheets.
                    new QueueFilterProfileFragment().show(requireFragmentManager(), "queue_filter_profile_fragment");
                }
            }

            return Unit.INSTANCE;
        });

        viewModel.getUtilityBarUIEventLiveData().observe(getViewLifecycleOwner(), utilityBarUIEventObserver);

        // Subscribe to Filtered Messages that are displayed after queue filtering
        viewModel.getFilteredMessages().observe(getViewLifecycleOwner(), messages -> {
            updateMessages(messages);
            // Stop the pull down / swipe to refresh spinner
            setLoading(RefreshState.NOT_SPINNING);
        });
    }

    private void cancelOldCommands() {
        // Flags the previously built command, if any, before buildBaseCommand replaces the
        // reference; it is null before the first fetch.
        if (queueCommand != null) {
            queueCommand.setCancelled(true);
        }
    }

    private void buildBaseCommand() {
        String accessToken = authorizedUser.token;
        // lastConfig must be a non-null QueueBlacklistConfigDTO here, or the cast or the
        // getDisabledNetworkIds call fails; its disabled network ids are copied into every queue
        // request.
        QueueBlacklistConfigDTO configDTO = (QueueBlacklistConfigDTO) lastConfig;
        queueCommand = new QueueMessagesCommand(getActivity(), messagesHandler, authRepository);
        queueCommand.setGroupId(currentGroup.id);
        queueCommand.setAccessToken(accessToken);
        queueCommand.setDisableNwk(configDTO.getDisabledNetworkIds());
    }

    private void buildS3Command(String mediaKey) {
        // A preview command is built per tap so it carries the current token and customer id.
        s3MediaPreviewCommand = new S3MediaPreviewCommand(getContext(), authRepository,
                authorizedUser.token, currentGroup.customer.id.intValue(), mediaKey);
    }

    @Override
    public void onListItemClicked(int position) {
        prepareAndLaunchComposeActivity(position, false);
    }

    @Override
    public void fetchMessages() {
        // While no config has arrived, nothing is requested; the first config itself does not
        // trigger a fetch through this method.
        if (lastConfig == null) {
            return;
        }

        cancelOldCommands();
        buildBaseCommand();
        currentPage = 1; // this is the first or newest page
        queueCommand.setPage(currentPage);
        queueCommand.request(0);
        setLoadingAndNewFetch(true, false);
    }

    @Override
    public void fetchNewerMessages() {
        clearMessageData();
        fetchMessages();
    }

    @Override
    public void fetchOlderMessages() {
        cancelOldCommands();
        buildBaseCommand();
        // Example: after fetchMessages the page is 1, so the next two calls request pages 2 and 3,
        // and a refresh sets it back to 1.
        currentPage++;
        queueCommand.setPage(currentPage);
        queueCommand.request(0);
        setLoadingAndNewFetch(true, false);
    }

    /**
     * Config reaches this fragment through the view model's config LiveData observed in
     * setupObservers, so nothing is fetched here.
     */
    @Override
    public void fetchConfig() {

    }

    @Override
    public boolean showConfigBar() {
        return false;
    }

    @Override
    public String getConfigTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.queue_configurable_messages;
    }

    @Override
    public MessageListAdapter createMessageAdapter() {
        // In group mode, tapping on an image or video tile will launch an enlarged version
        if (!currentGroup.is_personal) {
            // Only non-personal groups get a media click listener. Personal groups fall through to
            // the adapter with a null listener.
            return new QueueMessagesAdapter(currentGroup, getContext(), new MediaItemClickListener() {
                @Override
                public void onSingleImageClicked(View clickedView, String imageUrl) {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(getActivity(), imageUrl, clickedView);
                }

                @Override
                public void onMultiImagesClicked(View clickedView, List<String> imageUrls, int imageUrlIndex) {
                    FullScreenImageActivity.MediaType mediaType = FullScreenImageActivity.MediaType.IMAGE;
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(getActivity(),
                            (ArrayList) imageUrls, mediaType, clickedView, imageUrlIndex);
                }

                @Override
                public void onVideoClicked(View mediaImage, View progressView, String mediaKey) {
                    buildS3Command(mediaKey);
                    // The thumbnail is swapped for a progress view while the preview URL is
                    // requested on an IO thread. Both the success and the error branch swap them
                    // back on the main thread.
                    mediaImage.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                    Disposable apiRequest = s3MediaPreviewCommand.getApiRequestSingle(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                progressView.setVisibility(View.GONE);
                                mediaImage.setVisibility(View.VISIBLE);
                                VideoUtils.openVideo(getContext(), response);
                            }, error -> {
                                Timber.e(error, "Failed to fetch media url from S3");
                                progressView.setVisibility(View.GONE);
                                mediaImage.setVisibility(View.VISIBLE);
                            });
                    safeSubscribe(apiRequest);
                }

                // This variant of the video callback does nothing in the queue.
                @Override public void onVideoClicked(View mediaBorder, View mediaImage, String imageUrl, FullScreenImageActivity.MediaType mediaType, long messageId) {}

            }, this);
        }
        return new QueueMessagesAdapter(currentGroup, getContext(), null, this);
    }

    /**
     * Callback for when the Queue config is first fetched.
     */
    @Override
    protected void onConfigFetch(Object config) {
        // Records the config, makes the view visible and marks the data as loaded once, but does
        // not request messages itself.
        setLastConfig(config);
        makeVisible();
        loadedOnce = true;
    }

    @Override
    protected void onConfigNotFound() {

    }

    private void onMessagesLoaded(QueueMessagesFetch stats) {
        List<QueueMessage> messages = stats.results;
        // The "might have more" flag is updated only for fetches of older pages. For example, if
        // page 3 returns 0 results, the flag is set to false; if it returns any results, the flag
        // stays true.
        if (!newerMessagesFetch) {
            if (messages.size() == 0) messageListAdapter.setMightHaveMore(false);
            else messageListAdapter.setMightHaveMore(true);
        }
        // Messages are not shown directly; the view model emits the filtered list back to the
        // observer set in setupObservers.
        viewModel.setAllMessagesEvent(messages);
    }

    /**
     * Static, so it holds the fragment only through the explicit field set in its constructor.
     */
    private static class QueueMessagesHandler extends SproutBaseApiHandler {
        private QueueFragment fragment;

        public QueueMessagesHandler(QueueFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public void onFailure(Object resp) {
            super.onFailure(resp);
            // A failure is turned into an empty result so it takes the same path as a success. A
            // failed older-page fetch therefore also sets the "might have more" flag to false.
            QueueMessagesFetch fakeStats = new QueueMessagesFetch();
            fakeStats.results = new ArrayList<>();
            fragment.onMessagesLoaded(fakeStats);
        }

        @Override
        public void onSuccess(Object response) {
            fragment.onMessagesLoaded((QueueMessagesFetch) response);
        }
    }

    /**
     * The refresh layout is flagged as in drag and drop for the whole drag; the stop listener
     * below clears the flag again.
     */
    private TouchInterceptor.DragStartListener dragStartListener =  () -> {
        ((DragAndDropSwipeRefreshLayout) swipeRefreshLayout).setInDragAndDrop(true);
    };

    private TouchInterceptor.DragStopListener dragStopListener = () -> {
        ((DragAndDropSwipeRefreshLayout) swipeRefreshLayout).setInDragAndDrop(false);
    };

    /**
     * Moves the dropped message on the server and swaps it in the list.
     */
    private TouchInterceptor.DropListener dropListener = (from, to) -> {
        // Dropping an item back on its own position sends nothing and leaves the list as it is.
        if (from == to) return;

        QueueMessagesAdapter adapter = (QueueMessagesAdapter) messageListAdapter;
        QueueMessage queueMessageToMove = (QueueMessage) adapter.getItem(from);

        // A new handler is created for each drop, on the thread that delivers the drop, and both
        // move commands report to it.
        Handler uiHandler = new Handler();
        // Position 0 has no message before it, so moving to the top uses a separate command
        // instead of "move after".
        if (to == 0) {
            // Send a command to move to top of queue
            QueueMessageMoveToTopCommand moveToTopCommand = new QueueMessageMoveToTopCommand(getActivity(), uiHandler, authRepository);
            moveToTopCommand.setAccessToken(authorizedUser.token);
            moveToTopCommand.setMessageId((int) queueMessageToMove.getMessageId());
            moveToTopCommand.request(1);
        } else {
            // Send a command to move after another
            QueueMessage replaceMessage;
            // The positions are read before swapItems runs, so they refer to the list before the
            // move. For [A,B,C,D], dragging A from 0 to 2 anchors on item 2 (C), giving A after C.
            // Dragging D from 3 to 1 anchors on item 0 (A), giving D after A.
            if (from < to) {
                replaceMessage = (QueueMessage) adapter.getItem(to);
            } else {
                replaceMessage = (QueueMessage) adapter.getItem(to - 1);
            }

            QueueMessageMoveAfterCommand command = new QueueMessageMoveAfterCommand(getActivity(), uiHandler, authRepository);
            command.setAccessToken(authorizedUser.token);
            // Message ids are long values narrowed to int for the command.
            command.setMessageId((int) queueMessageToMove.getMessageId());
            command.setAfterMessageId((int) replaceMessage.getMessageId());
            command.request(1);
        }

        // The local list is updated at once, without waiting for the server reply. This must come
        // after the anchor lookups above, which rely on the positions before the swap.
        adapter.swapItems(from, to);
        Timber.d("DropListener dropped " + from + ", " + to);
    };

    @Override
    public void onItemDuplicated(int position) {
        prepareAndLaunchComposeActivity(position, true);
    }

    private void prepareAndLaunchComposeActivity(int position, boolean isDuplicate) {
        QueueMessage queueMessage = (QueueMessage) ((QueueMessagesAdapter) messageListAdapter).getItem(position);
        PermSet permSet = PermSet.DRAFT_OR_PUBLISH;
        // Rights are checked against the message's own customer profile. Without draft-or-publish
        // rights on it, both opening and duplicating only show a view-only snackbar.
        if (!currentPermissions.subsetEnabledForCpId(currentGroup, queueMessage.customer_profile_id.longValue(), permSet)) {
            // If permission is not allowed, show the view only snackbar
            SproutSnackbar.showWithFallback(getContext(), getString(isDuplicate ? R.string.view_only_duplicate : R.string.view_only));
        } else if (isDuplicate) {
            // The Compose intent carries no extras, so duplicateMessage must run before the
            // activity is started.
            viewModel.duplicateMessage(queueMessage);
            startActivity(new Intent(activityContext, ComposeActivity.class));
        } else {
            startActivity(MessageDetailsActivity.getLaunchIntent(activityContext, queueMessage.getMessageId(), Format.NEW, "Navigation"));
        }
    }

    @Override
    public void onEditActionClicked(QueueMessage queueMessage) {
        // Same order as duplicating: the view model call first, then a plain ComposeActivity
        // intent.
        viewModel.editMessage(queueMessage);
        startActivity(new Intent(activityContext, ComposeActivity.class));
    }

    @Override
    public void onMoreActionClicked(QueueMessage queueMessage, View clickedView) {
        showMoreMenu(queueMessage, clickedView);
    }

    private void showMoreMenu(QueueMessage queueMessage, View clickedView) {
        PopupMenu moreMenu = new PopupMenu(activityContext, clickedView);
        moreMenu.getMenuInflater().inflate(R.menu.message_details_more_menu, moreMenu.getMenu());
        moreMenu.setOnMenuItemClickListener(menuItem -> {
            // Only the duplicate item is handled and returns true; any other item falls through to
            // return false.
            switch (menuItem.getItemId()) {
                case R.id.menu_duplicate_action:
                    viewModel.duplicateMessage(queueMessage);
                    startActivity(new Intent(activityContext, ComposeActivity.class));
                    return true;

                default:
            }

            return false;
        });

        moreMenu.show();
    }

    @Override public Event fragmentSelectedAnalyticsEvent() { return Event.NAV_QUEUE_SELECTED; }
}
