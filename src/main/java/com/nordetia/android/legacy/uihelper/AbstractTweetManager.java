package com.nordetia.android.legacy.uihelper;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.legacy.adapters.PostFeedRecyclerViewAdapter;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.api.commands.XFeedNextPageActionCommand;
import com.nordetia.android.legacy.interfaces.RefreshStatusCallback;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.FeedResult;

/**
 * Shared flow for feeds that page with a FeedResult: it cancels the previous request, keeps the
 * last non-refresh result for its next-page action, and has subclasses build the request.
 */
public abstract class AbstractTweetManager extends AbstractMessageManager
{
    protected FeedResult feedResult;
    protected SproutApiCommand feedCommand;
    protected XFeedNextPageActionCommand feedNextPageCommand;
    protected XProfileFeedHandler feedHandler;

    public AbstractTweetManager(Context context, ImageLoader imageLoader, RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback)
    {
        super(context, recyclerView, refreshStatusCallback);
        feedHandler = new XProfileFeedHandler(this);
        // authorizedUser and currentGroup are still null at this point, because the bundle is read
        // later.
        this.messageListAdapter = new PostFeedRecyclerViewAdapter(context, authorizedUser, currentGroup, imageLoader);
    }

    /*
     * Cancels old commands if they exist
     */
    protected void cancelOldCommands()
    {
        if (feedCommand != null)
        {
            // A cancelled command's late response must not reach the handler and mix into the
            // list.
            feedCommand.setCancelled(true);
        }
        if (feedNextPageCommand != null)
        {
            feedNextPageCommand.setCancelled(true);
        }
    }

    @Override
    public void fetchMessages()
    {
        cancelOldCommands();
        buildBaseFeedCommand();
        feedCommand.request(0);
        setLoadingAndIsNew(true, false);
    }

    /*
     * This situation might have more messages - an important check we should do,
     * so when the user scrolls to the bottom of the list, we know if they may
     * have more to load or obviously it's the bottom of the list
     */
    public void updateXFeedResult(FeedResult feedResult)
    {
        // Only initial and older fetches replace feedResult, so a refresh never overwrites the
        // next-page action used for paging.
        if (!this.newFetch)
        {
            this.feedResult = feedResult;
            // Has more if there is a paging action or this page was non-empty.
            if (feedResult.actions != null || feedResult.messages.size() != 0)
            {
                messageListAdapter.setMightHaveMore(true);
            }
            else
            {
                messageListAdapter.setMightHaveMore(false);
            }
        }
        else
        {
            // a large batch of newer messages replaces the current list
            if (feedResult.messages.size() >= 30)
            {
                // Called before updateMessages, so the list is empty when the new items are added
                // and no separator is set.
                this.feedResult = null;
                clearMessageData();
            }
        }

        updateMessages(feedResult.messages);
    }

    /*
     * Build the generic feed command for each request Override to extend
     */
    protected abstract void buildBaseFeedCommand();
}
