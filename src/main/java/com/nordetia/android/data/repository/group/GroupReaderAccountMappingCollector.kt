/*
 * Forwards each group reader account entity from an upstream flow downstream as a
 * GroupReaderAccount via toLegacy. A null entity is emitted as null rather than skipped, so
 * downstream sees every upstream value.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.db.model.GroupReaderAccountEntity
import com.nordetia.android.models.GroupReaderAccount

import kotlinx.coroutines.flow.FlowCollector

class GroupReaderAccountMappingCollector(
    private val downstream: FlowCollector<GroupReaderAccount?>,
    private val outer: GroupRepositoryImplSpecialInlinedMapClosure,
) : FlowCollector<GroupReaderAccountEntity?> {
    override suspend fun emit(value: GroupReaderAccountEntity?) {
        downstream.emit(value?.toLegacy())
    }
}
