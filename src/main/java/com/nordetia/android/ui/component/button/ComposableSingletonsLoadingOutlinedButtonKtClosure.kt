/*
 * Holds a single composable body with no content of its own, which ends its group early only under
 * the shared skip test.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object ComposableSingletonsLoadingOutlinedButtonKtClosure : Function2<Composer, Int, Unit> {
    // Empty slot: only honours skipping
    override operator fun invoke(composer: Composer, changed: Int) {
      if (changed and 11 == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      }
    }
}
