/*
 * Describes a video attachment as a MediaAttachment, adding optional thumbnail, URL, title and
 * asset id fields, all defaulting to null.
 */
package com.nordetia.android.legacy.compose.domain

data class VideoAttachment(
    override val id: String? = null,
    override val key: String? = null,
    override val extension: String? = null,
    override val mediaId: String? = null,
    val thumbnailKey: String? = null,
    val thumbnailOffset: Long? = null,
    val expiringUrl: String? = null,
    val thumbnailUrl: String? = null,
    val videoTitle: String? = null,
    val assetId: Long? = null
) : MediaAttachment
