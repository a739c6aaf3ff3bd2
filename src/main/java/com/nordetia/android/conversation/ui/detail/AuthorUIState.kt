/*
 * Immutable display data for a comment author: visibility type, name, optional image and initials.
 */
package com.nordetia.android.conversation.ui.detail

import android.net.Uri
import com.nordetia.android.conversation.data.Visibility

data class AuthorUIState(
    val userType: Visibility,
    val name: String,
    val image: Uri?,
    val initials: String,
)
