/*
 * Contract for the result of parsing a push: the parser variant and the id used for the system
 * notification.
 */
package com.nordetia.android.legacy.firebase.domain.helpers

interface MessageParserHelper {
    val messageParseType: PushMessageParserType

    val systemNotificationId: Int
}
