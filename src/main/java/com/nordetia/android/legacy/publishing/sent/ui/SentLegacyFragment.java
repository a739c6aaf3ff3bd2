/*
 * Shows the current group's sent messages in a list and drives the paged API command that loads
 * them. The user, group, permissions, feature flags and config come from observers on an
 * activity-scoped SentMessagesViewModel. Each fetch cancels the previous
 * SentMessagesBySocialTypeCommand and builds a new one from the config's enabled network type, the
 * adapter's sentBefore/sentSince boundaries and four disabled ad types; results come back through
 * updateMessages. The list is treated as newest first: its first message marks the top for
 * refreshes, and its last message's date bounds loads of older messages.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.R;
import com.nordetia.android.legacy.adapters.MessageListAdapter;
import com.nordetia.android.legacy.adapters.NewInboxMessageAdapter;
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.legacy.api.handlers.SentCommandHandler;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener;
import com.nordetia.android.legacy.common.livedata.EventObserver;
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.otto.events.ConfigChangedEvent;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent;
import com.nordetia.android.legacy.publishing.sent.data.SentMessagesBySocialTypeCommand;
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO;
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesFragment;
import com.nordetia.android.legacy.uihelper.RefreshState;
import com.nordetia.android.legacy.util.VideoUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fragment that displays Sent Messages.
 */
@Deprecated
public class SentLegacyFragment extends AbstractConfigurableMessagesFragment<InboxMessage> {

    public static final String TAG = "sent_fragment";
    /**
     * onActivityResult reacts only to this request code with RESULT_OK, and then reads the new
     * config from the extra named on the next line.
     */
    public static final int REQUEST_CODE_CHANGE_CONFIG = 3;
    public static final String INTENT_EXTRA_SENT_MESSAGES_CONFIG = "intent_extra_sent_messages_config";

    /**
     * Assigned in onActivityCreated and null before it, so the observers and the scroll-to-top
     * hook are attached only from that callback on.
     */
    private SentMessagesViewModel viewModel;

    /**
     * Command of the latest fetch; every fetch path cancels it before replacing it, so at most one
     * command is left uncancelled.
     */
    private SentMessagesBySocialTypeCommand sentCommand;

    /**
     * Epoch seconds, recomputed from the current clock on every onCreateView.
     */
    public long stop_point;

    @Inject
    protected AuthRepository authRepository;

    @Inject
    protected PublishingManager publishingManager;

    @Inject
    protected ImageLoaderFactory imageLoaderFactory;

    @Inject
    protected VideoUtils videoUtils;

    /**
     * Created lazily by buildS3Command and then reused, with only its media key changed on later
     * calls.
     */
    private S3MediaPreviewCommand s3MediaPreviewCommand;

