/*
 * Holds one shared TextInPreview body that skips to its group end when (changed and 11) is 2 and
 * the composer is skipping.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object ComposableSingletonsLoadingOutlinedButtonKtClosure3 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
      if (changed and 11 == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        TextInPreview(composer = composer, changed = 0)
      }
    }
}
