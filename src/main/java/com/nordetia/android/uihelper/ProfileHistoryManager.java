/*
 * Loads a profile's history feed for the current group and the viewed profile. Newer items are
 * requested after the top item's date. Older items follow the server's next_page action when one
 * is present, and otherwise ask for items before the last shown item's date. populateFeed lets a
 * caller supply a first-page FeedResult without sending a request.
 */
package com.nordetia.android.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.api.commands.TwitterFeedNextPageActionCommand;
import com.nordetia.android.api.commands.TwitterProfileHistoryCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.interfaces.RefreshStatusCallback;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.FeedResult;
import com.nordetia.android.models.InboxMessage;

import java.util.List;

public class ProfileHistoryManager extends AbstractTweetManager {

    private AuthRepository authRepository;

    public ProfileHistoryManager(Context context, AuthRepository authRepository, ImageLoader imageLoader,
                                 RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback) {
        super(context, imageLoader, recyclerView, refreshStatusCallback);
        this.authRepository = authRepository;
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState) {
        super.loadDataFromBundle(savedInstanceState);
    }

    @Override
    protected void buildBaseFeedCommand() {
        // Needs authorizedUser, currentGroup and twitterUser from loadDataFromBundle.
        String accessToken = authorizedUser.token;
        feedCommand = new TwitterProfileHistoryCommand(context, feedHandler, authRepository);
        feedCommand.setAccessToken(accessToken);
        ((TwitterProfileHistoryCommand)feedCommand).setGroupId(currentGroup.id);
        ((TwitterProfileHistoryCommand)feedCommand).setTwitterProfileId(twitterUser.id);
    }

    @Override
    public void fetchNewerMessages() {
        cancelOldCommands();
        buildBaseFeedCommand();
        if (messageListAdapter.getMessageData()!=null && messageListAdapter.getMessageData().size() > 0) {
            InboxMessage inboxMessage = (InboxMessage) messageListAdapter.getMessageData().get(0);
            // If the top item's date is 1000, since becomes "1001", one past it; with an empty
            // list no since is set and the first page is requested.
            String since = Long.toString(inboxMessage.date + 1);
            ((TwitterProfileHistoryCommand) feedCommand).setSince(since);
        }
        feedCommand.request(0);
        // Marked newer, so the spinner shows and the reply is inserted above the existing items.
        setLoadingAndIsNew(true, true);
    }

    @Override
    public void fetchOlderMessages() {
        cancelOldCommands();

        // The server's next_page action takes precedence; a date-based request is built from the
        // last shown item only when that action is absent.
        if (feedResult != null && feedResult.actions != null && feedResult.actions.next_page != null) {
            feedNextPageCommand = new TwitterFeedNextPageActionCommand(context, feedHandler, authRepository);
            feedNextPageCommand.setAccessToken(authorizedUser.token);
            feedNextPageCommand.setNextPage(feedResult.actions.next_page);
            feedNextPageCommand.request(0);
        } else if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
            List<InboxMessage> messages = messageListAdapter.getMessageData();
            InboxMessage oldMessage = messages.get(messages.size() - 1);

            buildBaseFeedCommand();
            ((TwitterProfileHistoryCommand) feedCommand).setBefore(oldMessage.date.toString());
            feedCommand.request(0);
        }

        setLoadingAndIsNew(true, false);
    }

    public void populateFeed(FeedResult feedResult) {
        cancelOldCommands();
        buildBaseFeedCommand();
        // Marking a first-page load makes updateTwitterFeedResult store the result and set paging,
        // and building feedCommand first leaves a command for later calls to cancel.
        setLoadingAndIsNew(true, false);
        updateTwitterFeedResult(feedResult);
    }

}
