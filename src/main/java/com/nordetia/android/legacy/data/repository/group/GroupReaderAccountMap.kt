/*
 * Presents a flow of nullable reader-account entities as a flow of nullable legacy accounts:
 * collecting it collects the source through GroupReaderAccountCollector, which converts each value
 * and keeps nulls.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.model.GroupReaderAccountEntity
import com.nordetia.android.legacy.models.GroupReaderAccount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupReaderAccountMap(
    private val flow: Flow<GroupReaderAccountEntity?>
) : Flow<GroupReaderAccount?> {
    override suspend fun collect(collector: FlowCollector<GroupReaderAccount?>) {
        flow.collect(GroupReaderAccountCollector(collector))
    }
}
