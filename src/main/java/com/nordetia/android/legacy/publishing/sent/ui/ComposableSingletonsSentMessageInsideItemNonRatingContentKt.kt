/*
 * Keeps a single composable lambda built from SentMessageInsideItemNonRatingContentLambda1, keyed
 * with -1814074229, the number that object also uses when it starts a trace event.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generate a Preview of [SentMessageInsideItemNonRatingContent]
 */
object `ComposableSingletons$SentMessageInsideItemNonRatingContentKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1814074229, false, SentMessageInsideItemNonRatingContentLambda1) as Function2<Composer, Int, Unit>
}
