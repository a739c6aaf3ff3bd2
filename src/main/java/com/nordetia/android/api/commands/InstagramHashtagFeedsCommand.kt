/*
 * Builds a request for one page of messages from a group's new-feeds endpoint, filtered by a set
 * of keyword ids, and parses the response data as a list of InboxMessage. Callers set groupId,
 * instagramHashtags and, optionally, before on the command before it runs. getUrl and
 * getParameters read those fields, and convertJsonData turns the returned data node into the list.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class InstagramHashtagFeedsCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<List<InboxMessage>>(client, mapper, authRepository) {

    var groupId = -1
    var instagramHashtags = setOf<Int>()
    /**
     * -1 marks no cursor: getParameters then leaves the before parameter out, so the request
     * carries no before value.
     */
    var before: Int = -1

    override fun getUrl(): String {
        return "api/groups/$groupId/messages/new/feeds/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put("limit", 36)
        params.put("keyword_ids", instagramHashtags)
        if (before != -1) {
            params.put("before", before)
        }
        params.put("primary_ig_business_enabled", "true")
        return params
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): List<InboxMessage> {
        return objectMapper.readerFor(object : TypeReference<List<InboxMessage>>() {})
                .readValue(dataElement)
    }
}
