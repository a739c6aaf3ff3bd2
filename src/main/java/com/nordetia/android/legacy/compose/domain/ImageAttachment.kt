/*
 * Image attachment value that implements MediaAttachment and adds URLs, a description and
 * dimensions; every property is nullable and defaults to null.
 */
package com.nordetia.android.legacy.compose.domain

data class ImageAttachment(
    override val id: String? = null,
    override val key: String? = null,
    override val extension: String? = null,
    override val mediaId: String? = null,
    val expiringUrl: String? = null,
    val thumbnailUrl: String? = null,
    val description: String? = null,
    val url: String? = null,
    val size: Long? = null,
    val width: Int? = null,
    val height: Int? = null
) : MediaAttachment
