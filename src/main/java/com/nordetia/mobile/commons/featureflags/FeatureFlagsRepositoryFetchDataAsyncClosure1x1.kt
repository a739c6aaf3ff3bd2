/*
 * Passes the current global feature flags and the error from a shared atomic reference to a
 * callback when invoked as a coroutine block.
 */
package com.nordetia.mobile.commons.featureflags

import com.nordetia.mobile.commons.global.MobileCommonsGlobal
import com.nordetia.mobile.commons.models.MobileFeatures
import com.nordetia.mobile.commons.util.SproutError
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class FeatureFlagsRepositoryFetchDataAsyncClosure1x1(private val callback: (MobileFeatures?, SproutError?) -> Unit, private val error: AtomicReference<SproutError?>) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Both values are read when the block runs, not when it is built.
		callback(MobileCommonsGlobal.featureFlags, this.error.get())
	}
}
