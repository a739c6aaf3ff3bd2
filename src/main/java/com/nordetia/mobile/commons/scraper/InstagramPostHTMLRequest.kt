package com.nordetia.mobile.commons.scraper

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class InstagramPostHTMLRequest(
    private val url: String,
    private val scraper: InstagramMetaDataScraper,
    userAgent: String? = null
) {
    /**
     * Uses the given agent when one is passed, otherwise a browser-like user agent. (The page is
     * fetched with OkHttp: the served ktor 1.x client can't run on the app's coroutines library.)
     */
    private val agent: String = userAgent ?: BROWSER_USER_AGENT

    private val client = OkHttpClient()

    /**
     * Request failures propagate to the caller unchanged.
     */
    suspend fun get(): InstagramMetaData {
        val html = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).header("User-Agent", agent).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body?.string().orEmpty()
            }
        }
        return scraper.parse(html)
    }

    private companion object {
        const val BROWSER_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    }
}
