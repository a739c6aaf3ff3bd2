/*
 * Wraps a receiver as a suspend action that casts it to CustomersDao and calls its deleteAll.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.CustomersDao

internal class GroupRepositoryImplDeleteAllClosure2(
    private val receiver: Any?
) : suspend () -> Unit {
    override suspend operator fun invoke() = (receiver as CustomersDao).deleteAll()
}
