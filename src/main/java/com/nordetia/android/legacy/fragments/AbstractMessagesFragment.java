/*
 * Base list fragment for a paged list of messages of type T, shown through a MessageListAdapter
 * that each subclass supplies, along with the three fetch methods. Swiping down calls
 * fetchNewerMessages, and scrolling to the last row calls fetchOlderMessages. Results come back
 * through updateMessages, which merges them into the adapter and clears the loading flags that
 * setLoadingAndIsNew set. On each resume a stored RefreshStatus for the current group is read
 * through RefreshStatusHandler, and needsRefresh decides whether to clear the list and refetch.
 * The user, group, group list and permissions are saved to the instance-state bundle under the
 * KEY_ constants and read back from it.
 */
package com.nordetia.android.legacy.fragments;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetia.android.R;
import com.nordetia.android.legacy.adapters.MessageListAdapter;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.eventbus.GlobalEventBus;
import com.nordetia.android.legacy.datastorage.RefreshStatusDataStorage;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.models.RefreshStatus;
import com.nordetia.android.legacy.otto.BusProvider;
import com.squareup.otto.Bus;

import java.io.Serializable;
import java.util.List;

@Deprecated
public abstract class AbstractMessagesFragment<T> extends ListFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Found in onCreateView; these stay null until the view is inflated.
     */
    protected View messagesProgress;
    protected View messagesNoData;
    protected View messagesChangeConfig;
    /**
     * Read only in onActivityCreated, where a non-null list is fed into the freshly created
     * adapter.
     */
    protected List<T> messageData;
    /**
     * Copied onto each new adapter; onScroll reads the adapter's flag, not this field.
     */
    protected boolean mightHaveMore;
    /**
     * Both swipe refresh and end-of-list paging check this, so no new fetch starts while one is
     * pending; updateMessages resets it.
     */
    protected boolean loading = false;
    /**
     * When true, the next updateMessages call inserts its messages at index 0 and marks where the
     * older messages begin.
     */
    protected boolean newFetch = false;

    /**
     * While this is null, onScroll never pages; setBlankConfig gives it a placeholder value.
     */
    protected Object lastConfig;
    protected Bundle savedInstanceState;
    protected ListView messageListView;
    public MessageListAdapter<T> messageListAdapter;
    protected Parcelable messageListState;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read once in onCreateView, so a subclass must set it before the view is created.
     */
    protected boolean shouldEnableRefreshLayout = true;
    /**
     * Rebuilt by each checkIfRefreshNeeded call and reused by the found/not-found callbacks that
     * follow it.
     */
    private RefreshStatusDataStorage refreshStorage;

    public AuthorizedUser authorizedUser;
    public Group currentGroup;
    public PermissionsResult currentPermissions;
    protected List<Group> groupList;

    /**
     * The same four keys are written by onSaveInstanceState and read by onActivityCreated and
     * loadDataFromBundle.
     */
    public static final String KEY_AUTHORIZED_USER = "authorized_user";
    public static final String KEY_CURRENT_GROUP = "current_group";
    public static final String KEY_CURRENT_PERMISSIONS = "current_permissions";
    public static final String KEY_GROUP_LIST = "group_list";

    protected Bus bus = BusProvider.getInstance();

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * fragment, so the refresh callbacks run on that thread.
     */
    protected RefreshStatusHandler refreshStatusHandler = new RefreshStatusHandler(this);

    /**
     * Forwards the refresh-status lookup result from RefreshStatusDataStorage to the fragment,
     * based on the message's what code.
     */
    static class RefreshStatusHandler extends Handler {
        private AbstractMessagesFragment fragment;

        public RefreshStatusHandler(AbstractMessagesFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Any what value other than 11 or 12 is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            // 12: no refresh status stored yet, 11: refresh status found
            if (msg.what == 12) {
                fragment.onRefreshStatusNotFound();
            }
            else if (msg.what == 11) {
                fragment.onRefreshStatusFound((RefreshStatus) msg.obj);
            }
        }
    }

    /**
     * On a first creation the bundle is null, so this returns early and list setup is left to
     * loadDataFromBundle. On a restore it rebuilds the adapter first, because updateMessages and
     * the scroll-state restore both act on the adapter and list view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        this.savedInstanceState = savedInstanceState;
        if (savedInstanceState == null) return;

        authorizedUser = (AuthorizedUser) savedInstanceState.getSerializable(KEY_AUTHORIZED_USER);
        currentGroup = (Group) savedInstanceState.getSerializable(KEY_CURRENT_GROUP);
        groupList = (List<Group>) savedInstanceState.getSerializable(KEY_GROUP_LIST);
        currentPermissions = (PermissionsResult) savedInstanceState.getSerializable(KEY_CURRENT_PERMISSIONS);

        messageListView = getListView();
        messageListAdapter = createMessageAdapter();
        messageListView.setAdapter(messageListAdapter);

        if (messageData != null) {
            updateMessages(messageData);
        }

        if (messageListState != null) {
            messageListView.onRestoreInstanceState(messageListState);
        }

        messageListAdapter.setMightHaveMore(mightHaveMore);
        messageListView.setOnScrollListener(this);
        messageListView.setOnItemClickListener(this);
    }

    /**
     * The refresh status is checked again on every resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkIfRefreshNeeded();
    }

    /**
     * Reads the same keys as onActivityCreated; if the view does not exist yet, only the fields
     * are set and the list is left alone.
     */
    public void loadDataFromBundle(Bundle bundle) {
        authorizedUser = (AuthorizedUser) bundle.getSerializable(KEY_AUTHORIZED_USER);
        currentGroup = (Group) bundle.getSerializable(KEY_CURRENT_GROUP);
        groupList = (List<Group>) bundle.getSerializable(KEY_GROUP_LIST);
        currentPermissions = (PermissionsResult) bundle.getSerializable(KEY_CURRENT_PERMISSIONS);

        if (getView() == null) return;

        messageListView = getListView();
        messageListAdapter = createMessageAdapter();
        messageListView.setAdapter(messageListAdapter);
        messageListAdapter.setMightHaveMore(mightHaveMore);
        messageListView.setOnScrollListener(this);
        messageListView.setOnItemClickListener(this);
    }

    /**
     * Fetches only when there is no adapter or it holds no data, so calling this again on a filled
     * list does not refetch.
     */
    public void makeVisible() {
        if (messageListAdapter == null || messageListAdapter.getMessageData() == null ||
                messageListAdapter.getMessageData().size() == 0) {
            fetchMessages();
        }
    }

    /**
     * Called on each list setup; the new adapter replaces any earlier one on the list view.
     */
    public abstract MessageListAdapter<T> createMessageAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.messages, container, false);
        messagesProgress = v.findViewById(R.id.empty_state_leaf);
        messagesNoData = v.findViewById(R.id.messages_no_data);
        messagesChangeConfig = v.findViewById(R.id.messages_change_config);
        swipeRefreshLayout = (SwipeRefreshLayout)v.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setEnabled(shouldEnableRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!loading) {
                    fetchNewerMessages();
                }
            }
        });
        // Built here because it needs the host activity, and it replaces any value already held in
        // authRepository.
        authRepository = createAuthRepository();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (authorizedUser != null) {
            outState.putSerializable(KEY_AUTHORIZED_USER, authorizedUser);
        }

        if (currentGroup != null) {
            outState.putSerializable(KEY_CURRENT_GROUP, currentGroup);
        }

        if (groupList != null) {
            outState.putSerializable(KEY_GROUP_LIST, (Serializable)groupList);
        }

        if (currentPermissions != null) {
            outState.putSerializable(KEY_CURRENT_PERMISSIONS, currentPermissions);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Fires when the last row is on screen, for example first=15, visible=5, total=20 gives 20 >=
     * 20. Repeated scroll events at the end are held back only once loading is true.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (lastConfig != null && !loading && (firstVisibleItem + visibleItemCount >= totalItemCount) &&
                messageListAdapter.getMessageData() != null && messageListAdapter.getMightHaveMore()) {

            fetchOlderMessages();
        }
    }

    public abstract void fetchMessages();
    public abstract void fetchNewerMessages();
    public abstract void fetchOlderMessages();

    /**
     * The swipe spinner shows only while newer messages load; loading older ones sets the flag
     * without a spinner.
     */
    public void setLoadingAndIsNew(boolean isLoading, boolean isNew) {
        this.loading = isLoading;
        this.newFetch = isNew;
        swipeRefreshLayout.setRefreshing((isLoading && isNew));
    }

    /**
     * For a new fetch onto a non-empty list, for example 3 new messages above 10 existing ones,
     * the new messages go in at index 0, the old-message marker is 3, and the list jumps to row 3,
     * so the earlier top message stays in view. For other fetches, -1 is passed to addMessageData.
     */
    public void updateMessages(List<T> newMessages) {
        int oldMessageIndex = -1;
        int newMessageIndex = -1;

        messageListAdapter.setFirstOldMessageIndex(-1);

        if (newFetch) {
            if (newMessages != null && newMessages.size() > 0 && messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
                messageListAdapter.setFirstOldMessageIndex(newMessages.size());
                oldMessageIndex = newMessages.size();
            }
            newMessageIndex = 0;
        }

        messageListAdapter.addMessageData(newMessages, newMessageIndex);
        // Cleared before the list is redrawn, so the next scroll to the end can page again.
        setLoadingAndIsNew(false, false);
        messageListAdapter.notifyDataSetChanged();

        if (oldMessageIndex != -1) {
            getListView().setSelection(oldMessageIndex);
        }

        // Hide progress leaf (only if messages are empty & end of history w/ nothing to fetch)
        if ((messageListAdapter.getMessageData() == null || messageListAdapter.getMessageData().size() == 0) && !messageListAdapter.getMightHaveMore()) {
            messagesProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the screen back into its progress state; the view part is skipped when no view exists
     * yet.
     */
    public void clearMessageData() {
        if (getView() != null) {
            messagesProgress.setVisibility(View.VISIBLE);
            messagesNoData.setVisibility(View.GONE);
            messagesChangeConfig.setVisibility(View.GONE);
        }

        if (messageListAdapter != null) {
            messageListAdapter.clearMessageData();
        }
    }

    public void setLastConfig(Object lastConfig) {
        this.lastConfig = lastConfig;
    }

    public MessageListAdapter<T> getMessageListAdapter() {
        return messageListAdapter;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View v, int position, final long id) {
        return false;
    }

    /**
     * The lookup result arrives asynchronously as message 11 or 12 on refreshStatusHandler.
     */
    protected void checkIfRefreshNeeded() {
        refreshStorage = new RefreshStatusDataStorage(getActivity(), currentGroup);
        refreshStorage.fetch(refreshStatusHandler);
    }

    /**
     * On the first visit for a group, a default status is stored and nothing is refetched.
     */
    protected void onRefreshStatusNotFound() {
        RefreshStatus refreshStatus = new RefreshStatus();
        refreshStorage.save(refreshStatus, refreshStatusHandler);
    }

    /**
     * When needsRefresh is true, the list is cleared and refetched, and the same status object is
     * saved back.
     */
    protected void onRefreshStatusFound(RefreshStatus refreshStatus) {
        if (needsRefresh(refreshStatus)) {
            clearMessageData();
            fetchMessages();
            refreshStorage.save(refreshStatus, refreshStatusHandler);
        }
    }

    /**
     * The base version always returns false, so without an override a stored status never triggers
     * a refetch.
     */
    protected boolean needsRefresh(RefreshStatus refreshStatus) {
        return false;
    }

    /**
     * Any non-null value is enough to let onScroll start paging.
     */
    public void setBlankConfig() {
        lastConfig = new Object();
    }

    /**
     * The host must be an AppCompatActivity and must be attached, because getActivity() is cast
     * and dereferenced here.
     */
    private AuthRepository createAuthRepository() {
        Application application = ((AppCompatActivity) getActivity()).getApplication();
        return new AuthRepository(application, GlobalEventBus.getInstance());
    }

    protected AuthRepository authRepository;
}
