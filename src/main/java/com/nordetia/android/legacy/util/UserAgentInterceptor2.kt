/*
 * Sets the User-Agent header on every outgoing OkHttp request to agentString, and passes requests
 * through untouched when that string is empty.
 */
package com.nordetia.android.legacy.util

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a custom user agent header if needed.
 */
class UserAgentInterceptor2(private val agentString: String) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        if (!TextUtils.isEmpty(agentString)) {
            // header() replaces any User-Agent already on the request rather than adding a second
            // one.
            val requestWithUserAgent = original.newBuilder()
                .header("User-Agent", agentString)
                .build()
            return chain.proceed(requestWithUserAgent)
        }

        return chain.proceed(original)
    }
}
