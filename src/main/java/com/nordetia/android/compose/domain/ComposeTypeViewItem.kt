/*
 * Pairs a ComposeType with a selection flag and an enabled flag, and only isEnabled can change
 * after construction.
 */
package com.nordetia.android.compose.domain

import com.nordetia.android.compose.repository.domain.ComposeType

data class ComposeTypeViewItem(
    val composeType: ComposeType,
    val isSelected: Boolean = false,
    var isEnabled: Boolean = true
)
