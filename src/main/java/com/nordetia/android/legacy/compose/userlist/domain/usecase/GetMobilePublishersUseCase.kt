/*
 * Runs the repository call as a cold Flow that emits one Result each time it is collected. That
 * Result holds either the publisher list or the logged error.
 */
package com.nordetia.android.legacy.compose.userlist.domain.usecase

import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.compose.userlist.domain.model.MobilePublishersResult
import com.nordetia.android.legacy.compose.userlist.domain.repository.MobilePublishersRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class GetMobilePublishersUseCase @Inject constructor(
    private val mobilePublishersRepository: MobilePublishersRepository
) {
    operator fun invoke(networkIds: List<Int>): Flow<Result<List<MobilePublishersResult>>> = flow {
        // get() unwraps the repository's Result and the list is wrapped again. A repository
        // failure reaches the caller only if get() throws.
        mobilePublishersRepository.getMobilePublishers(networkIds).get().let { result ->
            emit(Result.success(result))
        }
    }.catch {
        // catch only sees upstream exceptions; errors thrown inside the collector propagate
        // unchanged.
        Timber.e(it)
        emit(Result.failure(it))
    }
}
