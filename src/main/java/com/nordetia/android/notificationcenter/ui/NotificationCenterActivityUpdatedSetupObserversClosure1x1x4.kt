/*
 * Suspending block that collects the view model's keywordRollupDetailSource through a
 * KeywordRollupCollector. It stays suspended until that flow completes or the caller is cancelled.
 */
package com.nordetia.android.notificationcenter.ui

import kotlinx.coroutines.CoroutineScope

internal class NotificationCenterActivityUpdatedSetupObserversClosure1x1x4(private val activity: NotificationCenterActivityUpdated) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.keywordRollupDetailSource.collect(KeywordRollupCollector(activity))
    }
}
