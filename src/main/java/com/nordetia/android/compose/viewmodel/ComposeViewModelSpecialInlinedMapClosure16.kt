/*
 * Wraps a flow of optional groups as a flow of Booleans, emitting one value per upstream group, in
 * order, that tells whether tagging is allowed.
 */
package com.nordetia.android.compose.viewmodel

import com.nordetia.android.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeViewModelSpecialInlinedMapClosure16(
        private val source: Flow<GroupDTO?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<GroupDTO?> {
            override suspend fun emit(value: GroupDTO?) {
                // A null group, null capabilities or a tagging value other than true all emit
                // false.
                collector.emit(value?.capabilities?.tagging == true)
            }
        })
    }
}
