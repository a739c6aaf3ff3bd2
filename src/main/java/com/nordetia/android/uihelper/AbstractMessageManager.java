/*
 * Base for managers that show one profile feed in a RecyclerView: subclasses send the requests,
 * and updateMessages merges each returned batch into the adapter, keeps the scroll position and
 * updates the refresh spinner. The expected order is: a subclass constructor creates the adapter,
 * onDataLoaded loads the bundle, then fetchMessages or makeVisible runs. After that, processScroll
 * leads to fetchOlderMessages and onRefresh leads to fetchNewerMessages. The request side and
 * updateMessages share the loading, newFetch and firstLoad flags.
 */
package com.nordetia.android.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.adapters.AbstractProfileFeedAdapter;
import com.nordetia.android.interfaces.OnRefreshListener;
import com.nordetia.android.interfaces.RefreshStatusCallback;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.models.User;

import java.util.List;

/**
 * Responsible for handling the management of the various feeds in my
 * profile/message/:id screens
 */
public abstract class AbstractMessageManager implements OnRefreshListener {

    public static final String KEY_AUTHORIZED_USER = "authorized_user";
    public static final String KEY_CURRENT_GROUP = "current_group";
    public static final String KEY_GROUP_LIST = "group_list";
    public static final String KEY_CURRENT_PERMISSIONS = "current_permissions";

    protected Context context;
    protected RecyclerView recyclerView;
    protected RefreshStatusCallback refreshStatusCallback;
    public AuthorizedUser authorizedUser;
    public Group currentGroup;
    protected List<Group> groupList;
    public PermissionsResult currentPermissions;

    protected AbstractProfileFeedAdapter messageListAdapter;
    protected LinearLayoutManager linearLayoutManager;

    protected boolean mightHaveMore;

    /**
     * Set while a request is pending; onRefresh and processScroll start nothing until
     * updateMessages clears it.
     */
    protected boolean loading = false;
    /**
     * True while the pending request is for newer items, which updateMessages inserts at position
     * 0.
     */
    protected boolean newFetch = false;
    /**
     * Stays true until the first batch is merged, and keeps the refresh spinner on until then.
     */
    boolean firstLoad = true;

    protected List messageData;
    protected User twitterUser;

    protected Bundle savedInstanceState;
    protected Object lastConfig;


    public AbstractMessageManager(Context context, RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.refreshStatusCallback = refreshStatusCallback;
        this.linearLayoutManager = new LinearLayoutManager(context);
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public AbstractProfileFeedAdapter getMessageListAdapter() {
        return messageListAdapter;
    }

    public abstract void fetchNewerMessages();

    public abstract void fetchOlderMessages();

    public abstract void fetchMessages();

    public void onDataLoaded(Bundle bundle) {
        // The non-null lastConfig is what lets processScroll start paging. The user is pushed to
        // the adapter here because the adapter was built before the user was loaded.
        setLastConfig(new Object());
        loadDataFromBundle(bundle);
        messageListAdapter.setAuthorizedUser(authorizedUser);
    }

    /**
     * Loads the user, group, permissions and viewed profile from a bundle.
     */
    public void loadDataFromBundle(Bundle savedInstanceState) {
        // Bundle.getSerializable returns null for a missing key, leaving that field null; an entry
        // of another type fails the cast.
        authorizedUser = (AuthorizedUser) savedInstanceState.getSerializable(KEY_AUTHORIZED_USER);
        currentGroup = (Group) savedInstanceState.getSerializable(KEY_CURRENT_GROUP);
        groupList = (List<Group>) savedInstanceState.getSerializable(KEY_GROUP_LIST);
        currentPermissions = (PermissionsResult) savedInstanceState.getSerializable(KEY_CURRENT_PERMISSIONS);
        twitterUser = (User) savedInstanceState.getSerializable("intent_extra_profile");
    }

    public void updateMessages(List objects) {
        int start = -1;
        messageListAdapter.setFirstOldMessageIndex(-1);
        // When items already exist, 3 new messages over 20 shown go to positions 0 to 2, and the
        // first old index becomes 3.
        if (newFetch) {
            if (objects != null && objects.size() > 0 && messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
                start = objects.size();
                messageListAdapter.setFirstOldMessageIndex(objects.size());
            }
            messageListAdapter.addMessageData(objects, 0);
        }
        else {
            // Other batches use position -1 and always set start, so the view keeps its place
            // after each of them.
            messageListAdapter.addMessageData(objects, -1);
            start = objects.size();
        }

        // Must be cleared before setLoadingAndIsNew, or the spinner would be switched back on.
        if (firstLoad)
            firstLoad = false;

        setLoadingAndIsNew(false, false);
        if (start != -1) {
            // Keeps the view on the row that was last visible before the change.
            linearLayoutManager.scrollToPosition(linearLayoutManager.findLastVisibleItemPosition());
        }
        messageListAdapter.notifyDataSetChanged();
    }

    public void setLoadingAndIsNew(boolean loading, boolean newFetch) {
        this.loading = loading;
        this.newFetch = newFetch;

        if (refreshStatusCallback != null) {
            // Read as (loading && newFetch) || firstLoad: the spinner shows for a pending newer
            // fetch, or until the first batch arrives.
            if (loading && newFetch || firstLoad) {
                refreshStatusCallback.setRefreshing(true);
            } else {
                refreshStatusCallback.setRefreshing(false);
            }
        }
    }

    public void clearMessageData() {
        if (messageListAdapter != null) {
            messageListAdapter.clearMessageData();
        }
    }

    public void makeVisible() {
        // Returning to a feed that already holds items sends no request.
        if (messageListAdapter == null || messageListAdapter.getMessageData() == null
                || messageListAdapter.getMessageData().size() == 0) {
            fetchMessages();
        }
    }

    public void setLastConfig(Object object) {
        this.lastConfig = object;
    }

    public void processScroll() {
        // Pages only after onDataLoaded, with no request pending, the last row fully visible, and
        // the adapter reporting data and possibly more.
        boolean fetchOlder = lastConfig != null && !loading
                && reachedEndOfList(linearLayoutManager)
                && messageListAdapter.getMessageData() != null
                && messageListAdapter.getMightHaveMore();

        if (fetchOlder) {
            fetchOlderMessages();
        }
    }

    private boolean reachedEndOfList(LinearLayoutManager linearLayoutManager) {
        // With 20 items this is true once position 19 is fully visible; LinearLayoutManager
        // returns -1 when no item is fully visible.
        return linearLayoutManager.findLastCompletelyVisibleItemPosition() == messageListAdapter.getItemCount() - 1;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh during any pending load is dropped, not queued.
        if (!loading) {
            fetchNewerMessages();
        }
    }
}
