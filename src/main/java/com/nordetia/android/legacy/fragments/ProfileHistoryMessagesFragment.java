/*
 * Shows the message history for one profile (xUser) inside the current group, as a paged list.
 * fetchMessages loads the first page, and fetchNewerMessages asks for items after the newest shown
 * date. fetchOlderMessages follows the server's next_page action when it has one, and otherwise
 * asks for items before the oldest shown date. Every fetch first cancels the earlier commands. All
 * of them report through one XHistoryHandler, which turns a failure into an empty result and hands
 * it to updateXFeedResult; that method decides whether the list is cleared and whether more items
 * might exist. xUser is kept across recreation through the saved-state bundle.
 */
package com.nordetia.android.legacy.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.nordetia.android.legacy.adapters.InboxMessageAdapter;
import com.nordetia.android.legacy.adapters.MessageListAdapter;
import com.nordetia.android.legacy.api.commands.XFeedNextPageActionCommand;
import com.nordetia.android.legacy.api.commands.XProfileHistoryCommand;
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.util.ArrayList;
import java.util.List;

public class ProfileHistoryMessagesFragment extends AbstractMessagesFragment {
	/**
	 * Last result stored by a non-new fetch; its actions.next_page is what fetchOlderMessages
	 * follows, and it is set back to null when a large new fetch clears the list.
	 */
	public FeedResult feedResult;
	private XProfileHistoryCommand xHistoryCommand;
	private XFeedNextPageActionCommand feedNextPageCommand;
	/**
	 * One handler is shared by both command types, so every response, whichever request made it,
	 * ends up in updateXFeedResult.
	 */
	private XHistoryHandler xHistoryHandler = new XHistoryHandler(this);
	
	private User xUser;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		lastConfig = true;
	}
	
	/**
	 * Runs at the start of every fetch, so a new request replaces the one before it rather than
	 * running beside it.
	 */
	private void cancelOldCommands() {
		if (xHistoryCommand != null) {
			xHistoryCommand.setCancelled(true);
		}
		
		if (feedNextPageCommand != null) {
			feedNextPageCommand.setCancelled(true);
		}
	}
	
	/**
	 * Builds a fresh history command on each call, so no since or before value from an earlier
	 * request carries over. It needs authorizedUser, currentGroup and xUser to be non-null.
	 */
	private void buildBaseFeedCommand() {
		String token = authorizedUser.token;
		xHistoryCommand = new XProfileHistoryCommand(getActivity(), xHistoryHandler, authRepository);
		xHistoryCommand.setAccessToken(token);
		xHistoryCommand.setGroupId(currentGroup.id);
		xHistoryCommand.setXProfileId(xUser.id);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Direct messages open the chat screen; every other kind of message opens the engagement
		// detail screen.
		InboxMessage msg = (InboxMessage) messageListAdapter.getItem(pos);
		Intent intent;
		if (msg.isXDirectMessage()) {
			intent = ChatActivityLegacy.getLauncherIntent(getContext(), msg);
		} else {
			intent = EngagementDetailActivity.getLauncherIntent(getContext().getApplicationContext(), msg, false, "Inbox", "Navigation", null, null);
		}
		startActivity(intent);
	}
	
	@Override
	public void fetchMessages() {
		cancelOldCommands();
		buildBaseFeedCommand();
		
		// No since or before value is set, so this asks for the first page.
		xHistoryCommand.request(0);
		setLoadingAndIsNew(true, false);
	}

	@Override
	public void fetchNewerMessages() {
		cancelOldCommands();
		buildBaseFeedCommand();
		
		// Index 0 holds the newest message. Adding 1 skips the message already shown: a newest
		// date of 1000 sends since "1001". If the list is empty, no since is set and this works
		// like a first-page fetch.
		if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
			Long timeStamp = ((InboxMessage) messageListAdapter.getMessageData().get(0)).date + 1L;
			xHistoryCommand.setSince(timeStamp.toString());
		}
		xHistoryCommand.request(0);
		setLoadingAndIsNew(true, true);
	}
	

	@Override
	public void fetchOlderMessages() {
		cancelOldCommands();
		// A server-supplied next_page takes priority. Otherwise the oldest shown message (the last
		// item) supplies before. If neither exists, nothing is requested, but the loading flag is
		// still set below.
		if(feedResult != null && feedResult.actions != null && feedResult.actions.next_page != null) {
			feedNextPageCommand = new XFeedNextPageActionCommand(getActivity(), xHistoryHandler, authRepository);
			feedNextPageCommand.setAccessToken(authorizedUser.token);
			feedNextPageCommand.setNextPage(feedResult.actions.next_page);
			feedNextPageCommand.request(0);
		} else if (messageListAdapter.getMessageData() != null && messageListAdapter.getMessageData().size() > 0) {
			List currentMessages = messageListAdapter.getMessageData();
			InboxMessage lastItem = (InboxMessage) currentMessages.get(currentMessages.size()-1);
			buildBaseFeedCommand();
			xHistoryCommand.setBefore(lastItem.date.toString());
			xHistoryCommand.request(0);
		}
		setLoadingAndIsNew(true, false);
	}

	@Override
	public MessageListAdapter createMessageAdapter() {
		return new InboxMessageAdapter(this, authorizedUser, authRepository, null);
	}
	
	/**
	 * When newFetch is false, the result is stored, and more might exist if it has actions or any
	 * messages; an empty list with null actions sets false. When newFetch is true, the list is
	 * cleared only for 30 or more messages, so 12 new messages are merged into the list while 30
	 * replace it. result.messages must be non-null.
	 */
	public void updateXFeedResult(FeedResult result) {
		/* If we get content or a next_page action, assume there MIGHT be more.
		 * An empty result without actions means there is nothing more to load.
		 */
		
		if (!newFetch) { 
			feedResult = result;
			if(result.actions != null || result.messages.size() != 0) {
				messageListAdapter.setMightHaveMore(true);
			} else {
				messageListAdapter.setMightHaveMore(false);
			}
		} else {
			//We need to make sure we don't wipe the data on an empty return or our algo for dealing with hasMore won't work
			if(result.messages.size() >= 30) {
				feedResult = null;
				clearMessageData();
			}
		}
		updateMessages(result.messages);
	}
	 
	static class XHistoryHandler extends SproutBaseApiHandler {
	
		private ProfileHistoryMessagesFragment fragment;
		
		public XHistoryHandler(ProfileHistoryMessagesFragment f) {
			super(f);
			fragment = f;
		}
		
		@Override
		public void onFailure(Object errorResponse) {
			super.onFailure(errorResponse);
			// A failure becomes an empty but non-null message list, so updateXFeedResult can call
			// size(); on a non-new fetch this marks that nothing more will load.
			FeedResult emptyFeedResult = new FeedResult();
			emptyFeedResult.messages = new ArrayList<>();
			fragment.updateXFeedResult(emptyFeedResult);
		}
	
		@Override
		public void onSuccess(Object feedResult) {
			fragment.updateXFeedResult((FeedResult) feedResult);
		}
		
	}
	
	/**
	 * The user is stored here so that it can be used on recreation.
	 **/
	@Override
	public void loadDataFromBundle(Bundle savedInstanceState) {
		super.loadDataFromBundle(savedInstanceState);
		// Reads the same key that onSaveInstanceState writes.
		xUser = (User) savedInstanceState.getParcelable("intent_extra_profile");
	}
	
	@Override
	public void onSaveInstanceState(Bundle b) {
		super.onSaveInstanceState(b);
		b.putParcelable("intent_extra_profile", xUser);
	}
}
