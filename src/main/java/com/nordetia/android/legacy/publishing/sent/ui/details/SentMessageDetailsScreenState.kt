/*
 * Models the detail screen as one of three states: loading, a success that carries the message UI
 * state, or an error that carries a label to show.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import com.google.errorprone.annotations.Immutable
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.util.Label

@Immutable
sealed class SentMessageDetailsScreenState {

    @Immutable
    data class Success(val sentDetailsUiState: SentMessageUiState) : SentMessageDetailsScreenState()

    object Loading : SentMessageDetailsScreenState()

    data class Error(val errorMessage: Label) : SentMessageDetailsScreenState()
}
