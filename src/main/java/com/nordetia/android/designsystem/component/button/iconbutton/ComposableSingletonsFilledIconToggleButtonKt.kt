/*
 * Provides two shared composable lambdas that each draw only the preview icon through
 * IconInPreview. Both are built once as vals of a singleton object and follow the same pattern:
 * skip check, optional trace start, the icon, then a matching trace end.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsFilledIconToggleButtonKt {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1357923936,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1357923936, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}FilledIconToggleButtonKt.lambda-1.<anonymous> (FilledIconToggleButton.kt:88)",
        )
      }
      IconInPreview(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -523965052,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -523965052, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}FilledIconToggleButtonKt.lambda-2.<anonymous> (FilledIconToggleButton.kt:105)",
        )
      }
      IconInPreview(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
