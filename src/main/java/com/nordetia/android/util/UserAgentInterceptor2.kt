/*
 * OkHttp interceptor that sets the User-Agent header to agentString on every request, replacing
 * any existing value. When agentString is empty it passes the request on unchanged.
 */
package com.nordetia.android.util

import android.text.TextUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor2(private val agentString: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder: Request.Builder
        return if (!TextUtils.isEmpty(agentString)) {
            requestBuilder = originalRequest.newBuilder().header("User-Agent", agentString)

            chain.proceed(requestBuilder.build())
        } else {
            chain.proceed(originalRequest)
        }
    }
}
