/*
 * Runs the per-message actions of the legacy chat screen: complete, like, save, delete, email and
 * tag. takeAction tells the inbox emitter about the complete and like family before any request is
 * sent. It then builds the endpoint URL and runs the request on an io thread, with the result
 * delivered on the main thread. On success, handleSuccess updates the message, shows a toast and
 * notifies the presenter; on failure, handleFailure reports it. handleActionMenu builds an
 * overflow list for the message type and sends the user's pick back through takeAction.
 */
package com.nordetia.android.legacy.chat

import android.content.Context
import android.util.Pair
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.action.Reaction
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.api.commands.Commandable
import com.nordetia.android.legacy.api.commands.builder.ActionFactory
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.interfaces.DataSubscriber
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.chat.ChatMessage
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.email.EmailUtils
import com.nordetia.android.R
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The context must be a ChatActivityLegacy for the TAG action, because takeAction casts it to
 * reach its fragment manager.
 */
class ChatActionHandler constructor(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val apiToken: String,
    private val chatPresenter: ChatPresenter,
    message: ChatMessage?,
    private val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter
) {

    /**
     * Replaced by bindMessage; takeAction reads it once, so its success callbacks use the message
     * that was bound when the action started.
     */
    private var message: ChatMessage? = message
    /**
     * Holds every request subscription made by takeAction until cleanup resets it.
     */
    private val disposableManager = SproutDisposableManager(CompositeDisposable())

    fun bindMessage(message: ChatMessage?) {
        this.message = message
    }

    /**
     * With a null type, no request is made and no event is logged, because eventName is null. With
     * a null message, no request is made, but a non-null type is still logged under InlineActions.
     */
    fun takeAction(actionType: Action.Type?) {
        val eventName = actionType?.eventName
        val message = this.message
        // Captured now so that a DELETE removes the row that was selected when the action began,
        // even if the selection changes before the response.
        val selectedIndex = chatPresenter.selectedIndex
        // Becomes the analytics method label: the overflow label for save, unsave, delete and
        // email, and the inline label otherwise.
        var group = InlineActions

        message?.let {
            // Only SAVE_MESSAGE subscribes this; the value its Single emits is ignored.
            val successConsumer = Consumer<Any> { this.handleSuccess(message, actionType, null, selectedIndex) }
            val failureConsumer = Consumer<Throwable> {
                Timber.e(it, "Failed inline action")
                handleFailure(actionType)
            }

            val network =
                chatPresenter.group.getNetwork(message.network_id)
            // A missing network or cp_id is logged and replaced with 0, and the request is still
            // built.
            val cpId = network?.cp_id ?: run {
                Timber.e("ChatActionHandler Error: cpId is null")
                0
            }

            val actionFactory =
                ActionFactory(message as Commandable, chatPresenter.groupId)
            actionFactory.setCpId(cpId)
            val command = ActionCommand<Any>(context, authRepository).apply {
                setAccessToken(apiToken)
            }
            // Shared by the emitter notifications below and the tagging sheet.
            val inboxMessage = InboxMessage.fromChatMessage(message, chatPresenter.groupId, chatPresenter.conversationActionUrl)

            // Fires before the request starts, so listeners see the change at once; only COMPLETE
            // and UNCOMPLETE have a matching failure event in handleFailure.
            when (actionType) {
                Action.Type.COMPLETE -> inboxMessageDataActionEmitter.completeEventTriggered(inboxMessage)
                Action.Type.UNCOMPLETE -> inboxMessageDataActionEmitter.uncompleteEventTriggered(inboxMessage)
                Action.Type.LIKE -> inboxMessageDataActionEmitter.likeEventTriggered(inboxMessage, Reaction.X_LIKE)
                Action.Type.UNLIKE -> inboxMessageDataActionEmitter.unlikeEventTriggered(inboxMessage)
                else -> {}
            }

            when (actionType) {
                Action.Type.COMPLETE, Action.Type.UNCOMPLETE, Action.Type.LIKE, Action.Type.UNLIKE -> {
                    group = InlineActions
                    val action = actionFactory.getAction(actionType)
                    command.setUrl(action.getUrl(true))
                    // Runs on the io scheduler and is observed on the main thread, so
                    // handleSuccess can show toasts and touch the presenter.
                    val disposable = command.getApiRequestCompletable(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ this.handleSuccess(message, actionType, null, selectedIndex) }, failureConsumer)
                    disposableManager.add(disposable)
                }
                Action.Type.UNSAVE_MESSAGE -> {
                    group = OverflowActions
                    val action = actionFactory.getAction(actionType)
                    command.setUrl(action.getUrl(true))
                    val disposable = command.getApiRequestCompletable(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ this.handleSuccess(message, actionType, null, selectedIndex) }, failureConsumer)
                    disposableManager.add(disposable)
                }
                Action.Type.DELETE -> {
                    group = OverflowActions
                    // DELETE takes its URL from the message's own delete action rather than from
                    // ActionFactory.
                    message.actions?.delete?.run {
                        command.setUrl(getUrl(true))
                    }
                    val disposable = command.getApiRequestCompletable(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ this.handleSuccess(message, actionType, null, selectedIndex) }, failureConsumer)
                    disposableManager.add(disposable)
                }
                Action.Type.SAVE_MESSAGE -> {
                    group = OverflowActions
                    val action = actionFactory.getAction(actionType)
                    command.setUrl(action.getUrl(true))

                    // andThen turns the completable into a Single that emits the message once the
                    // request completes, so success goes through successConsumer.
                    val single = command.getApiRequestCompletable(1)
                        .andThen(Single.just(message))
                    val disposable = single.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(successConsumer, failureConsumer)
                    disposableManager.add(disposable)
                }
                Action.Type.EMAIL -> {
                    group = OverflowActions
                    // Email is handled on the device: no request is made and handleSuccess is not
                    // called.
                    EmailUtils.sendEmail(context, message)
                }
                Action.Type.TAG -> {
                    group = InlineActions

                    // Opens the tag picker with the message's current tag ids preselected.
                    TaggingBottomSheetDialogFragment.showFragment(
                        (context as ChatActivityLegacy).supportFragmentManager,
                        guid = inboxMessage.guid,
                        selectedTagIds = inboxMessage.tags.map { it.id }.toSet(),
                        option = TaggingOption.Apply
                    )
                }
                else -> {}
            }
        }

        // Logged as soon as the action is dispatched, without waiting for the request to finish.
        eventName?.let {
            logEventMethod(it, group)
        }
    }

    fun handleActionMenu() {
        val builder = AlertDialog.Builder(context)

        // Unknown or null message types get an empty list, which shows a dialog with no items.
        val actions = when (this.message?.messageType) {
            MessageType.INSTAGRAM_DIRECT_MESSAGE, MessageType.INSTAGRAM_STORY_MENTION -> makeInstagramDmOverflowMenu()
            MessageType.X_DIRECT_MESSAGE -> makeXDMOverflowMenu()
            MessageType.FACEBOOK_PRIVATE_MESSAGE -> makeFacebookPMOverflowMenu()
            else -> arrayListOf()
        }

        // The dialog needs a CharSequence array; position i holds the label of actions[i], so
        // `which` indexes straight into actions.
        val actionStrings = arrayOfNulls<CharSequence>(actions.size)
        actions.indices.forEach { index ->
            actionStrings[index] = actions[index].first
        }

        builder.setItems(actionStrings) { _, which ->
            takeAction(actions[which].second)
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The save/unsave toggle appears only when isSent is not true, so null counts as unsent. For
     * example, an unsent saved message gives Unsave, Email, Delete, and a sent one gives Email,
     * Delete.
     */
    private fun makeXDMOverflowMenu(): ArrayList<Pair<CharSequence, Action.Type>> {
        val toReturn = arrayListOf<Pair<CharSequence, Action.Type>>()
        // only show save message if unsent
        if (message?.isSent != true) {
            if (this.message?.saved == true) {
                toReturn.add(Pair(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE))
            } else {
                toReturn.add(Pair(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE))
            }
        }
        toReturn.add(Pair(context.getString(R.string.email), Action.Type.EMAIL))
        toReturn.add(Pair(context.getString(R.string.delete_message), Action.Type.DELETE))
        return toReturn
    }

    /**
     * Same as the X menu but without Delete, so a sent message offers only Email.
     */
    private fun makeFacebookPMOverflowMenu(): ArrayList<Pair<CharSequence, Action.Type>> {
        val toReturn = arrayListOf<Pair<CharSequence, Action.Type>>()
        // only show save message if unsent
        if (message?.isSent != true) {
            if (this.message?.saved == true) {
                toReturn.add(Pair(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE))
            } else {
                toReturn.add(Pair(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE))
            }
        }
        toReturn.add(Pair(context.getString(R.string.email), Action.Type.EMAIL))
        return toReturn
    }

    /**
     * Email is offered only for direct messages, not story mentions, so a sent story mention
     * yields an empty menu.
     */
    private fun makeInstagramDmOverflowMenu(): ArrayList<Pair<CharSequence, Action.Type>> {
        val toReturn = arrayListOf<Pair<CharSequence, Action.Type>>()
        // only show save message if unsent
        if (message?.isSent != true) {
            if (this.message?.saved == true) {
                toReturn.add(Pair(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE))
            } else {
                toReturn.add(Pair(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE))
            }
        }
        if (message?.messageType == MessageType.INSTAGRAM_DIRECT_MESSAGE) {
            toReturn.add(Pair(context.getString(R.string.email), Action.Type.EMAIL))
        }

        return toReturn
    }

    /**
     * Runs on the main thread and changes the message object in place, so the UI reflects the new
     * state.
     */
    @Suppress("NAME_SHADOWING")
    private fun handleSuccess(
        message: ChatMessage?,
        type: Action.Type?,
        data: Any?,
        selectedIndex: Int
    ) {
        message?.run {
            when (type) {
                Action.Type.COMPLETE -> {
                    this.setComplete(true)
                }
                Action.Type.UNCOMPLETE -> {
                    this.setComplete(false)
                }
                Action.Type.LIKE -> {
                    this.addLike()
                }
                Action.Type.UNLIKE -> {
                    this.removeLike()
                }
                Action.Type.UNSAVE_MESSAGE -> {
                    this.saved = false
                    Toast.makeText(context, context.getString(R.string.message_unsaved), Toast.LENGTH_SHORT).show()
                }
                Action.Type.DELETE -> {
                    // Uses the index captured when takeAction started.
                    chatPresenter.removeMessage(this, selectedIndex)
                    Toast.makeText(context, context.getString(R.string.message_deleted), Toast.LENGTH_SHORT).show()
                }
                Action.Type.SAVE_MESSAGE -> {
                    this.saved = true
                    Toast.makeText(context, context.getString(R.string.message_saved), Toast.LENGTH_SHORT).show()
                }
                else -> { }
            }
        }

        // Called for every success, including a null message or a type not handled above. DELETE
        // reports MESSAGE_DELETED and all other types report MESSAGE_SELECTED.
        chatPresenter.onAction(
            ChatSessionConsumable.ActionOn.SELECTED_MESSAGE,
            if (type == Action.Type.DELETE) DataSubscriber.ChangeType.MESSAGE_DELETED
            else DataSubscriber.ChangeType.MESSAGE_SELECTED
        )
    }

    /**
     * Builds the InboxMessage from the currently bound message, not from the snapshot taken by
     * takeAction. Failures other than complete and uncomplete are only logged.
     */
    private fun handleFailure(type: Action.Type?) {
        Timber.e("Failed action %s", type)
        val inboxMessage = InboxMessage.fromChatMessage(message, chatPresenter.groupId, chatPresenter.conversationActionUrl)
        when (type) {
            Action.Type.COMPLETE -> inboxMessageDataActionEmitter.completeEventFailure(inboxMessage)
            Action.Type.UNCOMPLETE -> inboxMessageDataActionEmitter.uncompleteEventFailure(inboxMessage)
            else -> {}
        }
    }

    /**
     * Resets the disposable manager that holds the pending request subscriptions.
     */
    fun cleanup() {
        disposableManager.resetAndReuse()
    }

    private fun logEventMethod(eventName: String, method: String) {
        // The screen name and section are fixed; only the event name and the inline or overflow
        // method change.
        Analytics.log(
            Event.Builder("Message Action").name(eventName)
                .method(method)
                .section("Inbox")
                .screenName("Twitter DM Chat")
                .build()
        )
    }

    companion object {
        /**
         * Analytics method labels, chosen in takeAction according to where the action was
         * triggered from.
         */
        private const val OverflowActions = "Overflow Actions"
        private const val InlineActions = "Inline Actions"
    }
}
