/*
 * Wraps a receiver as a suspend action that casts it to GroupsDao and calls its deleteAll.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.GroupsDao

internal class GroupRepositoryImplDeleteAllClosure4(
    private val receiver: Any?
) : suspend () -> Unit {
    override suspend operator fun invoke() = (receiver as GroupsDao).deleteAll()
}
