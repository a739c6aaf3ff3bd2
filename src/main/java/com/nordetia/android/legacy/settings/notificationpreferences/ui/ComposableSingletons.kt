/*
 * Renders SuccessfulPostScreen with a default SuccessfulPostState and three do-nothing Boolean
 * callbacks, held as one reusable composable lambda. The body runs only when the composer is not
 * skipping this group, and is wrapped in trace events while tracing is active.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.SuccessfulPostState

internal object ComposableSingletons {
    public object SuccessfulPostScreenKt {
        // Screen content with a default state and no-op toggle callbacks.
        @Suppress("UNCHECKED_CAST")
        internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
                150906446, false) { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                    // Control reaches here unless the low two bits of changed equal 2 while the
                    // composer is skipping; for example, changed = 2 with skipping set goes to
                    // skipToGroupEnd instead. The traceEventStart here is matched by traceEventEnd
                    // after the screen call.
                    if (isTraceInProgress()) {
                            traceEventStart(
                                150906446, changed, -1, "com.nordetia.android.legacy.settings.notificationpreferences.ui.ComposableSingletons\$SuccessfulPostScreenKt.lambda-1.<anonymous> (SuccessfulPostScreen.kt:63)")
                        }
                // Each callback is remembered in its own keyed replace group. The first
                // composition finds Composer.Empty and stores a new no-op lambda, and later
                // recompositions get the same instance back, so the screen keeps receiving stable
                // callbacks.
                composer.startReplaceGroup(143365525)
                var firstToggle = composer.rememberedValue()
                if (firstToggle === Composer.Empty) {
                    firstToggle = { _: Boolean -> }
                    composer.updateRememberedValue(firstToggle)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(143366037)
                var secondToggle = composer.rememberedValue()
                if (secondToggle === Composer.Empty) {
                    secondToggle = { _: Boolean -> }
                    composer.updateRememberedValue(secondToggle)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(143366549)
                var thirdToggle = composer.rememberedValue()
                if (thirdToggle === Composer.Empty) {
                    thirdToggle = { _: Boolean -> }
                    composer.updateRememberedValue(thirdToggle)
                }
                composer.endReplaceGroup()
                // The casts are needed because rememberedValue returns an untyped value.
                SuccessfulPostScreen(
                        SuccessfulPostState(),
                        firstToggle as (Boolean) -> Unit,
                        secondToggle as (Boolean) -> Unit,
                        thirdToggle as (Boolean) -> Unit,
                        composer, 3510)
                    if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                } else {
                    composer.skipToGroupEnd()
                }
            } as Function2<Composer, Int, Unit>
    }
}
