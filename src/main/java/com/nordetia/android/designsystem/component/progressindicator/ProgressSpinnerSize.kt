/*
 * Maps each spinner size option to its outer size, inner padding and stroke width. The getters are
 * composable because they read theme dimensions.
 */
package com.nordetia.android.designsystem.component.progressindicator

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.nordetia.android.designsystem.foundation.dimension

public enum class ProgressSpinnerSize {
  DEFAULT,
  SMALL,
  ;

  public val size: Dp
    @Composable
    get() = when (this) {
      DEFAULT -> MaterialTheme.dimension.fortyEight
      SMALL -> MaterialTheme.dimension.eighteen
    }

  public val padding: Dp
    @Composable
    get() = when (this) {
      DEFAULT -> MaterialTheme.dimension.eight
      // SMALL has zero padding, so the ring fills its whole eighteen square.
      SMALL -> MaterialTheme.dimension.zero
    }

  /**
   * SMALL uses the theme's two dimension, while DEFAULT keeps Material's standard circular stroke
   * width.
   */
  public val strokeWidth: Dp
    @Composable
    get() = when (this) {
      DEFAULT -> ProgressIndicatorDefaults.CircularStrokeWidth
      SMALL -> MaterialTheme.dimension.two
    }
}
