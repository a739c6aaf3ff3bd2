package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

/**
 * Supplies the text label for lambda_11's TextButton.
 */
internal object TextButtonLambda9 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer!!.skipping) TextInPreview(composer, 0)
        else composer.skipToGroupEnd()
    }
}
