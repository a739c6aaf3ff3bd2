/*
 * Defines the data source for drafts. getDrafts loads the first page, and getDraftsNextPage loads
 * a later page by number. Both take the same filter lists and return a Result that wraps a
 * DraftResult.
 */
package com.nordetia.android.legacy.publishing.draft.domain.repository

import com.nordetia.android.legacy.publishing.draft.domain.model.DraftResult

interface DraftsRepository {
    suspend fun getDrafts(
        accessToken: String,
        customerId: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>
    ): Result<DraftResult>

    suspend fun getDraftsNextPage(
        accessToken: String,
        customerId: Int,
        pageNumber: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>
    ): Result<DraftResult>
}
