/*
 * Keeps the reminder header as one shared composable lambda instance that callers reuse.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsPublishingNotificationsScreenKt {
    /**
     * Cast back to the receiver-scoped composable type so it can serve as a lazy item body.
     */
    val lambda1: @Composable (LazyItemScope.() -> Unit) =
        composableLambdaInstance(1159516868, false, PublishingNotificationsReminderHeader)
            as @Composable (LazyItemScope.() -> Unit)
}
