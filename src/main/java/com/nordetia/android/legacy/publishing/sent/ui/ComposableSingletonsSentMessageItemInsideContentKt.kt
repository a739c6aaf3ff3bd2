/*
 * Holds one shared composable lambda around SentMessageItemInsideContentLambda1, with tracked set
 * to false and the key 1563016727 that the object also traces with.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generate a preview of [SentMessageItemInsideContent]
 */
object `ComposableSingletons$SentMessageItemInsideContentKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1563016727, false, SentMessageItemInsideContentLambda1) as Function2<Composer, Int, Unit>
}
