/*
 * Draws one settings row with an optional icon, a title and description taken from string
 * resources, and a trailing switch. The row holds no state of its own: the caller passes in
 * whether the switch is on and receives each toggle through a callback. The preview renders a
 * sample row inside the app theme.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Image
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme

/**
 * The switch shows only the caller's checked value, so the caller must store the new value passed
 * to onSwitchToggle and recompose with it, or the switch will not move.
 */
@Composable
fun DescriptiveSwitchItem(
    @DrawableRes iconRes: Int? = null,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    checked: Boolean,
    onSwitchToggle: (checked: Boolean) -> Unit,
    switchTestTag: String,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(all = MaterialTheme.dimension.eight),
        verticalAlignment = Alignment.Top,
    ) {
        // The 48-unit box is always laid out, even when iconRes is null, so the text starts at the
        // same place in rows with and without an icon.
        Box(
            modifier =
                Modifier
                    .size(MaterialTheme.dimension.fortyEight),
            contentAlignment = Alignment.TopCenter,
        ) {
            iconRes?.let {
                Image(
                    painter =
                        painterResource(it),
                    contentDescription = "Icon",
                    modifier =
                        Modifier
                            .padding(top = MaterialTheme.dimension.eight),
                )
            }
        }
        // weight(1f) gives the text column all the width left after the icon box and the switch,
        // which pushes the switch to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(titleRes),
                fontWeight = if (iconRes != null) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = stringResource(descriptionRes),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Switch(
            checked = checked,
            onCheckedChange = onSwitchToggle,
            modifier =
                Modifier
                    .padding(all = MaterialTheme.dimension.eight)
                    .semantics { testTag = switchTestTag },
        )
    }
}

@Preview
@Composable
private fun DescriptiveSwitchItemPreview() {
    SproutTheme {
        // This sample passes an icon and checked = true, so the preview shows a bold title and a
        // switch turned on.
        DescriptiveSwitchItem(
            R.drawable.ic_publish_24,
            R.string.notification_scheduled_publishing,
            R.string.notification_scheduled_publishing_and_posting_description,
            checked = true,
            onSwitchToggle = {},
            "",
        )
    }
}
