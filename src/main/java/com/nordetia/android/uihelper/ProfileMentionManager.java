/*
 * Loads mentions of a profile, scoped by a network id from the bundle rather than by a group.
 * Newer items are requested after the top item's date plus one. Older items follow the server's
 * next_page action when one is present, and otherwise use a request before the last shown item's
 * date.
 */
package com.nordetia.android.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.api.commands.TwitterFeedNextPageActionCommand;
import com.nordetia.android.api.commands.TwitterProfileMentionsCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.interfaces.RefreshStatusCallback;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.InboxMessage;

import java.util.List;

public class ProfileMentionManager extends AbstractTweetManager {

    private AuthRepository authRepository;
    /**
     * Read from the bundle's "intent_extra_network_id"; Bundle.getInt gives 0 when the key is
     * missing.
     */
    private int networkId;

    public ProfileMentionManager(Context context, AuthRepository authRepository, RecyclerView recyclerView, ImageLoader imageLoader,
                                 RefreshStatusCallback refreshStatusCallback) {
        super(context, imageLoader, recyclerView, refreshStatusCallback);
        this.authRepository = authRepository;
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState) {
        super.loadDataFromBundle(savedInstanceState);
        networkId = savedInstanceState.getInt("intent_extra_network_id");
    }

    @Override
    protected void buildBaseFeedCommand() {
        // Needs authorizedUser and twitterUser, so loadDataFromBundle must run first.
        String accessToken = authorizedUser.token;
        feedCommand = new TwitterProfileMentionsCommand(context, feedHandler, authRepository);
        feedCommand.setAccessToken(accessToken);
        ((TwitterProfileMentionsCommand)feedCommand).setNetworkId(networkId);
        ((TwitterProfileMentionsCommand)feedCommand).setTwitterProfileId(twitterUser.id);
    }

    @Override
    public void fetchNewerMessages() {
        cancelOldCommands();
        buildBaseFeedCommand();
        if (messageListAdapter.getMessageData()!=null && messageListAdapter.getMessageData().size() > 0) {
            InboxMessage message = (InboxMessage) messageListAdapter.getMessageData().get(0);
            // If the top item's date is 1000, since is "1001"; an empty list sends no since and
            // fetches the first page.
            String since = Long.toString(message.date + 1);
            ((TwitterProfileMentionsCommand) feedCommand).setSince(since);
        }
        feedCommand.request(0);
        // newFetch true makes the spinner show and makes updateMessages insert the reply at
        // position 0.
        setLoadingAndIsNew(true, true);
    }

    @Override
    public void fetchOlderMessages() {
        cancelOldCommands();

        // A next_page action from the last stored result wins over date-based paging.
        if (feedResult != null && feedResult.actions != null && feedResult.actions.next_page != null) {
            feedNextPageCommand = new TwitterFeedNextPageActionCommand(context, feedHandler, authRepository);
            feedNextPageCommand.setAccessToken(authorizedUser.token);
            feedNextPageCommand.setNextPage(feedResult.actions.next_page);
            feedNextPageCommand.request(0);
        } else if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
            List<InboxMessage> messages = messageListAdapter.getMessageData();
            InboxMessage oldMessage = messages.get(messages.size() - 1);

            buildBaseFeedCommand();
            ((TwitterProfileMentionsCommand) feedCommand).setBefore(oldMessage.date.toString());
            feedCommand.request(0);
        }

        // newFetch false keeps the reply handled as an older page and leaves the spinner off after
        // the first load.
        setLoadingAndIsNew(true, false);
    }
}
