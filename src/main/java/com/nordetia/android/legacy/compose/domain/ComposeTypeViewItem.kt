package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.repository.domain.ComposeType

/**
 * View state of a single compose type option.
 *
 * @property [composeType] The type the viewholder will display
 * @property [isSelected] Whether the viewholder should be rendered as selected
 * @property [isEnabled] Whether the viewholder should be rendered as enabled
 */
data class ComposeTypeViewItem(
    val composeType: ComposeType,
    val isSelected: Boolean = false,
    var isEnabled: Boolean = true,
)
