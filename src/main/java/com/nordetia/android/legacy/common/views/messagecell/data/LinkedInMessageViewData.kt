package com.nordetia.android.legacy.common.views.messagecell.data

import com.nordetia.android.legacy.models.InboxMessage

/**
 * Special Android View Data Class for the [MessageCell] to consume
 * When creating a new set of View Data specific to a single View
 * Follow this convention:
 * <Message Cell Type>ViewData
 **/
class LinkedInMessageViewData(
    val linkedInContentTitle: String?,
    val linkedinContentThumbnailUrl: String?,
    val linkedinContentUrl: String?,
    val linkedinContentDescription: String?,
) {
    companion object {
        /**
         * If inboxMessage.message is null, all four fields become null and nothing throws. The
         * cell must handle each value being absent on its own.
         */
        fun fromInboxMessage(inboxMessage: InboxMessage): LinkedInMessageViewData = LinkedInMessageViewData(
            inboxMessage.message?.linkedinContentTitle,
            inboxMessage.message?.linkedinContentThumbnailUrl,
            inboxMessage.message?.linkedinContentUrl,
            inboxMessage.message?.linkedinContentDescription,
        )
    }
}
