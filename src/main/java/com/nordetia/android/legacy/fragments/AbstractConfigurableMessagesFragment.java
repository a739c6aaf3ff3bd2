package com.nordetia.android.legacy.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetia.android.R;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.adapters.MessageListAdapter;
import com.nordetia.android.legacy.datastorage.RefreshStatusDataStorage;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.models.RefreshStatus;
import com.nordetia.android.legacy.otto.BusProvider;
import com.nordetia.android.legacy.otto.events.MessageDeletedEvent;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.uihelper.RefreshManager;
import com.nordetia.android.legacy.uihelper.RefreshState;
import com.nordetia.android.legacy.util.ResourceUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * @deprecated This class should no longer be used, and we should move all children to recyclerviews into their
 * own implementations.
 */
@kotlin.Deprecated(message = "This class should no longer be used, and we should move all children to recyclerviews into their own implementations.")
public abstract class AbstractConfigurableMessagesFragment<T> extends AnalyticsFragment implements
        MainActivityFragment, AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String KEY_CONFIG = "key_config";
    protected static final int SCROLL_DIRECTION_UP = 0;
    protected static final int SCROLL_DIRECTION_DOWN = 1;

    public static final String KEY_GROUP_LIST = "group_list";
    public static final String KEY_CURRENT_GROUP = "current_group";
    public static final String KEY_AUTHORIZED_USER = "authorized_user";
    public static final String KEY_CURRENT_PERMISSIONS = "current_permissions";
    public static final String KEY_CONFIG_FLAG = "config_flag";

    @Inject
    public InboxMessageDataActionEmitter inboxMessageDataActionEmitter;

    protected View layout;
    private int lastFirstVisibleItem;
    protected boolean loadedOnce = false;
    protected boolean loading = false;
    protected boolean newerMessagesFetch = false;
    protected MessageListAdapter<T> messageListAdapter;
    protected List<T> messageData;
    protected Parcelable messageListState;
    protected boolean mightHaveMore;
    protected ListView messageListView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected SwipeRefreshLayout emptyListSwipeRefreshLayout;
    protected ImageView emptyLeafImage;
    protected RefreshManager mRefreshManager;
    public ActionMode mActionMode;
    protected Object lastConfig;
    public AuthorizedUser authorizedUser;
    public Group currentGroup;
    protected List<Group> groupList;
    public PermissionsResult currentPermissions;
    public boolean configIsDirty;

    public Bus bus = BusProvider.getInstance();
    protected TopMessageMarker topMessageMarker;
    protected TextView messagesNoData;
    protected int scrollDirection = SCROLL_DIRECTION_UP;
    protected boolean fromActivityResult = false;
    protected Bundle savedInstanceState;

    private SproutDisposableManager disposableManager = new SproutDisposableManager(new CompositeDisposable());

    protected void safeSubscribe(Disposable disposable) {
        disposableManager.add(disposable);
    }

    public AbstractConfigurableMessagesFragment() {
    }

    private RefreshStatusDataStorage refreshStorage;
    protected RefreshStatusHandler refreshStatusHandler = new RefreshStatusHandler(this);
    protected ConfigHandler configHandler = new ConfigHandler(this);

    /**
     * Routes storage callbacks by message code: 11 config fetched, 12 not found, 1 changed, 10
     * fetch failed. Holds a strong reference to the fragment for as long as messages are queued.
     */
    static class ConfigHandler extends Handler {
        private AbstractConfigurableMessagesFragment fragment;

        private ConfigHandler(AbstractConfigurableMessagesFragment fragment) {
            this.fragment = fragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // The config was fetched
            if (msg.what == 11) {
                fragment.onConfigFetch(msg.obj);
                // No config was found
            } else if (msg.what == 12) {
                fragment.onConfigNotFound();
                // The config has changed
            } else if (msg.what == 1) {
                fragment.onConfigChanged(msg.obj);

                // The fetch failed
            } else if (msg.what == 10) {
                // Code 10 carries the failure as msg.obj, so it must be an Exception or this cast
                // throws.
                Timber.e((Exception) msg.obj, "error on object fetch");
            }
        }
    }

    /**
     * Code 12 means no stored refresh status, 11 delivers a RefreshStatus in msg.obj; other codes
     * are ignored.
     */
    static class RefreshStatusHandler extends Handler {

        private AbstractConfigurableMessagesFragment fragment;

        public RefreshStatusHandler(AbstractConfigurableMessagesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 12) {
                fragment.onRefreshStatusNotFound();
            } else if (msg.what == 11) {
                RefreshStatus refreshStatus = (RefreshStatus) msg.obj;
                fragment.onRefreshStatusFound(refreshStatus);
            }

        }
    }

    @Override
    public boolean isSlideable() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Timber.e("onCreateView");
        // Inflate the layout for this fragment
        this.layout = inflater
                .inflate(getLayoutResource(), container, false);

        // The list
        this.messagesNoData = layout.findViewById(R.id.messages_no_data);
        this.messageListView = layout.findViewById(R.id.messages_list_view);

        this.emptyListSwipeRefreshLayout = layout.findViewById(R.id.messages_list_view_empty);
        // The empty view is itself a swipe layout so pull-to-refresh still works with no rows.
        this.messageListView.setEmptyView(this.emptyListSwipeRefreshLayout);

        int loadingColor = ResourceUtil.getColor(requireActivity(), R.color.loading_color);
        this.swipeRefreshLayout = layout.findViewById(R.id.swipe_refresh);
        this.swipeRefreshLayout.setColorSchemeColors(loadingColor);
        this.swipeRefreshLayout.setOnRefreshListener(this);

        this.emptyListSwipeRefreshLayout.setOnRefreshListener(this);
        this.emptyListSwipeRefreshLayout.setColorSchemeColors(loadingColor);

        emptyLeafImage = this.emptyListSwipeRefreshLayout.findViewById(R.id.empty_state_leaf);
        emptyLeafImage.setVisibility(View.GONE);

        // Both swipe layouts are driven together so the spinner shows whichever one is visible.
        List<SwipeRefreshLayout> swipeRefreshLayoutList = new ArrayList<>();
        swipeRefreshLayoutList.add(this.emptyListSwipeRefreshLayout);
        swipeRefreshLayoutList.add(this.swipeRefreshLayout);
        this.setLoadingHelper(new RefreshManager(swipeRefreshLayoutList));

        // Spinner starts only on a fresh creation; a restored fragment keeps whatever state it
        // restores.
        if (savedInstanceState == null) {
            this.setLoading(RefreshState.SPINNING);
        }

        return this.layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Reset here even though the flag is saved in onSaveInstanceState; loadDataFromBundle does
        // not read it back.
        this.configIsDirty = false;
        if (savedInstanceState != null) {
            loadDataFromBundle(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first show the subclass choice decides; before it, the stored refresh status
        // decides.
        if (loadedOnce && shouldRefreshWhenRegainsFocus()) {
            doRefresh();
        } else {
            checkIfRefreshNeeded();
        }


    }

    /**
     * Some fragments might want to override this to determine their own refresh logic based on
     * different behaviors.
     */
    protected boolean shouldRefreshWhenRegainsFocus() {
        return false;
    }


    /**
     * Callback for when the MainActivity data has been loaded, and it's time to populate
     * all the details from the activity into the fragment. Now, all the implementing
     * fragment has to do is override this and get the data they need.
     * <p/>
     */
    @Override
    public void onMainActivityDataLoaded(Bundle args) {
        loadDataFromBundle(args);
    }

    /**
     * Each key is applied only when present, so a bundle without it keeps the current field value.
     */
    public void loadDataFromBundle(Bundle bundle) {
        // Get the current logged in user
        if (bundle.containsKey(KEY_AUTHORIZED_USER)) {
            this.authorizedUser = (AuthorizedUser) bundle.getSerializable(KEY_AUTHORIZED_USER);
        }

        // Get the current group
        if (bundle.containsKey(KEY_CURRENT_GROUP)) {
            this.currentGroup = (Group) bundle.getSerializable(KEY_CURRENT_GROUP);
        }

        if (bundle.containsKey(KEY_GROUP_LIST)) {
            this.groupList = (List<Group>) bundle.getSerializable(KEY_GROUP_LIST);
        }

        if (bundle.containsKey(KEY_CURRENT_PERMISSIONS)) {
            this.currentPermissions = (PermissionsResult) bundle.getSerializable(KEY_CURRENT_PERMISSIONS);
        }

        if (bundle.containsKey(KEY_CONFIG)) {
            setLastConfig(bundle.getSerializable(KEY_CONFIG));
        }
    }

    @Override
    public void onShowFragment() {

        // Setup below runs once per instance; later shows only optionally refresh.
        if (loadedOnce) {
            // Only do the refresh if it's enabled in the subclass
            if (shouldRefreshWhenRegainsFocus()) {
                this.doRefresh();
            }
            return;
        }

        // Make the adapter and pass it in
        this.messageListAdapter = this.createMessageAdapter();
        // Adapter is attached before saved data is replayed, because updateMessages returns early
        // without one.
        this.messageListView.setAdapter(messageListAdapter);
        loadedOnce = true;

        // Unless returning from an activity result, restore any saved data and display it
        if (!fromActivityResult) {

            // Check if it was saved
            if (messageData != null) {
                updateMessages(messageData);
            }

            // Check if it was saved
            if (messageListState != null) {
                this.messageListView.onRestoreInstanceState(messageListState);
            }

            // Check if it was saved
            if (messageListAdapter != null) {
                messageListAdapter.setMightHaveMore(mightHaveMore);
            }

            // Stop the refresh spinner
        } else {
            this.setLoading(RefreshState.NOT_SPINNING);
        }

        this.messageListView.setOnScrollListener(this);
        this.messageListView.setOnItemClickListener(this);


        // Start fetching the config
        if (lastConfig == null) {
            this.fetchConfig();
        }
    }

    public void makeVisible() {
        // Refetches from scratch when there is nothing shown or the config changed since the last
        // fetch; the dirty flag is cleared after the fetch starts.
        if (this.messageListAdapter == null ||
                this.messageListAdapter.getMessageData() == null ||
                this.messageListAdapter.getMessageData().size() == 0 ||
                this.configIsDirty) {

            clearMessageData();
            this.fetchMessages();
            this.configIsDirty = false;
        }

    }


    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // If you swipe to refresh before fragments get to show things we need to not crash
        if (mRefreshManager != null) {
            this.setLoading(RefreshState.SPINNING);
        }
        // Only refresh once the list has been set up
        if (loadedOnce) {
            runRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters on view teardown; registering is left to subclasses, and Otto throws if this
        // object was never registered.
        bus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions live until onDestroy, past onDestroyView, so callbacks may arrive with no
        // view.
        disposableManager.disposeAndDiscard();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentPermissions != null) {
            outState.putSerializable(KEY_CURRENT_PERMISSIONS, currentPermissions);
        }
        outState.putSerializable(KEY_CONFIG_FLAG, this.configIsDirty);
    }

    public abstract void fetchConfig();

    public abstract void fetchMessages();

    public abstract void fetchNewerMessages();

    public abstract void fetchOlderMessages();

    public void setLoadingAndNewFetch(boolean loading, boolean newFetch) {
        this.loading = loading;
        this.newerMessagesFetch = newFetch;
    }

    protected int getLayoutResource() {
        return R.layout.abstract_configurable_messages;
    }

    public void setLoading(RefreshState refreshState) {
        if (mRefreshManager != null) {
            mRefreshManager.set(refreshState);
        }
    }

    protected void setLoadingHelper(RefreshManager manager) {
        mRefreshManager = manager;
    }

    /**
     * Called with the fetched config.
     */
    protected abstract void onConfigFetch(Object config);

    /**
     * override this to clean up local datastorage on a new config
     */
    protected abstract void onConfigNotFound();

    /**
     * Get top message index from the incoming list.
     *
     * @param newMessages List of messages passed to this function.
     * @return Index of top message, -1 for none.
     */
    protected int getTopMessageIndex(List<T> newMessages) {
        return -1;
    }

    protected void updateMessages(List<T> messages, MessageListAdapter<T> messageListAdapter, ListView messageList, View noData) {
        if (messageListAdapter == null) {
            return;
        }
        // Newer messages are inserted at the top, older ones are appended
        messageListAdapter.setFirstOldMessageIndex(-1);
        // The adapter may hand back its live list, so this can already include the new messages by
        // the time the empty-state check below runs.
        List<T> existingList = messageListAdapter.getMessageData();
        int scrollIndex = -1;
        // -1 is passed to the adapter as the insert position for an ordinary (older or first)
        // fetch; 0 puts newer messages at the top.
        int messageAdapterInsertIndex = -1;
        if (newerMessagesFetch) {
            messageAdapterInsertIndex = 0;
            if (messages != null && !messages.isEmpty() && existingList != null && !existingList.isEmpty()) {
                if (topMessageMarker != null) {
                    // With a top marker set, the existing rows are dropped so the fetched list
                    // replaces them rather than stacking on top.
                    messageListAdapter.clearMessageData();
                } else {
                    // With no top marker, the old first row now sits after the newly inserted
                    // messages; e.g. 5 new messages on top of 20 keep the old first row at index
                    // 5, where the list jumps.
                    scrollIndex = messages.size();
                }
                messageListAdapter.setFirstOldMessageIndex(scrollIndex);
            }
        }

        // Cleared before adding so a scroll callback triggered by the data change can start the
        // next older-messages fetch.
        this.loading = false;
        this.newerMessagesFetch = false;

        messageListAdapter.addMessageData(messages, messageAdapterInsertIndex);
        messageListAdapter.notifyDataSetChanged();
        if (scrollIndex != -1) {
            messageList.setSelection(scrollIndex);
        }

        // Decided from the adapter's list after insertion, so it reflects the rows now shown.
        List<T> currentList = messageListAdapter.getMessageData();
        if (currentList == null || currentList.isEmpty()) {
            noData.setVisibility(View.VISIBLE);
            emptyLeafImage.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
            emptyLeafImage.setVisibility(View.GONE);
        }
    }

    public void updateMessages(List<T> messages) {
        updateMessages(messages, this.messageListAdapter, this.messageListView, this.messagesNoData);
    }

    protected void clearMessageData(MessageListAdapter<T> messageListAdapter, View noData) {
        // Without a view the empty-state views are stale, so only the adapter is cleared.
        if (getView() != null) {
            noData.setVisibility(View.GONE);
            emptyLeafImage.setVisibility(View.GONE);
        }

        if (messageListAdapter != null) {
            messageListAdapter.clearMessageData();
        }

    }

    public void clearMessageData() {
        clearMessageData(this.messageListAdapter, this.messagesNoData);
    }

    public abstract MessageListAdapter<T> createMessageAdapter();

    /**
     * Callback for when the group config has changed and we need to refresh.
     *
     * @param config
     */
    public void onConfigChanged(Object config) {

        // Ends any selection mode because selected rows belong to the previous config.
        if (mActionMode != null) {
            mActionMode.finish();
        }

        this.setLastConfig(config);
        this.scrollDirection = SCROLL_DIRECTION_UP;
        // Reset so the first scroll event under the new config measures direction from the top.
        this.lastFirstVisibleItem = 0;
    }

    /**
     * If for some reason we need to store off the config.
     *
     * @param config
     */
    public void setLastConfig(Object config) {
        this.lastConfig = config;
    }

    public Object getLastConfig() {
        return lastConfig;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Tracks the scroll direction and fetches older messages when the end of the list is reached.
     *
     * @param firstVisibleItem
     * @param visibleItemCount
     * @param totalItemCount
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > lastFirstVisibleItem) {
            // We're scrolling DOWN
            this.scrollDirection = SCROLL_DIRECTION_DOWN;

        } else if (firstVisibleItem < lastFirstVisibleItem) {
            // We're scrolling UP
            this.scrollDirection = SCROLL_DIRECTION_UP;
        }

        lastFirstVisibleItem = firstVisibleItem;

        this.fetchMessagesOnScroll(firstVisibleItem, visibleItemCount, totalItemCount);
    }

    protected void fetchMessagesOnScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fetch older messages once the end of the list is visible
        // also if there isn't a config yet we don't want to fetch for obvious reasons
        if (lastConfig != null && !loading && firstVisibleItem + visibleItemCount >= totalItemCount && messageListAdapter.getMessageData() != null && messageListAdapter.getMightHaveMore()) {
            this.fetchOlderMessages();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // If a valid index is clicked
        if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() != position) {
            this.onListItemClicked(position);
        }

    }

    public abstract void onListItemClicked(int position);

    protected void checkIfRefreshNeeded() {
        // Must run after currentGroup is set, since the stored status is keyed by the group passed
        // here.
        refreshStorage = new RefreshStatusDataStorage(getActivity(), currentGroup);
        refreshStorage.fetch(refreshStatusHandler);
    }

    /**
     * override this if you want to handle refresh callback
     */
    protected void onRefreshStatusNotFound() {
        // First visit for this group: store a fresh status so later resumes find one.
        RefreshStatus refreshStatus = new RefreshStatus();
        refreshStorage.save(refreshStatus, refreshStatusHandler);
    }

    /**
     * Refreshes and saves the refresh status when a refresh is needed
     *
     * @param refreshStatus
     */
    protected void onRefreshStatusFound(RefreshStatus refreshStatus) {
        // Status is saved only after a refresh, so a skipped refresh leaves the stored status
        // unchanged.
        if (needsRefresh(refreshStatus)) {
            doRefresh();
            refreshStorage.save(refreshStatus, refreshStatusHandler);
        }
    }

    /**
     * returns true when a refresh is required/eligible
     *
     * @param refreshStatus
     */
    protected boolean needsRefresh(RefreshStatus refreshStatus) {
        return false;
    }

    /**
     * Clearing first keeps old rows from mixing with the fresh fetch.
     */
    public void doRefresh() {
        this.clearMessageData();
        this.setLoading(RefreshState.SPINNING);
        this.fetchMessages();
    }

    public MessageListAdapter<T> getMessageListAdapter() {
        return messageListAdapter;
    }

    @Subscribe
    public void onMessageDeletedEvent(MessageDeletedEvent event) {
        if (messageListAdapter == null) {
            return;
        }
        // Removing through the iterator keeps the walk valid while deleting; every matching id is
        // removed, not only the first. Assumes T is InboxMessage and the adapter data is non-null.
        ListIterator<T> iterator = messageListAdapter.getMessageData().listIterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            if (((InboxMessage) t).id.equals(event.message.id)) {
                iterator.remove();
                messageListAdapter.notifyDataSetChanged();
            }
        }
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    public ListView getMessageListView() {
        return messageListView;
    }

    protected void setTopMessageMarker(String messageId, Long messageDate) {
        topMessageMarker = new TopMessageMarker();
        topMessageMarker.messageId = messageId;
        topMessageMarker.messageDate = messageDate;
    }

    /**
     * Identifies a message by id and date; set through setTopMessageMarker.
     */
    protected static class TopMessageMarker {
        public String messageId;
        public Long messageDate;
    }

    public void scrollToTopOfList() {
        if (messageListView != null) {
            messageListView.smoothScrollToPosition(0);
        }
    }
}
