/*
 * Keeps the chat sessions that bound clients register, each keyed by its session id, and drives
 * them all through one ChatSocket created by the first registration. Socket status events go to
 * processChatEvent, which subscribes, resubscribes or detaches sessions. Live data events are
 * parsed into a ChatMessage and handed to the owning session's onData. History loads, replies and
 * bulk completion go out as API commands whose results come back on the main thread to the
 * session's onData, onError or onAction. Every socket and request subscription that is stored goes
 * into one disposable manager, which onDestroy disposes before it disconnects the socket.
 */
package com.nordetia.android.legacy.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.R;
import com.nordetia.android.core.photopicker.MediaPickerItem;
import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.api.commands.BulkCompleteCommand;
import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.api.commands.FacebookPersonalMessageCommand;
import com.nordetia.android.legacy.api.commands.ReplyActionCommand;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.api.commands.XDirectMessageCommand;
import com.nordetia.android.legacy.api.commands.builder.ActionFactory;
import com.nordetia.android.legacy.api.socket.ChatSocket;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.interfaces.DataSubscriber;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.TypedMessage;
import com.nordetia.android.legacy.models.chat.ChatMessage;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.util.SproutSnackbar;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressLint("Registered")
@AndroidEntryPoint
public class ChatService extends Hilt_ChatService {
    /**
     * Clients that bind get this binder and reach the running service through its getService
     * method.
     */
    private final Binder binder = new ChatServiceBinder();

    /**
     * Every session-based method looks its session up here by id. getHistory, subscribeToChat and
     * processChatMessages log and return when the id is missing, but sendReply and
     * sendBulkComplete use the result directly, so the id must be registered before either is
     * called.
     */
    private final Map<String, ChatSessionConsumable> sessions = new HashMap<>();

    /**
     * Holds the stored subscriptions so that onDestroy can end them in one call.
     */
    private final SproutDisposableManager disposableManager = new SproutDisposableManager(new CompositeDisposable());

    /**
     * Stays null until the first registerSession call, then is shared by every session;
     * registerSession and onDestroy check it for null.
     */
    ChatSocket socket;

    /**
     * Time in whole epoch seconds, e.g. 12,345 ms / 1000 = 12. A DATA event and a successful
     * history load both reset it, and after a reconnect it is the since value for each session's
     * history catch-up.
     */
    long lastMessageTime = System.currentTimeMillis() / 1000L;

    @Inject AuthRepository authRepository;
    @Inject BulkCompleteCommand bulkCompleteCommand;
    @Inject FacebookHandoverCommand fbHandoverCommand;
    @Inject MediaUtils mediaUtils;

    /**
     * The whole list is replaced on each successful handover fetch and is shared by every session,
     * not kept per session.
     */
    ArrayList<Long> fbHopTimestamps = new ArrayList<>();

    /**
     * Uses the application context, so the intent does not keep a reference to a short-lived
     * caller such as an activity.
     */
    public static Intent getBindIntent(Context context) {
        return new Intent(context.getApplicationContext(), ChatService.class);
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }

