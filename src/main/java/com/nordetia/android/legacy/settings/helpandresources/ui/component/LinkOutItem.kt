/*
 * Renders a full-width tappable row that shows a text label and an external-link icon, and
 * previews it in both light and dark modes. The caller supplies the label's string resource and
 * the click handler, and the row passes each tap straight to that handler.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui.component

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
public fun LinkOutItem(
  modifier: Modifier = Modifier,
  @StringRes titleRes: Int,
  onClick: () -> Unit,
) {
  // Modifier order matters: the background and minimum height are applied before the padding, so
  // the surface colour covers the padded area, while clickable comes after the padding, so only
  // the area inside it responds to taps.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
      .background(MaterialTheme.colorScheme.surface)
      .defaultMinSize(minHeight = MaterialTheme.dimension.fortyEight)
      .fillMaxWidth()
      .padding(horizontal = MaterialTheme.dimension.sixteen, vertical = MaterialTheme.dimension.ten)
      .clickable(
        onClick = { onClick() }
      )
  ) {
    // Weight 1f gives the label all width left over by the icon, which pushes the icon to the end.
    Text(
      text = stringResource(id = titleRes),
      modifier = Modifier.weight(1f),
      style = MaterialTheme.typography.bodyLarge
    )
    // The icon is tinted with the theme's secondary colour, and its content description comes from
    // a string resource.
    Image(
      painter = painterResource(id = R.drawable.ic_external_link),
      contentDescription = stringResource(id = R.string.link),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
    )
  }
}

/**
 * Both preview annotations render the same function, one in night mode and one in day mode.
 */
@Preview(
  name = "darkMode",
  uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
  name = "lightMode",
  uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun LinkoutItemPreview() {
  SproutTheme {
    LinkOutItem(
      titleRes = R.string.help_center,
      onClick = { }
    )
  }
}
