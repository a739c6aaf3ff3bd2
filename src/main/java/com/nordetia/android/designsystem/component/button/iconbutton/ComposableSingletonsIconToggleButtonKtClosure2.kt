/*
 * A singleton composable function object that composes IconInPreview, with optional tracing around
 * it.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsIconToggleButtonKtClosure2 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The icon is skipped only when changed has low bits 2 and the composer is skipping, so
    // changed = 0 always draws it.
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1193827898, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}IconToggleButtonKt.lambda-2.<anonymous> (IconToggleButton.kt:103)",
        )
      }
      IconInPreview(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
