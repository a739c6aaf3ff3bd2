/*
 * Holds one shared composable lambda for a column scope that shows a ProgressSpinner stretched to
 * full width, with true as its first argument. Because it is an object val, it is built once and
 * reused.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner

object ComposableSingletons {
  object SentDetailScreenKt {
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
      ProgressSpinner(true, Modifier.fillMaxWidth())
    }
  }

}
