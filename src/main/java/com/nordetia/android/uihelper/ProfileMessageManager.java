/*
 * Loads a profile's activity feed for the current group, paging by message id instead of by date.
 * Newer items use the top item's id as since, and older ones use the last item's id as before,
 * unless the last stored result carries a next_page action. The shared base class handles
 * cancelling, storing results and merging.
 */
package com.nordetia.android.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.api.commands.TwitterFeedNextPageActionCommand;
import com.nordetia.android.api.commands.TwitterProfileActivityCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.interfaces.RefreshStatusCallback;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.InboxMessage;

import java.util.List;

public class ProfileMessageManager extends AbstractTweetManager {

    private AuthRepository authRepository;
    private int groupId;
    private int networkId;

    public ProfileMessageManager(Context context, AuthRepository authRepository, ImageLoader imageLoader,
                                 RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback) {
        super(context, imageLoader, recyclerView, refreshStatusCallback);
        this.authRepository = authRepository;
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState) {
        super.loadDataFromBundle(savedInstanceState);
        // Bundle.getInt returns 0 for either key if it is absent.
        networkId = savedInstanceState.getInt("intent_extra_network_id");
        groupId = savedInstanceState.getInt("intent_extra_group_id");
    }

    @Override
    protected void buildBaseFeedCommand() {
        // The group comes from currentGroup and the profile from twitterUser, so
        // loadDataFromBundle must run first.
        String accessToken = authorizedUser.token;
        feedCommand = new TwitterProfileActivityCommand(context, feedHandler, authRepository);
        feedCommand.setAccessToken(accessToken);
        ((TwitterProfileActivityCommand)feedCommand).setGroupId(currentGroup.id);
        ((TwitterProfileActivityCommand)feedCommand).setTwitterProfileId(twitterUser.id);
    }

    @Override
    public void fetchNewerMessages() {
        cancelOldCommands();
        buildBaseFeedCommand();
        if (messageListAdapter.getMessageData()!=null && messageListAdapter.getMessageData().size() > 0) {
            InboxMessage message = (InboxMessage) messageListAdapter.getMessageData().get(0);
            ((TwitterProfileActivityCommand) feedCommand).setSince(message.id);
        }
        feedCommand.request(0);
        // Marked newer, so the spinner shows and the reply goes above the existing items.
        setLoadingAndIsNew(true, true);
    }

    @Override
    public void fetchOlderMessages() {
        cancelOldCommands();

        // Prefers the next_page action from the last stored result; without one, and with items
        // shown, it asks for items before the last item's id.
        if (feedResult != null && feedResult.actions != null && feedResult.actions.next_page != null) {
            feedNextPageCommand = new TwitterFeedNextPageActionCommand(context, feedHandler, authRepository);
            feedNextPageCommand.setAccessToken(authorizedUser.token);
            feedNextPageCommand.setNextPage(feedResult.actions.next_page);
            feedNextPageCommand.request(0);
        } else if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
            List<InboxMessage> messages = messageListAdapter.getMessageData();
            // Older pages continue from the item furthest down the list.
            InboxMessage oldMessage = messages.get(messages.size() - 1);

            buildBaseFeedCommand();
            ((TwitterProfileActivityCommand) feedCommand).setBefore(oldMessage.id);
            feedCommand.request(0);
        }

        setLoadingAndIsNew(true, false);
    }
}
