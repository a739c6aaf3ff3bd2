/*
 * Calls ApprovalService and turns its outcome into a Result: the parsed response on success, or
 * the caught Exception, logged first, on failure.
 */
package com.nordetia.android.legacy.publishing.approval.data.source

import com.nordetia.android.legacy.publishing.approval.data.model.ApprovalPubPostApiResponse
import com.nordetia.android.legacy.publishing.approval.data.network.ApprovalService
import javax.inject.Inject
import timber.log.Timber

class ApprovalDataSource @Inject constructor(
    private val service: ApprovalService
) {
    /**
     * Parameters match ApprovalService one to one; the service's defaulted fields are not passed,
     * so their default values are sent.
     */
    suspend fun getApprovalMessages(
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
    ): Result<ApprovalPubPostApiResponse> = try {
        Result.success(
            service.getApprovalMessages(
                customerId = customerId,
                accessToken = accessToken,
                actionTypes = actionTypes,
                authorIds = authorIds,
                aprWorkIds = aprWorkIds,
                aprWorkStates = aprWorkStates,
                msgTypes = msgTypes,
                aprWorkScope = aprWorkScope,
                orderDir = orderDir,
                offset = offset,
                customerScoped = customerScoped
            )
        )
    } catch (e: Exception) {
        // Catches any Exception, including the HTTP error Retrofit throws for a non-2xx reply when
        // a suspend function returns a body type, and logs its stack trace before wrapping it.
        Timber.e(e)
        Result.failure(e)
    }
}
