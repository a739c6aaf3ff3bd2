/*
 * Holds two composable lambdas that each draw only the preview icon, created once as fields of a
 * singleton object under separate fixed keys. Both bodies skip through skipToGroupEnd when
 * allowed, and they wrap the icon in a trace section only while tracing is active.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsOutlinedIconToggleButtonKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1905750816, false) {
        composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1905750816, changed, -1, "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons\$OutlinedIconToggleButtonKt.lambda-1.<anonymous> (OutlinedIconToggleButton.kt:90)")
            }
            IconInPreview(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same body as lambda_1, but created under a different key, so the two are separate instances.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-797102396, false, {
            composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-797102396, changed, -1, "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons\$OutlinedIconToggleButtonKt.lambda-2.<anonymous> (OutlinedIconToggleButton.kt:107)")
            }
            IconInPreview(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>
}
