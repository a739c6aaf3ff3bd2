/*
 * Re-emits each upstream Boolean negated, by wrapping the downstream collector in an
 * InvertedBooleanCollector on every collect call.
 */
package com.nordetia.android.legacy.compose.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeViewModelSpecialInlinedMapClosure3(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(InvertedBooleanCollector(downstream))
    }
}
