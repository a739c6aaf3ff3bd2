/*
 * Immutable visible, enabled and selected flags, with an optional Int error.
 */
package com.nordetia.android.legacy.compose.domain

data class InstagramStoryState(
        val isVisible: Boolean,
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val errorMessage: Int? = null,
)
