/*
 * Shows the current group's sent messages and pages through them with
 * SentMessagesBySocialTypeCommand, whose results come back through SentCommandHandler into
 * updateMessages. A view model shared with the host activity supplies the user, group, permissions
 * and filter config. The first config makes the list visible, and later ones refresh it. Each
 * fetch cancels the previous command and then builds a new one from lastConfig and the adapter's
 * sentSince/sentBefore bounds. A fetch therefore needs a config, a group and a user already in
 * place.
 */
package com.nordetia.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.R;
import com.nordetia.android.activities.SentMessageDetailActivity;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.adapters.NewInboxMessageAdapter;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.api.commands.SentMessagesBySocialTypeCommand;
import com.nordetia.android.api.handlers.SentCommandHandler;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.common.livedata.EventObserver;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.main2.view.UtilityBarUIEvent;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.otto.events.ConfigChangedEvent;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.publishing.sent.filter.repository.model.SentConfigDTO;
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesFragment;
import com.nordetia.android.sent.analytics.ScreenOpenedEvent;
import com.nordetia.android.sent.viewmodel.SentMessagesViewModel;
import com.nordetia.android.uihelper.RefreshState;
import com.nordetia.android.util.VideoUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class SentFragment
    extends AbstractConfigurableMessagesFragment<InboxMessage> {

    public static final String TAG = "sent_fragment";

    /**
     * Unix time in seconds 90 days back. It is set on each onCreateView by subtracting 60 × 60 ×
     * 24 × 90 = 7,776,000 seconds from the current second.
     */
    public long stop_point;
    public static final String INTENT_EXTRA_SENT_MESSAGES_CONFIG = "intent_extra_sent_messages_config";
    /**
     * Request code checked in onActivityResult. A result with this code and RESULT_OK must carry a
     * config under INTENT_EXTRA_SENT_MESSAGES_CONFIG.
     */
    public static final int REQUEST_CODE_CHANGE_CONFIG = 3;

    private S3MediaPreviewCommand s3MediaPreviewCommand;
    private SentMessagesBySocialTypeCommand sentCommand;
    private SentMessagesViewModel viewModel;

    /**
     * This is cast to FragmentActivity in onActivityCreated, so the injected activity must be one.
     */
    @Inject
    protected Activity hostActivity;

    @Inject
    protected AuthRepository authRepository;

    @Inject
    protected PublishingManager publishingManager;

    @Inject
    protected ImageLoaderFactory imageLoaderFactory;


    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity hostActivity = (FragmentActivity) this.hostActivity;
        // Scoping the view model to the host activity lets other fragments in that activity share
        // the same instance and its LiveData.
        viewModel = new ViewModelProvider(hostActivity, viewModelFactory).get(SentMessagesViewModel.class);
        setupObservers();
        // The view model calls back here to scroll the list up, and the Kotlin function type needs
        // Unit returned.
        viewModel.setScrollToTop(() -> {
            scrollToTopOfList();
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers on the event bus so that onConfigChanged receives ConfigChangedEvent posts.
        bus.register(this);
        stop_point = System.currentTimeMillis() / 1000 - (60 * 60 * 24 * 90);

        View result = super.onCreateView(inflater, container, savedInstanceState);

        messagesNoData.setText(getString(R.string.no_sent_messages_found));
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the config-change request is handled. A result other than RESULT_OK leaves the
        // current list and config untouched.
        if (requestCode == REQUEST_CODE_CHANGE_CONFIG) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            lastConfig = data.getSerializableExtra(INTENT_EXTRA_SENT_MESSAGES_CONFIG);
            fromActivityResult = true;
            if (messageListAdapter != null) {
                // Clearing the data and both paging bounds makes the next fetch start from scratch
                // under the new filter, instead of continuing from the old position.
                messageListAdapter.clearMessageData();
                // reset to defaults
                messageListAdapter.sentSince = null;
                messageListAdapter.sentBefore = null;
                setLoading(RefreshState.SPINNING);
                fetchMessages();

            }
        }
    }

    @Override
    public void onShowFragment() {
        super.onShowFragment();
        // Skipped while an action mode is open, so a multi-select in progress keeps its long-press
        // marks.
        if (messageListAdapter != null && mActionMode == null) {
            List<InboxMessage> messageData = messageListAdapter.getMessageData();
            if (messageData != null) {
                for (InboxMessage message : messageData) {
                    if (message != null) {
                        message.isInLongPress = false;
                    }
                }
                // Redraws the rows so the cleared flags show.
                messageListAdapter.notifyDataSetInvalidated();
            }
        }
    }

    @Override
    public String getConfigTitle() {
        return getString(R.string.configure_sent_messages);
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState) {
        super.loadDataFromBundle(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the dirty flag saved under "config_flag". A null bundle keeps the current
            // value.
            configIsDirty = savedInstanceState.getBoolean("config_flag");
        }
    }

    /**
     * Cancels the previous command, so an in-flight request delivers nothing to its handler.
     */
    private void cancelOldCommands() {
        if (sentCommand != null) {
            sentCommand.setCancelled(true);
        }
    }

    /**
     * Creates a fresh command for the current group and the config's enabled network type, with
     * the user's token and the ad types from getDisabledMessageTypes excluded. Paging bounds are
     * copied from the adapter only when they are non-null. lastConfig must be a non-null
     * SentConfigDTO, or the cast and the call on it fail.
     */
    private void buildBaseCommand() {
        String accessToken = authorizedUser.token;
        SentConfigDTO config = (SentConfigDTO) lastConfig;

        SentCommandHandler handler = new SentCommandHandler(this);

        sentCommand = new SentMessagesBySocialTypeCommand(
            getActivity(),
            handler,
            authRepository,
            currentGroup.id,
            config.getEnabledNetworkType()
        );

        sentCommand.setAccessToken(accessToken);

        MessageListAdapter<InboxMessage> adapter = getMessageListAdapter();
        if (adapter.sentBefore != null) {
            sentCommand.setBefore(adapter.sentBefore);
        }

        if (adapter.sentSince != null) {
            sentCommand.setSince(adapter.sentSince);
        }

        sentCommand.setDisableMsgTypes(getDisabledMessageTypes());
    }

    private void buildS3Command(String mediaKey) {
        // When no preview command exists and the group is not personal, a new one is built for the
        // group's customer id. Otherwise the existing command is given the new media key.
        if ((s3MediaPreviewCommand == null) && !currentGroup.is_personal) {
            s3MediaPreviewCommand = new S3MediaPreviewCommand(getContext(),
                authRepository,
                authorizedUser.token,
                currentGroup.customer.id.intValue(),
                mediaKey);
        }
        else {
            s3MediaPreviewCommand.setMediaKey(mediaKey);
        }
    }

    @Override
    public void updateMessages(List<InboxMessage> messages) {
        // Stops the spinner before the base class renders the new messages.
        setLoading(RefreshState.NOT_SPINNING);

        super.updateMessages(messages);
    }

    @Override
    public void runRefresh() {
        // A pull-to-refresh goes through the newer-messages path.
        fetchNewerMessages();
    }

    @Override
    public void onListItemClicked(int position) {
        // Marking the config dirty and clearing both bounds makes the next fetch start again from
        // the first message.
        configIsDirty = true;
        //-- reset them so they default to the first message
        messageListAdapter.sentBefore = null;
        messageListAdapter.sentSince = null;

        ScreenOpenedEvent.SourceNavigation sourceNavigation = ScreenOpenedEvent.SourceNavigation.INSTANCE;

        Intent intent = new Intent(getActivity(), SentMessageDetailActivity.class);

        // The detail activity receives the tapped message and the navigation source for its
        // screen-opened analytics event.
        intent.putExtra("intent_extra_sent_message", messageListAdapter.getMessageFromPosition(position))
            .putExtra("intent_extra_screen_opened_event", sourceNavigation);

        startActivity(intent);
    }

    @Override
    public void fetchMessages() {
        // With no config yet or no networks in the group, no request is made. An empty list and
        // the no-data view are shown, and the spinner stops.
        if ((lastConfig == null) || (currentGroup.getNetworkCount() == 0)) {
            updateMessages(new ArrayList<>());
            messagesNoData.setVisibility(View.VISIBLE);
            setLoading(RefreshState.NOT_SPINNING);
        }
        else {
            // Full reload: cancel the old command, then build one from the current adapter bounds
            // before requesting.
            cancelOldCommands();
            buildBaseCommand();
            sentCommand.request(0);
            setLoadingAndNewFetch(true, false);
        }
    }

    @Override
    public void fetchNewerMessages() {
        setLoadingAndNewFetch(true, true);
        cancelOldCommands();
        buildBaseCommand();

        List<InboxMessage> messages = messageListAdapter.getMessageData();
        // reset both of these params for normal pulldown
        sentCommand.setBefore(-1L);
        sentCommand.setSince(-1L);
        // The first shown message's id and date become the top marker. With an empty or null list,
        // the marker is cleared.
        if (messages != null && messages.size() > 0) {
            InboxMessage msg = messages.get(0);
            setTopMessageMarker(msg.id, msg.date);
        }
        else {
            topMessageMarker = null;
        }
        sentCommand.request(0);
    }

    @Override
    public void fetchOlderMessages() {
        cancelOldCommands();
        // Paging back needs at least one message, because the last one's date becomes the before
        // bound. For example, with messages dated 500, 400, 300, the command asks for messages
        // before 300. With an empty list no request is sent, but setLoadingAndNewFetch still runs
        // below.
        if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
            buildBaseCommand();
            List<InboxMessage> msgs = messageListAdapter.getMessageData();
            InboxMessage lastMessage = msgs.get(msgs.size() - 1);
            long dateOfLastMessage = lastMessage.date;

            sentCommand.setBefore(dateOfLastMessage);
            sentCommand.request(0);
        }
        setLoadingAndNewFetch(true, false);
    }

    @Override
    public MessageListAdapter<InboxMessage> createMessageAdapter() {
        return new NewInboxMessageAdapter(
            getContext(),
            authRepository,
            currentGroup,
            currentPermissions,
            authorizedUser,
            new MediaItemClickListener() {
                @Override
                public void onVideoClicked(View view, View transitionView, String url) {
                    VideoUtils.openVideo(getContext(), url);
                }

                // This overload is empty, so taps routed to it do nothing.
                @Override
                public void onVideoClicked(View transitionView, View sharedView, String url, FullScreenImageActivity.MediaType mediaType, long id) {

                }

                @Override
                public void onMultiImagesClicked(View view, List<String> urls, int position) {
                    // The URL list is cast to ArrayList, so the adapter must pass one, or a
                    // ClassCastException follows. The position selects the image shown first.
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                        getActivity(),
                        (ArrayList<String>) urls,
                        FullScreenImageActivity.MediaType.IMAGE,
                        view,
                        position
                    );
                }

                @Override
                public void onSingleImageClicked(View view, String url) {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(
                        getActivity(),
                        url,
                        view
                    );
                }
            },
            imageLoaderFactory.from(this)
        );
    }

    @Override
    protected void onConfigFetch(Object config) {
        // First config from the view model: store it, show the list and record that a load has
        // happened.
        setLastConfig(config);
        makeVisible();
        loadedOnce = true;
    }

    @Subscribe
    public void onConfigChanged(ConfigChangedEvent event) {
        // Any config change posted on the bus ends an open multi-select action mode.
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    @Override
    public boolean showConfigBar() {
        return false;
    }

    @Override
    public Event fragmentSelectedAnalyticsEvent() {
        return Event.NAV_SENT_SELECTED;
    }

    private HashSet<String> getDisabledMessageTypes() {
        // The four ad types FB_AD, FB_AD_COMMENT, IG_AD and IG_AD_COMMENT are excluded from every
        // sent request. A new set is built on each call.
        HashSet<String> disabledMessageTypes = new HashSet<>();
        disabledMessageTypes.add(InboxType.FB_AD.value);
        disabledMessageTypes.add(InboxType.FB_AD_COMMENT.value);
        disabledMessageTypes.add(InboxType.IG_AD.value);
        disabledMessageTypes.add(InboxType.IG_AD_COMMENT.value);
        return disabledMessageTypes;
    }

    private void setupObservers() {
        // Each delivery replaces the user, group and permissions, then reruns onShowFragment to
        // reset the long-press flags.
        viewModel.getSentApiDataLiveData().observe(getViewLifecycleOwner(), data -> {
            authorizedUser = data.getAuthorizedUser();
            currentGroup = data.getGroup();
            currentPermissions = data.getPermissions();
            onShowFragment();
        });

        viewModel.getConfigLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                // Null configs are ignored. The first non-null one goes to onConfigFetch, and
                // later ones are passed to onConfigChanged and then followed by doRefresh.
                if (lastConfig == null) {
                    onConfigFetch(data);
                }
                else {
                    onConfigChanged(data);
                    doRefresh();
                }
            }
        });

        EventObserver<UtilityBarUIEvent> utilityBarEventObserver = new EventObserver<>(event -> {

            if (event instanceof UtilityBarUIEvent.ShowSentNetworkTypeFilterSheet) {


                Fragment networkTypesFragment = requireFragmentManager().findFragmentByTag("sent_filter_network_types_fragment");

                // The sheet is shown only when no fragment with this tag exists, so repeated
                // events do not open a second copy.
                boolean canFragmentShow = networkTypesFragment == null;
                if (canFragmentShow) {
                    SentFilterNetworkTypesFragment fragment = new SentFilterNetworkTypesFragment();
                    fragment.show(requireFragmentManager(), "sent_filter_network_types_fragment");
                }
            }

            return Unit.INSTANCE;
        });

        viewModel.getUtilityBarUIEventLiveData().observe(getViewLifecycleOwner(), utilityBarEventObserver);
    }

    @Override
    public void fetchConfig() {
    }

    @Override
    protected void onConfigNotFound() {
    }
}
