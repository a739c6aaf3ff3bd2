/*
 * Renders SentMediaContainer with no items and a bare Modifier as the body of
 * ComposableSingletons$SentMediaContainerKt, drawing it again only when the changed bits or the
 * composer call for it.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.collections.emptyList

/**
 * Previews SentMediaContainer with an empty list, which is its empty-state rendering.
 */
internal object SentMediaContainerLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // The mask keeps the low two bits of __changed: a value of 3 gives 3 and 3 = 3, which
        // differs from 2, so the container renders even while the composer is skipping.
        if (__changed and
            0b0011 != 0b0010 ||
            !__composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1892603613,
                    __changed,
                    -1,
                    "com.nordetia.android.legacy.publishing.sent.ui.ComposableSingletons\$SentMediaContainerKt.lambda-1.<anonymous> (SentMediaContainer.kt:67)",
                )
            }
            SentMediaContainer(
                list = emptyList(),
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
