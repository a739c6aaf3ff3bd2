/*
 * Wraps a receiver as a suspend action; the cast to BrandKeywordsDao happens at each invocation,
 * not construction.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.keyword.db.BrandKeywordsDao

internal class GroupRepositoryImplDeleteAllClosure6(
    private val receiver: Any?
) : suspend () -> Unit {
    override suspend operator fun invoke() = (receiver as BrandKeywordsDao).deleteAll()
}
