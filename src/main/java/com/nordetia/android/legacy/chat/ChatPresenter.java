/*
 * Keeps the list of items for one chat: its messages, day headers and handover banners. It binds
 * to ChatService, registers itself as a session and requests history pages. Each page that arrives
 * in onData is merged into one list ordered newest first, at index 0, down to oldest at the end.
 * Every change is announced to DataSubscribers as a ChangeType. initialize must run first, and the
 * first fetch happens only once the service connects. fetchInProgress keeps fetches from
 * overlapping: getMessages sets it, and onData or onError clears it. The same list also holds the
 * selection, replies, bulk completion and tag updates, all sent through the bound service.
 */
package com.nordetia.android.legacy.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.analytics.Event;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.core.photopicker.MediaPickerItem;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.compose.mention.presenter.ReplyMentionable;
import com.nordetia.android.legacy.inbox.repository.EngagementRepository;
import com.nordetia.android.legacy.interfaces.DataSubscriber;
import com.nordetia.android.legacy.interfaces.reply.Replier;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.InboxMessageActions;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.models.Tag;
import com.nordetia.android.legacy.models.chat.ChatDisplayItem;
import com.nordetia.android.legacy.models.chat.ChatMessage;
import com.nordetia.android.legacy.models.chat.ChatUser;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.tagging.util.TaggingUtil;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;
import com.nordetia.android.legacy.util.TimeChecker;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import timber.log.Timber;

public class ChatPresenter implements ChatSessionConsumable, Replier {

    private int networkId;
    private SocialEnum network;
    private String profileId;
    private Group group;
    private String sessionId;
    private boolean chatServiceBound = false;
    private String authToken;
    private Context context;
    /**
     * Newest item sits at index 0. onData compares that head against the newest incoming message
     * to decide whether a page goes in front or at the end.
     */
    private List<ChatDisplayItem> messages;
    /**
     * Set once getMessages has sent a request and cleared when onData or onError returns, so a
     * second call in between sends nothing.
     */
    private boolean fetchInProgress = false;
    /**
     * Number of items the last onData added, counting day headers and banners; it is 0 when the
     * data was empty. getItemFetchedCount returns it.
     */
    private int itemChangedCount = 0;
    private ChatService chatService;
    private ArrayList<DataSubscriber> subscribers;
    /**
     * Both selection indexes are shifted by onData when items are put in front, so they keep
     * pointing at the same items.
     */
    private int selectedMessageIndex = 0;
    private int prevSelectedMessageIndex = 0;
    private String guid;
    private String conversationActionUrl;
    private String replyViaPmUrl;
    private PermissionsResult permissions;
    /**
     * Filled by completeAllMessages; markMessagesComplete flips these messages to complete only
     * when a MESSAGE_ALL_COMPLETED action arrives.
     */
    private List<ChatMessage> toBeCompleted;
    private EngagementRepository.EngagementBulkRepository inboxRepository;
    private InboxMessageDataActionEmitter inboxMessageDataActionEmitter;
    private TagsRepository tagsRepository;
    private FunHouseUseCase funHouseUseCase;
    private TagCommand tagCommand;
    private TagCommand untagCommand;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public ChatPresenter(Context context,
                         TagCommand tagCommand, TagCommand untagCommand,
                         String authToken, Group group,
                         PermissionsResult permissionsResult,
                         String replyingTo, int networkId, SocialEnum network,
                         String guid,
                         String conversationActionUrl,
                         String replyViaPmUrl,
                         InboxMessageDataActionEmitter inboxMessageDataActionEmitter,
                         TagsRepository tagsRepository,
                         FunHouseUseCase funHouseUseCase,
                         EngagementRepository.EngagementBulkRepository inboxRepository) {
        this.context = context;
        this.tagCommand = tagCommand;
        this.untagCommand = untagCommand;
        // A null or empty profile id or token is stored as "", so these getters never return null.
        this.profileId = TextUtils.isEmpty(replyingTo) ? "" : replyingTo;
        this.authToken = !TextUtils.isEmpty(authToken) ? authToken : "";
        this.networkId = networkId;
        this.network = network;
        this.guid = guid;
        this.group = group;
        this.permissions = permissionsResult;
        this.conversationActionUrl = conversationActionUrl;
        this.replyViaPmUrl = replyViaPmUrl;
        this.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
        this.tagsRepository = tagsRepository;
        this.funHouseUseCase = funHouseUseCase;
        this.inboxRepository = inboxRepository;
        // The session id is a random value from 0 to Integer.MAX_VALUE - 1, seeded with the
        // current time. It is used to register with the service, unregister from it and tag each
        // request.
        Random randomGenerator = new Random(System.currentTimeMillis());
        sessionId = String.valueOf(randomGenerator.nextInt(Integer.MAX_VALUE));
        messages = new ArrayList<>();
        subscribers = new ArrayList<>();
        toBeCompleted = new ArrayList();
    }

