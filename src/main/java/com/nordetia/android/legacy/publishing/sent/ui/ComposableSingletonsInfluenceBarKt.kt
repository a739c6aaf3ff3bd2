/*
 * Keeps one shared composable lambda that renders InfluenceBar through InfluenceBarLambda1, keyed
 * with the same number that object passes to traceEventStart.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generate a Preview of [InfluenceBar]
 */
object `ComposableSingletons$InfluenceBarKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1017491665, false, InfluenceBarLambda1) as Function2<Composer, Int, Unit>
}
