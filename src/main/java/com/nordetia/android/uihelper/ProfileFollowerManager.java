/*
 * Manages a follower or following list for a profile. fetchMessages requests the first page, whose
 * FollowResult supplies both the profiles and a list of URLs for further pages. fetchOlderMessages
 * walks those URLs one at a time using currentPage. Two handlers send the success and failure of
 * the first-page and more-page requests back to the update methods, which set the adapter's
 * might-have-more flag before merging through updateMessages. Failures become empty results, so
 * the loading state is still cleared.
 */
package com.nordetia.android.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.adapters.FollowerAdapter;
import com.nordetia.android.api.commands.TwitterProfileFollowCommand;
import com.nordetia.android.api.commands.TwitterProfileFollowMoreCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.interfaces.RefreshStatusCallback;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.FollowResult;
import com.nordetia.android.models.User;
import com.nordetia.android.util.SproutBaseApiHandler;

import java.util.ArrayList;
import java.util.List;

public class ProfileFollowerManager extends AbstractMessageManager {

    /**
     * Bundle keys for restoring the page counter and the more-page URLs.
     */
    private static final String KEY_FOLLOW_MORE_URLS = "follow_more_urls";
    private static final String KEY_FOLLOW_CURRENT_PAGE = "follow_current_page";

    private AuthRepository authRepository;
    private TwitterProfileFollowCommand twitterFollowCommand;
    private TwitterFollowerHandler twitterFollowerHandler;
    private TwitterProfileFollowMoreCommand twitterFollowMoreCommand;
    private TwitterFollowerMoreHandler twitterFollowerMoreHandler;
    private int networkId;
    private String followType;
    /**
     * 1-based position in moreUrls of the next URL to request; fetchMessages resets it to 1, and a
     * failed more-page request steps it back by one.
     */
    private int currentPage;
    private List<String> moreUrls;

    public ProfileFollowerManager(Context context, AuthRepository authRepository,
                                  ImageLoader imageLoader, RecyclerView recyclerView,
                                  RefreshStatusCallback refreshStatusCallback, String followType) {
        super(context, recyclerView, refreshStatusCallback);
        twitterFollowerHandler = new TwitterFollowerHandler(this);
        twitterFollowerMoreHandler = new TwitterFollowerMoreHandler(this);
        messageListAdapter = new FollowerAdapter(context, authorizedUser, currentGroup, imageLoader);
        this.followType = followType;
        this.authRepository = authRepository;
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState) {
        super.loadDataFromBundle(savedInstanceState);
        networkId = savedInstanceState.getInt("intent_extra_network_id");
        messageListAdapter.networkId = networkId;
        // Defaults to 1 when the bundle has no saved page.
        currentPage = savedInstanceState.getInt(KEY_FOLLOW_CURRENT_PAGE, 1);
        moreUrls = (List<String>) savedInstanceState.getSerializable(KEY_FOLLOW_MORE_URLS);
    }

    @Override
    public void fetchNewerMessages() {
        // Refresh discards the list and reloads from the first page; the fetch is not marked
        // newer, so the spinner only shows on the first load.
        clearMessageData();
        fetchMessages();
    }

    @Override
    public void fetchOlderMessages() {
        cancelOldCommands();
        buildBaseCommand();
        // Example: with currentPage 1 and two URLs, moreUrls[0] is requested and currentPage
        // becomes 2. The next call requests moreUrls[1] and moves to 3, after which size 2 is not
        // greater than 2 and nothing is sent.
        int i = currentPage - 1;
        if (moreUrls != null && moreUrls.size() > i) {
            currentPage++;
            twitterFollowMoreCommand = new TwitterProfileFollowMoreCommand(context, twitterFollowerMoreHandler, authRepository);
            twitterFollowMoreCommand.setAccessToken(authorizedUser.token);
            twitterFollowMoreCommand.setMoreUrl(moreUrls.get(i));
            twitterFollowMoreCommand.request(0);
            setLoadingAndIsNew(true, false);
        }
    }

    @Override
    public void fetchMessages() {
        cancelOldCommands();
        buildBaseCommand();
        // Restarts paging at the first more-page URL.
        this.currentPage = 1;
        twitterFollowCommand.request(0);
        setLoadingAndIsNew(true, false);
    }

    private void buildBaseCommand() {
        // Reads authorizedUser.token and twitterUser.id, so loadDataFromBundle must have run
        // first.
        String accessToken = authorizedUser.token;
        twitterFollowCommand = new TwitterProfileFollowCommand(context, twitterFollowerHandler, authRepository);
        twitterFollowCommand.setAccessToken(accessToken);
        twitterFollowCommand.setFollowType(followType);
        twitterFollowCommand.setNetworkId(networkId);
        twitterFollowCommand.setTwitterProfileId(twitterUser.id);
    }

    private void cancelOldCommands() {
        if (twitterFollowCommand != null) {
            twitterFollowCommand.setCancelled(true);
        }
        if (twitterFollowMoreCommand != null) {
            twitterFollowMoreCommand.setCancelled(true);
        }
    }

    static class TwitterFollowerHandler extends SproutBaseApiHandler {

        private ProfileFollowerManager mManager;

        public TwitterFollowerHandler(ProfileFollowerManager manager) {
            super(manager.context);
            mManager = manager;
        }

        @Override
        public void onFailure(Object error) {
            super.onFailure(error);
            // The empty result still goes through updateTwitterFollowerResult, so loading is
            // cleared, and paging stops because no profiles means might-have-more is false.
            FollowResult followResult = new FollowResult();
            followResult.more = new ArrayList<String>();
            followResult.profiles = new ArrayList<User>();
            mManager.updateTwitterFollowerResult(followResult);
        }

        @Override
        public void onSuccess(Object object) {
            mManager.updateTwitterFollowerResult((FollowResult) object);
        }

    }

    public void updateTwitterFollowerResult(FollowResult followResult) {

        List<User> followers = followResult.profiles;
        // Replaces the URL list with the one from this response, so later pages come from the
        // latest first-page result.
        moreUrls = followResult.more;

        // More pages are offered only when this page had profiles and at least one more URL.
        if (followers.size() == 0 || moreUrls.size() == 0) {
            messageListAdapter.setMightHaveMore(false);
        } else {
            messageListAdapter.setMightHaveMore(true);
        }
        updateMessages(followers);
    }

    static class TwitterFollowerMoreHandler extends SproutBaseApiHandler {

        private ProfileFollowerManager mManager;

        public TwitterFollowerMoreHandler(ProfileFollowerManager manager) {
            super(manager.context);
            mManager = manager;
        }

        @Override
        public void onFailure(Object error) {
            super.onFailure(error);
            // Step back to the page that failed, so the next scroll requests it again.
            mManager.currentPage--;
            mManager.updateTwitterFollowerMoreResult(new ArrayList<User>());
        }

        @Override
        public void onSuccess(Object object) {
            mManager.updateTwitterFollowerMoreResult((List<User>) object);
        }

    }

    public void updateTwitterFollowerMoreResult(List<User> followMore) {
        // Example: after the second of two URLs is requested, currentPage is 3 and 2 >= 3 is
        // false, so scrolling stops asking for more. After a failure, the decrement makes the same
        // URL eligible again.
        messageListAdapter.setMightHaveMore(moreUrls.size() >= currentPage);
        updateMessages(followMore);
    }
}
