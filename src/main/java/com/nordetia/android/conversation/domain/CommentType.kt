/*
 * Lists the comment kinds, pairing each visibility value with a hint string.
 */
package com.nordetia.android.conversation.domain

import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * prompt is a resource id to resolve, not display text.
 */
enum class CommentType(val visibility: String, @StringRes val prompt: Int) {
    INTERNAL("internal", R.string.internal_comment_hint),
    EXTERNAL("external", R.string.external_comment_hint)
}
