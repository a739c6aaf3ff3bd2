/*
 * Holds the colors shared by the Checkbox and RadioButton wrappers, replacing Material's checked
 * and selected color with the theme's secondary color.
 */
package com.nordetia.android.designsystem.component.control

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable

object ControlsDefaults {
    /**
     * This is a composable getter because MaterialTheme can only be read inside composition.
     */
    val checkboxColors: CheckboxColors @Composable get() = CheckboxDefaults.colors(checkedColor = MaterialTheme.colorScheme.secondary)
    val radioButtonColors: RadioButtonColors @Composable get() = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.secondary)
}
