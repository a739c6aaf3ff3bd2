/*
 * Carries out the per-message actions of a chat screen, whether chosen from an option dialog or
 * passed straight to takeAction. handleActionMenu builds a label and action list from the bound
 * message's type and its saved, sent and task state, and sends the chosen entry to takeAction.
 * takeAction notifies the inbox action emitter for complete and like changes, then either opens
 * another screen, sends email, or issues an API request. That request runs on the io scheduler and
 * reports to handleSuccess or handleFailure on the main thread; handleSuccess updates the message,
 * shows a toast and tells the presenter. Every branch logs an analytics event, and pending
 * requests are kept in a disposable manager that cleanup resets.
 */
package com.nordetia.android.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Pair;
import android.widget.Toast;

import com.nordetia.android.R;
import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.action.Reaction;
import com.nordetia.android.activities.TaskDetailActivity;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.api.commands.builder.ActionFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.chat.ui.ChatActivity;
import com.nordetia.android.interfaces.DataSubscriber;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.tagging.view.TagsListActivity;
import com.nordetia.android.util.email.EmailUtils;
import com.nordetia.commons.guid.MessageType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class ChatActionHandler {
    /**
     * Holds the subscriptions of in-flight API requests so that cleanup can reset them together.
     */
    private SproutDisposableManager disposableManager;
    /**
     * Message the actions apply to; the constructor replaces null with an empty ChatMessage, but
     * bindMessage stores whatever it is given.
     */
    private ChatMessage message;
    private ChatPresenter chatPresenter;
    private Context context;
    private AuthRepository authRepository;
    /**
     * Access token set on every ActionCommand built in takeAction.
     */
    private String apiToken;
    private InboxMessageDataActionEmitter inboxMessageDataActionEmitter;

    public ChatActionHandler(Context context, AuthRepository authRepository, String apiToken, ChatPresenter chatPresenter, ChatMessage message,
                             InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
        this.context = context;
        this.authRepository = authRepository;
        this.apiToken = apiToken;
        this.chatPresenter = chatPresenter;
        this.message = (message != null) ? message : new ChatMessage();
        this.disposableManager = new SproutDisposableManager(new CompositeDisposable());
        this.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
    }

    /**
     * Points the handler at another message so one handler can serve whichever message is current;
     * requests already started keep the message they captured.
     */
    public void bindMessage(ChatMessage message) {
        this.message = message;
    }

    /**
     * Copies the message and the presenter's selected index into locals first, so the async
     * callbacks act on the message and row chosen now even if bindMessage or a new selection
     * happens before the request returns.
     */
    public void takeAction(Action.Type actionType) {
        String eventName = actionType.getName();
        // Analytics method label: it stays "Overflow Actions" for save, unsave, delete and email,
        // and becomes "Inline Actions" for the other branches.
        String methodName = "Overflow Actions";
        ChatMessage message = this.message;
        int messageIndex = chatPresenter.getSelectedIndex();

        if (message != null) {
            // Used only by the save request, which emits the message itself as its result.
            Consumer actionSuccess = result -> handleSuccess(message, actionType, result, messageIndex);
            Consumer<Throwable> actionFailure = throwable -> {
                Timber.e(throwable, "Failed inline action");
                handleFailure(actionType);
            };
            // A network without cp_id falls back to 0 after logging, so the action URL is still
            // built instead of the action being dropped.
            Integer cpId = chatPresenter.getGroup().getNetwork(message.network_id).cp_id;
            if (cpId == null) {
                Timber.e("ChatActionHandler Error: cpId is null");
                cpId = 0;
            }

            ActionFactory actionFactory = new ActionFactory(message, chatPresenter.getGroupId());
            actionFactory.setCpId(cpId);
            ActionCommand actionCmd = new ActionCommand(context, authRepository);
            actionCmd.setAccessToken(apiToken);
            // Inbox form of the message, shared by the emitter calls, the task screen extra and
            // the tag screen.
            InboxMessage actionMessage = InboxMessage.fromChatMessage(message, chatPresenter.getGroupId(), chatPresenter.getConversationActionUrl());
            // Only the four inline actions notify the emitter here; they then break out of the
            // next switch and also send the shared API request below.
            switch (actionType) {
                case COMPLETE:
                    inboxMessageDataActionEmitter.completeEventTriggered(actionMessage);
                    break;
                case UNCOMPLETE:
                    inboxMessageDataActionEmitter.uncompleteEventTriggered(actionMessage);
                    break;
                case LIKE:
                    inboxMessageDataActionEmitter.likeEventTriggered(actionMessage, Reaction.TW_LIKE);
                    break;
                case UNLIKE:
                    inboxMessageDataActionEmitter.unlikeEventTriggered(actionMessage);
                    break;
                default:
                    break;
            }

            // Cases that break reach the generic request after this switch; cases that return do
            // all their work inside it.
            switch (actionType) {
                case COMPLETE:
                case UNCOMPLETE:
                case LIKE:
                case UNLIKE:
                    methodName = "Inline Actions";
                    break;

                case UNSAVE_MESSAGE:
                case DELETE:
                    // delete is calling handleSuccess from bottom of method
                    break;

                case SAVE_MESSAGE:
                    actionCmd.setUrl(actionFactory.getAction(actionType).getUrl());
                    // Save needs the message as its success value, so the completable is chained
                    // into a Single of that message before subscribing.
                    Disposable saveCompletable = actionCmd.getApiRequestCompletable(1)
                            .andThen(Single.just(message))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(actionSuccess, actionFailure);

                    disposableManager.add(saveCompletable);
                    logEventMethod(eventName, methodName);
                    return;

                case CREATE_ENHANCED_TASK:
                    // Opens the task screen for a result and makes no API request; the context
                    // must be an Activity or the cast throws.
                    Intent taskDetailIntent = new Intent(context, TaskDetailActivity.class);
                    taskDetailIntent.putExtra("intent_extra_inbox_message", actionMessage);
                    ((Activity) context).startActivityForResult(taskDetailIntent, 2020);
                    methodName = "Inline Actions";
                    logEventMethod(eventName, methodName);
                    return;

                case EMAIL:
                    EmailUtils.sendEmail(context, message);
                    logEventMethod(eventName, methodName);
                    return;

                case TAG:
                    // The context must be a ChatActivity here; tag changes come back through its
                    // activity result under this request code.
                    Intent launcherIntent = TagsListActivity.Companion.getLauncherIntent(context, actionMessage.getTags(), actionMessage.getGuid());
                    ((ChatActivity) context).startActivityForResult(launcherIntent, 2002);
                    methodName = "Inline Actions";
                    logEventMethod(eventName, methodName);
                    return;

                // Any other action type sends no request at all.
                default:
                    methodName = "Inline Actions";
                    logEventMethod(eventName, methodName);
                    return;
            }

            // Reached by COMPLETE, UNCOMPLETE, LIKE, UNLIKE, UNSAVE_MESSAGE and DELETE;
            // handleSuccess gets a null result because the completable emits no value.
            actionCmd.setUrl(actionFactory.getAction(actionType).getUrl());
            Disposable disposable = actionCmd.getApiRequestCompletable(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> handleSuccess(message, actionType, null, messageIndex), actionFailure);
            disposableManager.add(disposable);
            logEventMethod(eventName, methodName);
            return;
        }
        // With no message nothing is sent, but the event is still logged.
        methodName = "Inline Actions";
        logEventMethod(eventName, methodName);
    }

    /**
     * Types other than Instagram direct message or story mention, Twitter direct message and
     * Facebook Messenger PM get an empty list, so the dialog has no items. The tapped index picks
     * the action from the same list that produced the labels, so labels and actions stay aligned.
     */
    public void handleActionMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        MessageType messageType = message.getType();
        ArrayList<Pair<CharSequence, com.nordetia.android.models.Action.Type>> options;

        switch (messageType) {
            case INSTAGRAM_DIRECT_MESSAGE:
            case INSTAGRAM_STORY_MENTION:
                options = makeInstagramDmOverflowMenu();
                break;
            case TWITTER_DIRECT_MESSAGE:
                options = makeTwitterDMOverflowMenu();
                break;
            case FACEBOOK_MESSENGER_PM:
                options = makeFacebookPMOverflowMenu();
                break;
            default:
                options = new ArrayList<>();
                break;
        }

        final int len = options.size();
        final CharSequence[] texts = new CharSequence[len];

        for (int i = 0; i < len; i++)
            texts[i] = options.get(i).first;
        final ArrayList<Pair<CharSequence, Action.Type>> finalOptions = options;
        builder.setItems(texts, (DialogInterface dialog, int which) ->
                takeAction(finalOptions.get(which).second));

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Save or unsave is offered only when isSent is false, choosing whichever flips the current
     * saved flag; email and delete are always added after it.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeTwitterDMOverflowMenu() {
        ArrayList<Pair<CharSequence, Action.Type>> options = new ArrayList<>();

        if (!message.isSent()) {
            if (message.saved) {
                options.add(new Pair(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE));
            } else {
                options.add(new Pair(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE));
            }
        }
        options.add(new Pair(context.getString(R.string.email), Action.Type.EMAIL));
        options.add(new Pair(context.getString(R.string.delete_message), Action.Type.DELETE));
        return options;
    }

    /**
     * Same save or unsave rule as the Twitter menu, with email but no delete.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeFacebookPMOverflowMenu() {
        ArrayList<Pair<CharSequence, Action.Type>> options = new ArrayList<>();

        if (!message.isSent()) {
            if (message.saved) {
                options.add(new Pair(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE));
            } else {
                options.add(new Pair(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE));
            }
        }
        options.add(new Pair(context.getString(R.string.email), Action.Type.EMAIL));
        return options;
    }

    /**
     * The task entry comes first, labelled edit or add by isTask; email is added only for direct
     * messages, so story mentions get no email option.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeInstagramDmOverflowMenu() {
        ArrayList<Pair<CharSequence, Action.Type>> options = new ArrayList<>();
        int tasksIdentifier = message.isTask() ? R.string.edit_task : R.string.add_task;

        options.add(new Pair(context.getString(tasksIdentifier), Action.Type.CREATE_ENHANCED_TASK));
        if (!message.isSent()) {
            if (message.saved) {
                options.add(new Pair(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE));
            } else {
                options.add(new Pair(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE));
            }
        }
        if (message.getType() == MessageType.INSTAGRAM_DIRECT_MESSAGE) {
            options.add(new Pair(context.getString(R.string.email), Action.Type.EMAIL));
        }
        return options;
    }

    /**
     * messageIndex is the row captured when the action began and is what removeMessage uses for a
     * delete. The presenter then receives MESSAGE_DELETED for a delete and MESSAGE_SELECTED for
     * anything else, so subscribers refresh the right rows.
     */
    private void handleSuccess(ChatMessage message, Action.Type action, Object result, int messageIndex) {
        switch (action) {
            case COMPLETE:
                message.setComplete(true);
                break;
            case UNCOMPLETE:
                message.setComplete(false);
                break;
            case LIKE:
                message.addLike();
                break;
            case UNLIKE:
                message.removeLike();
                break;
            case UNSAVE_MESSAGE:
                message.saved = false;
                Toast.makeText(context, context.getString(R.string.message_unsaved), Toast.LENGTH_SHORT).show();
                break;
            case DELETE:
                chatPresenter.removeMessage(message, messageIndex);
                Toast.makeText(context, context.getString(R.string.message_deleted), Toast.LENGTH_SHORT).show();
                break;
            case SAVE_MESSAGE:
                message.saved = true;
                Toast.makeText(context, context.getString(R.string.message_saved), Toast.LENGTH_SHORT).show();
                break;
            case CREATE_ENHANCED_TASK:
                // Expects result to be an InboxMessage that carries the task.
                message.addTask(((InboxMessage) result).task);
                break;
            default:
                break;
        }

        chatPresenter.onAction(ChatSessionConsumable.ActionOn.SELECTED_MESSAGE, action == Action.Type.DELETE ?
                DataSubscriber.ChangeType.MESSAGE_DELETED : DataSubscriber.ChangeType.MESSAGE_SELECTED);
    }

    /**
     * Only completion changes are reported back to the emitter as failures; every other action
     * just logs. The inbox message is built from the currently bound message, not the one captured
     * when the action started.
     */
    private void handleFailure(Action.Type action) {
        Timber.e("Failed action %s", action);
        InboxMessage message = InboxMessage.fromChatMessage(this.message, chatPresenter.getGroupId(), chatPresenter.getConversationActionUrl());
        switch (action) {
            case COMPLETE:
                inboxMessageDataActionEmitter.completeEventFailure(message);
                break;
            case UNCOMPLETE:
                inboxMessageDataActionEmitter.uncompleteEventFailure(message);
                break;
            default:
                break;
        }
    }

    /**
     * Hands the pending request subscriptions to the manager's resetAndReuse; call it when the
     * screen goes away so callbacks don't run afterwards.
     */
    public void cleanup() {
        disposableManager.resetAndReuse();
    }

    /**
     * Every action is logged under the same event category, section and screen name; only the name
     * and method vary.
     */
    private void logEventMethod(String eventName, String methodName) {
        Analytics.log(new Event.Builder("Message Action")
                .name(eventName)
                .method(methodName)
                .section("Inbox")
                .screenName("Twitter DM Chat")
                .build());
    }
}
