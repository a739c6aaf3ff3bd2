/*
 * Immutable record whose id may be null; avatar, body, thumbnail and context default to null, and
 * every other field must be given.
 */
package com.nordetia.android.conversation.data

import android.net.Uri

data class Subject(
    val id: String?,
    val avatarUri: Uri? = null,
    val title: String,
    val subtitle: String,
    val timestamp: Long,
    val body: String? = null,
    val thumbnail: Thumbnail? = null,
    val globalType: String,
    val type: String,
    val origin: String,
    val context: String? = null
)