    /**
     * Defines title for the screen.
     */
    @Override
    protected String getScreenTitle() {
        // Uses the runtime class's simple name, so a subclass would report its own name.
        return this.getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SentMessagesViewModel.class);
        setupObservers();
        // The view model calls this hook to scroll the list to its top; returning Unit.INSTANCE
        // satisfies the Kotlin function type.
        viewModel.setScrollToTop(() -> {
            scrollToTopOfList();
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registration lets the Otto bus deliver ConfigChangedEvent posts to onConfigChanged.
        bus.register(this);

        // Set the stop point to set the time range of the initial fetch command: 90 days * 86,400 seconds/day = 7,776,000 seconds in between start and stop
        stop_point = (System.currentTimeMillis() / 1000) - (90 * 86400);

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Set the initial message for no results
        messagesNoData.setText(getString(R.string.no_sent_messages_found));

        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_CHANGE_CONFIG) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned config replaces lastConfig, and the flag records that it came from
                // this result.
                lastConfig = intent.getSerializableExtra(INTENT_EXTRA_SENT_MESSAGES_CONFIG);
                fromActivityResult = true;
                // Without an adapter nothing is cleared or fetched. Otherwise the old list and
                // both paging boundaries are dropped, so buildBaseCommand sets no date range and
                // the fetch starts afresh under the new config.
                if (messageListAdapter != null) {
                    messageListAdapter.clearMessageData();
                    messageListAdapter.sentSince = null;
                    messageListAdapter.sentBefore = null;
                    setLoading(RefreshState.SPINNING);
                    fetchMessages();
                }
            }
        }
    }

    @Override
    public void onShowFragment() {
        super.onShowFragment();
        // Long-press highlights are cleared only when no action mode is open, so a running
        // multi-select keeps its marked rows; null entries are skipped.
        if (messageListAdapter != null && mActionMode == null) {
            List<InboxMessage> messageData = messageListAdapter.getMessageData();
            if (messageData != null) {
                for (InboxMessage message : messageData) {
                    if (message != null) {
                        message.isInLongPress = false;
                    }
                }
                // Invalidating the adapter makes every row redraw without the highlight.
                messageListAdapter.notifyDataSetInvalidated();
            }
        }
    }

    @Override
    public void loadDataFromBundle(Bundle b) {
        super.loadDataFromBundle(b);
        // A null bundle leaves configIsDirty unchanged; a bundle without the key sets it to false.
        if (b != null) {
            configIsDirty = b.getBoolean("config_flag");
        }
    }

    /**
     * Cancel all active commands
     */
    private void cancelOldCommands() {
        if (sentCommand != null) {
            // Only the current command is flagged; this must run before buildBaseCommand
            // overwrites the field, or the old command could no longer be reached.
            sentCommand.setCancelled(true);
        }
    }

    /**
     * Builds the base API command for all configs
     */
    private void buildBaseCommand() {
        // Preconditions: authorizedUser and currentGroup are set by the view model observer, and
        // lastConfig must hold a SentConfigDTO for the cast below.
        String authToken = authorizedUser.token;
        SentConfigDTO dto = (SentConfigDTO) lastConfig;

        SentCommandHandler handler = new SentCommandHandler(this);

        sentCommand = new SentMessagesBySocialTypeCommand(getActivity(),
                handler,
                authRepository,
                currentGroup.id,
                dto.getEnabledNetworkType());
        sentCommand.setAccessToken(authToken);
        MessageListAdapter<InboxMessage> adapter = getMessageListAdapter();
        // Each boundary is copied only when the adapter holds one; a null boundary is simply not
        // set on the command.
        if (adapter.sentBefore != null) {
            sentCommand.setBefore(adapter.sentBefore);
        }

        if (adapter.sentSince != null) {
            sentCommand.setSince(adapter.sentSince);
        }
        // A new set of the four ad types is built and passed on every call.
        sentCommand.setDisableMsgTypes(getDisabledMessageTypes());
    }

    private void buildS3Command(String mediaKey) {

        // The command is built once, for a non-personal group, from the group's customer id. Every
        // later call, or any call for a personal group, only updates the media key on the existing
        // command.
        if (s3MediaPreviewCommand == null && !currentGroup.is_personal) {
            s3MediaPreviewCommand = new S3MediaPreviewCommand(getContext(), authRepository, authorizedUser.token, currentGroup.customer.id.intValue(), mediaKey);
        } else {
            s3MediaPreviewCommand.setMediaKey(mediaKey);
        }
    }

    @Override
    public void updateMessages(List<InboxMessage> messages) {
        // The spinner stops before the base class takes the list, including the empty list that
        // fetchMessages passes to show the no-data text.
        setLoading(RefreshState.NOT_SPINNING);
        super.updateMessages(messages);
    }

    @Override
    public void runRefresh() {
        // A refresh loads newer messages instead of rebuilding the whole list.
        fetchNewerMessages();
    }

    @Override
    public void onListItemClicked(int position) {
        // messages always start loading without filters
        configIsDirty = true;

        // clear out the stored loading boundaries for next load
        messageListAdapter.sentBefore = null;
        // With both boundaries cleared, the next fetch after returning from the detail screen
        // starts without a date range.
        messageListAdapter.sentSince = null;

        //start new activity to display the message details
        ScreenOpenedEvent.SourceNavigation sourceNavigation = ScreenOpenedEvent.SourceNavigation.INSTANCE;

        Intent intent = new Intent(getActivity(), SentMessageDetailActivity.class);
        // The detail activity receives the tapped message and the navigation source under these
        // two extra keys.
        intent
                .putExtra("intent_extra_sent_message", messageListAdapter.getMessageFromPosition(position))
                .putExtra("intent_extra_screen_opened_event", sourceNavigation);
        startActivity(intent);
    }

    // OVERRIDDEN COMMAND "FETCHERS"
    /**
     * Fetches messages for the initial call using the current config, or shows the no-data message if there is no config or no network
     */
    @Override
    public void fetchMessages() {
        // don't make calls before we know the config
        if (lastConfig != null && currentGroup.getNetworkCount() != 0) {
            // A fetch needs both a config and at least one network in the current group. If either
            // is missing, the empty state is shown instead.
            cancelOldCommands();
            buildBaseCommand();
            sentCommand.request(0);
            setLoadingAndNewFetch(true, false);
        } else {
            // Show an empty list so the no-data message is displayed
            List<InboxMessage> fakeItem = new ArrayList<>();
            updateMessages(fakeItem);
            messagesNoData.setVisibility(View.VISIBLE);
            setLoading(RefreshState.NOT_SPINNING);
        }
    }

    @Override
    public void fetchNewerMessages() {

        // Loading is marked before the command is built; the second flag is true only on this
        // refresh path.
        setLoadingAndNewFetch(true, true);
        cancelOldCommands();
        buildBaseCommand();
        // Get the current list of messages
        List<InboxMessage> messages = messageListAdapter.getMessageData();
        // Setting both boundaries to -1 replaces whatever buildBaseCommand copied from the
        // adapter, so a refresh never uses the stored paging range.
        sentCommand.setBefore(-1L);
        sentCommand.setSince(-1L);
        if (messages != null && messages.size() > 0) {
            // Index 0 is the newest message, and its id and date become the top marker; a null or
            // empty list clears the marker instead.
            InboxMessage latestMessage = messages.get(0);
            setTopMessageMarker(latestMessage.id, latestMessage.date);
        } else {
            topMessageMarker = null;
        }

        sentCommand.request(0);
    }

    @Override
    public void fetchOlderMessages() {
        cancelOldCommands();

        // Get the current messages list
        if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {

            buildBaseCommand();

            List<InboxMessage> messages = messageListAdapter.getMessageData();

            // Set the beginning of the load period at the time stamp of the oldest story our list presents
            long oldestMessageTimestamp = messages.get(messages.size() - 1).date;
            sentCommand.setBefore(oldestMessageTimestamp);

            // Trigger the command
            sentCommand.request(0);
        }
        setLoadingAndNewFetch(true, false);
    }

    @Override
    public MessageListAdapter<InboxMessage> createMessageAdapter() {
        // The adapter receives the group, permissions, user and feature flags held at creation
        // time, so it reflects whatever the observers had set by then.
        return new NewInboxMessageAdapter(this.getContext(), authRepository, mobileFeatures, currentGroup, currentPermissions,
                authorizedUser, new MediaItemClickListener() {
            @Override
            public void onVideoClicked(View view, View progressBar, String videoUrl) {
                // The URL is parsed as given and handed to VideoUtils for playback.
                String initPath;
                initPath = videoUrl;
                videoUtils.playVideo(Uri.parse(initPath));
            }

            @Override
            public void onMultiImagesClicked(View holderView, List<String> imageUrls, int startPosition) {
                FullScreenImageActivity.MediaType mediaType = FullScreenImageActivity.MediaType.IMAGE;
                // The list is cast to ArrayList, so callers must supply one; startPosition picks
                // the first image shown.
                FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(getActivity(), (ArrayList<String>) imageUrls, mediaType, holderView, startPosition);
            }

            @Override
            public void onSingleImageClicked(View holderView, String staticImageUrl) {
                FullScreenImageActivity.startFullScreenSingleImageActivity(getActivity(), staticImageUrl, holderView);
            }

            @Override
            public void onExternalVideoClicked(String youtubeUrl) {
                // External videos open in whichever app handles ACTION_VIEW for that URL.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));
                startActivity(i);
            }

            @Override
            public void onVideoClicked(View holderView, View progressBar, String videoKeyOrUrl, FullScreenImageActivity.MediaType mediaType, long position) {
                // do nothing
            }
        },
                imageLoaderFactory.from(this)
        );
    }

    @Override
    protected void onConfigFetch(Object obj) {
        // Runs for the first non-null config from the view model: it stores the config, shows the
        // list and records that data has loaded once.
        setLastConfig(obj);
        makeVisible();
        loadedOnce = true;
    }

    @Override
    public void fetchConfig() {

    }

    @Override
    protected void onConfigNotFound() {

    }

    @Subscribe
    public void onConfigChanged(ConfigChangedEvent event) {
        // Any selection in progress is dropped when the config changes.
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    private HashSet<String> getDisabledMessageTypes() {
        HashSet<String> disabledTypes = new HashSet<>();
        disabledTypes.add(MessageType.FACEBOOK_AD.getApiValue());
        disabledTypes.add(MessageType.FACEBOOK_AD_COMMENT.getApiValue());
        disabledTypes.add(MessageType.INSTAGRAM_AD.getApiValue());
        disabledTypes.add(MessageType.INSTAGRAM_AD_COMMENT.getApiValue());

        return disabledTypes;
    }

    private void setupObservers() {
        // Each emission replaces the user, group, permissions and feature flags, then reruns
        // onShowFragment with them.
        viewModel.getSentApiDataLiveData().observe(getViewLifecycleOwner(), fetchSentApiDataResult -> {
            authorizedUser = fetchSentApiDataResult.getAuthorizedUser();
            currentGroup = fetchSentApiDataResult.getGroup();
            currentPermissions = fetchSentApiDataResult.getPermissions();
            mobileFeatures = fetchSentApiDataResult.getFeatureFlags();
            onShowFragment();
        });

        viewModel.getConfigLiveData().observe(getViewLifecycleOwner(), sentConfigDto -> {
            // Null configs are ignored. The first non-null one goes to onConfigFetch, and every
            // later one triggers onConfigChanged followed by a full refresh.
            if (sentConfigDto != null) {
                if (lastConfig == null) {
                    onConfigFetch(sentConfigDto);
                } else {
                    onConfigChanged(sentConfigDto);
                    doRefresh();
                }
            }
        });

        EventObserver<UtilityBarUIEvent> eventEventObserver = new EventObserver<>(new Function1<UtilityBarUIEvent, Unit>() {
            @Override
            public Unit invoke(UtilityBarUIEvent uiEvent) {
                if (uiEvent instanceof UtilityBarUIEvent.ShowSentNetworkTypeFilterSheet) {
                    // Looking the sheet up by tag keeps a second filter sheet from opening while
                    // one is already attached.
                    Fragment existingFragment = requireFragmentManager().findFragmentByTag("sent_filter_network_types_fragment");
                    if (existingFragment == null) {
                        SentFilterNetworkTypesFragment filterSheetFragment = new SentFilterNetworkTypesFragment();
                        filterSheetFragment.show(requireFragmentManager(), "sent_filter_network_types_fragment");
                    }
                }
                return Unit.INSTANCE;
            }
        });

        // Observed with the view lifecycle owner like the other two streams, so all three stop
        // with the view.
        viewModel.getUtilityBarUIEventLiveData().observe(getViewLifecycleOwner(), eventEventObserver);
    }
}
