package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.nordetia.android.legacy.util.Label

/**
 * Previews the non-rating inside content with no reply icon and empty text fields.
 */
internal object SentMessageInsideItemNonRatingContentLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // The expression groups as (__changed and 0b0011) != 0b0010, because the infix call binds
        // tighter than !=.
        if (__changed and
            0b0011 !=
            0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                // This start must be balanced by traceEventEnd after the composable call.
                traceEventStart(
                    -1814074229,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$SentMessageInsideItemNonRatingContentKt.lambda-1.<anonymous> (SentMessageInsideItemNonRatingContent.kt:75)",
                )
            }
            // The label and text are empty strings, so the preview shows layout without any
            // text content.
            SentMessageInsideItemNonRatingContent(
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
            // Skipping the body still requires moving the composer to the end of the group.
            __composer.skipToGroupEnd()
        }
    }
}
