/*
 * Loads a profile's activity feed for the current group through XProfileActivityCommand, sharing
 * the feed handler and result logic of its base class. Newer entries are requested after the id of
 * the first shown message. Older ones come through the server's next-page action when the last
 * non-newer result carried one, and otherwise before the id of the last shown message. The group
 * used in requests comes from currentGroup, not from the group id read from the bundle.
 */
package com.nordetia.android.legacy.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.legacy.api.commands.XFeedNextPageActionCommand;
import com.nordetia.android.legacy.api.commands.XProfileActivityCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.interfaces.RefreshStatusCallback;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.InboxMessage;

import java.util.List;

public class ProfileMessageManager extends AbstractTweetManager
{
    private int networkId;
    private int groupId;
    private AuthRepository authRepository;

    public ProfileMessageManager(Context context, AuthRepository authRepository, ImageLoader imageLoader, RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback)
    {
        super(context, imageLoader, recyclerView, refreshStatusCallback);
        this.authRepository = authRepository;
    }

    @Override
    protected void buildBaseFeedCommand()
    {
        String token = authorizedUser.token;
        // Built afresh for each request from the user, group and profile loaded from the bundle.
        feedCommand = new XProfileActivityCommand(context, feedHandler, authRepository);
        feedCommand.setAccessToken(token);
        ((XProfileActivityCommand) feedCommand).setGroupId(currentGroup.id);
        ((XProfileActivityCommand) feedCommand).setXProfileId(xUser.id);
    }

    @Override
    public void fetchNewerMessages()
    {
        cancelOldCommands();
        buildBaseFeedCommand();
        if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0)
        {
            InboxMessage first = (InboxMessage) messageListAdapter.getMessageData().get(0);
            // Unlike the history feed, the id is sent unchanged, with no offset added.
            String sinceId = first.id;
            ((XProfileActivityCommand) feedCommand).setSince(sinceId);
        }

        feedCommand.request(0);
        setLoadingAndIsNew(true, true);
    }

    @Override
    public void fetchOlderMessages()
    {
        cancelOldCommands();
        // The next-page action from the stored result takes precedence over the id cursor.
        if (this.feedResult != null && this.feedResult.actions != null && this.feedResult.actions.next_page != null)
        {
            feedNextPageCommand = new XFeedNextPageActionCommand(context, feedHandler, authRepository);
            feedNextPageCommand.setAccessToken(authorizedUser.token);
            feedNextPageCommand.setNextPage(this.feedResult.actions.next_page);
            feedNextPageCommand.request(0);
        }
        else
        {
            if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0)
            {
                List<InboxMessage> current = (List<InboxMessage>) messageListAdapter.getMessageData();
                // The last shown item's id marks where older entries begin; with an empty list and
                // no next page, no request is sent.
                String beforeId = current.get(current.size() - 1).id;
                buildBaseFeedCommand();
                ((XProfileActivityCommand) feedCommand).setBefore(beforeId);
                feedCommand.request(0);
            }
        }

        setLoadingAndIsNew(true, false);
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState)
    {
        super.loadDataFromBundle(savedInstanceState);
        // Both ids are read from the same bundle as the base data.
        this.networkId = savedInstanceState.getInt("intent_extra_network_id");
        this.groupId = savedInstanceState.getInt("intent_extra_group_id");
    }
}
