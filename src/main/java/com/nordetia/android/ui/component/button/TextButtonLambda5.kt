/*
 * Draws a TextButton with lambda_2, which calls TextInPreview, as its first argument and an empty
 * click lambda. It passes null where TextButtonLambda3 passes a composable. This object is wrapped
 * as lambda_3.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer

internal object TextButtonLambda5 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer!!.skipping)TextButton(
            ComposableSingletonsTextButtonKt.lambda_2,
            { },
            null,
            false,
            null,
            composer,
            54,
            28
        )
        else composer.skipToGroupEnd()
    }
}
