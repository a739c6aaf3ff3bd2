/*
 * Holds every display value an engagement message cell needs in one immutable data class. Review
 * fields default to null and contentExpired defaults to false. innerData can nest a second
 * instance for an embedded message.
 */
package com.nordetia.android.legacy.common.views.messagecell.data

import com.nordetia.android.legacy.common.views.Byline
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.messageutil.inbox.XLinkifier

/**
 * As a data class, equality and copy cover all fields, including any nested innerData.
 */
data class EngagementMessageViewData(
    val bodyText: String,
    val byline: Pair<Byline, String>?,
    val avatarUrl: String,
    val displayName: String,
    val username: String,
    val networkIcon: Int,
    val timestamp: Long,
    val videoUrl: String,
    val thumbnailUrl: String?,
    val imageUrls: List<String>,
    val linkifier: XLinkifier? = null,
    val innerData: EngagementMessageViewData? = null,
    val reviewedOn: SocialEnum? = null,
    val businessName: String? = null,
    val businessAddress: String? = null,
    val reviewTitle: String? = null,
    val recommendationType: String? = null,
    val ratingIcon: Int? = null,
    val contentExpired: Boolean = false,
)
