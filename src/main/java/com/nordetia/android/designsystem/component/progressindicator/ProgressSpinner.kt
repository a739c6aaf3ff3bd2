/*
 * Draws an indeterminate circular spinner inside a Box, and shows the ring only while visible is
 * true. The spinner's dimensions come from ProgressSpinnerSize and are read during composition, so
 * they follow the current theme.
 */
package com.nordetia.android.designsystem.component.progressindicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.foundation.SproutTheme

@DesignSystem
@Composable
public fun ProgressSpinner(
    visible: Boolean,
    modifier: Modifier = Modifier,
    size: ProgressSpinnerSize = ProgressSpinnerSize.DEFAULT,
    alignment: Alignment = Alignment.Center,
    color: Color = ProgressIndicatorDefaults.circularColor,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
) {
  // The caller's modifier sizes and places the Box, and alignment positions the spinner inside it
  // when the Box is larger.
  Box(
      modifier = modifier,
      contentAlignment = alignment,
  ) {
    // The box keeps its place in the layout even while the spinner is hidden
    if (visible) {
      // Size is applied before padding, so the padding shrinks the drawn ring inside the fixed
      // square: for DEFAULT, the ring spans fortyEight minus eight on each side.
      CircularProgressIndicator(
          modifier = Modifier
              .size(size.size)
              .padding(size.padding),
          color = color,
          strokeWidth = size.strokeWidth,
          trackColor = trackColor,
      )
    }
  }
}

@Composable
private fun PreviewDefaultProgressIndicator() {
  SproutTheme(content = `ComposableSingletons$ProgressSpinnerKt`.`lambda-1`)
}

@Composable
private fun PreviewSmallProgressIndicator() {
  SproutTheme(content = `ComposableSingletons$ProgressSpinnerKt`.`lambda-2`)
}
