/*
 * Shared composable block that draws IconInPreview, passing 0 as changed, unless the composer
 * skips it to the group end.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object ComposableSingletonsTextButtonKtClosure2 : Function2<Composer, Int, Unit> {

    // Skips when the composer reports no changed inputs.
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            IconInPreview(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
