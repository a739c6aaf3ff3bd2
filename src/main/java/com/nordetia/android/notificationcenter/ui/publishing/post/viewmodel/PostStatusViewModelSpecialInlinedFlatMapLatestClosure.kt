/*
 * For each GlobalData value, forwards every count from the repository's new-notifications count
 * flow for that user and customer into the collector.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import com.nordetia.android.legacy.data.repository.GlobalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the new-notifications count of the current user and customer.
class PostStatusViewModelSpecialInlinedFlatMapLatestClosure(private val model: PostStatusViewModel) :
    suspend (FlowCollector<Int>, GlobalData) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, data: GlobalData) {
        // Read on every call, so each new GlobalData value uses the model's current types, which
        // are then spread as varargs.
        val types = model.supportedNotificationTypes
        collector.emitAll(
            model.repository.loadTotalNewNotificationsCountFlow(
                data.userId,
                data.currentCustomerId,
                *types
            )
        )
    }
}
