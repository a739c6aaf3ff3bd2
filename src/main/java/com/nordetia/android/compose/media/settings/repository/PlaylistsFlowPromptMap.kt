/*
 * Wraps an option-list flow so each list it emits passes through PlaylistsFlowPromptMapCollector
 * before it reaches the downstream collector.
 */
package com.nordetia.android.compose.media.settings.repository

import com.nordetia.android.compose.media.settings.domain.Option

internal class PlaylistsFlowPromptMap(
    private val upstream: kotlinx.coroutines.flow.Flow<List<Option>>
) : kotlinx.coroutines.flow.Flow<List<Option>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Option>>) {
        upstream.collect(PlaylistsFlowPromptMapCollector(collector, this))
    }
}
