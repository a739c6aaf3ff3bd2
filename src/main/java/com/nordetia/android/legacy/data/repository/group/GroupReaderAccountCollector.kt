/*
 * Forwards each reader-account entity to the wrapped collector as its legacy model via toLegacy,
 * and forwards a null entity as null instead of skipping it.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.model.GroupReaderAccountEntity
import com.nordetia.android.legacy.models.GroupReaderAccount

import kotlinx.coroutines.flow.FlowCollector

class GroupReaderAccountCollector(
    private val collector: FlowCollector<GroupReaderAccount?>
) : FlowCollector<GroupReaderAccountEntity?> {
    override suspend fun emit(value: GroupReaderAccountEntity?) {
        collector.emit(value?.toLegacy())
    }
}
