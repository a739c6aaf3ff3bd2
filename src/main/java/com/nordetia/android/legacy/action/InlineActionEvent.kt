/*
 * Sealed set of events describing inline actions on inbox messages, grouped as tagging, reply and
 * like, repost, edit flags, overflow menu, task, external apps and share. Because the hierarchy is
 * sealed, a `when` over these events can be exhaustive without an `else` branch. Most variants
 * carry the target `InboxMessage` plus an `Event.Builder`, and some add a `View` or an `Action`
 * with an `Int`. `UpdateMessageTags` and `NoAction` carry no builder.
 */
package com.nordetia.android.legacy.action

import android.util.Pair
import android.view.View
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag

/**
 * Data-class variants get value-based `equals` and `copy`, so events with the same fields compare
 * equal.
 */
sealed class InlineActionEvent {
    // Add Tags
    data class OpenMessageTags(val message: InboxMessage, val view:View, val eventBuilder: Event.Builder): InlineActionEvent()
    /**
     * Unlike the other variants, this one names its message only by `guid` and carries the
     * replacement tags, not an `InboxMessage`.
     */
    data class UpdateMessageTags(val guid: String, val updatedTags: Collection<Tag>): InlineActionEvent()

    // Reply/Like
    data class OpenDetailViewReply(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    data class OpenChatViewReply(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    /**
     * The popup variants take a non-null `View`, so they can only be created when there is a view
     * to pass.
     */
    data class OpenReactionPopup(val message: InboxMessage, val view:View, val eventBuilder: Event.Builder): InlineActionEvent()
    /**
     * `view` is nullable here and in `UnlikeMessageForNetwork`, so a like or unlike can be raised
     * without any view.
     */
    data class LikeMessageForNetwork(val message:InboxMessage, val view:View?, val eventBuilder: Event.Builder):InlineActionEvent()
    data class UnlikeMessageForNetwork(val message:InboxMessage, val view:View?, val eventBuilder: Event.Builder):InlineActionEvent()

    data class OpenLikeNetworkPopup(val message: InboxMessage, val view: View, val eventBuilder: Event.Builder): InlineActionEvent()
    /**
     * The picker variants and `ReportSpam` pair an `Action` with an `Int` `actionName`.
     */
    data class OpenLikeNetworkPicker(val message: InboxMessage, val action: Action, val actionName: Int, val eventBuilder: Event.Builder): InlineActionEvent()

    data class OpenRepostComposeView(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()
    data class OpenRepostNetworkPicker(val message: InboxMessage, val action: Action, val actionName: Int, val eventBuilder: Event.Builder): InlineActionEvent()

    data class InstagramRepost(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    // Edit flags
    data class Delete(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    data class ReportSpam(val message: InboxMessage, val action: Action, val actionName: Int, val eventBuilder: Event.Builder): InlineActionEvent()

    data class Block(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    data class HideMessage(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()
    data class UnhideMessage(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    data class SaveMessage(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()
    data class UnsaveMessage(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    /**
     * Complete and uncomplete require a non-null `View`, unlike hide, save or delete.
     */
    data class CompleteMessage(val message: InboxMessage, val view:View, val eventBuilder: Event.Builder): InlineActionEvent()
    data class UncompleteMessage(val message: InboxMessage, val view:View, val eventBuilder: Event.Builder): InlineActionEvent()

    /**
     * `actions` holds `android.util.Pair` entries whose `second` is an `Action.Type`, and
     * `callback` takes an `Action.Type`.
     */
    data class OpenOverflowMenu(val message: InboxMessage, val actions:ArrayList<Pair<Int,Action.Type>>, val eventBuilder: Event.Builder, val callback:(Action.Type)->Unit): InlineActionEvent()

    // Create a task
    data class OpenCreateTaskView(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    // Open in Instagram / email client
    data class OpenInInstagram(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()
    /**
     * This opens the message in an email client and, like `OpenInInstagram`, carries only the
     * message and builder.
     */
    data class OpenEmailClient(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    // Share
    data class Share(val message: InboxMessage, val eventBuilder: Event.Builder): InlineActionEvent()

    // Do nothing
    object NoAction: InlineActionEvent()
}
