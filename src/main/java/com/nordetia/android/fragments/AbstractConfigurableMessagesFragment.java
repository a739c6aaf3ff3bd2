/*
 * Base fragment that shows a list of messages of type T in a ListView, with pull-to-refresh on
 * both the list and its empty state, and loads more pages as the user scrolls. onCreateView builds
 * the views and a RefreshManager for both spinners. loadDataFromBundle fills user, group,
 * permissions and config. The first onShowFragment creates the adapter, wires scroll and click
 * listeners, and asks for the config if none arrived. Subclasses do the fetches, mark them with
 * setLoadingAndNewFetch, and pass results to updateMessages, which puts newer messages in front
 * and older ones at the end. Two Handler subclasses pass asynchronous config and refresh-status
 * results back to the fragment by message code.
 */
package com.nordetia.android.fragments;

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

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetia.android.R;
import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.common.di.InjectableFragment;
import com.nordetia.android.datastorage.RefreshStatusDataStorage;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.models.RefreshStatus;
import com.nordetia.android.otto.BusProvider;
import com.nordetia.android.otto.events.MessageDeletedEvent;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.uihelper.RefreshManager;
import com.nordetia.android.uihelper.RefreshState;
import com.nordetia.android.util.ResourceUtil;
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
 * Base fragment for configurable message lists.
 * Scrolls down through pages of messages to fetch more
 */
@kotlin.Deprecated(message = "This class should no longer be used, and we should move all children to recyclerviews into their own " +
        "implementations.")
