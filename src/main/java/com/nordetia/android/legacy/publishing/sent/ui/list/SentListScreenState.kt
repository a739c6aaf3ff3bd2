package com.nordetia.android.legacy.publishing.sent.ui.list

import com.google.errorprone.annotations.Immutable
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.util.Label

/**
 * State for sent message list
 */
@Immutable
data class SentListScreenState(
    val isLoading: Boolean = true,
    val errorMessage: Label? = null,
    val influenceLevel: String? = null,
    val sentMessages: List<SentMessageUiState> = emptyList(),
    val isEndOfList: Boolean = false,
    val isRefreshing: Boolean = false,
)
