/*
 * Keeps chat sessions registered by bound clients in a map keyed by session id and serves them all
 * over one ChatSocket. The first registerSession creates the socket with that session's token and
 * network and listens for its status events; CONNECTED then subscribes that session's data stream,
 * while sessions registered later subscribe at once. Every socket event goes through
 * processChatEvent: DATA payloads become ChatMessage objects for the session's onData, RECONNECTED
 * triggers a history catch-up and resubscription for all sessions, and DISCONNECTED drops their
 * listeners. History, reply and bulk-complete requests run on the io scheduler and report back to
 * the session on the main thread, and their subscriptions are disposed together in onDestroy.
 */
package com.nordetia.android.chat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.R;
import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.api.commands.BulkCompleteCommand;
import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.api.commands.FacebookPersonalMessageCommand;
import com.nordetia.android.api.commands.ReplyActionCommand;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.api.commands.TwitterDirectMessageCommand;
import com.nordetia.android.api.commands.builder.ActionFactory;
import com.nordetia.android.api.socket.ChatSocket;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.interfaces.DataSubscriber;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.SproutSnackbar;
import com.nordetia.mediapicker.repository.MediaPickerItem;
import com.nordetia.mediapicker.util.MediaUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ChatService extends Service {
    /**
     * Returned for every bind; ChatServiceBinder.getService hands clients this instance, so they
     * call registerSession and the request methods directly rather than through intents.
     */
    private final Binder binder = new ChatServiceBinder();

    /**
     * Set by AndroidInjection.inject in onCreate and null before it; bulkCompleteCommand and
     * fbHandoverCommand are single instances that each request reconfigures.
     */
    @Inject
    AuthRepository authRepository;
    @Inject
    BulkCompleteCommand bulkCompleteCommand;
    @Inject
    FacebookHandoverCommand fbHandoverCommand;
    @Inject
    MediaUtils mediaUtils;

    /**
     * Null until the first registerSession; only initialize assigns it, and afterwards one socket
     * serves every session.
     */
    ChatSocket socket;
    /**
     * Keyed by session id; registering an id again replaces its consumable and, once the socket
     * exists, subscribes it again. Lookups of an unregistered id return null.
     */
    private Map<String, ChatSessionConsumable> sessions = new HashMap<>();
    /**
     * Collects the subscriptions of initialize, subscribeToChat and the request methods so
     * onDestroy can dispose them in one call.
     */
    private SproutDisposableManager disposableManager = new SproutDisposableManager(new CompositeDisposable());
    /**
     * Epoch seconds by integer division, so 5,999 ms gives 5. Starts at service creation, moves to
     * the current time on each DATA event and each successful history load, and is the since value
     * when RECONNECTED refetches history.
     */
    long lastMessageTime = System.currentTimeMillis() / 1000;

    /**
     * onBind ignores the intent's contents and returns the same binder for any intent.
     */
    public static Intent getBindIntent(Context context) {
        return new Intent(context.getApplicationContext(), ChatService.class);
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate so the injected fields are set before any client can bind and
        // call in.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Called only while socket is null. Every status event is handled against activeSessionId, so
     * CONNECTED subscribes only this first session. After an error the stream ends and no further
     * status events are processed.
     */
    private void initialize(String apiKey, String activeSessionId) {
        ChatSessionConsumable activeConsumable = sessions.get(activeSessionId);
        socket = new ChatSocket(apiKey, activeConsumable.getNetwork());
        Disposable d = socket.statusEventsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> processChatEvent(event, activeSessionId),
                        error -> Timber.e(error, "Chat service error. Terminating Observable Stream...")
                );
        disposableManager.add(d);
    }

    public boolean registerSession(ChatSessionConsumable consumable) {
        // Stored before initialize or subscribeToChat run, because both read the consumable back
        // from the map by id.
        sessions.put(consumable.getSessionId(), consumable);
        // Registering A creates the socket, and A is subscribed when CONNECTED arrives;
        // registering B afterwards calls subscribeToChat(B) directly.
        if (socket == null) {
            initialize(consumable.getAccessToken(), consumable.getSessionId());
        } else {
            subscribeToChat(consumable.getSessionId());
        }
        return true;
    }

    /**
     * Drops a closed session and its socket listener, so it is not kept or subscribed again; the
     * socket stays for the other sessions and for one registered later.
     */
    public void unregisterSession(String sessionId) {
        sessions.remove(sessionId);
        // socket is null until the first registration, so an earlier call only updates the map.
        if (socket != null) {
            socket.removeListener(sessionId);
        }
    }

    /**
     * synchronized serialises handling across the status stream and every data stream, which all
     * deliver on the main thread. sessionId is the id bound at subscription: the first session's
     * for status events, the session's own for its data events.
     */
    private synchronized void processChatEvent(ChatSocket.Event event, String sessionId) {
        Timber.v("Event type: %s, data %s", event.getType(), event.getData());
        switch (event.getType()) {
            case CONNECTED:
                subscribeToChat(sessionId);
                break;
            case RECONNECTED:
                reSubscribeSessions();
                break;
            case DATA:
                // Stamped before parsing, so a payload that fails to parse still advances the
                // catch-up point.
                lastMessageTime = (System.currentTimeMillis() / 1000);
                processChatMessages(event.getData(), sessionId);
                break;
            case DISCONNECTED:
                // Sessions stay in the map, so a later RECONNECTED can fetch their history and
                // subscribe them again.
                cleanup();
                break;
            default:
                break;
        }
    }

    /**
     * Only reached from socket events, so socket is non-null here; listeners go, but the socket
     * and the sessions stay.
     */
    private void cleanup() {
        for (ChatSessionConsumable consumable : sessions.values()) {
            socket.removeListener(consumable.getSessionId());
        }
    }

    /**
     * History since lastMessageTime is requested before each session is resubscribed. Every
     * session in the loop gets the same since value, because the history responses that move
     * lastMessageTime are delivered on the main thread only after this loop returns.
     */
    private void reSubscribeSessions() {
        for (ChatSessionConsumable consumable : sessions.values()) {
            getHistory(consumable.getSessionId(), "", String.valueOf(lastMessageTime));
            subscribeToChat(consumable.getSessionId());
        }
    }

    /**
     * Loads one page of history bounded by before and since, with the endpoint picked by session
     * network. Instagram types use the instagram networks path with networkId, profileId and the
     * IG flag; FACEBOOK uses the group path, so group 12 and profile p1 give
     * api/groups/12/profile/p1/history/; every other network uses the Twitter command. The page
     * reaches session.onData only after getFbHopTimestamps finishes, whether that succeeds or
     * fails; a failed history request calls onError instead.
     */
    public void getHistory(String sessionId, String before, String since) {

        ChatSessionConsumable activeConsumable = sessions.get(sessionId);

        // An unregistered id is only logged; no consumable is told.
        if (activeConsumable == null) {
            Timber.e("Cannot find session %s", sessionId);
            return;
        }

        final SproutApiCommand historyCommand;
        switch (activeConsumable.getNetwork()) {
            case INSTAGRAM:
                //fall through
            case INSTAGRAM_BUSINESS:
                String igHistoryEndpoint = "api/networks/instagram/" + activeConsumable.getNetworkId() + "/dms/" + activeConsumable.getProfileId() + "/history/";
                historyCommand = new FacebookPersonalMessageCommand(this, authRepository, activeConsumable.getAccessToken())
                        .setUrl(igHistoryEndpoint)
                        .setBefore(before)
                        .setSince(since)
                        .setIG(true);
                break;
            case FACEBOOK:
                String fbHistoryEndpoint = "api/groups/" + activeConsumable.getGroupId() + "/profile/" + activeConsumable.getProfileId() + "/history/";
                historyCommand = new FacebookPersonalMessageCommand(this, authRepository, activeConsumable.getAccessToken())
                        .setUrl(fbHistoryEndpoint)
                        .setBefore(before)
                        .setSince(since)
                        .setFB(true);
                break;
            default:
                // The session's conversation action URL wins when non-empty; TextUtils.isEmpty
                // treats null and empty alike, so both fall back to the built Twitter path.
                if (!TextUtils.isEmpty(activeConsumable.getConversationActionUrl())) {
                    historyCommand = new TwitterDirectMessageCommand(this, authRepository, activeConsumable.getAccessToken())
                            .setUrl(activeConsumable.getConversationActionUrl())
                            .setBefore(before)
                            .setSince(since);
                } else {
                    String ctHistoryEndpoint = "api/networks/twitter/" + activeConsumable.getNetworkId() + "/profile/" + activeConsumable.getProfileId() + "/dm/history/";
                    historyCommand = new TwitterDirectMessageCommand(this, authRepository, activeConsumable.getAccessToken())
                            .setUrl(ctHistoryEndpoint)
                            .setBefore(before)
                            .setSince(since);
                }
        }


        Disposable d = historyCommand.getApiRequestSingle(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The result is taken to be a list of ChatMessage; its first and last entries
                    // bound the handover request.
                    ArrayList<ChatMessage> chatMessages = (ArrayList<ChatMessage>) o;
                    // fbHandoverCommand is shared, so each history load overwrites the token,
                    // network id and psid of the previous one before the handover request runs.
                    fbHandoverCommand.setAccessToken(activeConsumable.getAccessToken());
                    fbHandoverCommand.setNetworkId(activeConsumable.getNetworkId());
                    fbHandoverCommand.setPsid(activeConsumable.getProfileId());
                    // Only a non-empty page sets the range: with times 100 first and 250 last,
                    // before becomes "100" and since "250". An empty page leaves the command with
                    // whatever before and since it already holds.
                    if (!chatMessages.isEmpty()) {
                        fbHandoverCommand.setBefore(String.valueOf(chatMessages.get(0).getTime()));
                        fbHandoverCommand.setSince(String.valueOf(chatMessages.get(chatMessages.size() - 1).getTime()));
                    }
                    // Stamped with the current time, not with the message times.
                    lastMessageTime = (System.currentTimeMillis() / 1000);
                    getFbHopTimestamps(o, activeConsumable);
                }, error -> {
                    Timber.e("Chat HISTORY ERROR: "+error);
                    activeConsumable.onError("Unknown error");
                });
        disposableManager.add(d);
    }

    /**
     * Expects sessionId to be registered. The action type comes from the social of the network
     * that message.getNetworkId() names in the session's group: Facebook, Instagram types and
     * Twitter get their own reply types, the rest plain REPLY, and an unknown network leaves
     * action null. Success reports MESSAGE_REPLIED_TO on the selected message; failure calls
     * onError and shows a snackbar.
     */
    public void sendReply(String sessionId, ChatMessage message, CharSequence replyText, MediaPickerItem selectedMedia) {
        ChatSessionConsumable activeConsumable = sessions.get(sessionId);
        ActionFactory af = new ActionFactory(message, activeConsumable.getGroupId());

        Action action;
        Network n = activeConsumable.getGroup().getNetwork(message.getNetworkId());
        if (n != null)
            switch (n.getSocial()) {
                case FACEBOOK:
                    action = af.getAction(Action.Type.REPLY_WITH_FB_PM);
                    break;
                case INSTAGRAM:
                    //fall through
                case INSTAGRAM_BUSINESS:
                    action = af.getAction(Action.Type.REPLY_WITH_IG_DM);
                    break;
                case TWITTER:
                    action = af.getAction(Action.Type.REPLY_WITH_DM);
                    break;
                default:
                    action = af.getAction(Action.Type.REPLY);
                    break;
            }
        else
            action = null;

        String guid = message.getMessageGuid();
        String type = message.getType().getClientString();
        ReplyActionCommand replyCommand = new ReplyActionCommand(this, authRepository, mediaUtils, String.valueOf(replyText), selectedMedia, guid, type);
        replyCommand.setAccessToken(activeConsumable.getAccessToken());
        replyCommand.setReplyToTimestamp(message.getTime());
        replyCommand.setReplyToUserId(message.getUserId());
        // The message's replyViaPmUrl takes precedence over the action URL; with neither, setUrl
        // is not called.
        if (!TextUtils.isEmpty(message.replyViaPmUrl)) {
            replyCommand.setUrl(message.replyViaPmUrl);
        } else if (action != null) {
            replyCommand.setUrl(action.getUrl());
        }

        Disposable d = replyCommand.getApiRequestCompletable(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            activeConsumable.onAction(ChatSessionConsumable.ActionOn.SELECTED_MESSAGE,
                                    DataSubscriber.ChangeType.MESSAGE_REPLIED_TO);
                        }, error -> {
                            activeConsumable.onError("Chat service could not send reply");
                            // An error message containing this marker selects the already-replied
                            // text; a null message or any other text selects the generic not-sent
                            // text.
                            if (error.getMessage() != null && error.getMessage().contains("#-1"))
                                SproutSnackbar.showWithFallback(ChatService.this, R.string.switch_to_dm_already_replied_error);
                            else
                                SproutSnackbar.showWithFallback(ChatService.this, getString(R.string.message_not_sent));
                            Timber.e(error, "sendReply Error: ");
                        }
                );
        disposableManager.add(d);
    }

    /**
     * Expects sessionId to be registered. A null or empty commands list reports
     * MESSAGE_ALL_COMPLETED at once, with no request and no emitter events. Otherwise the ids come
     * from commands while emitter events come from messages, one success or failure event per
     * message, complete or uncomplete according to isUndo.
     */
    public void sendBulkComplete(String sessionId, List<Commandable> commands, List<InboxMessage> messages, boolean isUndo, InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
        ChatSessionConsumable activeConsumable = sessions.get(sessionId);

        if (commands == null || commands.size() == 0) {
            activeConsumable.onAction(ChatSessionConsumable.ActionOn.SELECTED_MESSAGE,
                    DataSubscriber.ChangeType.MESSAGE_ALL_COMPLETED);
            return;
        }

        // No message is given to the factory; only the group id and isUndo decide the bulk URL.
        ActionFactory af = new ActionFactory(null, activeConsumable.getGroupId());
        Action action = af.getAction(isUndo ? Action.Type.BULK_UNCOMPLETE : Action.Type.BULK_COMPLETE);

        // bulkCompleteCommand is shared, so the ids, token and URL of a previous call are
        // overwritten here before the request.
        bulkCompleteCommand.parseIdsFromMessages(commands);
        bulkCompleteCommand.setAccessToken(activeConsumable.getAccessToken());
        bulkCompleteCommand.setUrl(action.getUrl());

        Disposable d = bulkCompleteCommand.getApiRequestCompletable(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            activeConsumable.onAction(ChatSessionConsumable.ActionOn.SELECTED_MESSAGE,
                                    DataSubscriber.ChangeType.MESSAGE_ALL_COMPLETED);
                            for (InboxMessage message : messages) {
                                if (isUndo) {
                                    inboxMessageDataActionEmitter.uncompleteEventSuccess(message);
                                } else {
                                    inboxMessageDataActionEmitter.completeEventSuccess(message);
                                }
                            }
                        }, error -> {
                            activeConsumable.onError("Chat service could not bulk complete");
                            for (InboxMessage message : messages) {
                                if (isUndo) {
                                    inboxMessageDataActionEmitter.uncompleteEventFailure(message);
                                } else {
                                    inboxMessageDataActionEmitter.completeEventFailure(message);
                                }
                            }
                        }
                );
        disposableManager.add(d);
    }

    //Timestamps returned by the Facebook handover command; the session gets its data once they are loaded.
    ArrayList<Long> fbHopTimestamps = new ArrayList<>();

    /**
     * Runs the handover request with whatever range getHistory last set on fbHandoverCommand.
     * Either outcome passes data to session.onData, so history reaches the session even when the
     * timestamps fail; on success the list is refilled in place, keeping the same object for
     * anyone holding it.
     */
    public void getFbHopTimestamps(Object data, ChatSessionConsumable session) {
        fbHandoverCommand.getApiRequestSingle(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commands -> {
                    fbHopTimestamps.clear();
                    fbHopTimestamps.addAll(commands);
                    session.onData(data);
                }, error -> {
                    Timber.e("HOP Times failed.");
                    session.onData(data);
                });
    }

    //Private methods for subscribing to chat socket.
    private void subscribeToChat(String sessionId) {
        ChatSessionConsumable session = sessions.get(sessionId);
        // CONNECTED carries the first session's id, which may have been closed since.
        if (session == null) {
            Timber.e("Cannot find session %s", sessionId);
            return;
        }
        // The socket channel key is this prefix plus the profile id: Instagram types use ibpr:,
        // Facebook fbpr:, all others twpr:, so FACEBOOK profile p1 gives fbpr:p1.
        String prefix;
        switch (session.getNetwork()) {
            case INSTAGRAM:
                //fall through
            case INSTAGRAM_BUSINESS:
                prefix = "ibpr:";
                break;
            case FACEBOOK:
                prefix = "fbpr:";
                break;
            default:
                prefix = "twpr:";
                break;
        }
        // Events on this stream go through processChatEvent with this session's id, so any status
        // type arriving here is handled like one from the status stream; an error is logged and
        // ends only this session's stream.
        Disposable d = socket.dataEventsObservable(sessionId, session.getGroupId(), session.getNetworkId(), prefix + session.getProfileId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> processChatEvent(event, sessionId),
                        error -> {
                            Timber.e("Chat : service chat session error");
                        }
                );
        disposableManager.add(d);
    }

    private void processChatMessages(String message, String sessionId) {
        ChatSessionConsumable sessionConsumable = sessions.get(sessionId);
        if (sessionConsumable == null) {
            Timber.e("Cannot find session %s", sessionId);
            return;
        }

        // Unknown JSON properties are ignored so extra fields do not fail parsing.
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            ChatMessage m = objectMapper.readValue(message, ChatMessage.class);
            // Wrapped in a one-element list so onData gets the same list shape as a history page;
            // a payload that cannot be parsed is logged and dropped, and the session gets nothing.
            sessionConsumable.onData(new ArrayList<Object>(Arrays.asList(m)));
        } catch (IOException e) {
            Timber.e(e, "Error parsing received object");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every collected subscription; socket is null when no session was ever
        // registered, so it is disconnected only if created.
        this.disposableManager.disposeAndDiscard();
        if (socket != null) {
            socket.disconnect();
        }
    }

    public class ChatServiceBinder extends Binder {
        /**
         * Package-private, so only classes in this package can reach the service instance through
         * the binder.
         */
        ChatService getService() {
            return ChatService.this;
        }
    }
}
