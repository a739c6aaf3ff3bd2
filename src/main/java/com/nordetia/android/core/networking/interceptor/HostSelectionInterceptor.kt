package com.nordetia.android.core.networking.interceptor

import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Rewrites the host of requests aimed at app.nordetia hosts to a custom host, once one has been set.
 */
@Singleton
class HostSelectionInterceptor : Interceptor {
    @Volatile
    private var host: String? = null

    fun setHost(host: String) {
        // An unparsable value stores null, which switches the rewrite off until a valid URL is set
        // again.
        this.host = host.toHttpUrlOrNull()?.host
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        // Only hosts starting with "app.nordetia" are redirected; scheme, port, path and query
        // are kept.
        if (host != null && request.url.host.startsWith("app.nordetia")) {
            adjustBaseUrl(request.url)?.let { newUrl ->
                builder
                    .url(newUrl)
                    .build()
                    .also {
                        request = it
                    }
            }
        }
        return chain.proceed(request)
    }

    /**
     * The host is read again here because it may change between the check and the rewrite; null
     * leaves the request as it was.
     */
    private fun adjustBaseUrl(url: HttpUrl): HttpUrl? =
        host?.let {
            url
                .newBuilder()
                .host(it)
                .build()
        }
}
