/*
 * Exposes the approval lookup as a cold Flow. When the flow is collected, it calls the repository
 * once with every filter and emits that Result. Any exception thrown upstream is logged and
 * emitted as a failed Result.
 */
package com.nordetia.android.legacy.publishing.approval.domain.usecase

import com.nordetia.android.legacy.publishing.approval.domain.model.ApprovalResult
import com.nordetia.android.legacy.publishing.approval.domain.repository.ApprovalRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class GetApprovalsUseCase @Inject constructor(
    private val approvalRepository: ApprovalRepository
) {

    /**
     * Every parameter is non-null, narrowing the repository's nullable filters, and each one is
     * forwarded unchanged by name.
     */
    operator fun invoke(
        customerId: Int,
        accessToken: String,
        actionTypes: List<String>,
        authorIds: List<String>,
        aprWorkIds: List<String>,
        aprWorkStates: String,
        msgTypes: List<String>,
        aprWorkScope: Int,
        customerScoped: String,
        offset: Int,
        orderDir: String
    ): Flow<Result<ApprovalResult>> {
        // Nothing runs until collection, and each collector triggers its own repository call.
        return flow {
            emit(
                approvalRepository.getApprovals(
                    customerId = customerId,
                    accessToken = accessToken,
                    actionTypes = actionTypes,
                    authorIds = authorIds,
                    aprWorkIds = aprWorkIds,
                    aprWorkStates = aprWorkStates,
                    msgTypes = msgTypes,
                    aprWorkScope = aprWorkScope,
                    customerScoped = customerScoped,
                    offset = offset,
                    orderDir = orderDir
                )
            )
        }.catch { e ->
            // Upstream errors are logged and turned into a failed Result
            Timber.e(e)
            // A failure Result returned by the repository passes through without logging, and
            // exceptions thrown downstream by the collector are not caught here.
            emit(Result.failure(e))
        }
    }
}
