/*
 * Renders SentMessageItemContent with fixed account, message, footer, image and label strings, not
 * as a rating comment, as the body of ComposableSingletons$SentMessageItemContentKt, skipping when
 * the changed bits and composer allow it.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.nordetia.android.legacy.util.Label
import kotlin.collections.emptyList

internal object SentMessageItemContentLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // Skipping needs both the low two bits of __changed equal to 0b10 and a skipping composer.
        if (__changed and
            0b0011 != 0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1926490847,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$SentMessageItemContentKt.lambda-1.<anonymous> (SentMessageItemContent.kt:94)",
                )
            }
            // The four trailing unnamed arguments bind by position to the parameters that follow
            // isRatingComment in SentMessageItemContent's declaration, so reordering those
            // parameters silently changes which values they receive, and the Boolean, Int and List
            // types only catch some mismatches.
            SentMessageItemContent(
                accountName = "Example Brand",
                timestamp = "Rating text",
                messageText = "Message text",
                footerText = "Footer text",
                imageUrl = "2994938",
                timestampAsLabel = Label.Literal(
                    text = "Jordan commented on",
                ),
                editSubtext = "Some subtext",
                isRatingComment = false,
                false,
                1,
                emptyList(),
                false,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            __composer.skipToGroupEnd()
        }
    }
}
