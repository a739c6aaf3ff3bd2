/*
 * Declares the read-only values a rolled-up keyword inbox notification exposes: payload ids, count
 * and time window, the matched group, derived push and entity types, network and prefix, icon, and
 * display text.
 */
package com.nordetia.android.firebase.helpers.inbox

import android.graphics.Bitmap
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Group
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.socialnetworks.Social

interface PushInboxKeywordProvider {
    val rollupKeywordName: String

    val socialType: Social
    val usernamePrefix: String

    val customerId: Int
    val groupId: Int
    val recipientId: Int
    val keywordId: Int
    val beforeTime: Long
    val sinceTime: Long
    val keywordCount: Int
    val groupForKeyword: Group
    val pushMessageType: PushMessageType
    val scopeId: Int
    val largeIcon: Bitmap
    val notificationType: NotificationEntity.Type

    /**
     * contentText is shown, while contentForDb is persisted separately.
     */
    val contentText: CharSequence
    val contentForDb: CharSequence
}
