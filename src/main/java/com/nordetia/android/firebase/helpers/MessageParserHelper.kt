/*
 * Exposes a push payload's resolved parser type and its system notification id.
 */
package com.nordetia.android.firebase.helpers

interface MessageParserHelper {

    val messageParseType: PushMessageParserType

    val systemNotificationId: Int
}
