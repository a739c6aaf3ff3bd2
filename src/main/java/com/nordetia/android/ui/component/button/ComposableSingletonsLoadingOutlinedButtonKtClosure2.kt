/*
 * Holds a single composable body that draws TextInPreview unless (changed and 11) equals 2 while
 * the composer is skipping.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object ComposableSingletonsLoadingOutlinedButtonKtClosure2 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
      if (changed and 11 == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        TextInPreview(composer = composer, changed = 0)
      }
    }
}
