/*
 * Keeps a single composable lambda built from SentMessageInsideItemRatingContentLambda1, keyed
 * with -844445423, the same number that object hands to traceEventStart while tracing is active.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generate a Preview for [SentMessageInsideItemRatingContent]
 */
object `ComposableSingletons$SentMessageInsideItemRatingContentKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-844445423, false, SentMessageInsideItemRatingContentLambda1) as Function2<Composer, Int, Unit>
}
