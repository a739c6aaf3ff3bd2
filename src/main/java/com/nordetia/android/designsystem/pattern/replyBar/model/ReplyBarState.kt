package com.nordetia.android.designsystem.pattern.replyBar.model

import com.nordetia.android.designsystem.component.button.iconbutton.model.IconButtonState
import com.nordetia.android.designsystem.component.button.textbutton.model.TextButtonState

/**
 * What the reply bar shows: who replies and to whom, its buttons, and whether it opens expanded.
 * [sendReplyData] is the host's own data for sending the reply; the bar only carries it.
 */
data class ReplyBarState(
    val replyAsName: String,
    val replyToName: String,
    val photoPickerButtonIsChecked: Boolean,
    val ctaButtonState: TextButtonState,
    val sendReplyData: Any? = null,
    val savedRepliesButtonState: IconButtonState,
    val isExpanded: Boolean = false,
)
