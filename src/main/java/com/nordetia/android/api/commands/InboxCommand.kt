/*
 * Fetches one page of a group's inbox by listing what to include. The filters come from a single
 * InboxConfigDTO held as-is by setConfig, while before and since are set as properties.
 * getParameters and getUrl both read that config, so setConfig has to run first. A non-empty query
 * switches the request from the new-messages endpoint to the search endpoint. convertJsonData
 * parses the response the same way for both endpoints.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.InboxResult
import com.nordetia.android.models.Tag
import com.nordetia.android.util.MessageMapHelper
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val LIMIT = "20"
private const val NWK_KEY = "nwk"
private const val KWD_KEY = "kwd"
private const val SENT_KEY = "sent"
private const val MSG_TYPE_KEY = "msg_type"
private const val SORT_ORDER_KEY = "inbox_sort"
private const val QUERY_KEY = "query"
private const val TAGS_KEY = "tags"
private const val UNTAGGED_KEY = "untagged"
private const val TAG_INTERSECTION_KEY = "tag_intersection"
private const val COMPLETED_KEY = "completed"
private const val LIMIT_KEY = "limit"

/**
 * Command that handles getting the inbox from the server using various filters
 */
class InboxCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) :
    SproutApiCommand<InboxResult>(client, mapper, authRepository) {

    private val mapHelper = MessageMapHelper<InboxMessage>()

    /**
     * While this is null, the parameters hold only the token, before/since and the two fixed
     * flags. getUrl then builds "/api/groups/null/messages/..." because groupId resolves to null.
     */
    private var config: InboxConfigDTO? = null

    var before: Long? = null

    var since: Long? = null

    fun setConfig(config: InboxConfigDTO) {
        this.config = config
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)

            config?.apply {
                put(SORT_ORDER_KEY, sortOrder.name)
                // The ids are collected into sets, so a network listed twice is sent once.
                put(NWK_KEY, enabledNetworks.map { it.id }.toSet())
                put(SENT_KEY, showSent.toString())
                // This is a list, so the types appended when showSent is true are not
                // de-duplicated. If the config already enables "tweet", it appears twice.
                put(MSG_TYPE_KEY, enabledMessageTypes.map { it.value }.toMutableList().apply {
                    // Sent messages need their outgoing types requested too
                    if (showSent) {
                        add("tweet")
                        add("ig_media")
                        add("fb_post")
                        add("lic_update")
                    }
                })
                put(KWD_KEY, enabledKeywords.map { it.id }.toSet())
                put(TAGS_KEY, enabledTags.map(Tag::id).toSet())
                put(UNTAGGED_KEY, untagged.toString())
                put(TAG_INTERSECTION_KEY, tagIntersection.toString())
                put(COMPLETED_KEY, showCompleted.toString())
                // LIMIT is already a string here, unlike the Int used for the same purpose
                // elsewhere.
                put(LIMIT_KEY, LIMIT)
                // An empty query is omitted, which matches getUrl sending the request to
                // "/messages/new/" in that case.
                if (query.isNotEmpty()) {
                    put(QUERY_KEY, query)
                }
            }

            before?.let { put("before", it.toString()) }
            since?.let { put("since", it.toString()) }

            put("whitelist_inbox", true.toString())
            put("primary_ig_business_enabled", true.toString())
        }
    }

    override fun getUrl(): String {
        // isNullOrEmpty covers both a missing config and an empty query, and both lead to the
        // "new" endpoint.
        return if (!config?.query.isNullOrEmpty()) {
            "/api/groups/${config?.groupId}/messages/search/"
        } else {
            "/api/groups/${config?.groupId}/messages/new/"
        }
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): Any {
        val result = InboxResult()

        // The TypeReference keeps the element type so that Jackson builds InboxMessage objects
        // rather than generic maps.
        val reader = objectMapper.readerFor(object : TypeReference<List<InboxMessage>>() {})
        result.messages = reader.readValue(dataElement)
        mapHelper.addJsonStringToMessages(result.messages, dataElement)

        if (actionElement != null) {
            result.actions = objectMapper.treeToValue(actionElement, InboxResult.Actions::class.java)
        }

        return result
    }
}
