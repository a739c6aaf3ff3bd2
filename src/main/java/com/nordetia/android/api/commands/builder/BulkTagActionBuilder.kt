/*
 * Builds the Action for a group's bulk tag or untag endpoint. It picks one of four paths from the
 * isUntag flag and the constructor's isSent flag, with the group id from add placed in the path.
 */
package com.nordetia.android.api.commands.builder

import com.nordetia.android.api.commands.Commandable
import com.nordetia.android.models.Action

class BulkTagActionBuilder(private val isSent:Boolean) : ActionFactory.ActionBuilder {

    var isUntag = false
    var groupId:Int = -1

    override fun add(message: Commandable?, groupId: Int?): ActionFactory.ActionBuilder  {
        // Only the group id is kept and the message is ignored. A null group id becomes -1, so the
        // URL reads api/groups/-1/....
        this.groupId = groupId ?: -1
        return this
    }

    override val action: Action
        get() {
            val url: String = if (isUntag) {
                if (isSent) {
                    "api/groups/$groupId/messages/bulk/untag_sent/"
                } else{
                    "api/groups/$groupId/messages/bulk/untag/"
                }
            } else {
                if (isSent) {
                    "api/groups/$groupId/messages/bulk/tag_sent/"
                } else{
                    "api/groups/$groupId/messages/bulk/tag/"
                }
            }

            val action = Action()
            action.url = url
            return action
        }
}
