package com.nordetia.android.core.scraper

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * The app's Instagram post scraper: the parsing is mobile commons' (com.nordetia.mobile.commons.scraper),
 * which these names hand on to; the page is fetched with the app's own OkHttp client.
 */

typealias InstagramMetaData = com.nordetia.mobile.commons.scraper.InstagramMetaData

/**
 * Reads the Open Graph tags of a post's page.
 */
interface SocialHTMLParser : com.nordetia.mobile.commons.scraper.SocialHTMLParser

class SocialHTMLParserImpl :
    SocialHTMLParser,
    com.nordetia.mobile.commons.scraper.SocialHTMLParser by com.nordetia.mobile.commons.scraper.SocialHTMLParserImpl()

/**
 * Turns a post's page into its text, handle, counts and media addresses.
 */
class InstagramMetaDataScraper(htmlParser: SocialHTMLParser) {
    private val scraper = com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper(htmlParser)

    fun parse(html: String): InstagramMetaData = scraper.parse(html)
}

/**
 * Fetches the post's page on the IO dispatcher and scrapes it; a failed or unsuccessful request
 * throws to the caller.
 */
class InstagramPostHTMLRequest(
    private val url: String,
    private val scraper: InstagramMetaDataScraper,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val okHttpClient: OkHttpClient
) {
    suspend fun get(): InstagramMetaData = withContext(coroutineDispatchers.io) {
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code} for $url")
            scraper.parse(response.body?.string().orEmpty())
        }
    }
}
