/*
 * Presents one chat conversation by binding to ChatService, registering itself as a session and
 * paging message history into a single list ordered newest first at index 0. Each batch from
 * onData is sorted, merged at the top or bottom of that list, broken up with day headers and then
 * re-sorted together with handover banners, after which every DataSubscriber is notified with the
 * kind of change. The same list backs selection, removal, replies, bulk completion and tag or task
 * updates, all of which go through the bound service or the inbox action emitter. initialize must
 * run, and the connection must arrive, before any call that uses chatService.
 */
package com.nordetia.android.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.api.commands.TagCommand;
import com.nordetia.android.compose.mention.presenter.ReplyMentionable;
import com.nordetia.android.interfaces.DataSubscriber;
import com.nordetia.android.interfaces.reply.Replier;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.models.chat.ChatDisplayItem;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.models.chat.ChatUser;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.tagging.util.TaggingUtil;
import com.nordetia.android.util.TimeChecker;
import com.nordetia.mediapicker.repository.MediaPickerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.joda.time.DateTime;

import timber.log.Timber;

public class ChatPresenter implements ChatSessionConsumable, Replier {
	private Context context;
	private boolean chatServiceBound = false;
	private TagCommand tagCommand;
	private TagCommand untagCommand;
	private String profileId;
	private String authToken;
	private int networkId;
	private Social network;
	private String guid;
	private Group group;
	private PermissionsResult permissions;
	private String conversationActionUrl;
	private String replyViaPmUrl;
	private InboxMessageDataActionEmitter inboxMessageDataActionEmitter;
	private String sessionId;
	/**
	 * Newest item at index 0; holds message items, day headers and handover banners, so a position
	 * is not a message index.
	 */
	private List<ChatDisplayItem> messages;
	/**
	 * Set when a history request is sent and cleared by onData or onError, so at most one page is
	 * requested at a time.
	 */
	private boolean fetchInProgress = false;
	private ArrayList<DataSubscriber> subscribers;
	/**
	 * Number of items the last onData call added, counting headers and banners as well as
	 * messages.
	 */
	private int itemChangedCount = 0;
	/**
	 * Positions in messages; onData shifts both when new items are inserted at the top so they
	 * keep pointing at the same item.
	 */
	private int selectedMessageIndex = 0;
	private int prevSelectedMessageIndex = 0;
	private ChatService chatService;
	/**
	 * Messages sent in the last bulk complete, held until the service reports
	 * MESSAGE_ALL_COMPLETED.
	 */
	private List<ChatMessage> toBeCompleted;

