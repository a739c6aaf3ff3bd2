/*
 * Wraps a receiver as a suspend action; the cast to GroupReaderAccountDao happens at each
 * invocation, not construction.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.GroupReaderAccountDao

internal class GroupRepositoryImplDeleteAllClosure7(
    private val receiver: Any?
) : suspend () -> Unit {
    override suspend operator fun invoke() = (receiver as GroupReaderAccountDao).deleteAll()
}
