/*
 * Supplies tab content colours from the current MaterialTheme: primary when selected, secondary
 * otherwise.
 */
package com.nordetia.android.designsystem.component.tab

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TabDefaults {
    val selectedTabColor: Color
        @Composable get() = MaterialTheme.colorScheme.primary
    val unselectedTabColor: Color
        @Composable get() = MaterialTheme.colorScheme.secondary
}