public abstract class AbstractConfigurableMessagesFragment<T> extends InjectableFragment implements MainActivityFragment, AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by the members injector after construction, so they are null inside the constructor.
     */
    @Inject
    public InboxMessageDataActionEmitter inboxMessageDataActionEmitter;
    @Inject
    public PublishingManager publishingManager;

    /**
     * Bundle keys read by loadDataFromBundle; onSaveInstanceState writes KEY_CURRENT_PERMISSIONS
     * and KEY_CONFIG_FLAG.
     */
    public static final String KEY_CONFIG = "key_config";
    public static final String KEY_CONFIG_FLAG = "config_flag";
    public static final String KEY_GROUP_LIST = "group_list";
    public static final String KEY_AUTHORIZED_USER = "authorized_user";
    public static final String KEY_CURRENT_GROUP = "current_group";
    public static final String KEY_CURRENT_PERMISSIONS = "current_permissions";

    public AuthorizedUser authorizedUser;
    public Group currentGroup;
    public PermissionsResult currentPermissions;
    protected List<Group> groupList;
    /**
     * When true, makeVisible clears the list and refetches; it is reset to false there and in
     * onActivityCreated.
     */
    public boolean configIsDirty;
    public ActionMode mActionMode;

    protected Bundle savedInstanceState;

    /**
     * Set the first time onShowFragment runs; until then onRefresh starts no refresh, and onResume
     * only checks refresh status.
     */
    protected boolean loadedOnce = false;
    /**
     * loading stops scroll-triggered older fetches while a fetch is in flight; newerMessagesFetch
     * makes updateMessages insert at the front. updateMessages clears both.
     */
    protected boolean loading = false;
    protected boolean newerMessagesFetch = false;
    protected Object lastConfig;

    protected View layout;

    public Bus bus;

    /**
     * First visible row from the previous onScroll call, compared with the new one to set
     * scrollDirection; onConfigChanged resets it to 0.
     */
    private int lastFirstVisibleItem;

    protected static final int SCROLL_DIRECTION_UP = 0;
    protected static final int SCROLL_DIRECTION_DOWN = 1;

    protected int scrollDirection = SCROLL_DIRECTION_UP;
    /**
     * When non-null, a newer fetch into a non-empty list replaces the adapter contents instead of
     * prepending to them.
     */
    protected TopMessageMarker topMessageMarker;
    /**
     * When true, the first onShowFragment skips restoring cached messageData and list state and
     * only stops the spinner.
     */
    protected boolean fromActivityResult = false;
    protected RefreshManager mRefreshManager;

    /**
     * Cached rows and scroll state, applied to the adapter and list only on the first
     * onShowFragment.
     */
    protected List<T> messageData;
    protected Parcelable messageListState;

    protected MessageListAdapter<T> messageListAdapter;
    protected ListView messageListView;
    protected TextView messagesNoData;
    protected ImageView emptyLeafImage;
    protected SwipeRefreshLayout swipeRefreshLayout, emptyListSwipeRefreshLayout;

    /**
     * Copied into the adapter on first show; fetchMessagesOnScroll then reads the adapter's flag,
     * not this field.
     */
    protected boolean mightHaveMore;

    private SproutDisposableManager disposableManager;
    protected RefreshStatusHandler refreshStatusHandler;
    protected ConfigHandler configHandler;

    private RefreshStatusDataStorage refreshStorage;

    /**
     * Bus, disposable manager and handlers exist before any view. Each handler keeps a reference
     * to this fragment, and a Handler built with no Looper argument uses the Looper of the thread
     * running this constructor.
     */
    public AbstractConfigurableMessagesFragment(){
        bus = BusProvider.getInstance();
        disposableManager = new SproutDisposableManager(new CompositeDisposable());
        refreshStatusHandler = new RefreshStatusHandler(this);
        configHandler = new ConfigHandler(this);
    }

    /**
     * Subscriptions added here are all disposed together in onDestroy.
     */
    protected void safeSubscribe(Disposable disposable) {
        disposableManager.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.e("onCreateView");
        layout = inflater.inflate(getLayoutResource(), container, false);

        messagesNoData = layout.findViewById(R.id.messages_no_data);
        messageListView = layout.findViewById(R.id.messages_list_view);
        emptyListSwipeRefreshLayout = layout.findViewById(R.id.messages_list_view_empty);
        // The ListView shows the empty-state refresh layout whenever the adapter has no rows, so
        // that layout gets the same listener and colour as the main one.
        messageListView.setEmptyView(emptyListSwipeRefreshLayout);

        int loadingRefreshColor = ResourceUtil.getColor(requireActivity(), R.color.loading_color);
        swipeRefreshLayout = layout.findViewById(R.id.messages_list_view_pull_to_refresh);
        swipeRefreshLayout.setColorSchemeColors(loadingRefreshColor);
        swipeRefreshLayout.setOnRefreshListener(this);

        emptyListSwipeRefreshLayout.setOnRefreshListener(this);
        emptyListSwipeRefreshLayout.setColorSchemeColors(loadingRefreshColor);

        emptyLeafImage = emptyListSwipeRefreshLayout.findViewById(R.id.empty_state_leaf);
        emptyLeafImage.setVisibility(View.GONE);

        List<SwipeRefreshLayout> swipeLayoutList = new ArrayList<>();
        swipeLayoutList.add(emptyListSwipeRefreshLayout);
        swipeLayoutList.add(swipeRefreshLayout);
        // One RefreshManager drives both spinners, so setLoading shows the same state on whichever
        // layout is visible.
        setLoadingHelper(new RefreshManager(swipeLayoutList));

        // The spinner starts only on a fresh creation, not when state is being restored.
        if (savedInstanceState == null) {
            setLoading(RefreshState.SPINNING);
        }

        return layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept for subclasses; when a saved bundle is present, its values are loaded before the
        // fragment resumes.
        this.savedInstanceState = savedInstanceState;
        configIsDirty = false;

        if (savedInstanceState != null) {
            loadDataFromBundle(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fragment that has been shown and asks to refresh on focus refetches at once; in every
        // other case the stored refresh status decides.
        if (loadedOnce && shouldRefreshWhenRegainsFocus()) {
            doRefresh();
        } else {
            checkIfRefreshNeeded();
        }
    }

    @Override
    public void onMainActivityDataLoaded(Bundle bundle) {
        loadDataFromBundle(bundle);
    }

    /**
     * Only keys present in the bundle overwrite fields, so a bundle without a key keeps the
     * earlier value. The config goes through setLastConfig, so overrides of it also run.
     */
    public void loadDataFromBundle(Bundle bundle) {
        if (bundle.containsKey(KEY_AUTHORIZED_USER)) {
            authorizedUser = (AuthorizedUser)bundle.getSerializable(KEY_AUTHORIZED_USER);
        }

        if (bundle.containsKey(KEY_CURRENT_GROUP)) {
            currentGroup = (Group)bundle.getSerializable(KEY_CURRENT_GROUP);
        }

        if (bundle.containsKey(KEY_GROUP_LIST)) {
            groupList = (List<Group>)bundle.getSerializable(KEY_GROUP_LIST);
        }

        if (bundle.containsKey(KEY_CURRENT_PERMISSIONS)) {
            currentPermissions = (PermissionsResult)bundle.getSerializable(KEY_CURRENT_PERMISSIONS);
        }

        if (bundle.containsKey(KEY_CONFIG)) {
            setLastConfig(bundle.getSerializable(KEY_CONFIG));
        }
    }

    /**
     * Later calls at most refresh; the first call sets up the adapter and listeners and sets
     * loadedOnce.
     */
    public void onShowFragment() {
        if (loadedOnce) {
            if (shouldRefreshWhenRegainsFocus()) {
                doRefresh();
            }
        } else {
            messageListAdapter = createMessageAdapter();
            messageListView.setAdapter(messageListAdapter);
            loadedOnce = true;
            if (!fromActivityResult) {

                // Uses whatever newerMessagesFetch is set at this moment to choose the insert
                // position.
                if (messageData != null)
                    updateMessages(messageData);
                if (messageListState != null) {
                    messageListView.onRestoreInstanceState(messageListState);
                }
                if (messageListAdapter != null) {
                    messageListAdapter.setMightHaveMore(mightHaveMore);
                }
            } else {
                setLoading(RefreshState.NOT_SPINNING);
            }

            // Listeners are attached only after the adapter exists, so onScroll and onItemClick
            // can use messageListAdapter without a null check.
            messageListView.setOnScrollListener(this);
            messageListView.setOnItemClickListener(this);
            // A config loaded from a bundle earlier skips this fetch.
            if (lastConfig == null) {
                fetchConfig();
            }
        }
    }

    /**
     * Some implementations need a 'this screen is showing' fetch that is different than onShowFragment.
     */
    public void makeVisible() {
        // Refetches when there is no adapter, no data, an empty list or a dirty config; otherwise
        // the rows already shown stay as they are.
        if (messageListAdapter == null || messageListAdapter.getMessageData() == null || messageListAdapter.getMessageData().size() == 0 || configIsDirty) {
            clearMessageData();
            fetchMessages();
            configIsDirty = false;
        }
    }

    public void onRefresh() {
        // The spinner is set only when views exist, and the refresh itself runs only after the
        // first show.
        if (mRefreshManager != null) setLoading(RefreshState.SPINNING);
        if (loadedOnce) runRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added through safeSubscribe.
        disposableManager.disposeAndDiscard();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only permissions and the dirty flag are saved here; other fields come back through
        // loadDataFromBundle.
        super.onSaveInstanceState(outState);

        if (currentPermissions != null) {
            outState.putSerializable(KEY_CURRENT_PERMISSIONS, currentPermissions);
        }

        outState.putSerializable(KEY_CONFIG_FLAG, configIsDirty);
    }

    /**
     * Returns -1 here; subclasses may override it.
     */
    protected int getTopMessageIndex(List<T> messageData) {
        return -1;
    }


    /**
     * Subclasses call this before a fetch so that updateMessages knows whether the results go in
     * front or at the end.
     */
    public void setLoadingAndNewFetch(boolean isLoading, boolean fetchIsNewerMessages) {
        loading = isLoading;
        newerMessagesFetch = fetchIsNewerMessages;
    }

    public void setLoading(RefreshState refreshState) {
        if (mRefreshManager != null) mRefreshManager.set(refreshState);
    }

    protected void setLoadingHelper(RefreshManager refreshManager){
        mRefreshManager = refreshManager;
    }

    /**
     * Example: a newer fetch returns 3 messages while 10 are shown and no marker is set, so
     * firstOldMessageIndex is 3. The 3 go to index 0, and the list selects row 3, the first
     * previously shown message. With a marker, the adapter is cleared first and nothing is
     * selected. An older fetch appends and selects nothing.
     */
    protected void updateMessages(List<T> messageData, MessageListAdapter<T> adapter, ListView messageList, View emptyView) {
        if (adapter == null) return;

        // Reset first so an index from an earlier fetch does not carry over when this fetch sets
        // none.
        adapter.setFirstOldMessageIndex(-1);
        List<T> existingMessages = adapter.getMessageData();
        int index;
        int firstOldMessageIndex;

        if (newerMessagesFetch) {
            // If either the new or the existing list is empty there is no boundary to mark, so no
            // row is selected.
            if (messageData != null && messageData.size() > 0 && existingMessages != null && existingMessages.size() > 0) {
                if (topMessageMarker != null) {
                    adapter.clearMessageData();
                    firstOldMessageIndex = -1;
                } else {
                    firstOldMessageIndex = messageData.size();
                }
                adapter.setFirstOldMessageIndex(firstOldMessageIndex);
            } else {
                firstOldMessageIndex = -1;
            }
            // newer messages go to the start of the list
            index = 0;
        } else { //if this is an older messages fetch, add to end of list
            firstOldMessageIndex = -1;
            index = -1;
        }

        // Flags are cleared before the rows are added, so scrolling to the end of the new data can
        // trigger the next older fetch.
        loading = false;
        newerMessagesFetch = false;
        adapter.addMessageData(messageData, index);
        adapter.notifyDataSetChanged();

        if (firstOldMessageIndex != -1) {
            messageList.setSelection(firstOldMessageIndex);
        }

        // Decided from the adapter's list after the add, so it reflects the rows now shown.
        List<T> currentMessages = adapter.getMessageData();
        // The no-data text and the leaf image are shown or hidden together.
        if (currentMessages == null || currentMessages.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            this.emptyLeafImage.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            this.emptyLeafImage.setVisibility(View.GONE);
        }
    }

    public void updateMessages(List<T> messageData) {
        updateMessages(messageData, this.messageListAdapter, this.messageListView, this.messagesNoData);
    }

    /**
     * The empty-state views are touched only while the fragment has a view; the adapter, if
     * present, is cleared either way.
     */
    protected void clearMessageData(MessageListAdapter<T> adapter, View emptyStateView) {
        if (getView() != null) {
            emptyStateView.setVisibility(View.GONE);

            emptyLeafImage.setVisibility(View.GONE);
        }

        if (adapter != null) {
            adapter.clearMessageData();
        }
    }

    public void clearMessageData() {
        clearMessageData(this.messageListAdapter, this.messagesNoData);
    }

    /**
     * Ends any open action mode, stores the new config and restarts direction tracking from row 0
     * going up; fetching for the new config is left to subclasses.
     */
    public void onConfigChanged(final Object config) {
        if (mActionMode != null) {
            mActionMode.finish();
        }

        setLastConfig(config);
        scrollDirection = SCROLL_DIRECTION_UP;
        lastFirstVisibleItem = 0;
    }

    public void setLastConfig(Object config) {
        lastConfig = config;
    }

    public Object getLastConfig() {
        return lastConfig;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Example: the previous first row was 4 and the new one is 6, so the direction becomes down;
     * an equal value keeps the old direction.
     */
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (firstVisibleItem > lastFirstVisibleItem) {
            scrollDirection = SCROLL_DIRECTION_DOWN;
        } else if (firstVisibleItem < lastFirstVisibleItem) {
            scrollDirection = SCROLL_DIRECTION_UP;
        }

        lastFirstVisibleItem = firstVisibleItem;
        fetchMessagesOnScroll(firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * Example: first visible 10, visible 5, total 15 gives 15 >= 15, so the last row is on screen.
     * An older fetch starts only when a config exists, nothing is loading, and the adapter has
     * data and may have more.
     */
    protected void fetchMessagesOnScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (lastConfig != null) {
            boolean onLastItem = firstVisibleItem + visibleItemCount >= totalItemCount;
            if (!loading && onLastItem && messageListAdapter.getMessageData() != null && messageListAdapter.getMightHaveMore()) {
                fetchOlderMessages();
            }
        }
    }

    /**
     * Both return false here, so on resume nothing refreshes until a subclass overrides them.
     */
    protected boolean shouldRefreshWhenRegainsFocus() {
        return false;
    }

    protected boolean needsRefresh(RefreshStatus refreshStatus) {
        return false;
    }

    /**
     * call any setup you want to happen after you get the config.
     */
    protected abstract void onConfigFetch(Object firebaseObject);

    /**
     * A new storage is made for the current group on each call and kept in refreshStorage so the
     * handler callbacks save through it. The result arrives on refreshStatusHandler, which calls
     * onRefreshStatusNotFound or onRefreshStatusFound.
     */
    protected void checkIfRefreshNeeded() {
        refreshStorage = new RefreshStatusDataStorage(getActivity(), currentGroup);
        refreshStorage.fetch(refreshStatusHandler);

    }

    /**
     * With no stored status, a new one is saved and no refresh runs.
     */
    protected void onRefreshStatusNotFound() {
        RefreshStatus newRefreshStatus = new RefreshStatus();
        refreshStorage.save(newRefreshStatus, refreshStatusHandler);
    }

    /**
     * Refreshes only when needsRefresh says so, then saves the same status back through the
     * handler.
     */
    protected void onRefreshStatusFound(final RefreshStatus refreshStatus) {
        if (needsRefresh(refreshStatus)) {
            doRefresh();
            refreshStorage.save(refreshStatus, refreshStatusHandler);
        }
    }

    /**
     * Clearing first means the rows that come back are added to an empty list.
     */
    public void doRefresh() {
        clearMessageData();
        setLoading(RefreshState.SPINNING);
        fetchMessages();
    }

    /**
     * Fetches the config
     */
    public abstract void fetchConfig();


    public MessageListAdapter<T> getMessageListAdapter() {
        return messageListAdapter;
    }

    // Creates the adapter for the message list
    public abstract MessageListAdapter<T> createMessageAdapter();

    /**
     * Fetches more messages
     */
    public abstract void fetchOlderMessages();

    /**
     * Fetches new messages
     */
    public abstract void fetchNewerMessages();

    public abstract void fetchMessages();

    /**
     * Each item is cast to InboxMessage, so this path needs T to be InboxMessage. Items are
     * removed in place from the adapter's own list, and every item with a matching id is removed,
     * not just the first. Any open action mode is then ended.
     */
    @Subscribe
    public void onMessageDeletedEvent(MessageDeletedEvent event) {
        if (messageListAdapter == null) return;
        ListIterator<T> iterator = messageListAdapter.getMessageData().listIterator();
        while (iterator.hasNext()) {
            InboxMessage inboxMessage = (InboxMessage) iterator.next();
            if (inboxMessage.id.equals(event.message.id)) {
                iterator.remove();
                messageListAdapter.notifyDataSetChanged();
            }
        }

        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * Position equal to the data size, one past the last message, is ignored; every other position
     * goes to onListItemClicked.
     */
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {

        if (messageListAdapter.getMessageData() != null &&
                !(messageListAdapter.getMessageData().size() == position)) {
            onListItemClicked(position);
        }
    }

    /**
     * Layout resource for Fragment.
     *
     * @return R.layout
     */
    protected @LayoutRes
    int getLayoutResource() {
        // Subclasses may return a different layout, but it must contain the view ids looked up in
        // onCreateView.
        return R.layout.abstract_configurable_messages;
    }

    /**
     * We are not using this method from the super class
     *
     * @return 0
     */
    @Override
    protected int getLayoutResourceId() {
        return 0;
    }

    /**
     * Call on list item clicked.
     *
     * @param position Index of item tapped in list
     */
    public abstract void onListItemClicked(int position);

    @Override
    public boolean isSlideable() {
        return false;
    }

    public ListView getMessageListView() {
        return messageListView;
    }

    /**
     * Marks a place in the message stream to decide on scroll down behavior after list is refreshed
     */
    protected static class TopMessageMarker {
        /**
         * id of the top message, can be null
         */
        public String messageId;
        /**
         * createdTime of the top message, can be null
         */
        public Long messageDate;
    }

    /**
     * Each call creates a new marker; updateMessages only checks that one is set.
     */
    protected void setTopMessageMarker(String messageId, Long messageDate) {
        topMessageMarker = new TopMessageMarker();
        topMessageMarker.messageId = messageId;
        topMessageMarker.messageDate = messageDate;
    }

    /**
     * Scrolls view to top position.
     */
    public void scrollToTopOfList() {
        // The null check covers calls made before onCreateView.
        if(messageListView != null) {
            messageListView.smoothScrollToPosition(0);
        }
    }

    /**
     * If there is no object found. handle it
     */
    protected abstract void onConfigNotFound();

    /**
     * Routes the results of the refresh-status storage to the fragment; message codes other than
     * the two below are ignored.
     */
    static class RefreshStatusHandler extends Handler {
        private AbstractConfigurableMessagesFragment fragment;

        public RefreshStatusHandler(AbstractConfigurableMessagesFragment fragment) {
            this.fragment = fragment;
        }

        // 12: not found, 11: fetched
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 12) {
                fragment.onRefreshStatusNotFound();
            } else if (msg.what == 11) {
                fragment.onRefreshStatusFound((RefreshStatus) msg.obj);
            }
        }
    }

    /**
     * The constructor is private, so only the enclosing fragment creates it. Codes other than the
     * four below are ignored, and an error is only logged, with no retry and no change to the
     * spinner.
     */
    static class ConfigHandler extends Handler {
        private AbstractConfigurableMessagesFragment fragment;

        private ConfigHandler(AbstractConfigurableMessagesFragment fragment) {
            this.fragment = fragment;
        }

        // 11: fetched, 12: not found, 1: changed, 10: error
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 11) {
                fragment.onConfigFetch(msg.obj);
            } else if (msg.what == 12) {
                fragment.onConfigNotFound();
            } else if (msg.what == 1) {
                fragment.onConfigChanged(msg.obj);
            } else if (msg.what == 10) {
                Exception e = (Exception) msg.obj;
                Timber.e(e, "error on object fetch");
            }
        }
    }
}
