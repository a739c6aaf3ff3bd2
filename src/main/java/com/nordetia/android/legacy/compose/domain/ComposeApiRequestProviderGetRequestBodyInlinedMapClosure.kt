/*
 * Turns a Boolean flow into a flow of compose request data. Each collection collects rawState and
 * hands every value to a RequestBodyCollector, which emits one request data per value.
 */
package com.nordetia.android.legacy.compose.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeApiRequestProviderGetRequestBodyInlinedMapClosure(
    private val rawState: Flow<Boolean>,
    private val provider: ComposeApiRequestProvider,
) : Flow<ComposeRequestData> {
    override suspend fun collect(collector: FlowCollector<ComposeRequestData>) {
        rawState.collect(RequestBodyCollector(collector, provider))
    }
}
