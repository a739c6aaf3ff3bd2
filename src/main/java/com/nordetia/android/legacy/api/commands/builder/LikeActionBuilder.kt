/*
 * Builds the relative URL that likes or unlikes a direct message; add must run before getAction to
 * fill the network key, message id and user id, while cpId and like are set directly by the
 * caller.
 */
package com.nordetia.android.legacy.api.commands.builder

import com.nordetia.android.legacy.api.commands.Commandable
import com.nordetia.android.legacy.models.Action

private const val LIKE = "like"
private const val UNLIKE = "unlike"

class LikeActionBuilder : ActionFactory.ActionBuilder {
  var like = true;
  var cpId: String = "";
  private var network: String = ""
  private var guidSansPrefix: String = "";
  private var inReplyToUserIdSansPrefix: String = "";

  override fun add(message: Commandable, groupId: Int): ActionFactory.ActionBuilder {
    network = message.socialEnum.apiKey;
    // Keeps the text between the first and second colon, so a:b:c yields b; a guid with no colon
    // throws IndexOutOfBoundsException.
    guidSansPrefix = message.messageGuid.split(":")[1];
    inReplyToUserIdSansPrefix = message.userId;
    return this;
  }

  override fun getAction(): Action {
    val likeStr = if (like) LIKE else UNLIKE;
    val url = "api/networks/" + network + "/cp/" + cpId +
        "/dm/" + guidSansPrefix + "/" + likeStr + "/?in_reply_to_user_id=" + inReplyToUserIdSansPrefix;

    return Action().apply { this.url = url }
  }
}
