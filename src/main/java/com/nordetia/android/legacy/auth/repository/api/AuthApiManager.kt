/*
 * Runs the password, backup-code, two-factor and recaptcha login calls through the auth use case
 * and turns any failed result into a typed LoginException. Each public suspend method builds a
 * call on the use case, invokes it with () to get a Result, and throws on failure. On success it
 * returns Unit and hands nothing back. getLoginException does the classification. It reads an
 * error type and message from either an HTTP error body, parsed with the injected ObjectMapper, or
 * an ApiException's error data, then maps those strings to exception cases. The hosting region is
 * passed through so region errors can report it.
 */
package com.nordetia.android.legacy.auth.repository.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.auth.exception.LoginException
import com.nordetia.android.legacy.common.exception.ApiException
import com.nordetia.android.legacy.data.repository.user.usecases.AuthUseCase
import com.nordetia.android.legacy.models.ErrorResponse
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class AuthApiManager @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val mapper: ObjectMapper,
) {

    suspend fun login(email: String, password: String, hostingRegion: HostingRegion) {
        val authResult = authUseCase.authenticate(email, password, hostingRegion)()
        authResult.let { result ->
            if (result.isFailure) {
                throw getLoginException(result.exceptionOrNull(), hostingRegion)
            }
        }
    }

    suspend fun loginWithBackupCode(
        tempToken: String,
        backupCode: String,
        hostingRegion: HostingRegion,
    ) {
        val authResult = authUseCase.authenticateBackupCode(tempToken, backupCode, hostingRegion)()
        authResult.let { result ->
            if (result.isFailure) {
                throw getLoginException(result.exceptionOrNull(), hostingRegion)
            }
        }
    }

    suspend fun loginWithTwoFactor(
        tempToken: String,
        oneTimeCode: String,
        hostingRegion: HostingRegion,
    ) {
        val twoFactorResult = authUseCase.authenticateTwoFactor(tempToken, oneTimeCode, hostingRegion)()
        twoFactorResult.let { result ->
            if (result.isFailure) {
                throw getLoginException(result.exceptionOrNull(), hostingRegion)
            }
        }
    }

    suspend fun assessRecaptcha(
        email: String,
        password: String,
        recaptchaToken: String,
        hostingRegion: HostingRegion,
    ) {
        val tokenResult = authUseCase.authenticateWithRecaptcha(
            email,
            password,
            recaptchaToken,
            hostingRegion
        )()
        tokenResult.let { result ->
            if (result.isFailure) {
                val e = getLoginException(result.exceptionOrNull(), hostingRegion)
                // A second challenge after a recaptcha response is treated as an unknown failure
                if (e is LoginException.RecaptchaChallengeException) {
                    throw LoginException.UnknownException
                }
                // Every other mapped failure, including RecaptchaResponseInvalidException,
                // propagates unchanged.
                throw e
            }
        }
    }

    private fun getLoginException(
        exception: Throwable?,
        hostingRegion: HostingRegion,
    ): LoginException {
        // A failure with no exception attached cannot be classified, so it becomes
        // UnknownException.
        if (exception == null) {
            return LoginException.UnknownException
        }
        var type: String? = null
        var message: String? = null
        // Stays empty when the response carries no temp token, so TwoFactorCodeRequiredException
        // can receive an empty token.
        var tempToken = ""
        // Any other exception type leaves type null and ends as UnknownException.
        when (exception) {
            is HttpException -> {
                val body = exception.response()?.errorBody()?.string()
                // If the body cannot be parsed, the failure is logged and error becomes null,
                // which also yields UnknownException.
                val error = try {
                    mapper.readValue(body, ErrorResponse::class.java)
                } catch (e: Exception) {
                    Timber.e(e, "AuthApiManager - Failed to parse error exception for error body: $body")
                    null
                }?.error
                type = error?.type
                message = error?.message
                tempToken = error?.temp_token.orEmpty()
            }
            is ApiException -> {
                type = exception.errorData.type
                message = exception.errorData.message
                tempToken = exception.errorData.tempToken.orEmpty()
            }
        }
        // Matching uses exact string equality. For example, type "unauthorized" with message "Too
        // many failed login attempts" gives LoginRateLimitException, while the same type with any
        // other message gives UnknownException.
        return when (type) {
            "unauthorized" -> {
                when (message) {
                    "Recaptcha challenge required" -> LoginException.RecaptchaChallengeException
                    "Recaptcha challenge response is invalid" -> LoginException.RecaptchaResponseInvalidException
                    "Password needs to be changed" -> LoginException.PasswordNeedsResetException
                    "Too many failed login attempts" -> LoginException.LoginRateLimitException
                    else -> LoginException.UnknownException
                }
            }
            "unauthorized_needs_two_factor_setup" -> LoginException.TwoFactorNotSetupException
            "unauthorized_needs_two_factor_code" -> LoginException.TwoFactorCodeRequiredException(tempToken)
            "unauthorized_temp_token_expired" -> LoginException.TwoFactorTempTokenExpiredException
            "unauthorized_invalid_region" -> LoginException.UnauthorizedRegionException(
                hostingRegion
            )
            "unauthorized_two_step_code_invalid" -> LoginException.TwoFactorCodeInvalidException
            else -> LoginException.UnknownException
        }
    }
}