    /**
     * Precondition: the session is already in the map, because its network picks the socket type;
     * registerSession puts it there first. Status events from this socket are all tagged with this
     * first session's id, so a CONNECTED event subscribes only that session. Later sessions are
     * subscribed directly by registerSession. An error in the status stream is logged and ends
     * that stream.
     */
    private void initialize(String token, String sessionID) {
        ChatSessionConsumable session = sessions.get(sessionID);
        socket = new ChatSocket(token, session.getNetwork());
        Disposable disposable = socket.statusEventsObservable()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                    event -> processChatEvent(event, sessionID),
                    throwable -> Timber.e(throwable, "Chat service error. Terminating Observable Stream...")
              );
        disposableManager.add(disposable);
    }

    /**
     * A second session with the same id replaces the first in the map. Only the first registration
     * creates the socket. Later ones subscribe right away on the existing socket. Always returns
     * true.
     */
    public boolean registerSession(final ChatSessionConsumable session) {
        sessions.put(session.getSessionId(), session);
        if (socket == null) {
            initialize(session.getAccessToken(), session.getSessionId());
        } else {
            subscribeToChat(session.getSessionId());
        }
        return true;
    }

    /**
     * Drops a closed session and its socket listener, so it is not kept or subscribed again; the
     * socket stays for the other sessions and for one registered later.
     */
    public void unregisterSession(String sessionID) {
        sessions.remove(sessionID);
        if (socket != null) {
            socket.removeListener(sessionID);
        }
    }

    /**
     * Synchronized because status events and every session's data events all arrive here.
     * DISCONNECTED only detaches listeners and keeps the sessions, so that a later RECONNECTED can
     * catch them up and subscribe them again. Event types not listed are ignored.
     */
    private synchronized void processChatEvent(ChatSocket.Event event, String sessionId) {
        Timber.v("Event type: %s, data %s", event.getType(), event.getData());
        switch (event.getType()) {
            case DISCONNECTED:
                cleanup();
                break;

            case CONNECTED:
                subscribeToChat(sessionId);
                break;

            case RECONNECTED:
                //reSubscribe all registered sessions to chat
                reSubscribeSessions();
                break;

            case DATA:
                //Set last message time when each new message is broadcast
                lastMessageTime = System.currentTimeMillis() / 1000L;
                processChatMessages(event.getData(), sessionId);
                break;
        }
    }

    /**
     * Removes each session's socket listener but leaves the sessions map as it is.
     */
    private void cleanup() {
        for (ChatSessionConsumable session : sessions.values()) {
            socket.removeListener(session.getSessionId());
        }
    }

    /**
     * History is requested before the new subscription so that messages sent while disconnected
     * are loaded: the before value is empty and since is the last message time, e.g. "" and "12".
     */
    private void reSubscribeSessions() {
        for (ChatSessionConsumable session : sessions.values()) {
            getHistory(session.getSessionId(), "", String.valueOf(lastMessageTime));
            subscribeToChat(session.getSessionId());
        }
    }

    /**
     * Picks the request by network. INSTAGRAM and INSTAGRAM_BUSINESS use the Instagram DM path,
     * e.g. network id 7 and profile 42 give "api/networks/instagram/7/dms/42/history/". FACEBOOK
     * uses the group path. Every other network uses the direct-message command, taking the
     * session's conversation action URL when it is non-empty and the twitter path otherwise. A
     * null network throws at requireNonNull before any request is made.
     */
    public void getHistory(String sessionID, String before, String since) {
        ChatSessionConsumable session = sessions.get(sessionID);
        if (session == null) {
            Timber.e("Cannot find session %s", sessionID);
            return;
        }

        SproutApiCommand command;
        if (Objects.requireNonNull(session.getNetwork()) == SocialEnum.INSTAGRAM || session.getNetwork() == SocialEnum.INSTAGRAM_BUSINESS) {

            String url = "api/networks/instagram/" + session.getNetworkId() + "/dms/" + session.getProfileId() + "/history/";
            command = new FacebookPersonalMessageCommand(this, authRepository, session.getAccessToken()).setUrl(url).setBefore(before).setSince(since).setIG(true);

        } else if (session.getNetwork() == SocialEnum.FACEBOOK) {

            String url = "api/groups/" + session.getGroupId() + "/profile/" + session.getProfileId() + "/history/";
            command = new FacebookPersonalMessageCommand(this, authRepository, session.getAccessToken()).setUrl(url).setBefore(before).setSince(since).setFB(true);

        } else {

            if (!TextUtils.isEmpty(session.getConversationActionUrl())) {
                command = new XDirectMessageCommand(this, authRepository, session.getAccessToken()).setUrl(session.getConversationActionUrl()).setBefore(before).setSince(since);
            }
            else {
                String url = "api/networks/twitter/" + session.getNetworkId() + "/profile/" + session.getProfileId() + "/dm/history/";
                command = new XDirectMessageCommand(this, authRepository, session.getAccessToken()).setUrl(url).setBefore(before).setSince(since);
            }

        }

        // The handover command is one injected instance shared by all sessions. Each successful
        // history response overwrites its token, network id, psid and, when there are messages,
        // its time window. The history list reaches the session only after the handover request
        // that getFbHopTimestamps starts has finished.
        Disposable disposable = command.getApiRequestSingle(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    ArrayList<ChatMessage> messages = (ArrayList<ChatMessage>) response;
                    fbHandoverCommand.setAccessToken(session.getAccessToken());
                    fbHandoverCommand.setNetworkId(session.getNetworkId());
                    fbHandoverCommand.setPsid(session.getProfileId());

                    // The first message's time becomes before and the last message's time becomes
                    // since. With an empty list, the window from the previous history load stays
                    // in place.
                    if (!messages.isEmpty()) {
                        fbHandoverCommand.setBefore(String.valueOf(messages.get(0).getTime()));
                        fbHandoverCommand.setSince(String.valueOf(messages.get(messages.size() - 1).getTime()));
                    }

                    lastMessageTime = System.currentTimeMillis() / 1000L;
                    getFbHopTimestamps(response, session);

                }, throwable -> {
                    Timber.e("Chat HISTORY ERROR: " + throwable);
                    session.onError("Unknown error");
                });

        disposableManager.add(disposable);
    }

    /**
     * Chooses the reply action from the network that the message's network id resolves to in the
     * session's group. Instagram types use an IG DM, FACEBOOK a FB PM, X a DM, and anything else a
     * plain reply. If the network is not found, no action is built. The message's replyViaPmUrl
     * takes priority over the action's URL. If both are absent, no URL is set on the command.
     */
    public void sendReply(String sessionID, ChatMessage messageToReplyTo, CharSequence reply, MediaPickerItem mediaItem) {
        ChatSessionConsumable session = sessions.get(sessionID);

        ActionFactory actionFactory = new ActionFactory(messageToReplyTo, session.getGroupId());
        Network network = session.getGroup().getNetwork(messageToReplyTo.getNetworkId());
        Action action = null;
        if(network != null) {
            switch (Objects.requireNonNull(network.getSocialEnum())) {
                case INSTAGRAM:
                case INSTAGRAM_BUSINESS:
                    action = actionFactory.getAction(Action.Type.REPLY_WITH_IG_DM);
                    break;
                case FACEBOOK:
                    action = actionFactory.getAction(Action.Type.REPLY_WITH_FB_PM);
                    break;
                case X:
                    action = actionFactory.getAction(Action.Type.REPLY_WITH_DM);
                    break;
                default:
                    action = actionFactory.getAction(Action.Type.REPLY);
                    break;
            }
        }

        ReplyActionCommand command = new ReplyActionCommand(this, authRepository, mediaUtils, String.valueOf(reply), mediaItem, messageToReplyTo.getMessageGuid(), messageToReplyTo.getMessageType().getApiValue());
        command.setAccessToken(session.getAccessToken());
        command.setReplyToTimestamp(messageToReplyTo.getTime());
        command.setReplyToUserId(messageToReplyTo.getUserId());
        if(!TextUtils.isEmpty(messageToReplyTo.replyViaPmUrl)) {
            command.setUrl(messageToReplyTo.replyViaPmUrl);
        } else if (action != null) {
            command.setUrl(action.getUrl());
        }

        // On success the session is told its selected message was replied to. On failure it gets
        // onError first, then a snackbar: a message containing "#-1" selects the already-replied
        // error text, and any other error selects the generic not-sent text.
        Disposable disposable = command.getApiRequestCompletable(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> session.onAction(ChatSessionConsumable.ActionOn.SELECTED_MESSAGE, DataSubscriber.ChangeType.MESSAGE_REPLIED_TO), throwable -> {
                    session.onError("Chat service could not send reply");
                    if(throwable.getMessage() != null && throwable.getMessage().contains("#-1")) {
                        //Error occurs if the User that we are trying to switch to DM with has already been replied to.
                        SproutSnackbar.showWithFallback(ChatService.this, R.string.switch_to_dm_already_replied_error);
                    } else {
                        SproutSnackbar.showWithFallback(ChatService.this, getString(R.string.message_not_sent));
                    }
                    Timber.e(throwable, "sendReply Error: ");
                });

        disposableManager.add(disposable);
    }

    /**
     * An empty or null command list reports everything completed at once, with no request. The
     * separate InboxMessage list only drives the per-message success or failure callbacks on the
     * emitter, so it must be non-null once a request is made. The injected bulk command is
     * reconfigured on every call, and isUnComplete picks between the uncomplete and complete
     * action URLs.
     */
    public void sendBulkComplete(String sessionId, List<Commandable> messagesToBeCompleted, List<InboxMessage> messagesToBeComplete, boolean isUnComplete, InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
        ChatSessionConsumable session = sessions.get(sessionId);

        if (messagesToBeCompleted == null || messagesToBeCompleted.size() == 0) {
            session.onAction(ChatSessionConsumable.ActionOn.SELECTED_MESSAGE, DataSubscriber.ChangeType.MESSAGE_ALL_COMPLETED);
            return;
        }

        ActionFactory actionFactory = new ActionFactory(null, session.getGroupId());
        Action action = actionFactory.getAction(isUnComplete ? Action.Type.BULK_UNCOMPLETE : Action.Type.BULK_COMPLETE);

        bulkCompleteCommand.parseIdsFromMessages(messagesToBeCompleted);
        bulkCompleteCommand.setAccessToken(session.getAccessToken());
        bulkCompleteCommand.setUrl(action.getUrl());

        Disposable disposable = bulkCompleteCommand.getApiRequestCompletable(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    session.onAction(ChatSessionConsumable.ActionOn.SELECTED_MESSAGE, DataSubscriber.ChangeType.MESSAGE_ALL_COMPLETED);
                    for (InboxMessage message : messagesToBeComplete) {
                        if(isUnComplete) {
                            inboxMessageDataActionEmitter.uncompleteEventSuccess(message);
                        } else {
                            inboxMessageDataActionEmitter.completeEventSuccess(message);
                        }
                    }
                }, throwable -> {
                    session.onError("Chat service could not bulk complete");
                    for (InboxMessage message : messagesToBeComplete) {
                        if(isUnComplete) {
                            inboxMessageDataActionEmitter.uncompleteEventFailure(message);
                        } else {
                            inboxMessageDataActionEmitter.completeEventFailure(message);
                        }
                    }
                });

        disposableManager.add(disposable);
    }

    /**
     * The history data reaches the session whether the handover request succeeds or fails. The
     * stored timestamps change only on success, so a failure leaves the previous list in place.
     */
    public void getFbHopTimestamps(Object historyData, ChatSessionConsumable session) {
        fbHandoverCommand.getApiRequestSingle(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    fbHopTimestamps.clear();
                    fbHopTimestamps.addAll(response);
                    session.onData(historyData);
                }, throwable -> {
                    Timber.e("HOP Times failed.");
                    session.onData(historyData);
                });
    }

    /**
     * The socket subscription needs the profile id with a network prefix, e.g. FACEBOOK with
     * profile 42 gives "fbpr:42". Instagram types use "ibpr:" and every other network uses
     * "twpr:". Events come back through processChatEvent tagged with this session's id.
     */
    private void subscribeToChat(String sessionID) {
        ChatSessionConsumable session = sessions.get(sessionID);
        // CONNECTED carries the first session's id, which may have been closed since.
        if (session == null) {
            Timber.e("Cannot find session %s", sessionID);
            return;
        }

        String senderType;
        switch (Objects.requireNonNull(session.getNetwork())) {
            case INSTAGRAM:
            case INSTAGRAM_BUSINESS:
                senderType = "ibpr:";
                break;
            case FACEBOOK:
                senderType = "fbpr:";
                break;
            default:
                senderType = "twpr:";
        }

        Disposable disposable = socket.dataEventsObservable(sessionID, session.getGroupId(), session.getNetworkId(), senderType + session.getProfileId())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                    evt -> processChatEvent(evt, sessionID),
                    err -> Timber.e("Chat : service chat session error")
              );

        disposableManager.add(disposable);
    }

    /**
     * Wraps each live message in a one-element ArrayList, so the session's onData gets the same
     * list shape that a history load delivers. If the data cannot be parsed, the failure is logged
     * and the message is dropped.
     */
    private void processChatMessages(String data, String sessionID) {
        ChatSessionConsumable session = sessions.get(sessionID);
        if (session == null) {
            Timber.e("Cannot find session %s", sessionID);
            return;
        }

        // Turning off FAIL_ON_UNKNOWN_PROPERTIES lets payloads with extra fields still map onto
        // the message classes.
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            //First lets process and find out what the object types are
            TypedMessage typedMessage = mapper.readValue(data, TypedMessage.class);
            ChatMessage chatDataList = mapper.readValue(data, ChatMessage.class);
            session.onData(new ArrayList<>(Collections.singletonList(chatDataList)));
        } catch (IOException e) {
            Timber.e(e, "Error parsing received object");
        }
    }

    /**
     * Disposes every stored subscription first, so no callback runs after the socket is
     * disconnected. The socket is disconnected only if some session was ever registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposableManager.disposeAndDiscard();
        if (socket != null) {
            socket.disconnect();
        }
    }

    public class ChatServiceBinder extends Binder {
        ChatService getService() {
            return ChatService.this;
        }
    }
}
