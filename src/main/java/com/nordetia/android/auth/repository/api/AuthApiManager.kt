/*
 * Runs the three login calls through AuthUseCase and returns normally on success. On failure,
 * getLoginException reads the error JSON with the injected ObjectMapper and maps its error type to
 * a LoginException, which the login method throws.
 */
package com.nordetia.android.auth.repository.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.exception.LoginException
import com.nordetia.android.data.repository.user.usecases.AuthUseCase
import com.nordetia.android.models.ErrorResponse
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class AuthApiManager @Inject constructor(private val authUseCase: AuthUseCase, private val mapper: ObjectMapper) {

    suspend fun login(email: String, password: String) {
        // The result is only checked for an exception, so any success value is discarded.
        val apiResult = authUseCase.authenticate(email, password).invoke()
        apiResult.exceptionOrNull()?.let {
            throw getLoginException(it)
        }
    }

    suspend fun loginWithBackupCode(tempToken: String, backupCode: String) {
        authUseCase.authenticateBackupCode(tempToken, backupCode).invoke()
            .exceptionOrNull()
            ?.let {
                throw getLoginException(it)
            }
    }

    suspend fun loginWithTwoFactor(tempToken: String, oneTimeCode: String) {
        authUseCase.authenticateTwoFactor(tempToken, oneTimeCode).invoke()
            .exceptionOrNull()
            ?.let {
                throw getLoginException(it)
            }
    }

    /**
     * Every path returns a LoginException. A null input, an unreadable body or an unrecognised
     * type all fall back to UnknownException.
     */
    private fun getLoginException(exception: Throwable?): LoginException {
        if (exception == null) {
            return LoginException.UnknownException
        }

        // HTTP failures carry the error JSON in the response body, others in the message
        val errorBody: String? = if (exception is HttpException) {
            exception.response()?.errorBody()?.string()
        } else {
            exception.message
        }

        // Parse failures are caught and logged, and errorResponse becomes null so the mapping
        // below picks UnknownException.
        val errorResponse: ErrorResponse? = try {
            mapper.readValue(errorBody, ErrorResponse::class.java)
        } catch (exception: Exception) {
            Timber.e(exception, "AuthApiManager - Failed to parse error exception for error body: $errorBody")
            null
        }

       // A null errorResponse or null error gives a null type, which lands in the else branch.
       return when (errorResponse?.error?.type) {
            "unauthorized_needs_two_factor_setup" ->  LoginException.TwoFactorNotSetupException
            "unauthorized_needs_two_factor_code" ->  {
                // This branch is reached only when the type matched, so errorResponse and error
                // are non-null here. temp_token is passed on for the next two-factor step.
                val tempToken: String = errorResponse!!.error!!.temp_token
                LoginException.TwoFactorCodeRequiredException(tempToken)
            }
            "unauthorized_two_step_code_invalid" ->  LoginException.TwoFactorCodeInvalidException
            "unauthorized_temp_token_expired" ->  LoginException.TwoFactorTempTokenExpiredException
           else -> LoginException.UnknownException
       }
    }
}
