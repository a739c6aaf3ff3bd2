/*
 * Fetches approval messages through ApprovalDataSource on the IO dispatcher and maps a successful
 * ApprovalPubPostApiResponse into the domain ApprovalResult. A failure from the data source passes
 * through the map unchanged, so callers get a Result either way.
 */
package com.nordetia.android.legacy.publishing.approval.data.repository

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.publishing.approval.data.mapper.toExternal
import com.nordetia.android.legacy.publishing.approval.data.source.ApprovalDataSource
import com.nordetia.android.legacy.publishing.approval.domain.model.ApprovalResult
import com.nordetia.android.legacy.publishing.approval.domain.repository.ApprovalRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ApprovalRepositoryImpl @Inject constructor(
    private val approvalDataSource: ApprovalDataSource,
    private val dispatchers: CoroutineDispatchers,
) : ApprovalRepository {

    /**
     * Forwards its filters by name; intersection, order_by, msg_format and limit are not exposed
     * here, so the service defaults always apply on this path.
     */
    override suspend fun getApprovals(
        customerId: Int,
        accessToken: String,
        actionTypes: List<String>?,
        authorIds: List<String>?,
        aprWorkIds: List<String>,
        aprWorkStates: String?,
        msgTypes: List<String>,
        aprWorkScope: Int,
        customerScoped: String?,
        offset: Int,
        orderDir: String?
    ): Result<ApprovalResult> = withContext(dispatchers.io) {
        // Only this call runs inside withContext; the map that follows runs on the caller's
        // dispatcher after it returns, and since map does not catch, an exception from toExternal
        // is thrown rather than wrapped.
        approvalDataSource.getApprovalMessages(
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
            orderDir = orderDir,
        )
    }.map { it.toExternal() }
}
