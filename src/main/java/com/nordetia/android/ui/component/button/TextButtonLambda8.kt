/*
 * Draws a TextButton with an empty click lambda. Its first argument is lambda_4, which calls
 * TextInPreview, and its fifth is lambda_5, which calls IconInPreview. This object is wrapped as
 * lambda_6.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object TextButtonLambda8 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer!!.skipping) TextButton(
            ComposableSingletonsTextButtonKt.lambda_4,
            { },
            null,
            false,
            ComposableSingletonsTextButtonKt.lambda_5, composer, 24630, 12
        )
        else composer.skipToGroupEnd()
    }
}
