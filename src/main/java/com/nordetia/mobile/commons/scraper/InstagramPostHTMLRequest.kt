package com.nordetia.mobile.commons.scraper

import io.ktor.client.HttpClient
import io.ktor.client.features.BrowserUserAgent
import io.ktor.client.features.UserAgent
import io.ktor.client.request.get
import io.ktor.http.URLBuilder

class InstagramPostHTMLRequest(
    private val url: String,
    private val scraper: InstagramMetaDataScraper,
    userAgent: String? = null
) {
    /**
     * Uses the given agent when one is passed, otherwise a browser-like user agent.
     */
    private val client: HttpClient = HttpClient {
        userAgent?.also {
            install(UserAgent) { agent = it }
        } ?: BrowserUserAgent()
    }

    /**
     * Request failures propagate to the caller unchanged.
     */
    suspend fun get(): InstagramMetaData {
        val html = client.get<String>(URLBuilder(url).build())
        return scraper.parse(html)
    }
}
