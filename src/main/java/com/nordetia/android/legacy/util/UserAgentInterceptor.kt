/*
 * Sets the configured User-Agent header on each outgoing request, replacing any existing value.
 * With an empty agent string, requests pass through unchanged.
 */
package com.nordetia.android.legacy.util

import android.text.TextUtils

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val agentString: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!TextUtils.isEmpty(agentString)) {
            request = request.newBuilder().header("User-Agent", agentString).build()
        }
        return chain.proceed(request)
    }
}
