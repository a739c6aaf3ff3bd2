/*
 * Emits whether each upstream group allows tagging; a null group or null capabilities yields
 * false, through TaggingCollector.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeViewModelSpecialInlinedMapClosure7(private val upstream: Flow<GroupDTO?>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(TaggingCollector(downstream))
    }
}
