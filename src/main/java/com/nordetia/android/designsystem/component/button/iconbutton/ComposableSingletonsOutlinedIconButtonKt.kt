/*
 * Holds four composable lambdas, each created once as a field of a singleton object and keyed by a
 * fixed number passed to composableLambdaInstance. Two of them only draw the preview icon. The
 * other two each place an OutlinedIconButton whose icon slot is one of those icon lambdas:
 * lambda_2 uses lambda_1 and lambda_4 uses lambda_3. Every body has the same shape: skip when
 * allowed, open a trace section if tracing is active, emit the content, then close the trace
 * section.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsOutlinedIconButtonKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(258578004, false) {
            composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            // Tracing calls run only while a trace is being recorded, and each traceEventStart is
            // matched by the traceEventEnd after the content, so the two checks must stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    258578004,
                    changed,
                    -1,
                    "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons\$OutlinedIconButtonKt.lambda-1.<anonymous> (OutlinedIconButton.kt:52)"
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

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(464047418, false){
            composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    464047418,
                    changed,
                    -1,
                    "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons\$OutlinedIconButtonKt.lambda-2.<anonymous> (OutlinedIconButton.kt:50)"
                )
            }

            // The icon slot receives the lambda_1 instance, so this button shows the same icon
            // content that lambda_1 draws on its own.
            val icon = lambda_1
            // Remembered no-op click handler
            composer.startReplaceGroup(-1212059051)
            // rememberedValue returns Composer.Empty on the first composition, and the empty
            // lambda is stored then; later recompositions read back that same instance, so
            // OutlinedIconButton gets an unchanged onClick.
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            // The replace group opened above must be closed before OutlinedIconButton is called,
            // so the remembered slot stays inside its own group.
            composer.endReplaceGroup()

            // Besides icon and onClick, this passes null, false, the composer and two integer
            // flags; lambda_4 makes the same call with the lambda_3 icon and different flags.
            OutlinedIconButton(icon, onClick as () -> Unit, null, false, composer, 54, 12)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same icon-only body as lambda_1 under its own key; lambda_4 uses it as its icon.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(352215608, false, {
            composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    352215608, changed, -1, "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons\$OutlinedIconButtonKt.lambda-3.<anonymous> (OutlinedIconButton.kt:63)")
            }
            IconInPreview(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(388191006, false, {
            composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    388191006, changed, -1, "com.nordetia.android.designsystem.component.button.iconbutton.ComposableSingletons\$OutlinedIconButtonKt.lambda-4.<anonymous> (OutlinedIconButton.kt:61)")
            }
            val icon = lambda_3
            // Remembered no-op click handler
            composer.startReplaceGroup(1803051031)
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            OutlinedIconButton(icon, onClick as () -> Unit, null, false, composer, 3126, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>
}
