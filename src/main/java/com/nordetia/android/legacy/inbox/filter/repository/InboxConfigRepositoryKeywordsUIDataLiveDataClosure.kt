/*
 * Forwards each keyword type it receives to the repository's bulk keyword selection, so the
 * repository can be passed where a plain callback is expected.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity

internal class InboxConfigRepositoryKeywordsUIDataLiveDataClosure(
    private val repository: InboxConfigRepository,
) : (BrandKeywordEntity.Type) -> Unit {
    override fun invoke(data: BrandKeywordEntity.Type) {
        repository.bulkSelectKeyword(data)
    }
}
