package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

/**
 * Supplies the icon content for lambda_6's TextButton.
 */
internal object TextButtonLambda7 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer!!.skipping) IconInPreview(composer, 0)
        else composer.skipToGroupEnd()
    }
}
