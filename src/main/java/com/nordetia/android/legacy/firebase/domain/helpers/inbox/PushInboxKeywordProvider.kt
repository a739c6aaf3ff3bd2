/*
 * Declares the read-only values a rolled-up keyword push notification exposes: payload ids and
 * counts, a before/since time window, the matching group, the derived message, notification and
 * network types, and the username prefix, display and database text and optional large icon.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.inbox

import android.graphics.Bitmap

import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

interface PushInboxKeywordProvider {
    val customerId: Int
    val groupId: Int
    val recipientId: Int
    val keywordId: Int
    val keywordCount: Int
    val rollupKeywordName: String
    val beforeTime: Long
    val sinceTime: Long
    val groupForKeyword: Group
    val pushMessageType: PushMessageType
    val scopeId: Int
    val notificationType: NotificationEntity.Type
    val socialType: SocialEnum
    val usernamePrefix: String
    val contentText: CharSequence
    val contentForDb: CharSequence
    val largeIcon: Bitmap?
}
