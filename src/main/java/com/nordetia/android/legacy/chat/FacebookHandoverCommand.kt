/*
 * Requests the handover list for one Facebook private-message conversation and parses the response
 * data into a list of Long values. Callers set since, before, networkId and psid before running
 * the command, and getParameters reads them together with the inherited accessToken.
 */
package com.nordetia.android.legacy.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class FacebookHandoverCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<ArrayList<Long>>(client, mapper, authRepository) {

    /**
     * All four fields are sent unchanged, so any that are never set reach the request as their
     * defaults.
     */
    var since : String = ""
    var before: String = ""
    var networkId: Int = -1
    var psid: String = ""

    override fun getUrl(): String {
        return "/api/messages/facebook/fb_pm/handovers/"
    }

    override fun getParameters(): SproutRequestParams {

        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put("since", since)
        params.put("before", before)
        params.put("network_id", networkId)
        params.put("psid", psid)

        return params
    }

    @Throws(java.io.IOException::class)
    public override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // The anonymous TypeReference keeps the generic type, so Jackson builds Long elements.
        return objectMapper.readerFor(object : TypeReference<ArrayList<Long>>() {}).readValue<Any>(dataElement)
    }

}
