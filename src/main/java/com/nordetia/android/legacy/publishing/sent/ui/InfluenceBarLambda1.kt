/*
 * Renders InfluenceBar in the orangeSecondary colour from the extended colour scheme of
 * MaterialTheme; it is the body held by ComposableSingletons$InfluenceBarKt.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.nordetia.android.designsystem.foundation.getExtendedColorScheme

internal object InfluenceBarLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // Infix and binds tighter than !=, so only the low two bits of __changed are tested: with
        // __changed = 2 and a skipping composer the body is skipped, while __changed = 0 always
        // renders.
        if (__changed and
            0b0011 != 0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1017491665,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$InfluenceBarKt.lambda-1.<anonymous> (InfluenceBar.kt:47)",
                )
            }
            InfluenceBar(
                MaterialTheme.getExtendedColorScheme(
                ).orangeSecondary,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            __composer.skipToGroupEnd()
        }
    }
}
