/*
 * Holds two prebuilt composable lambdas used by the previews: one shows a visible spinner at
 * default size, the other at small size.
 */
package com.nordetia.android.designsystem.component.progressindicator

import androidx.compose.runtime.Composable

public object `ComposableSingletons$ProgressSpinnerKt` {

  internal val `lambda-1`: @Composable () -> Unit = {
    ProgressSpinner(visible = true)
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    ProgressSpinner(
        visible = true,
        size = ProgressSpinnerSize.SMALL,
    )
  }
}
