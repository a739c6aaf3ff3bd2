/*
 * Wraps the Material 3 icon button so that it always uses the design system's icon button colors.
 * Two themed preview composables, one enabled and one disabled, share a single settings icon.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults
import com.nordetia.android.designsystem.foundation.SproutTheme

@DesignSystem
@Composable
fun IconButton(
  icon: @Composable () -> Unit,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,

  ) {

  // The fully qualified name calls the Material 3 composable instead of recursing into this
  // wrapper of the same name.
  androidx.compose.material3.IconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    colors = SproutButtonDefaults.iconButtonColors,
    content = { icon() }
  )
}

@Composable
private fun IconInPreview() = Icon(
  painter = painterResource(id = R.drawable.settings),
  contentDescription = ""
)

@Composable
fun PreviewIconButton() =
  SproutTheme {
    IconButton(
      onClick = {},
      icon = { IconInPreview() }
    )
  }

@Composable
fun PreviewDisabledIconButton() =
  SproutTheme {
    // With enabled false, Material draws the disabled colors taken from iconButtonColors and
    // ignores clicks.
    IconButton(
      onClick = {},
      enabled = false,
      icon = { IconInPreview() }
    )
  }
