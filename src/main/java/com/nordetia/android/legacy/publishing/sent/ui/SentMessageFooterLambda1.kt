/*
 * Renders SentMessageFooter with a fixed footer string as the body of
 * ComposableSingletons$SentMessageFooterKt, either drawing it or skipping to the group end.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object SentMessageFooterLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // For example, __changed = 6 gives 6 and 3 = 2, so a skipping composer skips; __changed =
        // 1 gives 1, so the footer renders.
        if (__changed and
            0b0011 != 0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -297253461,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$SentMessageFooterKt.lambda-1.<anonymous> (SentMessageFooter.kt:28)",
                )
            }
            SentMessageFooter(
                footer = "some footer text",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            __composer.skipToGroupEnd()
        }
    }
}
