/*
 * Pages through a group's new-message feeds for a set of Instagram hashtag keyword ids and parses
 * the data node into InboxMessage objects. The caller sets groupId, instagramHashtags and,
 * optionally, before, and these are read when the URL and parameters are built. Each request asks
 * for at most 36 messages.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class InstagramHashtagFeedsCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<List<InboxMessage>>(client, mapper, authRepository) {
    var groupId = -1

    /**
     * Sent as keyword_ids. It starts empty until the caller assigns the hashtag ids.
     */
    var instagramHashtags = setOf<Int>()

    /**
     * The value -1 means "no cursor": the before parameter is then left out, so the first page is
     * requested. Any other value is sent as the paging cursor.
     */
    var before = -1

    override fun getUrl() = "api/groups/$groupId/messages/new/feeds/"

    override fun getParameters() = SproutRequestParams().apply {
        put("access_token", accessToken)
        put("limit", 36)
        put("keyword_ids", instagramHashtags)
        if (before != -1) {
            put("before", before)
        }
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?) = objectMapper.readerFor(object : TypeReference<List<InboxMessage>>() {}).readValue<List<InboxMessage>>(dataElement)

}
