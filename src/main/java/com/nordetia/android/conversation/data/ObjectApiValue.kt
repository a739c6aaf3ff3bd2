/*
 * Holds the API's string values for object global types and drafts.
 */
package com.nordetia.android.conversation.data

object ObjectApiValue {
    const val GLOBAL_TYPE_INBOX = "inbox:message"
    const val GLOBAL_TYPE_PUBLISHING = "publishing:message"
    const val GLOBAL_TYPE_URN = "urn"
    const val TYPE_DRAFT = "draft"
}
