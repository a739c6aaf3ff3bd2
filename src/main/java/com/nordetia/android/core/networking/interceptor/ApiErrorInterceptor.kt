/*
 * Turns non-2xx HTTP responses whose JSON body has an "error" field into an ApiException, and lets
 * every other response pass through unchanged. intercept proceeds with the request first.
 * processResponse then reads a peeked copy of the body, gunzips it when isGzipped says so, and
 * parses it with the injected ObjectMapper. It maps the error fields into ErrorData before
 * throwing.
 */
package com.nordetia.android.core.networking.interceptor

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.common.exception.ApiErrorResponse
import com.nordetia.android.legacy.common.exception.ApiException
import com.nordetia.android.legacy.common.exception.Code
import com.nordetia.android.legacy.common.exception.ErrorData
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okio.GzipSource
import okio.buffer

@Singleton
class ApiErrorInterceptor
    @Inject
    constructor(
        private val objectMapper: ObjectMapper,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // isSuccessful covers codes 200 to 299, so only other codes are inspected; a throw
            // from processResponse takes the place of the return below.
            if (!response.isSuccessful) processResponse(response)
            return response
        }

        private fun processResponse(response: Response) {
            // The body is read from a peeked copy, so a non-2xx body that has no "error" field
            // reaches the caller unread.
            response.body?.let { response.peekBody(Long.MAX_VALUE) }?.let { responseBody ->
                val formattedJson =
                    if (isGzipped(response)) {
                        // When the Content-Encoding header is still present, the peeked bytes are
                        // still compressed and must be gunzipped before reading.
                        val decompressed = GzipSource(responseBody.source()).buffer()
                        decompressed.readUtf8()
                    } else {
                        responseBody.string()
                    }

                // Malformed or empty JSON makes Jackson throw here, and that exception leaves
                // intercept instead of the response.
                val node = objectMapper.readValue(formattedJson, JsonNode::class.java)
                if (node.has(ERROR)) {
                    val treeToValueEntity = objectMapper.treeToValue(node, ApiErrorResponse::class.java)
                    val errorResponseBody = treeToValueEntity.errorResponseBody
                    // A present subCode wins over code: a 403 whose body has a subCode gives
                    // Code(403, subCode), otherwise Code(403, code).
                    val code =
                        if (errorResponseBody.subCode == null) {
                            Code(response.code, errorResponseBody.code)
                        } else {
                            Code(response.code, errorResponseBody.subCode!!.toInt())
                        }
                    throw ApiException(
                        ErrorData(
                            errorResponseBody.type,
                            errorResponseBody.message,
                            code,
                            errorResponseBody.userId,
                            errorResponseBody.tempToken,
                        ),
                    )
                }
            }
        }

        // Exact, case-sensitive match, so a header such as "gzip, br" is read as plain text.
        private fun isGzipped(response: Response) = response.header(CONTENT_ENCODING) == GZIP
    }

const val ERROR = "error"
const val GZIP = "gzip"
const val CONTENT_ENCODING = "Content-Encoding"
