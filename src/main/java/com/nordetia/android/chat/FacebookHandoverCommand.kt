/*
 * Requests Facebook private-message handover data for one network and one page-scoped user within
 * a time window, and turns the response's data element into a list of Long values. Callers set the
 * four public fields before the command runs; the defaults of -1 and empty strings are sent
 * unchanged.
 */
package com.nordetia.android.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class FacebookHandoverCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<ArrayList<Long>?>(client, mapper, authRepository) {
    var networkId = -1
    var psid = ""
    var since = ""
    var before = ""
    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put("since", since)
        params.put("before", before)
        params.put("network_id", networkId)
        params.put("psid", psid)
        return params
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // The TypeReference keeps the element type, so Jackson builds Long values rather than its
        // default type for small integers.
        return objectMapper.readerFor(object : TypeReference<ArrayList<Long>>() {}).readValue<ArrayList<Long>>(dataElement)
    }

    override fun getUrl(): String {
        return "/api/messages/facebook/fb_pm/handovers/"
    }
}
