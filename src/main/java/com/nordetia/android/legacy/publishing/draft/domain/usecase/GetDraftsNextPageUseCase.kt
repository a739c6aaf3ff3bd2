/*
 * Wraps a paged draft fetch in a cold Flow that emits one Result each time it is collected. A
 * failure returned by the repository becomes success with an empty DraftResult. Only an exception
 * thrown upstream is logged and emitted as Result.failure.
 */
package com.nordetia.android.legacy.publishing.draft.domain.usecase

import com.nordetia.android.legacy.publishing.draft.domain.model.DraftResult
import com.nordetia.android.legacy.publishing.draft.domain.repository.DraftsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class GetDraftsNextPageUseCase @Inject constructor(
    private val draftsRepository: DraftsRepository
) {
    operator fun invoke(
        accessToken: String,
        customerId: Int,
        pageNumber: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>
    ): Flow<Result<DraftResult>> = flow {
        // getOrNull maps a failed Result to null, so the failure's exception is dropped here and
        // never reaches the catch below.
        val draftsResult = draftsRepository
            .getDraftsNextPage(accessToken, customerId, pageNumber, enabledCpIds, disabledLogins)
            .getOrNull()

        // A failed page fetch is emitted as an empty result instead of an error
        emit(Result.success(draftsResult ?: DraftResult()))

    }.catch { e ->
        Timber.e(e)
        emit(Result.failure(e))
    }
}
