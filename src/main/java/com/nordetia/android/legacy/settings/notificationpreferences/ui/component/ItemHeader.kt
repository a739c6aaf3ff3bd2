/*
 * Draws a settings section header: an icon in a fixed square slot, then a column with a bold title
 * and an optional subtitle. All text and images come in as resource IDs and are resolved during
 * composition. A preview shows the header inside SproutTheme.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun ItemHeader(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes subtitle: Int? = null,
) {
    // Background comes before padding in the modifier chain, so the surface colour also fills the
    // padded border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(MaterialTheme.dimension.eight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box fixes the icon slot at the fortyEight size whatever the drawable's own size, and
        // the icon's inner eight padding shrinks the drawn area further.
        Box(
            modifier = Modifier
                .size(MaterialTheme.dimension.fortyEight),
            contentAlignment = Alignment.Center
        ) {
            // The same literal description is announced for every icon passed in.
            Icon(
                painter = painterResource(icon),
                contentDescription = "Section Icon",
                modifier = Modifier.padding(MaterialTheme.dimension.eight)
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Text wraps its content inside a Start-aligned column, so centring only shows
            // when the title wraps onto several lines.
            Text(
                text = stringResource(title),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // When subtitle is null, no second Text is composed and the column holds only the
            // title.
            subtitle?.let {
                Text(
                    text = stringResource(subtitle),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The preview uses real app resources, so it needs those drawable and string IDs to exist.
 */
@Preview
@Composable
private fun ItemHeaderPreview() {
    SproutTheme {
        ItemHeader(
            icon = R.drawable.settings_icon,
            title = R.string.settings_landing_design_system_screen_title,
            subtitle = R.string.settings_landing_design_system_screen_description
        )
    }
}
