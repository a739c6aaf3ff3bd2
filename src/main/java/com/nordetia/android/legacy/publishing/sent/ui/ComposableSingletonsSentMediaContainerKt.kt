/*
 * Holds the shared composable lambda for SentMediaContainerLambda1, whose key -1892603613 matches
 * the key that object passes to traceEventStart when tracing runs.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generate a Preview of [SentMediaContainer]
 */
object `ComposableSingletons$SentMediaContainerKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1892603613, false, SentMediaContainerLambda1) as Function2<Composer, Int, Unit>
}