	private ServiceConnection chatConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder localBinder) {
			chatService = ((ChatService.ChatServiceBinder) localBinder).getService();
			chatServiceBound = true;

			// The first page is requested only when nothing is loaded yet, so a reconnect keeps
			// the existing list.
			chatService.registerSession(ChatPresenter.this);

			if (messages.size() == 0) {
				getMessages();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			Timber.v("Service disconnected");
			chatService = null;
			chatServiceBound = false;
		}
	};

	public ChatPresenter(
			Context context,
			TagCommand tagCommand,
			TagCommand untagCommand,
			String authToken,
			Group group,
			PermissionsResult permissionsResult,
			String profileId,
			int networkId,
			Social network,
			String guid,
			String conversationActionUrl,
			String replyViaPmUrl,
			InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {

		this.context = context;
		this.tagCommand = tagCommand;
		this.untagCommand = untagCommand;
		// Null or empty values become "" so the getters below return a string.
		this.profileId = TextUtils.isEmpty(profileId) ? "" : profileId;
		this.authToken = TextUtils.isEmpty(authToken) ? "" : authToken;
		this.networkId = networkId;
		this.network = network;
		this.guid = guid;
		this.group = group;
		this.permissions = permissionsResult;
		this.conversationActionUrl = conversationActionUrl;
		this.replyViaPmUrl = replyViaPmUrl;
		this.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
		// Random non-negative int, seeded with the current time and kept as text; it is the key
		// this presenter passes to the service on every call.
		sessionId = String.valueOf(new Random(System.currentTimeMillis()).nextInt(Integer.MAX_VALUE));
		messages = new ArrayList<>();
		subscribers = new ArrayList<>();
		toBeCompleted = new ArrayList<>();
	}

	public void initialize() {
		if (!chatServiceBound) {
			Intent chatServiceIntent = ChatService.getBindIntent(context);
			// Holds bindService's result, so it can be true before onServiceConnected has set
			// chatService.
			chatServiceBound = context.bindService(chatServiceIntent, chatConnection, Context.BIND_AUTO_CREATE);
		}
	}

	public void close() {
		try {
			if (chatServiceBound) {
				// chatService is still null if the connection never arrived even though the bind
				// succeeded.
				if (chatService != null) {
					chatService.unregisterSession(sessionId);
				}
				context.unbindService(chatConnection);
				chatService = null;
				chatServiceBound = false;
			}
		} catch (RuntimeException re) {
			//This occurs if it is not bound.
		}
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

	@Override
	public String getAccessToken() {
		return authToken;
	}

	@Override
	public int getNetworkId() {
		return networkId;
	}

	@Override
	public Social getNetwork() {
		return network;
	}

	@Override
	public String getProfileId() {
		return profileId;
	}

	@Override
	public int getGroupId() {
		return group.id;
	}

	@Override
	public Group getGroup() {
		return group;
	}

	@Override
	public String getGuid() {
		// Drops everything up to and including the first colon, so "abc:123" yields "123"; a guid
		// without a colon is returned whole.
		int indexOfColon = guid.indexOf(':');
		if (indexOfColon < 0) {
			return guid;
		}
		return guid.substring(indexOfColon + 1, guid.length());
	}

	@Override
	public String getConversationActionUrl() {
		return !TextUtils.isEmpty(conversationActionUrl) ? conversationActionUrl : "";
	}

	@Override
	public PermissionsResult getPermissionsResult() {
		return permissions;
	}

	@Override
	public synchronized void onData(Object payload) {
		fetchInProgress = false;
		DataSubscriber.ChangeType updateType = DataSubscriber.ChangeType.NO_CHANGE;

		// The payload is expected to be an ArrayList of ChatMessage; anything else lands in the
		// ClassCastException branch.
		if (payload == null || ((List) payload).size() == 0) {
			itemChangedCount = 0;
			notifySubscribers(updateType);
			return;
		}

		List<ChatMessage> data;
		List<ChatDisplayItem> displayItems;
		try {
			ArrayList<ChatMessage> holding = (ArrayList<ChatMessage>) payload;
			//sort incoming messages
			Collections.sort(holding, (element1, element2) -> (int) (element2.getTime() - element1.getTime()));
			data = holding;
		} catch (ClassCastException cce) {
			Timber.e(cce, "Unknown format");
			notifySubscribers(updateType);
			return;
		}

		// Copies each sender's picture from an already loaded message by the same sender onto the
		// incoming message.
		for (ChatMessage message : data) {
			String guid = message.getFrom().getGuid();
			for (ChatDisplayItem item : messages) {
				if (item.getType() == ChatDisplayItem.Type.MESSAGE) {
					if (item.getMessage().getFrom().getGuid().equals(guid)) {
						message.getFrom().profile_picture = item.getMessage().getFrom().getProfilePictureUrl();
					}
				}
			}
		}

		// The batch counts as new when its newest message is later than the current top item;
		// otherwise it is an older page appended at the bottom.
		int previousCount = messages.size();
		if (messages.size() <= 0) {
			updateType = DataSubscriber.ChangeType.FIRST_MESSAGE;
		} else if (messages.size() > 0 && messages.get(0).getTimestamp() < data.get(0).getTime()) {
			updateType = DataSubscriber.ChangeType.NEW_MESSAGES;
		} else {
			updateType = DataSubscriber.ChangeType.OLD_MESSAGES;
		}

		if (updateType == DataSubscriber.ChangeType.OLD_MESSAGES || updateType == DataSubscriber.ChangeType.FIRST_MESSAGE) {
			// A trailing day header for the same day as the incoming batch's newest message is
			// dropped, so that day ends up with one header after the batch's messages.
			if (messages.size() > 1 && messages.get(messages.size() - 1).getType() == ChatDisplayItem.Type.DAY_HEADER) {
				//check for repeated day headers
				if (TimeChecker.isSameDay(messages.get(messages.size() - 1).getTimestamp(), data.get(0).getTime())) {
					//remove header
					messages.remove(messages.size() - 1);
				}
			}
			displayItems = prepareItems(data);
			//tack on previous messages to end of list
			messages.addAll(displayItems);
			//tack on day header for the oldest message
			messages.add(new ChatDisplayItem(data.get(data.size() - 1).getTime(), false));
		} else {
			// prepareItems always ends with a message item, so newestDisplay is a message and
			// getMessage below returns one.
			ChatDisplayItem newestLocalMessage = messages.get(0);
			itemChangedCount = 0;
			displayItems = prepareItems(data);
			//Add Day header below new messages if not same day as newest local day.
			ChatDisplayItem newestDisplay = displayItems.get(displayItems.size() - 1);
			if (!TimeChecker.isSameDay(newestLocalMessage.getTimestamp(), newestDisplay.getTimestamp())) {
				displayItems.add(new ChatDisplayItem(newestDisplay.getTimestamp(), false));
			}

			//Add new messages to top of list.  Keep existing user selected position.
			messages.addAll(0, displayItems);
			// Insertion at 0 moves every old item down by displayItems.size(); e.g. a selection at
			// 3 with 5 new items becomes 8.
			selectedMessageIndex += displayItems.size();
			prevSelectedMessageIndex += displayItems.size();
			//Show author if different authors for newest local and adjacent new message.
			if (newestLocalMessage.getType() == ChatDisplayItem.Type.MESSAGE) {
				newestLocalMessage.setShowAuthor(!newestLocalMessage.getMessage().getSenderName().equals(newestDisplay.getMessage().getSenderName()));
				newestLocalMessage.setShowTime(newestLocalMessage.showAuthor());
			}
		}

		// Uses chatService, so onData relies on the service still being bound.
		addHandoverBannersToChat();
		itemChangedCount = messages.size() - previousCount;
		notifySubscribers(updateType);
	}

	private void addHandoverBannersToChat() {
		ArrayList<ChatDisplayItem> headers = new ArrayList<>();
		// Adds a banner for each service timestamp not already present as a HANDOVER item, so
		// repeated calls add no duplicates.
		for (int index = 0; index < chatService.fbHopTimestamps.size(); index++) {
			Long timestamp = chatService.fbHopTimestamps.get(index);
			boolean alreadyShown = false;
			for (ChatDisplayItem item : messages) {
				if (item.getType() == ChatDisplayItem.Type.HANDOVER && timestamp.equals(item.getTimestamp())) {
					alreadyShown = true;
					break;
				}
			}
			if (alreadyShown) {
				continue;
			}
			ChatDisplayItem newHeader = new ChatDisplayItem(timestamp, true);
			headers.add(newHeader);
		}

		messages.addAll(headers);
		// The comparator sorts by timestamp, newest first. When timestamps tie, a banner sorts
		// before a non-banner; other ties keep their existing order.
		Comparator<ChatDisplayItem> comparator = (ChatDisplayItem currentItem, ChatDisplayItem timestampItem) -> {
			int x = timestampItem.getTimestamp().compareTo(currentItem.getTimestamp());
			if (x == 0) {
				//Look to see if any of our new timestamp items are the same timestamp as any other messages and banners.
				//Handover banner placed above same timestamp message and vice versa.
				boolean currentIsHandover = currentItem.getType() == ChatDisplayItem.Type.HANDOVER;
				boolean otherIsHandover = timestampItem.getType() == ChatDisplayItem.Type.HANDOVER;
				if (otherIsHandover && !currentIsHandover) {
					x = 1;
				} else if (currentIsHandover && !otherIsHandover) {
					x = -1;
				}
			}
			return x;
		};
		// The whole list is re-sorted after every batch, so banners land among messages by time.
		Collections.sort(messages, comparator);
	}

	/**
	 * Takes a non-empty, newest-first list; the first item never shows a header, and each later
	 * message shows its author when the sender name changes.
	 */
	private List<ChatDisplayItem> prepareItems(List<ChatMessage> payload) {
		List<ChatDisplayItem> displayItems = new ArrayList<>();
		ChatMessage previousMessage = payload.get(0);
		displayItems.add(new ChatDisplayItem(previousMessage));
		Long prevDate = previousMessage.getTime();
		for (int i = 1; i < payload.size(); i++) {
			ChatMessage messageItem = payload.get(i);
			ChatDisplayItem displayItem = new ChatDisplayItem(messageItem);
			displayItem.setShowAuthor(!messageItem.getSenderName().equals(previousMessage.getSenderName()));
			if (!displayItem.showAuthor()) {
				//Same sender: show time only when the day changes
				displayItem.setShowTime(!TimeChecker.isSameDay(messageItem.getTime(), previousMessage.getTime()));
			}

			// When the day changes, a header for the previous day is placed after that day's last
			// message; e.g. two messages on day 2 then one on day 1 give msg, msg, header(day 2),
			// msg.
			if (!TimeChecker.isSameDay(messageItem.getTime(), prevDate)) {
				//If is first of day, we need a new header
				displayItems.add(new ChatDisplayItem(prevDate, false));
				prevDate = messageItem.getTime();
			}

			displayItems.add(displayItem);
			previousMessage = messageItem;
		}
		return displayItems;
	}

	private void notifySubscribers(DataSubscriber.ChangeType updateType) {
		for (DataSubscriber subscriber : subscribers) {
			subscriber.onDataChanged(updateType);
		}
	}

	/**
	 * Requires a bound chatService. The cursor is the timestamp of the bottom item, which after
	 * onData is the oldest day header, so the next page continues from there.
	 */
	public synchronized void getMessages() {
		if (fetchInProgress) return;

		if (messages.size() == 0) {
			chatService.getHistory(sessionId, "", "");
		} else {
			chatService.getHistory(sessionId, String.valueOf(messages.get(messages.size() - 1).getTimestamp()), "");
		}

		fetchInProgress = true;
	}

	public synchronized void refreshMessages() {
		// Subject to the same fetchInProgress guard, so a clear during a pending request waits for
		// that request's data.
		messages.clear();
		getMessages();
	}

	@Override
	public void onAction(ChatSessionConsumable.ActionOn view, DataSubscriber.ChangeType updateType) {
		// Only SELECTED_MESSAGE events are handled; completion flags are updated before
		// subscribers hear of it.
		if (view == ChatSessionConsumable.ActionOn.SELECTED_MESSAGE) {
			if (updateType == DataSubscriber.ChangeType.MESSAGE_ALL_COMPLETED) {
				markMessagesComplete();
			}
			notifySubscribers(updateType);
		}
	}

	@Override
	public synchronized void onError(Object payload) {
		Timber.v("Error in receiving messages");
		notifySubscribers(DataSubscriber.ChangeType.NO_CHANGE);
		fetchInProgress = false;
	}

	public void addSubscriber(DataSubscriber subscriber) {
		subscribers.add(subscriber);
	}

	public int getItemCount() {
		return messages != null ? messages.size() : 0;
	}

	/**
	 * Out-of-range positions return a fresh item made with the flag false, the same form used for
	 * day headers, so callers such as setSelected see a non-message and do nothing.
	 */
	public ChatDisplayItem getItem(int position) {
		if (messages == null || position < 0 || position >= messages.size()) {
			return new ChatDisplayItem(Long.valueOf(System.currentTimeMillis()), false);
		} else {
			return messages.get(position);
		}
	}

	/**
	 * Returns the live list, not a copy, when it has items.
	 */
	public List<ChatDisplayItem> getMessagesAsList() {
		if (messages == null || messages.isEmpty()) {
			return Collections.emptyList();
		} else {
			return messages;
		}
	}

	public int getItemFetchedCount() {
		return itemChangedCount;
	}

	/**
	 * Returns 0 when no message matches, which is indistinguishable from a match at the top.
	 */
	public int getMessageOrDefaultPosition(String messageId) {
		for (int i = 0; i < messages.size(); i++) {
			ChatDisplayItem displayItem = messages.get(i);
			if (displayItem.getType() == ChatDisplayItem.Type.MESSAGE) {
				if (displayItem.getMessage().guid.equals(messageId)) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * The old index is kept so subscribers can refresh both the previous and the new selection.
	 */
	public void setSelected(int position) {
		ChatDisplayItem displayItem = getItem(position);
		if (displayItem.getType() != ChatDisplayItem.Type.MESSAGE) {
			return;
		}
		deselectAllMessages();
		prevSelectedMessageIndex = selectedMessageIndex;
		displayItem.setSelected(true);
		selectedMessageIndex = position;
		notifySubscribers(DataSubscriber.ChangeType.MESSAGE_SELECTED);
	}

	private void deselectAllMessages() {
		for (ChatDisplayItem item : messages) {
			item.setSelected(false);
		}
	}

	public ChatDisplayItem getSelected() {
		return getItem(selectedMessageIndex);
	}

	public int getSelectedIndex() {
		return selectedMessageIndex;
	}

	public int getPreviousSelectedIndex() {
		return prevSelectedMessageIndex;
	}

	public void removeMessage(ChatMessage heildMessage, int position) {
		if (messages == null) {
			return;
		}

		ChatDisplayItem holdingDisplayItem = null;
		int selectedIndex = 0;
		// Matching starts at position; after a removal i is stepped back so the item that moved
		// into that slot is examined next.
		for (int i = position; i < messages.size(); i++) {
			ChatDisplayItem item = messages.get(i);
			if ((item.getType() == ChatDisplayItem.Type.MESSAGE) && (item.getMessage().getMessageGuid().equals(heildMessage.getMessageGuid()))) {
				holdingDisplayItem = item;
				selectedIndex = i;
				messages.remove(item);
				// After the removal this index points at the item that followed the removed one.
				selectedMessageIndex = selectedIndex;
				i--;
			} else if (holdingDisplayItem != null) {
				item.setSelected(true);
				if (holdingDisplayItem.showAuthor() && (item.getType() == ChatDisplayItem.Type.MESSAGE)) {
					item.setShowAuthor(true);
					item.setShowTime(true);
				}
				break;
			}
		}
	}

	@Override
	public void sendReply(CharSequence message, MediaPickerItem pickerItem, boolean showInInbox, Integer networkId, List<String> taggedUsers,
						  InboxMessage reopen) {
		ChatMessage lastUser = null;
		// Index 0 is newest, so this finds the most recent remote message.
		for (int i = 0; i < getItemCount(); i++) {
			ChatDisplayItem item = getItem(i);
			if (item.isRemote()) {
				lastUser = item.getMessage();
				break;
			}
		}

		boolean isChatType = reopen != null && !reopen.isChatType();
		ChatMessage reopenMessage;
		// When no remote message exists, reopen must be non-null because its fields build the
		// message replied to.
		if (lastUser == null || isChatType) {
			reopenMessage = new ChatMessage();
			reopenMessage.network_id = reopen.getNetworkId();
			reopenMessage.from = new ChatUser();
			reopenMessage.from.guid = reopen.getFrom().id;
			reopenMessage.guid = reopen.getGuid();
			reopenMessage.created_time = reopen.date;
			reopenMessage.replyViaPmUrl = replyViaPmUrl;
		} else {
			// Reusing the loaded message changes it in place, clearing its replyViaPmUrl.
			lastUser.replyViaPmUrl = "";
			reopenMessage = lastUser;
		}
		chatService.sendReply(sessionId, reopenMessage, message, pickerItem);

		Event.Builder builder = new Event.Builder("Private Message")
				.method("Chat")
				.section("Inbox")
				.keyValue("Photo Attached", pickerItem != null ? "1" : "0");
		// Networks not listed keep the event as built above, without a name or screen name.
		switch (network) {
			case FACEBOOK:
				builder.name("Facebook PM").screenName("Facebook PM Chat");
				break;
			case TWITTER:
				builder.name("Twitter DM").screenName("Twitter DM Chat");
				break;
			case INSTAGRAM:
			case INSTAGRAM_BUSINESS:
				builder.name("Instagram DM").screenName("Instagram DM Chat");
				break;
		}
		Analytics.log(builder.build());
	}

	public void completeAllMessages() {
		List<Commandable> completedItems = new ArrayList<>();
		List<InboxMessage> completedMessages = new ArrayList<>();
		// Only messages newer than 89 days before now are completed. Timestamps are in seconds,
		// hence the factor 1000 to compare with Joda's milliseconds.
		DateTime time = new DateTime(new Date(System.currentTimeMillis())).minusDays(89);
		for (ChatDisplayItem item : messages) {
			if (item.isRemote() && !item.getMessage().isComplete() && time.isBefore(item.getTimestamp() * 1000)) {
				completedItems.add(item.getMessage());
				toBeCompleted.add(item.getMessage());
				InboxMessage inboxMessage = InboxMessage.fromChatMessage(item.getMessage(), this.getGroupId(), this.conversationActionUrl);
				completedMessages.add(inboxMessage);
				// An emitter event is sent for each message before the bulk request goes to the
				// service.
				inboxMessageDataActionEmitter.completeEventTriggered(inboxMessage);
			}
		}
		chatService.sendBulkComplete(sessionId, completedItems, completedMessages, false, inboxMessageDataActionEmitter);
	}

	/**
	 * Applies the completion held in toBeCompleted and then empties it, so a later bulk complete
	 * starts fresh.
	 */
	private void markMessagesComplete() {
		//Only called if succeeded.
		if (!toBeCompleted.isEmpty()) {
			for (ChatMessage message : toBeCompleted) {
				message.setComplete(true);
			}
		}
		toBeCompleted.clear();
	}

	public boolean hasIncompleteMessages() {
		// Same filter as completeAllMessages, so this reports whether that call would find
		// anything.
		DateTime time = new DateTime(new Date(System.currentTimeMillis())).minusDays(89);
		for (ChatDisplayItem item : messages) {
			if (item.isRemote() && !item.getMessage().isComplete() && time.isBefore(item.getTimestamp() * 1000)) {
				return true;
			}
		}

		return false;
	}

	public void onAction(ChatSessionConsumable.ActionOn view, Action.Type actionType, Object obj) {
		switch (actionType) {
			case TAG:
				// obj is expected to be the returned Intent for both handled action types.
				updateTags((Intent) obj);
				notifySubscribers(DataSubscriber.ChangeType.MESSAGE_TAGGED);
				break;
			case CREATE_ENHANCED_TASK:
				updateTask((Intent) obj);
				notifySubscribers(DataSubscriber.ChangeType.MESSAGE_TASKED);
				break;
			default:
				break;
		}
	}

	private void updateTask(Intent returnTaskIntent) {

		InboxMessage messageWithTask = (InboxMessage) returnTaskIntent.getParcelableExtra("intent_extra_inbox_message");
		// Applies to whichever item is selected at the time the result arrives.
		ChatMessage chatMessage = getSelected().getMessage();
		if (chatMessage != null && messageWithTask != null) {
			chatMessage.task = messageWithTask.task;
			inboxMessageDataActionEmitter.taskCreationEventTriggered(messageWithTask);
		}
	}

	private void updateTags(Intent returnTagsIntent) {
		// The tag list is read from a bundle stored under the same key as the list inside it.
		Bundle bundledTagsList = returnTagsIntent.getBundleExtra("extra_selected_tags_list");
		ChatMessage chatMessage = getSelected().getMessage();
		if (chatMessage != null) {
			InboxMessage tagsMessage = InboxMessage.fromChatMessage(chatMessage, this.getGroupId(), this.conversationActionUrl);

			if (bundledTagsList != null) {
				chatMessage.setTags((List) bundledTagsList.get("extra_selected_tags_list"));
				inboxMessageDataActionEmitter.tagsUpdateEventTriggered(tagsMessage.guid, returnTagsIntent);
			}

			// Runs even when no tag bundle was returned, passing the whole Intent on to
			// TaggingUtil.
			TaggingUtil.Companion.updateMessageTags(tagCommand, untagCommand, authToken, tagsMessage, returnTagsIntent, inboxMessageDataActionEmitter);
		}
	}

	/**
	 * No effect in this presenter.
	 */
	@Override
	public void pickAtMentions(ArrayList<ReplyMentionable> replyMentionables) {

	}

	/**
	 * No effect in this presenter.
	 */
	@Override
	public void pickNetwork(List<Network> selectedNetworks, Integer position) {

	}

	/**
	 * No effect in this presenter.
	 */
	@Override
	public void switchToChat() {

	}
}
