package com.nordetia.android.auth.repository

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.auth.exception.LoginException
import com.nordetia.android.auth.repository.api.AuthApiManager
import com.nordetia.android.auth.repository.local.AuthStorageManager
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.user.domain.UserDTO
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [LoginUseCase] which represents the use cases (events) available specifically
 * to users who are logging in.
 */
@Singleton
class LoginUseCaseImpl @Inject constructor(
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val apiManager: AuthApiManager,
    private val storageManager: AuthStorageManager,
    private val dispatchers: CoroutineDispatchers,
) : LoginUseCase {

    /**
     * Temporary token handed out when a login requires two factor authentication; it is used by
     * the follow-up backup code or two factor code login.
     */
    private var tempTwoFactorToken = ""

    /**
     * Success carries null; no user is returned here.
     */
    override suspend fun login(
        email: String,
        password: String,
    ): Result<UserDTO?> {
        return try {
            /**
             * Login attempts are rate limited
             */
            val limit = withContext(dispatchers.io) {
                storageManager.getRateLimitSingle().await()
            }
            // The limit is written back only when the attempt is allowed, and before the API call,
            // so a failed login still counts against the limit.
            if (limit.allowLogin()) {
                storageManager.saveRateLimitCompletable(limit).await()
            } else {
                // Returns before the API is called; the early return leaves the try without
                // reaching the catch, so no token is stored.
                return Result.failure(LoginException.LoginRateLimitException)
            }
            apiManager.login(email, password)
            analyticsProvider.log(Event.USER_LOGGED_IN)
            Result.success(null)
        } catch (ex: Exception) {
            // Ensure we get the temp token if we need to be here
            if (ex is LoginException.TwoFactorCodeRequiredException) {
                // Only this exception carries the token; on any other failure the token from an
                // earlier attempt stays in place, since only clear() resets it.
                tempTwoFactorToken = ex.tempToken
            }
            Result.failure(ex)
        }
    }

    /**
     * In the case that the user has the two factor authentication required to access their
     * account they have the option to login with one of their saved backup codes.
     */
    override suspend fun loginWithBackupCode(
        backupCode: String,
    ): Result<UserDTO?> {
        return try {
            // Relies on login() having stored the token first; when it has not, the empty string
            // is sent.
            apiManager.loginWithBackupCode(tempTwoFactorToken, backupCode)
            analyticsProvider.log(Event.USER_LOGGED_IN)
            // Runs only after a successful call, so a wrong backup code keeps the token for
            // another try.
            clear()
            Result.success(null)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun loginWithTwoFactorCode(
        twoFactorCode: String,
    ): Result<UserDTO?> {
        return try {
            apiManager.loginWithTwoFactor(tempTwoFactorToken, twoFactorCode)
            analyticsProvider.log(Event.USER_LOGGED_IN)
            clear()
            Result.success(null)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Reset so a later code login cannot reuse the token from a finished login.
     */
    private fun clear() {
        tempTwoFactorToken = ""
    }
}
