package com.nordetia.android.designsystem.component.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The design system's icons, each one Material vector.
 */
enum class SproutIcon(val imageVector: ImageVector) {
    Close(Icons.Default.Close),
}
