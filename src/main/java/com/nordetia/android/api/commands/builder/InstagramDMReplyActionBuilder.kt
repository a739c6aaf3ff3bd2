/*
 * Builds an Action that points at the Instagram DM reply endpoint for the network id taken from
 * the message passed to add.
 */
package com.nordetia.android.api.commands.builder

import com.nordetia.android.api.commands.Commandable
import com.nordetia.android.models.Action

class InstagramDMReplyActionBuilder : ActionFactory.ActionBuilder {

    var networkId:Int = -1

    override fun add(message: Commandable?, groupId: Int?): ActionFactory.ActionBuilder{
        // A null message or a null network id leaves -1 in the URL.
        this.networkId = message?.networkId ?: -1
        return this
    }

    override val action: Action
        get() {
            val url: String = "api/networks/instagram/$networkId/dm/reply/"
            val action = Action()
            action.url = url
            return action
        }
}
