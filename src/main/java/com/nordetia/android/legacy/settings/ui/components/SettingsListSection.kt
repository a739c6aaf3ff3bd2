/*
 * Builds a Compose settings group as a padded column. The heading comes first, in the outline
 * colour and the label-medium style, and below it goes whatever the caller's content lambda emits.
 * The preview wraps only a placeholder text in the theme.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

/**
 * A section for the settings list.
 */
@Composable
fun SettingsListSection(
    heading: String,
    modifier: Modifier = Modifier,
    listContent: @Composable () -> Unit,
) {
    // The padding is chained after the caller's modifier, so it sits inside any size or background
    // the caller set. It uses sixteen horizontally and eight vertically from the theme dimensions.
    Column(
        modifier = modifier.padding(
            horizontal = MaterialTheme.dimension.sixteen,
            vertical = MaterialTheme.dimension.eight,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = heading,
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelMedium,
        )

        // The caller's items go into the same column below the heading, so they share its top
        // arrangement and start alignment.
        listContent()
    }
}

@Composable
@Preview
private fun SettingsListSectionPreview() {
    SproutTheme {
        Text("placeholder")
    }
}
