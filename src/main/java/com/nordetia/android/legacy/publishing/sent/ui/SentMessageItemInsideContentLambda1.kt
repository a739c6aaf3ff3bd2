/*
 * Renders SentMessageItemInsideContent with a rating value of 1 as the body of
 * ComposableSingletons$SentMessageItemInsideContentKt, either drawing it inside optional trace
 * events or skipping to the end of its group.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.nordetia.android.legacy.util.Label

/**
 * Previews SentMessageItemInsideContent with isRating true, so the rating branch is the one
 * rendered.
 */
internal object SentMessageItemInsideContentLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // As elsewhere, the mask is applied before the comparison, so __changed = 2 with a
        // skipping composer skips the content, while __changed = 0 renders it.
        if (__changed and
            0b0011 !=
            0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                // Tracing starts only while isTraceInProgress is true, and the matching
                // traceEventEnd below checks the same condition after the content call.
                traceEventStart(
                    1563016727,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$SentMessageItemInsideContentKt.lambda-1.<anonymous> (SentMessageItemInsideContent.kt:33)",
                )
            }
            // The empty label and content strings show the rating layout with no text.
            SentMessageItemInsideContent(
                isRating = true,
                ratingValue = 1,
                label = Label.Literal(
                    text = "",
                ),
                content = "",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            __composer.skipToGroupEnd()
        }
    }
}
