/*
 * Requests a page of review messages for a group and switches to the search endpoint when the
 * filter config carries a query. setConfig must be called first, because getParameters adds every
 * filter only when a config is present and getUrl takes the group id from it. convertJsonData maps
 * the data node to InboxMessage objects and attaches each message's raw JSON through
 * MessageMapHelper. It also reads the optional actions node into ReviewsResult.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.repository.ReviewsResult
import com.nordetia.android.util.MessageMapHelper
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class ReviewsCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<ReviewsResult>(client, mapper, authRepository) {

    /**
     * These are optional paging bounds. When a bound is null its parameter is omitted; otherwise
     * it is sent as a decimal string.
     */
    var before: Long? = null
    var since: Long? = null
    private var config: ReviewsConfigDTO? = null
    private val mapHelper = MessageMapHelper<InboxMessage>()

    fun setConfig(config: ReviewsConfigDTO) {
        this.config = config
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        // Without a config only the access token is sent, with no limit, network, rating or tag
        // filters.
        config?.let { config ->
            before?.let { params.put("before", it.toString()) }
            since?.let { params.put("since", it.toString()) }
            params.put("limit", LIMIT.toString())
            params.put(NWK_KEY, config.enabledNetworks.map { it.id.toString() })
            // The message types are fixed to these three values and do not come from the config.
            params.put(MSG_TYPE_KEY, mutableListOf("fb_rating", "gmb_review", "ta_review"))
            params.put(RATING_TYPE_KEY, config.enabledRatingTypes.map { it.value })
            params.put(TAG_ID_KEY, config.enabledTags.map { it.id.toString() })
            params.put(UNTAGGED_KEY, config.untagged.toString())
            params.put(MATCH_ALL_KEY, config.tagIntersection.toString())
            params.put(COMPLETED_KEY, config.showCompleted.toString())
            params.put(SORT_KEY, config.sortOrder.name)
            if (config.query.isNotEmpty()) {
                params.put(QUERY_KEY, config.query)
            }
        }
        return params
    }

    override fun getUrl(): String {
        config?.let {
            // A non-empty query picks the search endpoint. For example, query "late" with groupId
            // 7 gives /api/groups/7/messages/search/, while an empty query gives
            // /api/groups/7/messages/new/reviews/.
            if (it.query != null && it.query.isNotEmpty()) {
                return "/api/groups/${config?.groupId}/messages/search/"
            }
        }
        return "/api/groups/${config?.groupId}/messages/new/reviews/"
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responsesElement: JsonNode?
    ): ReviewsResult {
        val result = ReviewsResult()
        result.messages = objectMapper.readerFor(object : TypeReference<List<InboxMessage>>() {}).readValue(dataElement)

        mapHelper.addJsonStringToMessages(result.messages, dataElement)
        // Actions are read only when the response has an action node. Otherwise result.actions
        // keeps whatever value ReviewsResult starts with.
        actionElement?.let {
            result.actions = objectMapper.treeToValue(actionElement, ReviewsResult.Actions::class.java)
        }
        return result
    }

}

private const val LIMIT = 20

private const val MSG_TYPE_KEY = "msg_type"

private const val NWK_KEY = "nwk"

private const val RATING_TYPE_KEY = "rating_type"

private const val TAG_ID_KEY = "tag_id"

private const val UNTAGGED_KEY = "untagged"

private const val MATCH_ALL_KEY = "tag_intersection"

private const val COMPLETED_KEY = "completed"

private const val SORT_KEY = "inbox_sort"

private const val QUERY_KEY = "query"
