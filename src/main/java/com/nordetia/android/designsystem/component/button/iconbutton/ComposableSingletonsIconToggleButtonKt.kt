/*
 * Holds two composable lambdas, each built once from a closure object with a fixed key, so every
 * reader of these fields gets the same instance.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsIconToggleButtonKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1575130594,
        false,
        ComposableSingletonsIconToggleButtonKtClosure
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1193827898,
        false,
        ComposableSingletonsIconToggleButtonKtClosure2
    ) as Function2<Composer, Int, Unit>
}
