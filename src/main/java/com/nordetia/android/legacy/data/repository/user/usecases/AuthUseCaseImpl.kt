/*
 * Performs the login flows against the user service and caches the result locally. Each login
 * method returns a suspend function; when it is invoked, it points networking at the base URL for
 * the chosen region, calls the matching auth endpoint, uses the returned token to fetch the
 * profile, merges both into a UserEntity, inserts it through the DAO and returns it as a DTO.
 * Failures on that path come back as Result.failure. The SSO path runs at once, takes id and token
 * from the caller instead of an auth endpoint, and also stores the SSO expiration and identity
 * provider id.
 */
package com.nordetia.android.legacy.data.repository.user.usecases

import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.core.networking.EUConstants
import com.nordetia.android.core.networking.USConstants
import com.nordetia.android.devsettings.domain.ChangeBaseUrlUseCase
import com.nordetia.android.legacy.data.repository.user.api.UserService
import com.nordetia.android.legacy.data.repository.user.api.model.UserExtraResponse
import com.nordetia.android.legacy.data.repository.user.api.model.UserResponse
import com.nordetia.android.legacy.data.repository.user.db.UserDao
import com.nordetia.android.legacy.data.repository.user.db.model.UserEntity
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.data.repository.user.extensions.toDTO

import java.util.concurrent.CancellationException

import javax.inject.Inject

private const val OVERRIDE_USER_LOGIN = false

class AuthUseCaseImpl @Inject constructor(
    private val changeBaseUrlUseCase: ChangeBaseUrlUseCase,
    private val service: UserService,
    private val dao: UserDao
) : AuthUseCase {

    /**
     * Nothing runs until the returned lambda is invoked; the region and credentials are captured
     * now and used then.
     */
    override suspend fun authenticate(email: String, password: String, hostingRegion: HostingRegion): suspend () -> Result<UserDTO> = {
        try {
            // Must come before the service calls so they go to the region's server.
            setBaseUrlBasedOnHostingRegion(hostingRegion)
            // A response with null data makes overrideUserCredentials throw, which the catch below
            // turns into a failed Result.
            val user = service.authenticate(email, password).data ?: overrideUserCredentials()
            // The profile request uses the token just issued, not any stored one.
            val extraData = service.getUserExtra(user.accessToken).data
            val userEntity = parseUserEntity(user, extraData, hostingRegion = hostingRegion)
            // The user is stored before the DTO is returned, so a failed insert yields a failure
            // Result rather than a success.
            dao.insert(userEntity)
            Result.success(userEntity.toDTO())
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of reporting a login
            // failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override suspend fun authenticateBackupCode(tempToken: String, backupCode: String, hostingRegion: HostingRegion): suspend () -> Result<UserDTO> = {
        try {
            setBaseUrlBasedOnHostingRegion(hostingRegion)
            val user = service.authenticateWithBackupCode(tempToken, backupCode).data ?: overrideUserCredentials()
            val extraData = service.getUserExtra(user.accessToken).data
            val userEntity = parseUserEntity(user, extraData, hostingRegion = hostingRegion)
            dao.insert(userEntity)
            Result.success(userEntity.toDTO())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun authenticateTwoFactor(tempToken: String, twoStepCode: String, hostingRegion: HostingRegion): suspend () -> Result<UserDTO> = {
        try {
            setBaseUrlBasedOnHostingRegion(hostingRegion)
            val user = service.authenticateWithTwoFactor(tempToken, twoStepCode).data ?: overrideUserCredentials()
            val extraData = service.getUserExtra(user.accessToken).data
            val userEntity = parseUserEntity(user, extraData, hostingRegion = hostingRegion)
            dao.insert(userEntity)
            Result.success(userEntity.toDTO())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same steps as authenticate, with the reCAPTCHA token sent alongside the credentials.
     */
    override suspend fun authenticateWithRecaptcha(email: String, password: String, recaptchaToken: String, hostingRegion: HostingRegion): suspend () -> Result<UserDTO> = {
        try {
            setBaseUrlBasedOnHostingRegion(hostingRegion)
            val user = service.authenticateWithRecaptcha(email, password, recaptchaToken).data ?: overrideUserCredentials()
            val extraData = service.getUserExtra(user.accessToken).data
            val userEntity = parseUserEntity(user, extraData, hostingRegion = hostingRegion)
            dao.insert(userEntity)
            Result.success(userEntity.toDTO())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override suspend fun persistSSOSessionData(userId: Int, accessToken: String, idpUUID: String, expiration: Long, hostingRegion: HostingRegion): Result<Unit> {
        // No auth endpoint is called; the caller's id and token stand in for its response.
        val user = UserResponse(userId, accessToken)
        setBaseUrlBasedOnHostingRegion(hostingRegion)
        // Only the profile request is guarded; a failing DAO insert propagates to the caller as an
        // exception.
        val extraData = try {
            service.getUserExtra(accessToken).data
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // The SSO expiration and identity provider id are set only on this path.
        val userEntity = parseUserEntity(user, extraData, expiration, idpUUID, hostingRegion)
        dao.insert(userEntity)
        return Result.success(Unit)
    }

    /**
     * Id and token come from the auth response, and name, email, avatar and last group from the
     * profile; SSO fields default to null and the region to US when not passed.
     */
    private fun parseUserEntity(
        user: UserResponse,
        extraData: UserExtraResponse,
        ssoTimestamp: Long? = null,
        ssoIdpUUID: String? = null,
        hostingRegion: HostingRegion = HostingRegion.US
    ): UserEntity = UserEntity(
        id = user.id.toLong(),
        accessToken = user.accessToken,
        firstName = extraData.firstName,
        lastName = extraData.lastName,
        avatarUrl = extraData.avatarUrl,
        email = extraData.email,
        lastUsedGroupId = extraData.lastUsedGroupId,
        ssoExpirationTimestamp = ssoTimestamp,
        ssoIdpUUID = ssoIdpUUID,
        hostingRegion = hostingRegion
    )

    /**
     * Picks the EU or US app base URL constant for the region.
     */
    private fun setBaseUrlBasedOnHostingRegion(hostingRegion: HostingRegion) {
        when (hostingRegion) {
            HostingRegion.EU -> changeBaseUrlUseCase.setBaseUrl(EUConstants.appBaseUrl)
            HostingRegion.US -> changeBaseUrlUseCase.setBaseUrl(USConstants.appBaseUrl)
        }
    }

    // An auth response that carries no user data is treated as a failed login
    private fun overrideUserCredentials(): UserResponse =
        throw IllegalStateException("Auth response carried no user data")
}
