/*
 * Shared request and result logic for feeds that return a FeedResult. Subclasses supply
 * buildBaseFeedCommand and the paging methods. updateTwitterFeedResult records the latest result
 * and the paging flag, then hands the messages to updateMessages.
 */
package com.nordetia.android.uihelper;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.adapters.TweetFeedRecyclerViewAdapter;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.api.commands.TwitterFeedNextPageActionCommand;
import com.nordetia.android.interfaces.RefreshStatusCallback;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.FeedResult;

public abstract class AbstractTweetManager extends AbstractMessageManager {

    protected SproutApiCommand feedCommand;
    protected TwitterFeedNextPageActionCommand feedNextPageCommand;
    protected TwitterProfileFeedHandler feedHandler;
    protected FeedResult feedResult;

    public AbstractTweetManager(Context context, ImageLoader imageLoader, RecyclerView recyclerView, RefreshStatusCallback refreshStatusCallback) {
        super(context, recyclerView, refreshStatusCallback);
        feedHandler = new TwitterProfileFeedHandler(this);
        // authorizedUser and currentGroup are still null here, since only loadDataFromBundle sets
        // them; onDataLoaded later passes the user to the adapter.
        messageListAdapter = new TweetFeedRecyclerViewAdapter(context, authorizedUser, currentGroup, imageLoader);
    }

    protected abstract void buildBaseFeedCommand();

    protected void cancelOldCommands() {
        // Flags any earlier base or next-page command as cancelled before a new one replaces it.
        if (feedCommand != null) {
            feedCommand.setCancelled(true);
        }

        if (feedNextPageCommand != null) {
            feedNextPageCommand.setCancelled(true);
        }
    }

    @Override
    public void fetchMessages() {
        cancelOldCommands();
        buildBaseFeedCommand();
        feedCommand.request(0);
        // Not marked newer, so the reply is treated as a first page and its result is stored.
        setLoadingAndIsNew(true, false);
    }

    public void updateTwitterFeedResult(FeedResult feedResult) {
        // Only results that are not newer are kept as feedResult, whose actions drive next-page
        // requests; an empty result with no actions ends paging.
        if (!newFetch) {
            this.feedResult = feedResult;

            if (feedResult.actions == null && feedResult.messages.size() == 0) {
                messageListAdapter.setMightHaveMore(false);
            } else {
                messageListAdapter.setMightHaveMore(true);
            }
        } else if(feedResult.messages.size() >= 30) {
            this.feedResult = null;
            clearMessageData();
        }

        updateMessages(feedResult.messages);
    }
}
