/*
 * Emits the group's tagging capability flag, falling back to false when the group or its
 * capabilities are null.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.flow.FlowCollector

class TaggingCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<GroupDTO?> {
    override suspend fun emit(value: GroupDTO?) {
        return downstream.emit(value?.capabilities?.tagging ?: false)
    }
}
