/*
 * Holds one ready-made composable lambda that draws a TopAppBarActionItem from drawable and string
 * resources.
 */
package com.nordetia.android.designsystem.component.topappbar.action

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.nordetia.android.R

/**
 * Its onClick is empty, so tapping does nothing, and the tint is read from the theme each time it
 * runs.
 */
internal object `ComposableSingletons$TopAppBarActionItemKt` {
  // Sample "complete conversation" action item tinted with the primary color
  val lambda_1: @Composable () -> Unit = {
      TopAppBarActionItem(
          icon = R.drawable.ic_circle_check,
          title = R.string.label,
          contentDescription = R.string.complete_conversation,
          onClick = {},
          iconTint = MaterialTheme.colorScheme.primary
      )
  }
}
