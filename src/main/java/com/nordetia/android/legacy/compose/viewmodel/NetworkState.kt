/*
 * Describes, for each supported network, whether its options are shown, whether any option is
 * chosen and whether its data is valid. Because the class is sealed, callers can match
 * exhaustively on the four networks.
 */
package com.nordetia.android.legacy.compose.viewmodel

sealed class NetworkState {
    abstract val isVisible: Boolean
    abstract val hasSelection: Boolean
    abstract val hasValidData: Boolean

    data class Instagram(
        override val isVisible: Boolean,
        override val hasSelection: Boolean,
        override val hasValidData: Boolean = true
    ) : NetworkState()

    /**
     * Unlike Instagram and TikTok, hasValidData has no default here and must be supplied.
     */
    data class Pinterest(
        override val isVisible: Boolean,
        override val hasSelection: Boolean,
        override val hasValidData: Boolean
    ) : NetworkState()

    data class TikTok(
        override val isVisible: Boolean,
        override val hasSelection: Boolean,
        override val hasValidData: Boolean = true
    ) : NetworkState()

    data class GoogleMyBusiness(
        override val isVisible: Boolean,
        override val hasSelection: Boolean,
        override val hasValidData: Boolean
    ) : NetworkState()
}