    public void initialize() {
        // chatServiceBound takes the result of bindService, so if the bind fails it stays false
        // and a later call tries again.
        if (!chatServiceBound) {
            Intent i = ChatService.getBindIntent(context);
            chatServiceBound = context.bindService(i, chatConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void close() {
        // The session is unregistered only if the service connected; unbinding happens whenever a
        // bind was made. Any RuntimeException is swallowed, so close never throws.
        try {
            if (chatServiceBound) {
                if (chatService != null) {
                    chatService.unregisterSession(sessionId);
                }
                context.unbindService(chatConnection);
                chatService = null;
                chatServiceBound = false;
            }
        } catch (RuntimeException e) {
        }
    }

    private ServiceConnection chatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only when the service hands back its local ChatServiceBinder. The
            // first page is fetched only when the list is empty, so a reconnect with loaded items
            // does not fetch again.
            ChatService.ChatServiceBinder binder = (ChatService.ChatServiceBinder) service;
            chatService = binder.getService();
            chatServiceBound = true;
            chatService.registerSession((ChatSessionConsumable) ChatPresenter.this);
            if (messages.size() == 0) {
                getMessages();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only drops the reference; the session is not unregistered here.
            Timber.v("Service disconnected");
            chatService = null;
            chatServiceBound = false;
        }
    };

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
    public SocialEnum getNetwork() {
        return network;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    @Override
    public int getGroupId() {
        // Requires group to be non-null.
        return group.id;
    }

    @Override
    public Group getGroup() {
        return group;
    }

    @Override
    public String getGuid() {
        // Returns the text after the first colon, for example "abc:123" gives "123"; a guid with
        // no colon is returned whole.
        int delim = guid.indexOf(':');
        if (delim < 0) return guid;
        return guid.substring(delim + 1, guid.length());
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
    public synchronized void onData(Object data) {
        fetchInProgress = false;
        DataSubscriber.ChangeType changeType = DataSubscriber.ChangeType.NO_CHANGE;
        // Empty or null data still notifies with NO_CHANGE, so waiting subscribers get a callback
        // and itemChangedCount reads 0.
        if (data == null || ((List<ChatMessage>) data).size() == 0) {
            itemChangedCount = 0;
            notifySubscribers(changeType);
            return;
        }

        ArrayList<ChatMessage> response = null;

        try {
            // Sorts the incoming list in place, newest first. response.get(0) is then the newest
            // message and the last element the oldest.
            Collections.sort((List<ChatMessage>) data, (m1, m2) -> Long.compare(m2.getTime(), m1.getTime()));
            response = (ArrayList<ChatMessage>) data;
        } catch (ClassCastException ex) {
            Timber.e(ex, "Unknown format");
            notifySubscribers(changeType);
            return;
        }

        // For each incoming sender, the profile picture URL of an already loaded message from the
        // same guid is copied over; a later match in the list overwrites an earlier one.
        for (ChatMessage newMessage : response) {
            String fromGuid = newMessage.getFrom().getGuid();
            for (ChatDisplayItem item : messages) {
                if (item.getType() == ChatDisplayItem.Type.MESSAGE) {
                    if (item.getMessage().getFrom().getGuid().equals(fromGuid)) {
                        newMessage.getFrom().profile_picture = item.getMessage().getFrom().getProfilePictureUrl();
                    }
                }
            }
        }
        // The chatService.getHistory() returns 2 separate things.
        // The client could add the history when new messages come in at top, OR
        // the client could add the history when new messages come in at the bottom or
        // in the case where the list is currently empty, the client could add the whole thing

        // remember the existing size in memory
        int existingSize = messages.size();

        // For example, with the head at time 1000, a page whose newest message is at 1200 is
        // NEW_MESSAGES and goes in front; a page whose newest message is at 900 is OLD_MESSAGES
        // and goes at the end.
        if (messages.size() <= 0) {
            changeType = DataSubscriber.ChangeType.FIRST_MESSAGE;
        } else if (messages.size() > 0 && messages.get(0).getTimestamp() < response.get(0).getTime()) {

            changeType = DataSubscriber.ChangeType.NEW_MESSAGES;
        } else {
            changeType = DataSubscriber.ChangeType.OLD_MESSAGES;
        }
        if (changeType == DataSubscriber.ChangeType.OLD_MESSAGES || changeType == DataSubscriber.ChangeType.FIRST_MESSAGE) {

            if (messages.size() > 1) {
                // A trailing day header for the same day as the page's newest message is dropped,
                // so that day is not headed twice once the page is appended.
                if (messages.get(messages.size() - 1).getType() == ChatDisplayItem.Type.DAY_HEADER && TimeChecker.isSameDay(messages.get(messages.size() - 1).getTimestamp(), response.get(0).getTime())) {
                    messages.remove(messages.size() - 1);
                }
            }
            messages.addAll(prepareItems(response));
            // prepareItems emits a day's header only when the next day starts, so the oldest day
            // of the page gets its header here at the end.
            messages.add(new ChatDisplayItem(response.get(response.size() - 1).getTime(), false));

        } else {
            // add the day header properly here
            ChatDisplayItem oldFirst = messages.get(0);
            itemChangedCount = 0;
            List<ChatDisplayItem> lastMessages = prepareItems(response);

            // prepareItems always ends with a message item, so newHeadItem is the oldest new
            // message. After the prepend it sits just above oldFirst, and a day header goes
            // between them when the two are on different days.
            ChatDisplayItem newHeadItem = lastMessages.get(lastMessages.size() - 1);
            if (!TimeChecker.isSameDay(oldFirst.getTimestamp(), newHeadItem.getTimestamp())) {
                lastMessages.add(new ChatDisplayItem(newHeadItem.getTimestamp(), false));
            }
            messages.addAll(0, lastMessages);
            selectedMessageIndex += lastMessages.size();
            prevSelectedMessageIndex += lastMessages.size();

            // Recomputes the old head's flags against its new neighbour: the author is shown only
            // if the sender name changed, and the time is shown exactly when the author is. A null
            // old sender name shows neither.
            if (oldFirst.getType() == ChatDisplayItem.Type.MESSAGE) {
                // this will adjust the oldest message correctly. Now only if the author changed are the displayed details
                String prevTopUser = oldFirst.getMessage().getSenderName();
                String newTopUser = newHeadItem.getMessage().getSenderName();
                boolean showAuthor = prevTopUser != null && !prevTopUser.equals(newTopUser);
                oldFirst.setShowAuthor(showAuthor);
                oldFirst.setShowTime(oldFirst.showAuthor());
            }

        }

        // Banners are added and the whole list re-sorted before the count is taken, so
        // itemChangedCount includes banners and headers.
        addHandoverBannersToChat();
        itemChangedCount = messages.size() - existingSize;

        notifySubscribers(changeType);

    }

    /**
     * On every data arrival a banner is added for each of the service's fbHopTimestamps not yet in
     * the list, then the whole list is re-sorted newest first. This needs chatService to be bound.
     */
    private void addHandoverBannersToChat() {
        ArrayList<ChatDisplayItem> tempList = new ArrayList<>();
        for (int i = 0; i < chatService.fbHopTimestamps.size(); i++) {
            Long timestamp = chatService.fbHopTimestamps.get(i);
            boolean alreadyShown = false;
            // Skips timestamps that already have a HANDOVER item, so calling this again for each
            // page does not duplicate banners.
            for (ChatDisplayItem shown : messages) {
                if (shown.getType() == ChatDisplayItem.Type.HANDOVER && timestamp.equals(shown.getTimestamp())) {
                    alreadyShown = true;
                    break;
                }
            }
            if (alreadyShown) {
                continue;
            }
            ChatDisplayItem item = new ChatDisplayItem(timestamp, true);
            tempList.add(item);
        }
        messages.addAll(tempList);
        Comparator<ChatDisplayItem> comparator = (o1, o2) -> {
            int result = o2.getTimestamp().compareTo(o1.getTimestamp());
            // On equal timestamps a handover banner sorts before a non-banner; other ties keep
            // their existing order.
            if (result == 0) {
                boolean o1IsHandover = o1.getType() == ChatDisplayItem.Type.HANDOVER;
                boolean o2IsHandover = o2.getType() == ChatDisplayItem.Type.HANDOVER;
                if (o2IsHandover && !o1IsHandover) {
                    return 1;
                } else if (o1IsHandover && !o2IsHandover) {
                    return -1;
                }
            }
            return result;
        };
        Collections.sort(messages, comparator);
    }

    private List<ChatDisplayItem> prepareItems(List<ChatMessage> data) {
        List<ChatDisplayItem> items = new ArrayList<>();

        // Needs non-empty data, which onData makes sure of. For the times A10:00, A09:00 and
        // B18:00, where B is an earlier day, the result is [A10, A9, header(A10), B18]; the header
        // for B is left to the caller.
        ChatMessage previous = data.get(0);
        ChatDisplayItem previousItem = new ChatDisplayItem(previous);
        items.add(previousItem);

        Long timeHeader = previous.getTime();
        for (int i = 1; i < data.size(); i++) {
            ChatMessage tempMessage = data.get(i);
            ChatDisplayItem tempItem = new ChatDisplayItem(tempMessage);
            // The author is shown when the sender name differs from the previous, newer message.
            // With the same sender, the time is shown only when the day changes.
            tempItem.setShowAuthor(!tempMessage.getSenderName().equals(previous.getSenderName()));
            if (!tempItem.showAuthor()) {
                tempItem.setShowTime(!TimeChecker.isSameDay(tempMessage.getTime(), previous.getTime()));
            }
            if (!TimeChecker.isSameDay(tempMessage.getTime(), timeHeader)) {
                items.add(new ChatDisplayItem(timeHeader, false));
                timeHeader = tempMessage.getTime();
            }
            items.add(tempItem);
            previous = tempMessage;
        }
        return items;
    }

    private void notifySubscribers(DataSubscriber.ChangeType changeType) {
        // Subscribers are called in the order they were added, on the calling thread.
        for (DataSubscriber subscriber : subscribers) {
            subscriber.onDataChanged(changeType);
        }
    }

    public synchronized void getMessages() {
        if (fetchInProgress) return;

        String toId = "";
        String fromId = "";
        // The first page is requested with empty ids. Later pages pass the timestamp of the last,
        // oldest item as the second argument, and that item may be a header or banner. chatService
        // must already be bound.
        if (messages.size() == 0) {
            chatService.getHistory(sessionId, fromId, toId);
        } else {
            int lastIndex = messages.size() - 1;
            toId = String.valueOf(messages.get(lastIndex).getTimestamp());
            chatService.getHistory(sessionId, toId, fromId);
        }
        fetchInProgress = true;
    }

    public synchronized void refreshMessages() {
        // If a fetch is still running, only the clear takes effect, and the running fetch's result
        // then arrives as FIRST_MESSAGE.
        messages.clear();
        getMessages();
    }

    @Override
    public void onAction(ActionOn who, DataSubscriber.ChangeType changeType) {
        // Queued messages are marked complete before subscribers are told, so they see the new
        // state.
        if (who == ActionOn.SELECTED_MESSAGE) {
            if (changeType == DataSubscriber.ChangeType.MESSAGE_ALL_COMPLETED) markMessagesComplete();
            notifySubscribers(changeType);
        }
    }

    @Override
    public synchronized void onError(Object error) {
        //Does not clear chat messages
        Timber.v("Error in receiving messages");
        // Clearing the flag lets the next getMessages call retry.
        notifySubscribers(DataSubscriber.ChangeType.NO_CHANGE);
        fetchInProgress = false;
    }

    public void addSubscriber(DataSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    public ChatDisplayItem getItem(int index) {
        if (messages != null) {
            // An index out of range gives a new non-banner item stamped with the current time
            // instead of null or an exception.
            if (index >= 0 && index < messages.size()) {
                return messages.get(index);
            }
        }
        return new ChatDisplayItem(System.currentTimeMillis(), false);
    }

    public List<ChatDisplayItem> getMessagesAsList() {
        // Returns the live list, not a copy.
        return messages != null && !messages.isEmpty() ? messages : Collections.emptyList();
    }

    public int getItemFetchedCount() {
        return itemChangedCount;
    }

    public int getMessageOrDefaultPosition(String guid) {
        // Only message items are matched. 0 is returned when nothing matches, which cannot be told
        // apart from a match at the first position.
        for (int i = 0; i < messages.size(); i++) {
            ChatDisplayItem item = messages.get(i);
            if (item.getType() == ChatDisplayItem.Type.MESSAGE &&
                    item.getMessage().guid.equals(guid)) {
                return i;
            }
        }
        return 0;
    }

    public void setSelected(int index) {
        ChatDisplayItem messageItem = getItem(index);
        // Non-message items such as headers and banners cannot be selected.
        // prevSelectedMessageIndex takes the old value before the new index is stored.
        if (messageItem.getType() == ChatDisplayItem.Type.MESSAGE) {
            deselectAllMessages();
            prevSelectedMessageIndex = selectedMessageIndex;
            messageItem.setSelected(true);
            selectedMessageIndex = index;
            notifySubscribers(DataSubscriber.ChangeType.MESSAGE_SELECTED);
        }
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

    public void removeMessage(ChatMessage item, int idx) {
        if (messages != null) {
            ChatDisplayItem removed = null;
            // Scans from idx. After a removal, i is stepped back so the item that slid into that
            // slot is checked next. That first non-matching item is selected and inherits author
            // and time display if the removed message showed its author. For example, [H, M1, M2]
            // with idx 0 removes M1, sets the selected index to 1 and selects M2.
            for (int i = idx; i < messages.size(); i++) {
                ChatDisplayItem mi = messages.get(i);
                if (mi.getType() == ChatDisplayItem.Type.MESSAGE && mi.getMessage().getMessageGuid().equals(item.getMessageGuid())) {
                    messages.remove(mi);
                    selectedMessageIndex = i;
                    i--;
                    removed = mi;
                } else if (removed != null) {
                    mi.setSelected(true);
                    if (removed.showAuthor() && mi.getType() == ChatDisplayItem.Type.MESSAGE) {
                        mi.setShowAuthor(true);
                        mi.setShowTime(true);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void sendReply(CharSequence text, MediaPickerItem mediaPickerItem, boolean addTag, Integer networkId, List<String> atMentions, InboxMessage originalPublicPost) {
        ChatMessage previousPM = null;
        // Index 0 is newest, so this picks the most recent remote message as the one to reply to.
        for (int i = 0; i < getItemCount(); i++) {
            ChatDisplayItem item = getItem(i);
            if (item.isRemote()) {
                previousPM = item.getMessage();
                break;
            }
        }

        boolean publicToPrivateReply = originalPublicPost != null && !originalPublicPost.isChatType();
        //If reply previous chat -> update PM (replyViaPmUrl doesn't need to be updated)
        //elseif public reply -> new PM (replyViaPmUrl needs to be updated)
        //else last message is not a PM -> new PM (replyViaPmUrl needs to be updated)
        if (previousPM == null || publicToPrivateReply) {
            previousPM = new ChatMessage();
            previousPM.network_id = originalPublicPost.getNetworkId();
            previousPM.from = new ChatUser();
            previousPM.from.guid = originalPublicPost.getFrom().id;
            previousPM.guid = originalPublicPost.getGuid();
            previousPM.created_time = originalPublicPost.date;
            previousPM.replyViaPmUrl = replyViaPmUrl;
            previousPM.actions = new InboxMessageActions();
            previousPM.actions.reply = originalPublicPost.actions.reply;
        } else {
            previousPM.replyViaPmUrl = "";
        }
        ChatMessage latestPM = previousPM;
        chatService.sendReply(sessionId, latestPM, text, mediaPickerItem);
        Event.Builder builder = new Event.Builder("Private Message")
                .method("Chat")
                .section("Inbox")
                .keyValue("Photo Attached", mediaPickerItem != null ? "1" : "0");
        // Networks not listed keep the builder's default name and screen name.
        switch (network) {
            case X:
                builder.name("Twitter DM").screenName("Twitter DM Chat");
                break;
            case FACEBOOK:
                builder.name("Facebook PM").screenName("Facebook PM Chat");
                break;
            case INSTAGRAM:
            case INSTAGRAM_BUSINESS:
                builder.name("Instagram DM").screenName("Instagram DM Chat");
                break;
        }
        Analytics.log(builder.build());
    }

    public void completeAllMessages() {
        List<Commandable> bulkList = new ArrayList<>();
        List<InboxMessage> bulkInboxMessageList = new ArrayList<>();
        InboxMessage inboxMessageItem = null;
        // Each remote, incomplete message is queued locally, sent as a command, converted to an
        // InboxMessage and announced to the emitter. One bulk request follows even when nothing
        // was collected.
        for (ChatDisplayItem item : messages) {
            if (item.isRemote() && !item.getMessage().isComplete()) {
                bulkList.add(item.getMessage());
                toBeCompleted.add(item.getMessage());
                inboxMessageItem =
                    InboxMessage.fromChatMessage(item.getMessage(),
                        getGroupId(),
                        conversationActionUrl);
                bulkInboxMessageList.add(inboxMessageItem);
                inboxMessageDataActionEmitter.completeEventTriggered(inboxMessageItem);
            }
        }
        chatService.sendBulkComplete(sessionId, bulkList, bulkInboxMessageList, false,
            inboxMessageDataActionEmitter);
    }

    private void markMessagesComplete() {
        if (!toBeCompleted.isEmpty()) {
            for (ChatMessage message : toBeCompleted) {
                message.setComplete(true);
            }
        }
        // Clearing the queue means a repeated MESSAGE_ALL_COMPLETED marks nothing twice.
        toBeCompleted.clear();
    }

    public boolean hasIncompleteMessages() {
        // Uses the same test as completeAllMessages, so it is true exactly when that call would
        // send at least one message.
        for (ChatDisplayItem item : messages) {
            if (item.isRemote() && !item.getMessage().isComplete()) return true;
        }
        return false;
    }

    /**
     * These Replier callbacks do nothing in a chat.
     */
    @Override
    public void pickAtMentions(ArrayList<ReplyMentionable> suggestions) {
    }

    @Override
    public void pickNetwork(List<Network> networks, Integer selectedNetworkId) {

    }

    @Override
    public void switchToChat() {

    }

    public void onAction(Action.Type type, Object actionable) {
        // For TAG, actionable must be an Intent, or the cast throws. Subscribers are told only
        // after the tags are updated.
        if (type == Action.Type.TAG) {
            Intent data = (Intent) actionable;
            updateTags(data);
            notifySubscribers(DataSubscriber.ChangeType.MESSAGE_TAGGED);
        }
    }

    public interface TagsCallback {
        void onSuccess(Set<Tag> tagsAdded, Set<Tag> tagsRemoved);

        void onError(Throwable t);
    }

    public void disposeSubscriptions() {
        // Once disposed, a CompositeDisposable disposes anything added to it later.
        compositeDisposable.dispose();
    }

    private void updateTags(Intent data) {
        // The tag list is read from the bundle extra "selectedIds" under the same key. It is
        // applied to the selected message and announced only if that bundle exists. TaggingUtil is
        // called with the whole intent either way, and nothing happens when the selected item
        // holds no message.
        Bundle extras = data.getBundleExtra("selectedIds");
        ChatMessage message = getSelected().getMessage();
        List<Tag> messageIds;
        if (message != null) {
            InboxMessage inboxMessage = InboxMessage.fromChatMessage(message,
                getGroupId(),
                conversationActionUrl);
            if (extras != null) {
                messageIds = (List<Tag>) extras.get("selectedIds");
                message.setTags(messageIds);
                inboxMessageDataActionEmitter.tagsUpdateEventTriggered(inboxMessage.guid,
                    messageIds);
            }
            TaggingUtil.Companion.updateMessageTags(tagCommand, untagCommand, authToken,
                inboxMessage, data, inboxMessageDataActionEmitter);

        }
    }
}
