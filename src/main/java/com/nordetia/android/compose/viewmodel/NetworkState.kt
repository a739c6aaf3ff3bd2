/*
 * Holds the per-network compose state for three networks, each reporting whether it is selected
 * and has valid data. Instagram Business also tracks comment and notifier flags and defaults to
 * valid data.
 */
package com.nordetia.android.compose.viewmodel

sealed class NetworkState {
    data class InstagramBusiness(
        override val isSelected: Boolean,
        val hasComment: Boolean,
        val hasNotifier: Boolean,
        override val hasValidData: Boolean = true
    ) : NetworkState()

    data class GoogleMyBusiness(
        override val isSelected: Boolean,
        override val hasValidData: Boolean
    ) : NetworkState()

    data class Pinterest(
        override val isSelected: Boolean,
        override val hasValidData: Boolean
    ) : NetworkState()

    abstract val isSelected: Boolean
    abstract val hasValidData: Boolean
}
