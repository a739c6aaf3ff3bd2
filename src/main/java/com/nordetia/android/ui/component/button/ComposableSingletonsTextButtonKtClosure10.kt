/*
 * Draws a TextButton whose first argument is ComposableSingletonsTextButtonKt.lambda_7, with a
 * no-op second argument, false fourth argument and null fifth argument, as one shared object
 * instance.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object ComposableSingletonsTextButtonKtClosure10 : Function2<Composer, Int, Unit> {

    // Skips when the composer reports no changed inputs.
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            TextButton(ComposableSingletonsTextButtonKt.lambda_7, {}, null, false, null, composer, 3126, 20)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
