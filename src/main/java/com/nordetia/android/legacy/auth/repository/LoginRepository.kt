/*
 * Runs a two-step login against the API manager and wraps each outcome in a Result, logging
 * USER_LOGGED_IN and returning success with null whenever the call returns. A first step (login or
 * assessRecaptcha) that fails with TwoFactorCodeRequiredException stores its temporary token. A
 * second step (two-factor or backup code) then sends that token with the remembered hosting
 * region. Because this singleton holds the token and region between calls, a second step depends
 * on an earlier first step.
 */
package com.nordetia.android.legacy.auth.repository

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.auth.exception.LoginException
import com.nordetia.android.legacy.auth.repository.api.AuthApiManager
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs the login requests through the [AuthApiManager] and keeps the temporary
 * two-factor token between the login steps.
 */
@Singleton
class LoginRepository @Inject constructor(
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val apiManager: AuthApiManager,
) {
    /**
     * Empty until a first step asks for two factors; reset only after a second step succeeds.
     */
    private var tempTwoFactorToken: String = ""
    /**
     * Only login updates this, so before any login the other calls use US.
     */
    private var hostingRegion = HostingRegion.US

    suspend fun login(email: String, password: String, hostingRegion: HostingRegion): Result<UserDTO?> {
        return try {
            // Stored before the request so the region is kept even when login throws for
            // two-factor.
            this.hostingRegion = hostingRegion
            apiManager.login(email, password, hostingRegion)
            analyticsProvider.log(event = Event.USER_LOGGED_IN)
            Result.success(null)
        } catch (e: Exception) {
            // Kept for the follow-up two-factor or backup-code login
            if (e is LoginException.TwoFactorCodeRequiredException) {
                tempTwoFactorToken = e.tempToken
            }
            Result.failure(e)
        }
    }

    suspend fun loginWithBackupCode(backupCode: String): Result<UserDTO?> {
        return try {
            apiManager.loginWithBackupCode(tempTwoFactorToken, backupCode, hostingRegion)
            analyticsProvider.log(event = Event.USER_LOGGED_IN)
            // Cleared only on success; after a wrong code the token stays, so the user can retry.
            clear()
            Result.success(null)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun loginWithTwoFactorCode(twoFactorCode: String): Result<UserDTO?> {
        return try {
            apiManager.loginWithTwoFactor(tempTwoFactorToken, twoFactorCode, hostingRegion)
            analyticsProvider.log(event = Event.USER_LOGGED_IN)
            clear()
            Result.success(null)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun assessRecaptcha(
        email: String,
        password: String,
        recaptchaToken: String,
    ): Result<UserDTO?> {
        return try {
            apiManager.assessRecaptcha(email, password, recaptchaToken, hostingRegion)
            analyticsProvider.log(event = Event.USER_LOGGED_IN)
            Result.success(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is LoginException.TwoFactorCodeRequiredException) {
                tempTwoFactorToken = e.tempToken
            }
            Result.failure(e)
        }
    }

    private fun clear() {
        tempTwoFactorToken = ""
    }
}
