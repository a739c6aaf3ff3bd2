/*
 * Draws a TextButton with an empty click lambda. Its first and fifth arguments are lambda_9 and
 * lambda_10, whose contents are not shown here. This object is wrapped as lambda_11.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object TextButtonLambda3 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer!!.skipping) TextButton(
            ComposableSingletonsTextButtonKt.lambda_9,
            { },
            null,
            false,
            ComposableSingletonsTextButtonKt.lambda_10, composer, 27702, 4
        )
        else composer.skipToGroupEnd()
    }
}
