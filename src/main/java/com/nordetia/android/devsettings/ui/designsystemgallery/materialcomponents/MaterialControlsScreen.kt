/*
 * Shows a gallery screen for trying the design system's Checkbox and RadioButton next to Material
 * Switches, with each control keeping its own on/off flag. A master switch at the top drives a
 * shared disabled flag. Every control below reads that flag through enabled = !disabledState, so
 * flipping it greys out all three at once without resetting their values. All state is held with
 * remember, so it survives recomposition but is lost when the screen leaves composition.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.component.control.Checkbox
import com.nordetia.android.designsystem.component.control.RadioButton
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun MaterialControlsScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.dimension.sixteen),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.sixteen),
        horizontalAlignment = Alignment.Start
    ) {
        // Both flags start false, so the controls open enabled and unchecked; disabledState is
        // declared before the controls that read it.
        var disabledState by remember { mutableStateOf(false) }
        var checkboxState by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "DISABLE THE CONTROLS",
                style = MaterialTheme.typography.titleMedium
            )
            // Ignores the value passed to the callback and negates the held flag instead.
            // SpaceBetween places this switch at the far edge from its label.
            Switch(
                checked = disabledState,
                onCheckedChange = { disabledState = !disabledState }
            )
        }
        HorizontalDivider()
        Text(
            text = "CHECK BOX",
            style = MaterialTheme.typography.titleMedium
        )
        Checkbox(
            checked = checkboxState,
            onCheckedChange = { checkboxState = !checkboxState },
            enabled = !disabledState
        )
        var radioState by remember { mutableStateOf(false) }
        Text(
            text = "RADIO",
            style = MaterialTheme.typography.titleMedium
        )
        // Each click inverts radioState, so a second click deselects this radio button, unlike a
        // radio in a group.
        RadioButton(
            selected = radioState,
            onClick = { radioState = !radioState },
            enabled = !disabledState
        )
        var switchState by remember { mutableStateOf(false) }
        Text(
            text = "SWITCH",
            style = MaterialTheme.typography.titleMedium
        )
        // Material3 Switch rather than a design-system control, still gated by the same disabled
        // flag.
        Switch(
            checked = switchState,
            onCheckedChange = { switchState = !switchState },
            enabled = !disabledState
        )
    }
}

/**
 * Wraps the screen in SproutTheme so the preview renders under the design system's theme.
 */
@Preview
@Composable
private fun PreviewMaterialControlsScreen() {
    SproutTheme {
        MaterialControlsScreen()
    }
}
