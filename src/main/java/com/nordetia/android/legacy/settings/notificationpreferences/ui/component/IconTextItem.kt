/*
 * Draws a full-width, clickable settings row with an optional icon slot on the left, a title and
 * optional subtitle in the middle, and a right-pointing arrow at the end. Every tap on the row
 * calls onClick, and test tags are set on the row and on each text.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun IconTextItem(
  @StringRes titleRes: Int,
  @StringRes subtitleRes: Int? = null,
  @DrawableRes iconRes: Int? = null,
  onClick: () -> Unit,
  iconItemTextTestTag: String,
) {
  // Padding comes after clickable, so the padded edges also respond to taps; the merged semantics
  // give the whole row the single iconItemTextTestTag.
  Row(
    modifier =
      Modifier.fillMaxWidth()
        .background(color = MaterialTheme.colorScheme.surface)
        .clickable { onClick() }
        .padding(MaterialTheme.dimension.eight)
        .semantics(mergeDescendants = true) { testTag = iconItemTextTestTag },
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The 48-size box is laid out even when iconRes is null, so titles line up across rows with
    // and without icons.
    Box(modifier = Modifier.size(MaterialTheme.dimension.fortyEight), contentAlignment = Alignment.Center) {
      iconRes?.let {
        Icon(
          painter = painterResource(it),
          modifier = Modifier.padding(MaterialTheme.dimension.eight),
          contentDescription = "Section Icon",
        )
      }
    }
    // Weight 1 lets the column take all the width left after the icon box and the arrow, which
    // pushes the arrow to the right edge.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      val title = stringResource(titleRes)
      // For title "Metrics" and subtitle "Daily", subtitleTestTag becomes "MetricsDaily".
      val subtitle = subtitleRes?.let { stringResource(it) }
      // The subtitle's test tag combines the title and subtitle text
      val subtitleTestTag = title + subtitle
      // The title is bold only when an icon is given, and its own test tag is the title text
      // itself.
      Text(
        modifier = Modifier.semantics(mergeDescendants = true) { testTag = title },
        text = title,
        fontWeight = if (iconRes != null) FontWeight.Bold else FontWeight.Normal,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
      )
      if (subtitleRes != null) {
        Text(
          modifier = Modifier.semantics(mergeDescendants = true) { testTag = subtitleTestTag },
          text = stringResource(subtitleRes),
          style = MaterialTheme.typography.bodyMedium,
        )
      }
    }
    // The arrow is drawn on every row, whatever the optional arguments are.
    Icon(
      Icons.AutoMirrored.Filled.KeyboardArrowRight,
      contentDescription = stringResource(R.string.keyboard_arrow_right_icon),
    )
  }
}

@Preview
@Composable
private fun IconTextItemPreview() {
  // With no icon or subtitle, the preview shows a normal-weight title beside an empty icon slot.
  SproutTheme { IconTextItem(titleRes = R.string.metrics, onClick = {}, subtitleRes = null, iconRes = null, iconItemTextTestTag = "") }
}
