/*
 * Builds the relative URL that tags or untags one message in a group on a network, with the final
 * verb fixed by isTagType at construction.
 */
package com.nordetia.android.legacy.api.commands.builder

import com.nordetia.android.legacy.api.commands.Commandable
import com.nordetia.android.legacy.models.Action

class TagActionBuilder(private val isTagType: Boolean = true) : ActionFactory.ActionBuilder {
  private var groupId: Int = 0;
  private var networkId: Int = 0;
  private var postGuid: String = "";

  override fun add(message: Commandable, groupId: Int): TagActionBuilder {
    this.groupId = groupId;
    // Throws NullPointerException when the message has no network id.
    this.networkId = message.networkId!!;
    this.postGuid = message.messageGuid;
    return this;
  }

  override fun getAction(): Action {
    return Action().apply {
      this.url = "api/groups/$groupId/network/$networkId/message/$postGuid/" + (if (isTagType) "tag/" else "untag/")
    }
  }
}
