package com.nordetia.android.legacy.auth.sso.repository.api

import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.auth.sso.repository.api.model.SSOInitiationResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the SSO initiation requests; a failed request comes back as a failed Result. The region is
 * the one the caller signs in to, which the API address in use serves.
 */
class SSOApiManager @Inject constructor(
    private val initiationService: SSOInitiationService,
) {

    suspend fun initiate(email: String, hostingRegion: HostingRegion): Result<SSOInitiationResponse> =
        request { initiationService.initiate(email).data }

    suspend fun initiateIdpUUID(idpUUID: String, hostingRegion: HostingRegion): Result<SSOInitiationResponse> =
        request { initiationService.initiateIdpUUID(idpUUID).data }

    private suspend fun request(call: suspend () -> SSOInitiationResponse): Result<SSOInitiationResponse> =
        try {
            Result.success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
