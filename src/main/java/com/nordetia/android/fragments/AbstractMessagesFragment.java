/*
 * Base list fragment for a paged message list. Subclasses supply the adapter and the three fetch
 * methods, call setLoadingAndIsNew when a fetch starts, and pass each fetched page to
 * updateMessages. Scrolling to the bottom requests older messages, and a pull-to-refresh gesture
 * requests newer ones; the loading flag stops either path from starting a second fetch while one
 * is running. The user, group, group list and permissions come from the saved instance state or
 * from loadDataFromBundle, and each of these paths builds a new adapter. On every resume a stored
 * refresh status for the current group is looked up, with the result delivered through a Handler,
 * and needsRefresh decides whether to clear the list and refetch.
 */
package com.nordetia.android.fragments;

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
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.data.eventbus.GlobalEventBus;
import com.nordetia.android.datastorage.RefreshStatusDataStorage;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.models.RefreshStatus;
import com.nordetia.android.otto.BusProvider;
import com.squareup.otto.Bus;

import java.io.Serializable;
import java.util.List;

/**
 * Base fragment that has the message list handling built into it.
 */
@Deprecated
public abstract class AbstractMessagesFragment<T> extends ListFragment implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Bundle keys used by onSaveInstanceState, onActivityCreated and loadDataFromBundle; each
     * value must be read with the same key it was written under.
     */
    public static final String KEY_AUTHORIZED_USER = "authorized_user";
    public static final String KEY_CURRENT_GROUP = "current_group";
    public static final String KEY_CURRENT_PERMISSIONS = "current_permissions";
    public static final String KEY_GROUP_LIST = "group_list";

    public AuthorizedUser authorizedUser;
    public Group currentGroup;
    public PermissionsResult currentPermissions;
    protected List<Group> groupList;
    public MessageListAdapter<T> messageListAdapter;
    protected View messagesProgress;
    protected View messagesNoData;
    protected View messagesChangeConfig;
    protected ListView messageListView;
    protected Object lastConfig;
    protected List<T> messageData;
    protected Parcelable messageListState;
    /**
     * Set through setLoadingAndIsNew; onScroll and the refresh listener check it so that only one
     * fetch runs at a time.
     */
    protected boolean loading = false;
    /**
     * Tells updateMessages whether the next page is newer data to insert at the top or older data
     * to append.
     */
    protected boolean newFetch = false;
    /**
     * Copied into every freshly created adapter; onScroll fetches older pages only while the
     * adapter reports there may be more.
     */
    protected boolean mightHaveMore;
    /**
     * Read once in onCreateView, so changing it afterwards does not affect a layout that already
     * exists.
     */
    protected boolean shouldEnableRefreshLayout = true;
    protected Bundle savedInstanceState;
    protected Bus bus = BusProvider.getInstance();
    /**
     * Created with the fragment and holding a strong reference to it; it routes results from the
     * refresh storage to onRefreshStatusFound or onRefreshStatusNotFound.
     */
    protected RefreshStatusHandler refreshStatusHandler = new RefreshStatusHandler(this);
    protected AuthRepository authRepository;

    protected SwipeRefreshLayout swipeRefreshLayout;

    static class RefreshStatusHandler extends Handler {
        private AbstractMessagesFragment fragment;

        public RefreshStatusHandler(AbstractMessagesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            // 12: no stored refresh status, 11: stored refresh status found
            if (msg.what == 12) {
                fragment.onRefreshStatusNotFound();
            } else if (msg.what == 11) {
                // The object is cast without a check, so a message with code 11 must carry a
                // RefreshStatus.
                RefreshStatus status = (RefreshStatus) msg.obj;
                fragment.onRefreshStatusFound(status);
            }
        }
    }

    private RefreshStatusDataStorage refreshStorage;

    /////////
    // Life cycles
    /////////////

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept on the instance so subclasses can tell a restore apart from a first creation.
        this.savedInstanceState = savedInstanceState;
        // On first creation nothing is wired here; the adapter is created only on this restore
        // path or in loadDataFromBundle.
        if (savedInstanceState != null) {
            // restore the state stashed away in onSaveInstanceState
            authorizedUser = (AuthorizedUser) savedInstanceState.getSerializable(KEY_AUTHORIZED_USER);
            currentGroup = (Group) savedInstanceState.getSerializable(KEY_CURRENT_GROUP);
            groupList = (List<Group>) savedInstanceState.getSerializable(KEY_GROUP_LIST);
            currentPermissions = (PermissionsResult) savedInstanceState.getSerializable(KEY_CURRENT_PERMISSIONS);
            messageListView = getListView();
            messageListAdapter = createMessageAdapter();
            messageListView.setAdapter(messageListAdapter);
            // messageData and messageListState are not read from the bundle; if this instance
            // still holds them, they are replayed into the new adapter and list.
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
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a stored status that needsRefresh accepts can clear and refetch
        // the list each time the fragment returns.
        checkIfRefreshNeeded();
    }

    /**
     * A missing key leaves the matching field null, because getSerializable returns null when the
     * key is absent; any existing adapter and its messages are replaced.
     */
    public void loadDataFromBundle(Bundle bundle) {
        authorizedUser = (AuthorizedUser) bundle.getSerializable(KEY_AUTHORIZED_USER);
        currentGroup = (Group) bundle.getSerializable(KEY_CURRENT_GROUP);
        groupList = (List<Group>) bundle.getSerializable(KEY_GROUP_LIST);
        currentPermissions = (PermissionsResult) bundle.getSerializable(KEY_CURRENT_PERMISSIONS);
        // getListView needs the content view, so before onCreateView only the data fields are set.
        if (getView() != null) {
            messageListView = getListView();
            messageListAdapter = createMessageAdapter();
            messageListView.setAdapter(messageListAdapter);
            messageListAdapter.setMightHaveMore(mightHaveMore);
            messageListView.setOnScrollListener(this);
            messageListView.setOnItemClickListener(this);
        }
    }

    public void makeVisible() {
        // Fetches only when there is no adapter yet or the list is empty; a list that already
        // shows messages is left as it is.
        if (messageListAdapter == null || messageListAdapter.getMessageData() == null || messageListAdapter.getMessageData().size() == 0) {
            fetchMessages();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.messages, container, false);
        messagesProgress = view.findViewById(R.id.empty_state_leaf);
        messagesNoData = view.findViewById(R.id.messages_no_data);
        messagesChangeConfig = view.findViewById(R.id.messages_change_config);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_container);
        swipeRefreshLayout.setEnabled(shouldEnableRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture during a fetch is ignored; the indicator is left to
                // setLoadingAndIsNew.
                if (!loading) {
                    fetchNewerMessages();
                }
            }
        });
        // createAuthRepository casts the host to AppCompatActivity, so the fragment must be
        // attached to one at this point.
        authRepository = createAuthRepository();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null fields are not written, so after a restore they come back null.
        if (authorizedUser != null) {
            outState.putSerializable(KEY_AUTHORIZED_USER, authorizedUser);
        }
        if (currentGroup != null) {
            outState.putSerializable(KEY_CURRENT_GROUP, currentGroup);
        }
        if (groupList != null) {
            // The cast is needed because List is not Serializable; the list held at runtime must
            // be serializable, or saving the state fails.
            outState.putSerializable(KEY_GROUP_LIST, (Serializable) groupList);
        }
        if (currentPermissions != null) {
            outState.putSerializable(KEY_CURRENT_PERMISSIONS, currentPermissions);
        }
    }


    /////////
    // Messages
    /////////////

    public abstract void fetchMessages();
    public abstract void fetchNewerMessages();

    public abstract void fetchOlderMessages();

    // override for a specific message update check
    protected boolean needsRefresh(RefreshStatus refreshStatus) {
        return false;
    }

    /**
     * Only the combination of loading and newFetch shows the pull-to-refresh indicator; any other
     * pair hides it. swipeRefreshLayout is used directly, so onCreateView must have run first.
     */
    public void setLoadingAndIsNew(boolean loading, boolean newFetch) {
        this.loading = loading;
        this.newFetch = newFetch;
        if (loading && newFetch) {
            // this will leave up this layout, otherwise it is just the simple loading spinner
            swipeRefreshLayout.setRefreshing(true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Example: the adapter holds 20 messages, newFetch is true and 5 arrive; they go in at
     * position 0, the first old message index becomes 5, and the list selects row 5 so the
     * previously top message stays in view. When newFetch is false, -1 is passed as the position
     * and no selection is made.
     */
    public void updateMessages(List<T> responseData) {
        int listPosition = 0;
        int selectionPosition = -1;
        // The marker is reset on every update, so it is set only after a newer fetch into a list
        // that already has messages.
        messageListAdapter.setFirstOldMessageIndex(-1);
        if (newFetch) {
            // this adds it to the top, it is a newer fetch
            if (responseData != null && responseData.size() > 0 && messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
                messageListAdapter.setFirstOldMessageIndex(responseData.size());
                selectionPosition = responseData.size();
            }
            listPosition = 0;
        } else {
            // Otherwise update came from scrolling down and should be appended on the end
            listPosition = -1;
        }
        messageListAdapter.addMessageData(responseData, listPosition);
        // The flags are cleared before the notify call, which lets the next scroll trigger another
        // fetch.
        setLoadingAndIsNew(false, false);
        messageListAdapter.notifyDataSetChanged();
        if (selectionPosition != -1) {
            getListView().setSelection(selectionPosition);
        }

        // The progress view is hidden only when the list is empty and no more data is expected; in
        // every other case it stays as it was.
        if ((messageListAdapter.getMessageData() == null || messageListAdapter.getMessageData().size() == 0)
                && !messageListAdapter.getMightHaveMore()) {
            messagesProgress.setVisibility(View.GONE);
        }
    }

    // someone changed config, clear the list
    public void clearMessageData() {
        // The state views exist only after onCreateView, while the adapter may exist without a
        // view.
        if (getView() != null) {
            messagesProgress.setVisibility(View.VISIBLE);
            messagesNoData.setVisibility(View.GONE);
            messagesChangeConfig.setVisibility(View.GONE);
        }
        if (messageListAdapter != null) {
            messageListAdapter.clearMessageData();
        }
    }

    /////////
    // Lists
    /////////////////

    public void setLastConfig(Object lastConfig) {
        this.lastConfig = lastConfig;
    }
    public MessageListAdapter<T> getMessageListAdapter(){
        return messageListAdapter;
    }

    public abstract MessageListAdapter<T> createMessageAdapter();

    // no older messages are fetched until a config has been set
    @Override
    public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: firstVisibleItem 15 with 6 visible rows and 21 in total gives 21 >= 21, so the
        // end has been reached; a null lastConfig blocks loading.
        boolean loadMore = lastConfig != null && firstVisibleItem + visibleItemCount >= totalItemCount;

        loadMore = loadMore && messageListAdapter.getMessageData() != null && messageListAdapter.getMightHaveMore();
        if (loadMore && !loading) {
            fetchOlderMessages();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // ignore
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    protected void checkIfRefreshNeeded() {
        //check if cached refresh object
        refreshStorage = new RefreshStatusDataStorage(getActivity(), currentGroup);
        refreshStorage.fetch(refreshStatusHandler);
    }

    protected void onRefreshStatusNotFound() {
        // Storing a new status on the first visit means later resumes take the found path.
        RefreshStatus refreshObj = new RefreshStatus();
        refreshStorage.save(refreshObj, refreshStatusHandler);
    }


    protected void onRefreshStatusFound(RefreshStatus refreshStatus) {
        if (needsRefresh(refreshStatus)) {
            // Clearing first brings back the progress view, then the fetch runs, then the same
            // status is saved back.
            clearMessageData();
            fetchMessages();
            refreshStorage.save(refreshStatus, refreshStatusHandler);
        }
    }

    public void setBlankConfig() {
        // Any non-null object is enough to turn on paging in onScroll when there is no real
        // config.
        lastConfig = new Object();
    }

    private AuthRepository createAuthRepository() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Application application = activity.getApplication();
        return new AuthRepository(application, GlobalEventBus.getInstance());
    }

}
