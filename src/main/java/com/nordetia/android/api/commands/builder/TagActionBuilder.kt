/*
 * Builds the Action that tags or untags one message. isTagType is fixed at construction and picks
 * the last path segment, while add supplies the group, network and message GUID.
 */
package com.nordetia.android.api.commands.builder

import com.nordetia.android.api.commands.Commandable
import com.nordetia.android.models.Action

class TagActionBuilder (private val isTagType:Boolean = true) : ActionFactory.ActionBuilder {

    private var groupId = 0
    private var networkId = 0
    private var postGuid = ""

    override fun add(commandable: Commandable, integer: Int?): ActionFactory.ActionBuilder {
        return add(commandable, integer!!)
    }

    fun add(message: Commandable, groupId: Int): TagActionBuilder {
        this.groupId = groupId
        // A message without a network id makes !! throw, just as a null group id does in the
        // override above.
        this.networkId = message.networkId!!
        this.postGuid = message.messageGuid
        return this
    }

    override val action: Action
        get() {
            val action = Action()
            action.url = "api/groups/$groupId/network/$networkId/message/$postGuid/${if(isTagType) "tag/" else "untag/"}"
            return action
        }
}
