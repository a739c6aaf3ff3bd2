/*
 * Declares four login flows (password, password with reCAPTCHA, two-factor code, backup code) plus
 * storing an SSO session, each scoped to a hosting region.
 */
package com.nordetia.android.legacy.data.repository.user.usecases

import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import kotlin.Result

interface AuthUseCase {
    /**
     * Calling this only builds the request; the returned suspend function does the work and
     * reports the user or the error as a Result.
     */
    suspend fun authenticate(email: String, password: String, hostingRegion: HostingRegion): suspend () -> Result<UserDTO?>
    suspend fun authenticateWithRecaptcha(
        email: String,
        password: String,
        recaptchaToken: String,
        hostingRegion: HostingRegion
    ): suspend () -> Result<UserDTO?>

    suspend fun authenticateTwoFactor(
        tempToken: String,
        twoStepCode: String,
        hostingRegion: HostingRegion
    ): suspend () -> Result<UserDTO?>

    suspend fun authenticateBackupCode(
        tempToken: String,
        backupCode: String,
        hostingRegion: HostingRegion
    ): suspend () -> Result<UserDTO?>

    /**
     * Runs at once rather than returning a function.
     */
    suspend fun persistSSOSessionData(
        userId: Int, accessToken: String, idpUUID: String, expiration: Long, hostingRegion: HostingRegion
    ): Result<Unit>
}
