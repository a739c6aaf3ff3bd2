/*
 * Renders SentMessageInsideItemRatingContent with no reply icon, a literal empty label and empty
 * text, as the body of ComposableSingletons$SentMessageInsideItemRatingContentKt, using the same
 * skip test and trace bracketing as the other sample lambdas here.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.nordetia.android.legacy.util.Label

internal object SentMessageInsideItemRatingContentLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // Only the low two bits of __changed are compared with 0b10; when they match and the
        // composer is skipping, the else branch skips the group.
        if (__changed and
            0b0011 !=
            0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                // The key -844445423 matches the composableLambdaInstance key in the singleton, so
                // trace events can be tied to that lambda.
                traceEventStart(
                    -844445423,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$SentMessageInsideItemRatingContentKt.lambda-1.<anonymous> (SentMessageInsideItemRatingContent.kt:85)",
                )
            }
            // With no reply icon and empty strings, any difference from the non-rating preview
            // comes from the composable itself.
            SentMessageInsideItemRatingContent(
                commentReplyIcon = null,
                label = Label.Literal(
                    text = "",
                ),
                text = "",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            __composer.skipToGroupEnd()
        }
    }
}
