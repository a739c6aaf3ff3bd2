/*
 * Builds the relative URL for a bulk tag or untag on a group's messages, picking one of four
 * endpoints from isSent, fixed at construction, and isUntag, set by the caller.
 */
package com.nordetia.android.legacy.api.commands.builder

import com.nordetia.android.legacy.api.commands.Commandable
import com.nordetia.android.legacy.models.Action

class BulkTagActionBuilder(private val isSent: Boolean) : ActionFactory.ActionBuilder {

  var isUntag: Boolean = false
  var groupId: Int = -1

  override fun add(message: Commandable?, groupId: Int?): ActionFactory.ActionBuilder {
    // The message argument is ignored, and a null groupId becomes -1.
    this.groupId = groupId ?: -1

    return this
  }

  override fun getAction(): Action {
    // For example, isUntag true, isSent false and groupId 7 give
    // api/groups/7/messages/bulk/untag/.
    val url = when {
      isUntag && isSent -> "api/groups/" + groupId + "/messages/bulk/untag_sent/"
      isUntag -> "api/groups/" + groupId + "/messages/bulk/untag/"
      isSent -> "api/groups/" + groupId + "/messages/bulk/tag_sent/"
      else -> "api/groups/" + groupId + "/messages/bulk/tag/"
    }
    return Action().apply { this.url = url }
  }
}
