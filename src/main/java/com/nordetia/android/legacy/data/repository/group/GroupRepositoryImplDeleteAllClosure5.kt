/*
 * Wraps a receiver as a suspend action that casts it to NetworksDao and calls its deleteAll.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.network.db.NetworksDao

internal class GroupRepositoryImplDeleteAllClosure5(
    private val receiver: Any?
) : suspend () -> Unit {
    override suspend operator fun invoke() = (receiver as NetworksDao).deleteAll()
}
