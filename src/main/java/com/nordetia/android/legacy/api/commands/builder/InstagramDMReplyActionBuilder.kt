/*
 * Builds the relative URL for replying to an Instagram direct message, using the network id taken
 * from the message passed to add.
 */
package com.nordetia.android.legacy.api.commands.builder

import com.nordetia.android.legacy.api.commands.Commandable
import com.nordetia.android.legacy.models.Action

class InstagramDMReplyActionBuilder : ActionFactory.ActionBuilder {

  var networkId: Int = -1

  override fun add(message: Commandable?, groupId: Int?): ActionFactory.ActionBuilder {
    // With no message or no network id, the path uses -1.
    this.networkId = message?.networkId ?: -1

    return this
  }

  override fun getAction(): Action {
    val url = "api/networks/instagram/" + networkId + "/dm/reply/"
    return Action().apply { this.url = url }
  }
}
