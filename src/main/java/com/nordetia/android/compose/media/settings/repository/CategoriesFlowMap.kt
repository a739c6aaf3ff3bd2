/*
 * Turns a flow of untyped values into a flow of category lists by collecting the upstream through
 * a new CategoriesFlowMapCollector.
 */
package com.nordetia.android.compose.media.settings.repository

import com.nordetia.android.compose.media.settings.domain.Option

internal class CategoriesFlowMap(
    private val upstream: kotlinx.coroutines.flow.Flow<Object>
) : kotlinx.coroutines.flow.Flow<List<Option.Category>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Option.Category>>) {
        // Nothing runs until collect is called, and each call starts a fresh upstream collection
        // with its own collector.
        upstream.collect(
            CategoriesFlowMapCollector<Object>(
                collector,
                this
            )
        )
    }
}
