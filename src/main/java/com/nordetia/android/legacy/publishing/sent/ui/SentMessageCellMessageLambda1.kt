/*
 * Renders SentMessageCellMessage with a fixed lowercase message and a bare Modifier as the body of
 * ComposableSingletons$SentMessageCellMessageKt, with trace events around it only while tracing is
 * in progress.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal object SentMessageCellMessageLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // The body is skipped only when __changed and 3 equals 2 and the composer is skipping; any
        // other combination renders the cell again.
        if (__changed and
            0b0011 != 0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    428036449,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$SentMessageCellMessageKt.lambda-1.<anonymous> (SentMessageCellMessage.kt:29)",
                )
            }
            SentMessageCellMessage(
                message = "some message text",
                modifier = Modifier,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            __composer.skipToGroupEnd()
        }
    }
}
