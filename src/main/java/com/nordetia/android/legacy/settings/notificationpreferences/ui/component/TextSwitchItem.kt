/*
 * Builds full-width settings rows that pair a title with a toggle switch, in a plain form and an
 * indented form, plus previews of them. Neither row keeps its own state. The switch shows the
 * caller's checked value and reports each change through onSwitchToggle, so the caller must feed
 * the new value back in for the switch to move. When enabled is false, the title dims to
 * onSurfaceVariant and the switch stops responding.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun TextSwitchItem(
    title: String,
    checked: Boolean,
    onSwitchToggle: (Boolean) -> Unit,
    enabled: Boolean = true
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                start = MaterialTheme.dimension.eight,
                end = MaterialTheme.dimension.eight
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The title has weight 1, so it takes all the width the switch leaves and pushes the
        // switch to the end edge. A long title wraps rather than squeezing the switch.
        Text(
            title,
            Modifier.weight(1.0f),
            color = if(enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )

        // This switch is controlled: it only forwards the toggled value. If the caller ignores the
        // callback, the switch stays where it is.
        Switch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = { updatedValue ->
                onSwitchToggle(updatedValue)
            },
            modifier = Modifier
                // Add some padding around the switch
                .padding(MaterialTheme.dimension.eight)
                .semantics(mergeDescendants = true) {
                    // The title doubles as the test tag. Two rows with the same title therefore
                    // share one tag, and a test lookup by that tag matches both.
                    testTag = title
                }
        )
    }
}

/**
 * Lays out the same row as TextSwitchItem, but with a fixed square spacer before the title. The
 * spacer indents the row so it reads as nested under another row.
 */
@Composable
fun IndentedTextSwitchItem(
    title: String,
    checked: Boolean,
    onSwitchToggle: (Boolean) -> Unit,
    enabled: Boolean = true
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                start = MaterialTheme.dimension.eight,
                end = MaterialTheme.dimension.eight
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The size modifier sets both width and height. The width makes the indent, and the height
        // sets a minimum height for the row.
        Spacer(modifier = Modifier.size(MaterialTheme.dimension.fortyEight))

        Text(
            title,
            Modifier.weight(1.0f),
            color = if(enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )

        Switch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = { updatedValue ->
                onSwitchToggle(updatedValue)
            },
            modifier = Modifier
                // Add some padding around the switch
                .padding(MaterialTheme.dimension.eight)
                .semantics(mergeDescendants = true) {
                    testTag = title
                }
        )
    }
}

/**
 * One preview uses the default settings and the other uses night mode with a Spanish locale. The
 * title is a fixed string, so the locale does not change its text.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, name = "Text Switch Dark Mode", locale = "es", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextSwitchItemPreview() {
    SproutTheme {
        Column {
            TextSwitchItem(
                title = "Enable Analytics",
                checked = true,
                onSwitchToggle = { }
            )
        }
    }
}

/**
 * Shows the row unchecked and disabled, so the dimmed title and inactive switch can be compared
 * with the enabled preview.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, name = "Disabled Text Switch Dark Mode", locale = "es", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DisabledTextSwitchItemPreview() {
    SproutTheme {
        Column {
            TextSwitchItem(
                title = "Enable Analytics",
                checked = false,
                onSwitchToggle = { },
                enabled = false
            )
        }
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, name = "Indented Text Switch Dark Mode", locale = "es", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun IndentedTextSwitchItemPreview() {
    // Wraps the indented row in the app theme so the dimension and colour values it reads are
    // supplied.
    SproutTheme {
        Column {
            IndentedTextSwitchItem(
                title = "Enable Important Only",
                checked = true,
                onSwitchToggle = { }
            )
        }
    }
}
