/*
 * Pages through a profile's follower or following list, chosen by followType. fetchMessages
 * requests page one with XProfileFollowCommand, and each result supplies a list of more URLs that
 * fetchOlderMessages walks one by one as the user scrolls. currentPage counts the pages already
 * shown and moreUrls holds the URLs; both are read back from the bundle, so paging can continue
 * from saved state. Two nested handlers route results and failures to updateXFollowerResult and
 * updateXFollowerMoreResult, which set the adapter's mightHaveMore flag before passing the users
 * to updateMessages. Each new request cancels those still in flight.
 */
package com.nordetia.android.legacy.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.legacy.adapters.FollowerAdapter;
import com.nordetia.android.legacy.api.commands.XProfileFollowCommand;
import com.nordetia.android.legacy.api.commands.XProfileFollowMoreCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.interfaces.RefreshStatusCallback;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.FollowResult;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.util.ArrayList;
import java.util.List;

public class ProfileFollowerManager extends AbstractMessageManager
{
    private XFollowerHandler xFollowerHandler;
    private XProfileFollowCommand xFollowCommand;
    private XProfileFollowMoreCommand xFollowMoreCommand;
    private XFollowerMoreHandler xFollowerMoreHandler;
    /**
     * Replaced by each first-page result; entry i is the URL for page i + 2.
     */
    private List<String> moreUrls;
    private static final String KEY_FOLLOW_CURRENT_PAGE = "follow_current_page";
    private static final String KEY_FOLLOW_MORE_URLS = "follow_more_urls";
    /**
     * Number of pages loaded so far, which is 1 after a first-page fetch.
     */
    private int currentPage;
    private String followType;
    private int networkId;
    private AuthRepository authRepository;

    public ProfileFollowerManager(Context context, AuthRepository authRepository, ImageLoader imageLoader, RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback, String followType)
    {
        super(context, recyclerView, refreshStatusCallback);
        xFollowerHandler = new XFollowerHandler(this);
        xFollowerMoreHandler = new XFollowerMoreHandler(this);
        this.messageListAdapter = new FollowerAdapter(context, authorizedUser, currentGroup, imageLoader);
        this.followType = followType;
        this.authRepository = authRepository;
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState)
    {
        super.loadDataFromBundle(savedInstanceState);
        // The adapter needs the network id as well, so it is copied onto the adapter's field here.
        this.networkId = savedInstanceState.getInt("intent_extra_network_id");
        this.messageListAdapter.networkId = networkId;
        // Defaults to 1 when no page was saved.
        this.currentPage = savedInstanceState.getInt(KEY_FOLLOW_CURRENT_PAGE, 1);
        this.moreUrls = (List<String>) savedInstanceState.getSerializable(KEY_FOLLOW_MORE_URLS);
    }

    @Override
    public void fetchMessages()
    {
        cancelOldCommands();
        buildBaseCommand();
        // Reset so that paging through moreUrls starts again from the first entry.
        currentPage = 1;
        xFollowCommand.request(0);
        setLoadingAndIsNew(true, false);
    }

    @Override
    public void fetchNewerMessages()
    {
        // A refresh discards the shown users and reloads from page one instead of merging in newer
        // entries.
        clearMessageData();
        fetchMessages();
    }

    @Override
    public void fetchOlderMessages()
    {
        cancelOldCommands();
        // Also rebuilds the first-page command, although only the more command is sent below; this
        // needs authorizedUser and xUser to be loaded.
        buildBaseCommand();
        // Example: after page one, currentPage is 1, so index 0 is requested and the count moves
        // to 2; with two URLs the third call finds index 2 past the end and sends nothing.
        int currentIndex = currentPage - 1;
        if (moreUrls != null && moreUrls.size() > currentIndex)
        {
            currentPage++;
            xFollowMoreCommand = new XProfileFollowMoreCommand(context, xFollowerMoreHandler, authRepository);
            xFollowMoreCommand.setAccessToken(authorizedUser.token);
            xFollowMoreCommand.setMoreUrl(moreUrls.get(currentIndex));
            xFollowMoreCommand.request(0);
            setLoadingAndIsNew(true, false);
        }
    }

    private void buildBaseCommand()
    {
        // Reads the user and profile loaded from the bundle, so onDataLoaded must have run first.
        String token = authorizedUser.token;
        xFollowCommand = new XProfileFollowCommand(context, xFollowerHandler, authRepository);
        xFollowCommand.setAccessToken(token);
        xFollowCommand.setFollowType(followType);
        xFollowCommand.setNetworkId(networkId);
        xFollowCommand.setxProfileId(xUser.id);

    }

    private void cancelOldCommands()
    {
        if (xFollowCommand != null)
        {
            xFollowCommand.setCancelled(true);
        }
        if (xFollowMoreCommand != null)
        {
            xFollowMoreCommand.setCancelled(true);
        }
    }

    public void updateXFollowerResult(FollowResult result)
    {
        List<User> users = result.profiles;
        this.moreUrls = result.more;
        // No users or no further URLs ends paging; the failure handler's empty result takes this
        // branch.
        if (users.size() == 0 || moreUrls.size() == 0)
        {
            messageListAdapter.setMightHaveMore(false);
        }
        else
        {
            if (messageData != null)
            {
                messageData.size();
            }
            messageListAdapter.setMightHaveMore(true);
        }
        updateMessages(users);
    }

    public void updateXFollowerMoreResult(List<User> users)
    {
        // Example: with 2 URLs, page 2 leaves one URL unused so this is true; page 3 makes it
        // false.
        messageListAdapter.setMightHaveMore(moreUrls.size() >= currentPage);
        updateMessages(users);
    }

    /**
     * Extend the handler to use our messageManager as a substitute for the base handler.
     */
    static class XFollowerHandler extends SproutBaseApiHandler
    {
        private ProfileFollowerManager mManager;

        public XFollowerHandler(ProfileFollowerManager m)
        {
            super(m.context);
            this.mManager = m;
        }

        @Override
        public void onFailure(Object aFailureObject)
        {
            super.onFailure(aFailureObject);

            // something went wrong - load an empty object
            FollowResult fallBack = new FollowResult();
            // Empty lists rather than null keep the size checks in updateXFollowerResult from
            // failing, and they turn paging off.
            fallBack.more = new ArrayList<String>();
            fallBack.profiles = new ArrayList<User>();
            mManager.updateXFollowerResult(fallBack);

        }

        @Override
        public void onSuccess(Object aResultObject)
        {
            FollowResult result = (FollowResult) aResultObject;
            mManager.updateXFollowerResult(result);
        }
    }

    /**
     * Extend the handler to use our messageManager as a substitute for the base handler.
     */
    static class XFollowerMoreHandler extends SproutBaseApiHandler
    {
        private ProfileFollowerManager mManager;

        public XFollowerMoreHandler(ProfileFollowerManager m)
        {
            super(m.context);
            this.mManager = m;
        }

        @Override
        public void onFailure(Object aFailureObject)
        {
            super.onFailure(aFailureObject);
            // Step back to the page that failed, so the next scroll requests it again.
            mManager.currentPage--;
            // something went wrong - load an empty object
            mManager.updateXFollowerMoreResult(new ArrayList<User>());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object aResultObject)
        {
            // The more command's result is cast to a bare user list, unlike the first page's
            // FollowResult.
            mManager.updateXFollowerMoreResult((List<User>) aResultObject);
        }
    }
}
