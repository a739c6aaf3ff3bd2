/*
 * Holds one shared composable lambda, built with tracked set to false, that renders
 * MediaMessageReversibleContainer through MediaMessageReversibleContainerLambda1 under the key
 * that object also traces with.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generate a Preview of [MediaMessageReversibleContainer]
 */
object `ComposableSingletons$MediaMessageReversibleContainerKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(301926795, false, MediaMessageReversibleContainerLambda1) as Function2<Composer, Int, Unit>
}
