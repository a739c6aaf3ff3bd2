/*
 * Footer states for the sent-message details screen: compose and share each have a loading state
 * and a success state that carries whether the action is enabled, plus an error carrying a Label
 * message.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import com.google.errorprone.annotations.Immutable
import com.nordetia.android.legacy.util.Label

@Immutable
sealed class SentMessageFooterUIState {

    object ComposeLoading : SentMessageFooterUIState()

    @Immutable
    data class ComposeSuccess(val enabled: Boolean) : SentMessageFooterUIState()

    object ShareLoading : SentMessageFooterUIState()

    @Immutable
    data class ShareSuccess(val enabled: Boolean) : SentMessageFooterUIState()

    data class Error(val errorMessage: Label) : SentMessageFooterUIState()
}
