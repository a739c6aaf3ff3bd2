/*
 * Lists a Twitter profile's message history, fetching newer messages and paging back to older
 * ones, on top of AbstractMessagesFragment's list, adapter and loading state. Every fetch first
 * cancels the in-flight commands, then builds a fresh history command from the authorized user's
 * token, the current group and twitterUser. Responses come back through TwitterHistoryHandler into
 * updateTwitterFeedResult, which decides whether to keep the feed's paging actions or reset the
 * list before merging via updateMessages. Older pages use the stored feed's next_page action when
 * there is one; otherwise they use a "before" timestamp taken from the oldest loaded message.
 */
package com.nordetia.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.nordetia.android.adapters.InboxMessageAdapter;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.api.commands.TwitterFeedNextPageActionCommand;
import com.nordetia.android.api.commands.TwitterProfileHistoryCommand;
import com.nordetia.android.chat.ui.ChatActivity;
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.models.FeedResult;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.User;
import com.nordetia.android.util.SproutBaseApiHandler;

import java.util.ArrayList;
import java.util.List;

public class ProfileHistoryMessagesFragment extends AbstractMessagesFragment {

    private User twitterUser;
    private TwitterProfileHistoryCommand twitterHistoryCommand;
    private TwitterFeedNextPageActionCommand feedNextPageCommand;
    /**
     * One handler per fragment; both the history and the next-page commands report to it.
     */
    private TwitterHistoryHandler twitterHistoryHandler = new TwitterHistoryHandler(this);
    /**
     * Last result from a non-new fetch; its next_page action drives fetchOlderMessages. It is
     * cleared when a newer fetch returns a full batch.
     */
    public FeedResult feedResult;

    /**
     * Turns a failure into an empty result, so a failed request finishes through the same update
     * path as a success.
     */
    static class TwitterHistoryHandler extends SproutBaseApiHandler {
        private ProfileHistoryMessagesFragment fragment;

        public TwitterHistoryHandler(ProfileHistoryMessagesFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public void onFailure(Object response){
            super.onFailure(response);
            // A non-null empty list is needed because updateTwitterFeedResult calls size() on
            // messages.
            FeedResult emptyFeedResult = new FeedResult();
            emptyFeedResult.messages = new ArrayList<>();
            fragment.updateTwitterFeedResult(emptyFeedResult);
        }

        @Override
        public void onSuccess(Object response){
            fragment.updateTwitterFeedResult((FeedResult) response);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lastConfig = true;
    }

    // Marks any in-flight history or paging requests as cancelled.
    private void cancelOldCommands() {
        if (twitterHistoryCommand != null) {
            twitterHistoryCommand.setCancelled(true);
        }
        if (feedNextPageCommand != null) {
            feedNextPageCommand.setCancelled(true);
        }
    }

    /**
     * Needs authorizedUser, currentGroup and twitterUser to be non-null, and replaces any earlier
     * history command each time it runs.
     */
    private void buildBaseFeedCommand() {
        String access_token = authorizedUser.token;
        twitterHistoryCommand = new TwitterProfileHistoryCommand(getActivity(), twitterHistoryHandler, authRepository);
        twitterHistoryCommand.setAccessToken(access_token);
        twitterHistoryCommand.setGroupId(currentGroup.id);
        twitterHistoryCommand.setTwitterProfileId(twitterUser.id);
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        InboxMessage m = (InboxMessage) messageListAdapter.getItem(position);
        // Twitter direct messages open the chat screen; every other message opens engagement
        // detail.
        Intent intent = m.isTwitterDirectMessage() ? ChatActivity.getLauncherIntent(getContext(), m) :
                EngagementDetailActivity.getLauncherIntent(getContext().getApplicationContext(), m, false);
        startActivity(intent);
    }

    @Override
    public void fetchMessages() {
        cancelOldCommands();
        buildBaseFeedCommand();
        twitterHistoryCommand.request(0);
        setLoadingAndIsNew(true, false);
    }

    @Override
    public void fetchNewerMessages() {
        cancelOldCommands();
        buildBaseFeedCommand();

        // The first item is taken as the newest, so since is its date plus one. Example: a newest
        // date of 1000 sends since "1001", which leaves that message out of the response.
        if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
            InboxMessage since_m = (InboxMessage) messageListAdapter.getMessageData().get(0);
            Long since = since_m.date + 1;
            twitterHistoryCommand.setSince(since.toString());
        }
        twitterHistoryCommand.request(0);
        setLoadingAndIsNew(true, true);
    }

    @Override
    public void fetchOlderMessages() {
        cancelOldCommands();

        // The server-supplied next page is preferred, and it needs no group or profile id.
        if (feedResult != null && feedResult.actions != null && feedResult.actions.next_page != null) {
            feedNextPageCommand = new TwitterFeedNextPageActionCommand(
                    getActivity(), twitterHistoryHandler, authRepository);
            feedNextPageCommand.setAccessToken(authorizedUser.token);
            feedNextPageCommand.setNextPage(feedResult.actions.next_page);
            feedNextPageCommand.request(0);

        } else if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
            List messages = messageListAdapter.getMessageData();
            // We'll request the messages before the oldest one we have
            InboxMessage before_m = (InboxMessage) messages.get((messages.size() -1));
            buildBaseFeedCommand();
            twitterHistoryCommand.setBefore(before_m.date.toString());
            twitterHistoryCommand.request(0);
        }
        setLoadingAndIsNew(true, false);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public MessageListAdapter createMessageAdapter() {
        return new InboxMessageAdapter(this, authorizedUser, authRepository, null);
    }

    public void updateTwitterFeedResult(FeedResult feedResult) {
        // For non-new fetches, the result is stored, and the list is marked as having no more only
        // when there are neither actions nor messages. For new fetches, 30 or more messages drop
        // the stored feed and the existing list, so 30 results replace the list while 29 are
        // merged into it.
        if(!newFetch) {
            this.feedResult = feedResult;
            if (feedResult.actions == null && feedResult.messages.size() == 0) {
                messageListAdapter.setMightHaveMore(false);
            } else {
                messageListAdapter.setMightHaveMore(true);
            }
        } else {
            if (feedResult.messages.size() >=30) { //we have enough, clear cache of existing
                this.feedResult = null;
                clearMessageData();
            }
        }
        updateMessages(feedResult.messages);
    }


    /**
     * Load our parameters from the provided bundle.
     */
    @Override
    public void loadDataFromBundle(Bundle intentData) {
        super.loadDataFromBundle(intentData);
        // Read as Serializable under the same key that onSaveInstanceState writes.
        twitterUser = (User) intentData.getSerializable("intent_extra_profile");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("intent_extra_profile", twitterUser);
    }
}
