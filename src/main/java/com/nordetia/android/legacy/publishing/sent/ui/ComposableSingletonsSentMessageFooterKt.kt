/*
 * Wraps SentMessageFooterLambda1 in one untracked composable lambda instance whose key,
 * -297253461, is the same value that object reports to traceEventStart.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Generate a Preview of the [SentMessageFooter] **/
object `ComposableSingletons$SentMessageFooterKt` {
    @Suppress("PrivatePropertyName", "UNCHECKED_CAST")
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-297253461, false, SentMessageFooterLambda1) as Function2<Composer, Int, Unit>
}
