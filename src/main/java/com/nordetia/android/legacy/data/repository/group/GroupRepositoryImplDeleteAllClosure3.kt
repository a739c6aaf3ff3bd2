/*
 * Wraps a receiver as a suspend action that casts it to GroupsMetaDataDao and calls its deleteAll.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.GroupsMetaDataDao

internal class GroupRepositoryImplDeleteAllClosure3(
    private val receiver: Any?
) : suspend () -> Unit {
    override suspend operator fun invoke() = (receiver as GroupsMetaDataDao).deleteAll()
}
