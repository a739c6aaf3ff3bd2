/*
 * Maps a Boolean flow to compose content, Story for true and Feed for false, by handing each
 * collect to a ComposeContentCollector.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.domain.ComposeContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeViewModelSpecialInlinedMapClosure5(private val upstream: Flow<Boolean>) : Flow<ComposeContent> {
    override suspend fun collect(downstream: FlowCollector<ComposeContent>) {
        upstream.collect(ComposeContentCollector(downstream))
    }
}
