/*
 * Loads the first page of drafts as a cold Flow that emits one Result per collection, with thrown
 * exceptions logged and emitted as Result.failure.
 */
package com.nordetia.android.legacy.publishing.draft.domain.usecase

import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.publishing.draft.domain.model.DraftResult
import com.nordetia.android.legacy.publishing.draft.domain.repository.DraftsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class GetDraftsUseCase @Inject constructor(
    private val draftsRepository: DraftsRepository
) {
    operator fun invoke(
        accessToken: String,
        customerId: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>
    ): Flow<Result<DraftResult>> = flow {
        val draftsResult = draftsRepository.getDrafts(accessToken, customerId, enabledCpIds, disabledLogins)
        // The Result is unwrapped with the imported get extension, not getOrNull as in the
        // next-page use case, so how a failed fetch surfaces depends on that extension. Anything
        // it throws is turned into Result.failure by catch.
        emit(Result.success(draftsResult.get()))

    }.catch { e ->
        Timber.e(e)
        emit(Result.failure(e))
    }
}
