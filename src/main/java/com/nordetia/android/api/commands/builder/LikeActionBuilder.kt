/*
 * Builds the Action for liking or unliking a message. add copies the network, the id part of the
 * message GUID and the user id from the message, and action joins them with cpId and the like flag
 * into one URL.
 */
package com.nordetia.android.api.commands.builder

import com.nordetia.android.api.commands.Commandable
import com.nordetia.android.models.Action

private const val LIKE = "like"
private const val UNLIKE = "unlike"

class LikeActionBuilder : ActionFactory.ActionBuilder {

    var cpId:String = ""
    private var network:String = ""
    private var guidSansPrefix:String = ""
    private var inReplyToUserIdSansPrefix:String = ""
    var like:Boolean = true

    override fun add(commandable: Commandable, integer: Int?) : ActionFactory.ActionBuilder{
        // A null group id makes !! throw here, and the overload it reaches does not use the value.
        return add(commandable, integer!!)
    }

    fun add(message: Commandable, groupId:Int): ActionFactory.ActionBuilder {
        network = message.social.value
        // the message GUID is "prefix:id"; only the id part goes into the URL
        guidSansPrefix = message.messageGuid.split(":").getOrElse(1) { message.messageGuid }
        inReplyToUserIdSansPrefix = message.userId
        return this
    }

    override val action: Action
        get() {
            val verb = if (like) LIKE else UNLIKE
            val url =
                "api/networks/$network/cp/$cpId/dm/$guidSansPrefix/$verb/?in_reply_to_user_id=$inReplyToUserIdSansPrefix"

            val action = Action()
            action.url = url
            return action
        }
}
