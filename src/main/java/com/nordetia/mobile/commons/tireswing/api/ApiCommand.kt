package com.nordetia.mobile.commons.tireswing.api

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * A GET call to the app's API: the command names its path, its query parameters and how its
 * response body is decoded. The call goes to [baseUrl], the API address that the app hands over
 * from its own API address setting.
 */
abstract class ApiCommand<T> {
    abstract val path: String
    abstract val parametersBuilder: ParametersBuilder
    abstract val deserializationStrategy: DeserializationStrategy<T>

    /**
     * Runs the call and decodes its body. A failed request or an answer outside 2xx throws.
     */
    suspend fun executeGetRequest(): T? {
        val url = URLBuilder(baseUrl + API_PATH + path).apply {
            parameters.appendAll(parametersBuilder.build())
        }.build()
        val client = HttpClient()
        try {
            return json.decodeFromString(deserializationStrategy, client.get<String>(url))
        } finally {
            client.close()
        }
    }

    companion object {
        private const val API_PATH = "/api"
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * The API's address (scheme, host and port, without a trailing slash).
         */
        @JvmStatic
        @Volatile
        var baseUrl: String = ""
    }
}
