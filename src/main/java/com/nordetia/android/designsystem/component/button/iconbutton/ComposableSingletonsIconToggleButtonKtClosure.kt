/*
 * A singleton composable function object that draws only the preview icon, skipping its group when
 * the changed bits and the composer allow it.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsIconToggleButtonKtClosure : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Low bits of changed equal to 2 while the composer is skipping means skipToGroupEnd;
    // otherwise the icon is composed.
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            1575130594, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}IconToggleButtonKt.lambda-1.<anonymous> (IconToggleButton.kt:86)",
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
