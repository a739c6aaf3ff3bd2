/*
 * Wraps a flow of nullable group reader account entities as a flow of GroupReaderAccount. Each
 * collect call collects the source again through a new GroupReaderAccountMappingCollector, which
 * converts every value.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.db.model.GroupReaderAccountEntity
import com.nordetia.android.models.GroupReaderAccount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupRepositoryImplSpecialInlinedMapClosure(
    private val source: Flow<GroupReaderAccountEntity?>,
) : Flow<GroupReaderAccount?> {
    override suspend fun collect(collector: FlowCollector<GroupReaderAccount?>) {
        source.collect(GroupReaderAccountMappingCollector(collector, this))
    }
}
