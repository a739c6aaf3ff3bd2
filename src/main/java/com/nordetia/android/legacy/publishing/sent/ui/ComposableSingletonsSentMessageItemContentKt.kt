/*
 * Holds one shared composable lambda around SentMessageItemContentLambda1; its key 1926490847 is
 * the same one that object passes to traceEventStart.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generate a Preview of [SentMessageItemContent]
 */
object `ComposableSingletons$SentMessageItemContentKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1926490847, false, SentMessageItemContentLambda1) as Function2<Composer, Int, Unit>
}
