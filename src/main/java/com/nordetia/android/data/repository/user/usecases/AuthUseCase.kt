/*
 * Declares sign-in as suspend calls that each return a suspend lambda yielding Result<UserDTO>, so
 * the caller decides when login actually runs; SSO sessions are stored directly.
 */
package com.nordetia.android.data.repository.user.usecases

import com.nordetia.android.data.repository.user.domain.UserDTO

interface AuthUseCase {

    suspend fun authenticate(email: String, password: String): suspend () -> Result<UserDTO>

    suspend fun authenticateTwoFactor(tempToken: String, twoStepCode: String): suspend () -> Result<UserDTO>

    suspend fun authenticateBackupCode(tempToken: String, backupCode: String): suspend () -> Result<UserDTO>

    suspend fun persistSSOSessionData(userId: Int, accessToken: String, idpUUID: String, expiration: Long)

}
