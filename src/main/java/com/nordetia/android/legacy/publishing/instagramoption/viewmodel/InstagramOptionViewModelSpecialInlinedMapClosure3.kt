/*
 * Maps each upstream value, which must be a PermissionHelper, to whether it has asset library
 * access by collecting through InstagramOptionViewModelSpecialMap3Collector.
 */
package com.nordetia.android.legacy.publishing.instagramoption.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramOptionViewModelSpecialInlinedMapClosure3(private val upstream: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(InstagramOptionViewModelSpecialMap3Collector(collector))
    }
}
