/*
 * Holds seven shared composable lambdas. Each is built once as a field of this singleton object,
 * so every use gets the same instance. The first four wrap the
 * ComposableSingletonsLoadingOutlinedButtonKtClosure objects instead of inline blocks. Of the
 * inline ones, lambda_5 and lambda_7 draw IconInPreview and lambda_6 draws TextInPreview, each
 * passing 0 as its changed value.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Each lambda skips its content when the composer reports no changed inputs (changed and 11 == 2).
object ComposableSingletonsLoadingOutlinedButtonKt {
    /**
     * The integer given to composableLambdaInstance is this lambda's key, and every field here
     * uses a different one.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1826367033, false, ComposableSingletonsLoadingOutlinedButtonKtClosure) as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-479540018, false, ComposableSingletonsLoadingOutlinedButtonKtClosure2) as Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1697878094, false, ComposableSingletonsLoadingOutlinedButtonKtClosure3) as Function2<Composer, Int, Unit>
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(290461792, false, ComposableSingletonsLoadingOutlinedButtonKtClosure4) as Function2<Composer, Int, Unit>
    /**
     * This test is the negation of the one in lambda_6, so both lambdas take the same branch for
     * the same input: changed 2 with skipping true skips, while changed 3 (3 and 11 is 3) runs
     * IconInPreview.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1147058011, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            IconInPreview(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(567803900, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextInPreview(composer, 0)
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1234494655, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            IconInPreview(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
