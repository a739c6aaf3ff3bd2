package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

// Empty composable content; only honours the skip request.
internal object ComposableSingletonsTextButtonKtClosure : Function2<Composer, Int, Unit> {

    /**
     * With nothing to draw, skipping and not skipping produce the same empty output.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
