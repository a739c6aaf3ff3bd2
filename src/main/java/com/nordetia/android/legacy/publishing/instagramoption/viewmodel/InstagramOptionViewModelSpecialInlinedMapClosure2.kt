/*
 * Maps each upstream value, cast to a Number, to 2200 minus that number by collecting upstream
 * through InstagramOptionViewModelSpecialMap2Collector.
 */
package com.nordetia.android.legacy.publishing.instagramoption.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramOptionViewModelSpecialInlinedMapClosure2(private val upstream: Flow<Any?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(InstagramOptionViewModelSpecialMap2Collector(collector))
    }
}
