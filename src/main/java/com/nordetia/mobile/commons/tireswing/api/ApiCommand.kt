package com.nordetia.mobile.commons.tireswing.api

import com.nordetia.android.legacy.api.commands.SproutApiCommand
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A GET call to the app's API: the command names its path, its query parameters and how its
 * response body is decoded. The call goes to the app's own API address (SproutApiCommand.BASE_URL,
 * which sign-in's region and developer settings change). (The request goes through OkHttp: the
 * served ktor 1.x client can't run on the coroutines library the app has.)
 */
abstract class ApiCommand<T> {
    abstract val path: String
    abstract val parametersBuilder: ParametersBuilder
    abstract val deserializationStrategy: DeserializationStrategy<T>

    /**
     * Runs the call and decodes its body. A failed request or an answer outside 2xx throws.
     */
    suspend fun executeGetRequest(): T? {
        val url = URLBuilder(SproutApiCommand.BASE_URL + API_PATH + path).apply {
            parameters.appendAll(parametersBuilder.build())
        }.buildString()
        val body = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $path")
                response.body?.string().orEmpty()
            }
        }
        return json.decodeFromString(deserializationStrategy, body)
    }

    companion object {
        private const val API_PATH = "/api"
        private val json = Json { ignoreUnknownKeys = true }
        private val client = OkHttpClient()
    }
}
