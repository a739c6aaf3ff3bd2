/*
 * Loads a profile's history feed within the current group through XProfileHistoryCommand, with
 * results going through the shared feed handler to updateXFeedResult. Newer entries are requested
 * by date, after the newest shown message. Older ones come through the server's next-page action
 * when the last result had one, or else by the date of the oldest shown message. populateFeed
 * takes in a result obtained elsewhere and treats it as a regular page.
 */
package com.nordetia.android.legacy.uihelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.legacy.api.commands.XFeedNextPageActionCommand;
import com.nordetia.android.legacy.api.commands.XProfileHistoryCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.interfaces.RefreshStatusCallback;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;

import java.util.List;

public class ProfileHistoryManager extends AbstractTweetManager
{
    private AuthRepository authRepository;

    public ProfileHistoryManager(Context context, AuthRepository authRepository, ImageLoader imageLoader, RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback)
    {
        super(context, imageLoader, recyclerView, refreshStatusCallback);
        this.authRepository = authRepository;
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState)
    {
        super.loadDataFromBundle(savedInstanceState);
    }

    @Override
    public void fetchNewerMessages()
    {
        cancelOldCommands();
        buildBaseFeedCommand();
        if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0)
        {
            // Item 0 is treated as the newest entry.
            InboxMessage first = (InboxMessage) messageListAdapter.getMessageData().get(0);
            // plus 1 so the newest message we already have isn't fetched again
            String sinceId = Long.toString(first.date+1);
            ((XProfileHistoryCommand) feedCommand).setSince(sinceId);
        }

        feedCommand.request(0);
        setLoadingAndIsNew(true, true);
    }

    @Override
    public void fetchOlderMessages()
    {
        cancelOldCommands();
        // feedResult is kept only from non-newer results and is dropped after a large newer batch,
        // so in that case the date cursor below is used.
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
                // The last shown item's date marks where older entries begin.
                String beforeId = current.get(current.size() - 1).date.toString();
                buildBaseFeedCommand();
                ((XProfileHistoryCommand) feedCommand).setBefore(beforeId);
                feedCommand.request(0);
            }
        }

        setLoadingAndIsNew(true, false);
    }

    @Override
    protected void buildBaseFeedCommand()
    {
        String token = authorizedUser.token;
        // A new command is built for every request; it reads authorizedUser, currentGroup and
        // xUser, so the bundle must already be loaded.
        feedCommand = new XProfileHistoryCommand(context, feedHandler, authRepository);
        feedCommand.setAccessToken(token);
        ((XProfileHistoryCommand) feedCommand).setGroupId(currentGroup.id);
        ((XProfileHistoryCommand) feedCommand).setXProfileId(xUser.id);
    }

    public void populateFeed(FeedResult result)
    {
        cancelOldCommands();
        buildBaseFeedCommand();
        // With newFetch false, updateXFeedResult stores the result for paging and sets
        // mightHaveMore instead of treating it as a refresh.
        setLoadingAndIsNew(true, false);
        updateXFeedResult(result);
    }
}
