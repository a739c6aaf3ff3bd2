/*
 * Defines the closed set of inline action requests that can be raised for an inbox message. Most
 * variants carry the InboxMessage and an analytics Event.Builder, and some also carry the View the
 * action came from. A handler reads the subtype to decide what to do, and uses the builder to
 * record the event.
 */
package com.nordetia.android.action

import android.util.Pair
import android.view.View
import com.nordetia.android.analytics.Event
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag

/**
 * Because the class is sealed, a when expression over it compiles without an else branch only if
 * it covers all 25 variants, NoAction included; adding a variant forces every such expression to
 * handle it.
 */
sealed class InlineActionEvent {

    data class OpenDetailViewReply(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenChatViewReply(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    /**
     * Data class equality compares the View too, so two likes on the same message from different
     * views are not equal.
     */
    data class LikeMessageForNetwork(val message: InboxMessage, val view: View, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class UnlikeMessageForNetwork(val message: InboxMessage, val view: View, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenLikeNetworkPicker(val message: InboxMessage, val action: Action, val actionName: Int, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenLikeNetworkPopup(val message: InboxMessage, val view: View, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenReactionPopup(val message: InboxMessage, val view: View, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenCreateTaskView(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenRetweetNetworkPicker(val message: InboxMessage, val action: Action, val actionName: Int, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenRetweetComposeView(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenEmailClient(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class CompleteMessage(val message: InboxMessage, val view: View, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class UncompleteMessage(val message: InboxMessage, val view: View, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class HideMessage(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class UnhideMessage(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class OpenMessageTags(val message: InboxMessage, val view: View, val eventBuilder: Event.Builder) : InlineActionEvent()

    /**
     * This variant names the message only by its guid string and carries no Event.Builder.
     */
    data class UpdateMessageTags(val guid: String, val updatedTags: Collection<Tag>) : InlineActionEvent()

    /**
     * The list holds android.util.Pair values, read through first and second, and the callback
     * receives the chosen Action.Type. Equality also compares the lambda, normally by reference,
     * so two separately created callbacks make otherwise identical menus unequal.
     */
    data class OpenOverflowMenu(val message: InboxMessage, val actions: ArrayList<Pair<Int, Action.Type>>, val eventBuilder: Event.Builder, val callback: (Action.Type) -> Unit) : InlineActionEvent()

    data class OpenInInstagram(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class InstagramRepost(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class Share(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class SaveMessage(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class UnsaveMessage(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    data class Delete(val message: InboxMessage, val eventBuilder: Event.Builder) : InlineActionEvent()

    /**
     * This is a single shared instance with no data, so is and == both match it.
     */
    object NoAction : InlineActionEvent()
}
