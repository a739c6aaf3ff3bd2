/*
 * Turns view events into optional media rule sets: each collect wraps the downstream collector in
 * a MediaRuleSetCollector tied to the view model, so one value is emitted per event.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.util.MediaRuleSetData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeViewModelSpecialInlinedMapClosure4(private val upstream: Flow<ComposeViewModel.ViewEvent>, private val viewModel: ComposeViewModel) : Flow<MediaRuleSetData?> {
    override suspend fun collect(downstream: FlowCollector<MediaRuleSetData?>) {
        return upstream.collect(MediaRuleSetCollector(downstream, viewModel))
    }
}
