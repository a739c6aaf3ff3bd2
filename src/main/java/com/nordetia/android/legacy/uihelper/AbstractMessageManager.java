/*
 * Keeps a RecyclerView list in step with paged network fetches: subclasses send requests from
 * fetchMessages, fetchNewerMessages and fetchOlderMessages, their handlers pass results to
 * updateMessages, and updateMessages hands them to the adapter and clears the loading flags.
 * onDataLoaded must run first. It sets lastConfig, which processScroll needs before it will page,
 * and it fills the user, group and profile fields that the fetch commands read. The loading flag
 * stops scrolling and pull-to-refresh from starting overlapping fetches, and firstLoad keeps the
 * refresh indicator on until the first result arrives.
 */
package com.nordetia.android.legacy.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.legacy.adapters.AbstractProfileFeedAdapter;
import com.nordetia.android.legacy.interfaces.OnRefreshListener;
import com.nordetia.android.legacy.interfaces.RefreshStatusCallback;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.models.User;

import java.util.List;

/**
 * Manages loading, reloading, scrolling and reacting to new data for our lists
 * Handles some logic for network calls and lifecycle, so our activities
 * Aren't bloated with network and UI logic, can just manage activity lifecycle stuff
 * and React to ui changes if necessary
 */
public abstract class AbstractMessageManager implements OnRefreshListener
{
    protected Context context;
    /**
     * True from the moment a fetch is sent until updateMessages runs; processScroll and onRefresh
     * start nothing while it is set.
     */
    protected boolean loading = false;
    /**
     * Stays null until onDataLoaded, and processScroll does nothing while it is null, so no page
     * is requested before the bundle data is in place.
     */
    protected Object lastConfig;
    protected LinearLayoutManager linearLayoutManager;
    protected AbstractProfileFeedAdapter messageListAdapter;
    /**
     * True only while a newer-messages fetch is in flight; updateMessages reads it to decide the
     * index and scroll handling for the new rows.
     */
    protected boolean newFetch = false;
    protected List messageData;
    protected boolean mightHaveMore;
    protected RecyclerView recyclerView;
    protected RefreshStatusCallback refreshStatusCallback;

    protected Bundle savedInstanceState;
    public AuthorizedUser authorizedUser;
    public Group currentGroup;
    protected List<Group> groupList;
    public PermissionsResult currentPermissions;
    protected User xUser;

    /**
     * Set to false by the first updateMessages call; until then setLoadingAndIsNew keeps the
     * refresh indicator showing.
     */
    boolean firstLoad = true;

    public static final String KEY_AUTHORIZED_USER = "authorized_user";
    public static final String KEY_CURRENT_GROUP = "current_group";
    public static final String KEY_GROUP_LIST = "group_list";
    public static final String KEY_CURRENT_PERMISSIONS = "current_permissions";

    public AbstractMessageManager(Context context, RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback)
    {
        this.context = context;
        this.recyclerView = recyclerView;
        this.refreshStatusCallback = refreshStatusCallback;
        this.linearLayoutManager = new LinearLayoutManager(context);
    }

    public LinearLayoutManager getLinearLayoutManager()
    {
        return linearLayoutManager;
    }

    public AbstractProfileFeedAdapter getMessageListAdapter()
    {
        return this.messageListAdapter;
    }

    /*
     * Provides base data the manager needs to function, but can be extended for
     * manager-specific data
     */
    public void onDataLoaded(Bundle savedInstanceState)
    {
        // Any non-null object works here, because its only use is to unlock paging in
        // processScroll.
        setLastConfig(new Object());
        loadDataFromBundle(savedInstanceState);
        // Subclass constructors build the adapter before the bundle is read, while authorizedUser
        // is still null, so the user is passed on here.
        messageListAdapter.setAuthorizedUser(authorizedUser);
    }

