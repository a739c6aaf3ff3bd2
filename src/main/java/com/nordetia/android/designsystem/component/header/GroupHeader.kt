/*
 * Draws a one-line list row with a leading drawable and a title from a string resource, plus a
 * preview that shows it inside SproutTheme. The title string is resolved once and used both as the
 * visible text and inside the icon's content description.
 */
package com.nordetia.android.designsystem.component.header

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
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@DesignSystem
@Composable
fun GroupHeader(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    @StringRes stringResId: Int,
) {
    // Resolved once so the headline and the icon's content description always show the same text.
    val title = stringResource(stringResId)
    // The caller's modifier goes to the icon Image, which is sized by the theme's twentyFour
    // dimension, not to the ListItem row. Long titles stay on one line and end in an ellipsis
    // instead of wrapping.
    ListItem(
        headlineContent =
            {
                Text(
                    style = MaterialTheme.typography.bodyLarge, text = title, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
            },
        leadingContent = {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = stringResource(id = R.string.icon_content_description, title),
                modifier = modifier.size(MaterialTheme.dimension.twentyFour))
        })
}

@Preview(showBackground = true)
@Composable
private fun GroupHeaderPreview() {
    SproutTheme(content = ComposableSingletons.GroupHeaderKt.lambda_1)
}
