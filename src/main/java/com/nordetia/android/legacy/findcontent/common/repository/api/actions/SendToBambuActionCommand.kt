/*
 * Sends a content URL to an endpoint whose full address the caller supplies in sendToBambuUrl.
 * getQueryParams holds only the access token, getParameters is empty, and getParametersAsJson
 * gives a one-key JSON body.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.actions

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import java.util.HashMap
import javax.inject.Inject
import okhttp3.OkHttpClient

class SendToBambuActionCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
) : SproutApiCommand<Any>(client, mapper, authRepository) {
    /**
     * Empty by default, so getUrl returns an empty string unless this is set.
     */
    var sendToBambuUrl: String = ""
    var contentUrl: String = ""

    override fun getUrl(): String {
        return sendToBambuUrl
    }

    override fun getQueryParams(): SproutRequestParams {
        val requestParams = SproutRequestParams()
        requestParams.put("access_token", accessToken)
        return requestParams
    }

    override fun getParametersAsJson(): String? {
        // The body is {"content_suggestion_url": contentUrl}; an unset contentUrl sends an empty
        // string value.
        return getRequestBody()
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams()
    }

    /**
     * Returns a placeholder object with no content.
     */
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        return Any()
    }

    private fun getRequestBody(): String {
        val map = HashMap<String, String>()
        map["content_suggestion_url"] = contentUrl
        return objectMapper.writeValueAsString(map)
    }
}
