/*
 * Holds four shared composable lambdas for previewing a disabled filled icon button. lambda_1 and
 * lambda_3 draw the preview icon, while lambda_2 and lambda_4 remember a no-op click handler and
 * hand it, with their paired icon lambda, to FilledIconButton with enabled set to false. As vals
 * of a singleton object, each lambda is built once and shared by every caller.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsFilledIconButtonKt {
  /**
   * Takes a fixed key for this lambda's group and false for the tracked flag; the body draws only
   * the preview icon.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1997548012,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        // Trace events are emitted only while a trace is being recorded, and each start is closed
        // by the traceEventEnd after the content.
        traceEventStart(
            -1997548012, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}FilledIconButtonKt.lambda-1.<anonymous> (FilledIconButton.kt:50)",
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
    -860615686,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-860615686, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}FilledIconButtonKt.lambda-2.<anonymous> (FilledIconButton.kt:48)",
        )
      }
      // Remembered no-op click handler
      composer.startReplaceGroup(-1693962827)
      // The slot holds Composer.Empty only on the first composition of this group; storing the
      // lambda then lets later compositions reuse the same instance.
      var onClick = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = {}
        composer.updateRememberedValue(onClick)
      }
      // Closes the replace group opened above, and must stay paired with it.
      composer.endReplaceGroup()
      // lambda_1 is read when this body runs, after the object has finished initializing.
      FilledIconButton(
        icon = lambda_1, onClick = onClick as () -> Unit, modifier = null, enabled = false,
        composer, 54, 12,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -406178824,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -406178824, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}FilledIconButtonKt.lambda-3.<anonymous> (FilledIconButton.kt:61)",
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

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -2012929058,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-2012929058, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}FilledIconButtonKt.lambda-4.<anonymous> (FilledIconButton.kt:59)",
        )
      }
      // Remembered no-op click handler
      composer.startReplaceGroup(1321147127)
      var onClick = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = {}
        composer.updateRememberedValue(onClick)
      }
      composer.endReplaceGroup()
      // Differs from lambda_2 only in using lambda_3 as the icon and in the two trailing integers.
      FilledIconButton(
        icon = lambda_3, onClick = onClick as () -> Unit, modifier = null, enabled = false,
        composer, 3126, 4,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
