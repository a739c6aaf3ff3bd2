/*
 * Draws a one-line list row from Android resources, with a leading icon and a headline title, and
 * previews it inside the app theme. The title string is resolved once and used twice: as the
 * visible text and inside the icon's accessibility description.
 */
package com.nordetia.android.ui.component.header

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.dimension
import com.nordetia.android.ui.component.DesignSystem

/**
 * The caller's modifier goes to the leading Image, not to the ListItem row. Padding or sizing
 * passed in therefore affects only the icon, and the fixed size is applied after it.
 */
@DesignSystem
@Composable
fun GroupHeader(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
) {
    val title = stringResource(titleResId)
    // A long title is cut to a single line with an ellipsis instead of wrapping and making the row
    // taller.
    ListItem(
        headlineContent = {
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge,
            )
        },
        leadingContent = {
            Image(
                modifier = modifier.size(MaterialTheme.dimension.twentyFour),
                painter = painterResource(iconResId),
                contentDescription = stringResource(R.string.icon_content_description, title),
            )
        },
    )
}

@Preview
@Composable
private fun GroupHeaderPreview() {
    // Reuses the shared lambda, so the preview draws the same header content under the app theme.
    SproutTheme(content = ComposableSingletons.GroupHeaderKt.lambda_1)
}
