/*
 * Supplies the design system's time picker colours, overriding only the selected AM/PM selector's
 * container and content with the theme's primary-container pair and keeping Material defaults
 * otherwise.
 */
package com.nordetia.android.designsystem.component.timepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TimePickerColors
import androidx.compose.runtime.Composable

object TimePickerDefaults {
    @OptIn(ExperimentalMaterial3Api::class)
    val timePickerColors: TimePickerColors
        /**
         * A composable getter reads the current MaterialTheme on every access, so it must be read
         * inside composition.
         */
        @Composable
        get() =
            androidx.compose.material3.TimePickerDefaults.colors(
                periodSelectorSelectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                periodSelectorSelectedContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
            )
}
