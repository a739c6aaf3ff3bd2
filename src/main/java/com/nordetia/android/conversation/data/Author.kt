package com.nordetia.android.conversation.data

import android.net.Uri

/**
 * Represents a user of the app (the client).
 *
 * @param id A unique identifier for the author (in the client).
 * @param displayName The author's display name.
 * @param initials The author's initials.
 * @param image (optional): The author's image.
 * @param userType The author's visibility type.
 */
data class Author (
    val id: Int,
    val displayName: String,
    val initials: String,
    val image: Uri? = null,
    val userType: Visibility
)
