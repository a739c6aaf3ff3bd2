/*
 * Builds four shared composable lambdas that preview a disabled IconButton. lambda_1 and lambda_3
 * supply the icon content. lambda_2 and lambda_4 each keep one no-op click handler in composer
 * memory and pass it, with their icon lambda, to IconButton. Each lambda is created once with the
 * singleton object.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsIconButtonKt {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1575249066,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        // The trace start is matched by traceEventEnd below, and both run only while tracing is
        // active.
        traceEventStart(
            -1575249066, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}IconButtonKt.lambda-1.<anonymous> (IconButton.kt:50)",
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
    1236937662,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1236937662, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}IconButtonKt.lambda-2.<anonymous> (IconButton.kt:48)",
        )
      }
      // Remembered no-op click handler
      composer.startReplaceGroup(1578577783)
      // Composer.Empty means nothing has been stored yet, so the handler is created once and then
      // returned unchanged on recomposition.
      var onClick = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = {}
        composer.updateRememberedValue(onClick)
      }
      // Ends the replace group started above. Every start needs this end.
      composer.endReplaceGroup()
      // The button is shown disabled with a no-op click, and lambda_1 supplies its icon.
      IconButton(
        icon = lambda_1,
        onClick = onClick as () -> Unit,
        modifier = null,
        enabled = false,
        composer,
        54,
        12,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1756802758,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1756802758, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}IconButtonKt.lambda-3.<anonymous> (IconButton.kt:61)",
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
    2066020770,
    false,
  ) { composer: Composer, changed: Int ->
    if ((changed and 0x0003) != 0x0002 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(2066020770, changed, -1,
            "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons${'$'}IconButtonKt.lambda-4.<anonymous> (IconButton.kt:59)",
        )
      }
      // Remembered no-op click handler
      composer.startReplaceGroup(298720057)
      var onClick = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = {}
        composer.updateRememberedValue(onClick)
      }
      composer.endReplaceGroup()
      // Mirrors lambda_2 but takes lambda_3 as its icon and passes different trailing integers.
      IconButton(
        icon = lambda_3,
        onClick = onClick as () -> Unit,
        modifier = null,
        enabled = false,
        composer,
        3126,
        4,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
