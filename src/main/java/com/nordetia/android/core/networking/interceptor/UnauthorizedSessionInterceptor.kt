/*
 * Watches each response for a 401 outside the OAuth endpoint and asks AuthRepository either to log
 * out or to start SSO re-authentication.
 */
package com.nordetia.android.core.networking.interceptor

import com.nordetia.android.legacy.auth.repository.AuthRepository
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

@Singleton
class UnauthorizedSessionInterceptor
    @Inject
    constructor(
        private val authRepository: AuthRepository,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            // The trailing slash is required: "/v1/api/oauth/" counts as the auth endpoint,
            // "/api/oauth" does not.
            val isAuthEndpoint = request.url.encodedPath.endsWith("/api/oauth/")
            if (response.code == 401 && !isAuthEndpoint) {
                // An SSO session that is no longer active gets re-authenticated; any other session is logged out
                if (!authRepository.isSSOSession() || authRepository.isSSOSessionActive()) {
                    Timber.d("UnauthorizedSessionInterceptor - logging out due to a 401 http code.")
                    authRepository.logoutAsync()
                    // Throwing makes the call fail with an IOException instead of handing the 401
                    // to the caller; on the re-auth branch the 401 is returned as is.
                    throw IOException()
                } else {
                    authRepository.startSSOReAuthFlow()
                }
            }
            return response
        }
    }
