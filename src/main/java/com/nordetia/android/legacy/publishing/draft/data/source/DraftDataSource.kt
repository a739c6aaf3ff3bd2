/*
 * Turns the two draft-message calls on DraftService into Result values. Each method passes its
 * arguments to the service by name and copies the response's data and draftActions into a
 * DraftPubPostApiResponse. If the call throws any Exception, the method logs it with Timber and
 * returns it as a failure.
 */
package com.nordetia.android.legacy.publishing.draft.data.source

import com.nordetia.android.legacy.publishing.draft.data.model.DraftPubPostApiResponse
import com.nordetia.android.legacy.publishing.draft.data.network.DraftService
import javax.inject.Inject
import timber.log.Timber

class DraftDataSource @Inject constructor(
    private val service: DraftService,
) {
    suspend fun getDraftMessages(
        accessToken: String,
        customerId: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>,
    ): Result<DraftPubPostApiResponse> {
        return try {
            // The disabledLogins argument is sent under the service's parameter name
            // disableLogins.
            val response = service.getDraftMessages(
                customerId = customerId,
                accessToken = accessToken,
                disableLogins = disabledLogins,
                enabledCpIds = enabledCpIds
            )
            Result.success(DraftPubPostApiResponse(response.data, response.draftActions))
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    /**
     * Follows the same path as getDraftMessages, except that it also passes pageNumber so the
     * service returns a later page.
     */
    suspend fun getDraftMessagesNextPage(
        accessToken: String,
        customerId: Int,
        enabledCpIds: List<String>,
        pageNumber: Int,
        disabledLogins: List<String>,
    ): Result<DraftPubPostApiResponse> {
        return try {
            val response = service.getDraftMessagesNextPage(
                customerId = customerId,
                pageNumber = pageNumber,
                accessToken = accessToken,
                disableLogins = disabledLogins,
                enabledCpIds = enabledCpIds,
            )
            Result.success(DraftPubPostApiResponse(response.data, response.draftActions))
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }
}
