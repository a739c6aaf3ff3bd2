/*
 * Posts a content URL to a caller-supplied endpoint. The access token is sent as a query
 * parameter, and the request body is a JSON object holding "content_suggestion_url". getParameters
 * returns an empty set, so no form parameters are added. The reply content is not used.
 */
package com.nordetia.android.findcontent.common.repository.api.actions

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import okhttp3.OkHttpClient
import javax.inject.Inject

class SendToBambuActionCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<Any>(client, mapper, authRepository) {

    /**
     * The full endpoint URL, empty until set. getUrl returns it unchanged.
     */
    var sendToBambuUrl = ""
    var contentUrl = ""

    override fun getUrl(): String = sendToBambuUrl

    override fun getQueryParams(): SproutRequestParams =
        SproutRequestParams().apply {
            put("access_token", accessToken)
        }

    override fun getParametersAsJson(): String = getRequestBody()

    override fun getParameters(): SproutRequestParams = SproutRequestParams()

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): Any = Any()

    /**
     * For example, contentUrl "x" yields the body {"content_suggestion_url":"x"}.
     */
    private fun getRequestBody(): String {
        val properties = HashMap<String, String>()
        properties["content_suggestion_url"] = contentUrl

        return objectMapper.writeValueAsString(properties)
    }
}
