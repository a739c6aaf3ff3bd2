/*
 * Renders MediaMessageReversibleContainer with an unreversed layout, no media items, a fixed
 * message text and isRatingComment false, as the body wrapped by
 * ComposableSingletons$MediaMessageReversibleContainerKt.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.collections.emptyList

internal object MediaMessageReversibleContainerLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        if (__changed and
            0b0011 != 0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                // The start event reuses the key given to composableLambdaInstance in the
                // singleton, passes -1 as the second dirty value and labels the event with that
                // lambda's name.
                traceEventStart(
                    301926795,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$MediaMessageReversibleContainerKt.lambda-1.<anonymous> (MediaMessageReversibleContainer.kt:54)",
                )
            }
            MediaMessageReversibleContainer(
                shouldReverseMediaMessageLayout = false,
                list = emptyList(),
                messageText = "Some message text",
                isRatingComment = false,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the low two bits of __changed equal 0b10 and the composer is
            // skipping, so the existing group is kept unchanged.
            __composer.skipToGroupEnd()
        }
    }
}
