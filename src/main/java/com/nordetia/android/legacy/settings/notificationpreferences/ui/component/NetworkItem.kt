/*
 * Draws one tappable settings row: a leading gap, an icon, a title over a subtitle, and a trailing
 * arrow, all from resource IDs the caller passes. The caller decides what a tap does through
 * onClick, and the row keeps no state of its own.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun NetworkItem(@StringRes titleRes: Int, @StringRes subtitleRes: Int, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    // Background and clickable come before padding, so the surface colour and the tap target cover
    // the whole row, including its padded edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .clickable { onClick() }
            .padding(MaterialTheme.dimension.eight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Empty square of the theme's fortyEight size, placed before the icon so the icon is inset
        // from the row's start.
        Spacer(modifier = Modifier.size(MaterialTheme.dimension.fortyEight))
        // The content description is a fixed literal, so every row gives screen readers the same
        // text whatever its iconRes.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "Section Icon",
            modifier = Modifier.size(MaterialTheme.dimension.thirtyTwo)
        )
        // weight(1f) gives the text column the width left over once the spacer, icon and arrow are
        // measured. This pushes the arrow to the row's end, and long text wraps instead of
        // squeezing it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = MaterialTheme.dimension.sixteen)
        ) {
            Text(
                text = stringResource(id = titleRes),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = stringResource(id = subtitleRes),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The AutoMirrored vector flips in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(id = R.string.keyboard_arrow_right_icon)
        )
    }
}

@Preview
@Composable
private fun NetworkItemPreview() {
    // SproutTheme supplies the MaterialTheme values the row reads, and onClick is a no-op.
    SproutTheme {
        NetworkItem(
            titleRes = R.string.facebook_notifications,
            subtitleRes = R.string.recieve_facebook_notifications,
            iconRes = R.drawable.v_jivesocial_article,
            onClick = {})
    }
}
