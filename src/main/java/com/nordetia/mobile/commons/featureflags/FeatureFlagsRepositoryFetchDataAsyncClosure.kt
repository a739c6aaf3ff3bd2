/*
 * Runs a sync of FeatureFlagsRepository data, turns any thrown exception into a SproutError, then
 * launches a coroutine on the UI dispatcher in the given scope with the callback and that error.
 */
package com.nordetia.mobile.commons.featureflags

import com.nordetia.mobile.commons.models.MobileFeatures
import com.nordetia.mobile.commons.util.SproutError
import com.nordetia.mobile.commons.util.uiDispatcher
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * syncs the data of [FeatureFlagsRepository], then hands the result to the callback on the UI dispatcher
 * */
internal class FeatureFlagsRepositoryFetchDataAsyncClosure(
    private val callback: (MobileFeatures?, SproutError?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = AtomicReference<SproutError?>(null)
        try {
            FeatureFlagsRepository.syncData()
        } catch (e: Exception) {
            // A null exception message falls back to a fixed text, so any Exception from syncData
            // sets the error.
            error.set(SproutError(e.message ?: "An error occurred"))
        }

        // This launch runs whether the sync failed or not; after a successful sync the error stays
        // null.
        scope.launch(uiDispatcher, block = FeatureFlagsRepositoryFetchDataAsyncClosure1x1(callback, error))
    }
}
