/*
 * Signs a user in by password, two-factor code or backup code, fetches profile data with the
 * returned access token, merges both into a UserEntity and stores it through the dao. The sign-in
 * methods return suspend lambdas, so no request or insert happens until the caller invokes one.
 * Inside each lambda any exception becomes Result.failure. SSO sessions take the same fetch, merge
 * and store path but run at once.
 */
package com.nordetia.android.data.repository.user.usecases

import com.nordetia.android.data.repository.user.api.UserService
import com.nordetia.android.data.repository.user.api.model.UserExtraResponse
import com.nordetia.android.data.repository.user.api.model.UserResponse
import com.nordetia.android.data.repository.user.db.UserDao
import com.nordetia.android.data.repository.user.db.model.UserEntity
import com.nordetia.android.data.repository.user.domain.UserDTO
import com.nordetia.android.data.repository.user.extensions.toDTO

import javax.inject.Inject

/**
 * When true, login uses [AuthUseCaseImpl.overrideUserCredentials] instead of calling the service.
 */
private const val OVERRIDE_USER_LOGIN = false

internal class AuthUseCaseImpl @Inject constructor(
    private val service: UserService,
    private val dao: UserDao
) : AuthUseCase {

    /**
     * Each call of the returned lambda repeats the login and calls dao.insert again.
     */
    override suspend fun authenticate(email: String, password: String): suspend () -> Result<UserDTO> = suspend {
        try {
            // When OVERRIDE_USER_LOGIN is true, email and password go unused and no login request
            // is sent.
            val userResp = if (OVERRIDE_USER_LOGIN) {
                overrideUserCredentials()
            } else {
                // If data is null or another type the cast throws, and the catch turns that into a
                // failure.
                service.authenticate(email, password).data as UserResponse
            }
            // Must follow login, since it needs that response's access token.
            val userExtra = service.getUserExtra(userResp.accessToken).data as UserExtraResponse
            val user = parseUserEntity(userResp, userExtra)
            // Insert precedes success, so a failed insert yields Result.failure, never an unsaved
            // user.
            dao.insert(user)

            Result.success(user.toDTO())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun authenticateBackupCode(tempToken: String, backupCode: String): suspend () -> Result<UserDTO> = suspend {
        try {
            val userResp = service.authenticateWithBackupCode(tempToken, backupCode).data as UserResponse
            val userExtra = service.getUserExtra(userResp.accessToken).data as UserExtraResponse
            val user = parseUserEntity(userResp, userExtra)
            dao.insert(user)

            Result.success(user.toDTO())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun authenticateTwoFactor(tempToken: String, twoStepCode: String): suspend () -> Result<UserDTO> = suspend {
        try {
            val userResp = service.authenticateWithTwoFactor(tempToken, twoStepCode).data as UserResponse
            val userExtra = service.getUserExtra(userResp.accessToken).data as UserExtraResponse
            val user = parseUserEntity(userResp, userExtra)
            dao.insert(user)

            Result.success(user.toDTO())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Unlike the login methods, this has no try/catch, so a failed request, cast or insert throws
     * to the caller.
     */
    override suspend fun persistSSOSessionData(userId: Int, accessToken: String, idpUUID: String, expiration: Long) {
        // The SSO caller already holds id and token, so this response is built locally.
        val userResp = UserResponse(userId, accessToken)
        val userExtra = service.getUserExtra(accessToken).data as UserExtraResponse
        val userEntity = parseUserEntity(userResp, userExtra, expiration, idpUUID)
        dao.insert(userEntity)
    }

    /**
     * SSO values stay null for password and code logins; an id of 42 is stored as 42L and toDTO
     * turns it back into Int.
     */
    private fun parseUserEntity(
        user: UserResponse,
        extraData: UserExtraResponse,
        ssoTimestamp: Long? = null,
        ssoIdpUUID: String? = null
    ): UserEntity = UserEntity(
        user.id.toLong(),
        user.accessToken,
        extraData.firstName,
        extraData.lastName,
        extraData.avatarUrl,
        extraData.email,
        extraData.lastUsedGroupId,
        ssoTimestamp,
        ssoIdpUUID
    )

    private fun overrideUserCredentials(): UserResponse = UserResponse(-1, "")

}
