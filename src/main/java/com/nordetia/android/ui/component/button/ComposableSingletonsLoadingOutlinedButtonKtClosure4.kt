/*
 * Holds a singleton body that draws TextInPreview with changed 0, or skips to its group end under
 * the same mask test.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object ComposableSingletonsLoadingOutlinedButtonKtClosure4 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
      if (changed and 11 == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        TextInPreview(composer = composer, changed = 0)
      }
    }
}
