/*
 * Wraps SentMessageCellMessageLambda1 in a single composable lambda instance, using the key
 * 428036449 that the same object reuses for its trace events.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generate a preview for [SentMessageCellMessage]
 */
object `ComposableSingletons$SentMessageCellMessageKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(428036449, false, SentMessageCellMessageLambda1) as Function2<Composer, Int, Unit>
}