    /*
     * Loads data out of the bundle
     */
    public void loadDataFromBundle(Bundle savedInstanceState)
    {
        // The bundle must not be null; a missing key leaves its field null, and the fetch commands
        // later read these fields.
        this.authorizedUser = (AuthorizedUser) savedInstanceState.getSerializable(KEY_AUTHORIZED_USER);
        this.currentGroup = (Group) savedInstanceState.getSerializable(KEY_CURRENT_GROUP);
        this.groupList = (List<Group>) savedInstanceState.getSerializable(KEY_GROUP_LIST);
        this.currentPermissions = (PermissionsResult) savedInstanceState.getSerializable(KEY_CURRENT_PERMISSIONS);
        this.xUser = savedInstanceState.getParcelable("intent_extra_profile");
    }

    public abstract void fetchMessages();

    public abstract void fetchNewerMessages();

    public abstract void fetchOlderMessages();

    /*
     * Adds the fetched messages to the adapter, updates the loading state
     * and tells the list that the data changed
     */
    public void updateMessages(List messages)
    {
        // Cleared on every call, so the marker is set again only for a newer fetch that lands on a
        // non-empty list.
        messageListAdapter.setFirstOldMessageIndex(-1);

        int oldFetchIndex = -1;
        int newFetchIndex = 0;
        if (newFetch)
        {
            // Example: 5 newer messages arriving over 20 shown ones set the first-old-message
            // index to 5 and pass 0 as the index; over an empty list the index stays -1 and no
            // scroll happens.
            if (messages != null && messages.size() > 0 && messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0)
            {
                oldFetchIndex = messages.size();
                messageListAdapter.setFirstOldMessageIndex(oldFetchIndex);
            }
        }
        else
        {
            // Older pages pass -1 as the index, and oldFetchIndex becomes the page size, so the
            // scroll below runs for every older page, even an empty one.
            newFetchIndex = -1;
            oldFetchIndex = messages.size();
        }

        messageListAdapter.addMessageData(messages, newFetchIndex);
        if (firstLoad)
        {
            firstLoad = false;
        }
        setLoadingAndIsNew(false, false);

        if (oldFetchIndex != -1)
        {
            // Holds the view on the row that was last visible before the data changed.
            linearLayoutManager.scrollToPosition(linearLayoutManager.findLastVisibleItemPosition());
        }
        messageListAdapter.notifyDataSetChanged();
    }

    /*
     * Updates the loading state and the refresh indicator
     */
    public void setLoadingAndIsNew(boolean loading, boolean newFetch)
    {
        this.loading = loading;
        this.newFetch = newFetch;
        if (this.refreshStatusCallback != null)
        {
            // The indicator shows only for a newer fetch in progress or before the first result.
            refreshStatusCallback.setRefreshing((loading && newFetch) || firstLoad);
        }
    }

    public void clearMessageData()
    {
        if (messageListAdapter != null)
            messageListAdapter.clearMessageData();
    }

    public void makeVisible()
    {
        // Fetches only when the list is empty, so showing the list again does not repeat a request
        // that already loaded data.
        if (messageListAdapter == null || messageListAdapter.getMessageData() == null || messageListAdapter.getMessageData().size() == 0)
        {
            fetchMessages();
        }
    }

    public void setLastConfig(Object lastConfig)
    {
        this.lastConfig = lastConfig;
    }

    private boolean reachedEndOfList(LinearLayoutManager layoutManager)
    {
        // Example: with 20 items the end is reached when item 19 is fully visible.
        int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
        return lastItem == messageListAdapter.getItemCount() - 1;
    }

    public void processScroll()
    {
        if (lastConfig != null)
        {
            if (!loading && reachedEndOfList(linearLayoutManager))
            {
                // The adapter's mightHaveMore flag is set by the subclass result handlers from the
                // paging data in each response.
                if (messageListAdapter.getMessageData() != null && messageListAdapter.getMightHaveMore())
                {
                    fetchOlderMessages();
                }
            }
        }
    }

    @Override
    public void onRefresh()
    {
        // Ignored while another fetch runs, so pull-to-refresh never overlaps a request.
        if (!loading)
        {
            fetchNewerMessages();
        }

    }
}
