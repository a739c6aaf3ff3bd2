package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One row of a settings section: a title, an optional description below it and an optional
 * trailing control, such as a switch.
 */
@Composable
fun SettingsListItem(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    ListItem(
        headlineContent = { Text(text = title) },
        modifier = modifier,
        supportingContent = description?.let { { Text(text = it) } },
        trailingContent = trailing,
    )
}
