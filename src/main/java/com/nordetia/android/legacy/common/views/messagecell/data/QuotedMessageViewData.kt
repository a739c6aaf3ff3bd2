/*
 * Builds quoted-message display data from an InboxMessage by copying its account name, username,
 * image URL and text. A null message yields an instance with every field null.
 */
package com.nordetia.android.legacy.common.views.messagecell.data

import android.content.Context
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage

data class QuotedMessageViewData(
    val accountName: String?,
    val username: String?,
    val imageUrl: String?,
    val messageText: String?,
) {
    companion object {
        /**
         * group is used only for the message text lookup.
         */
        fun fromInboxMessage(inboxMessage: InboxMessage?, group: Group, context: Context) = QuotedMessageViewData(
            inboxMessage?.getAccountName(context),
            inboxMessage?.getUsername(context),
            inboxMessage?.imageUrl,
            inboxMessage?.getMessageText(group, context),
        )
    }
}
