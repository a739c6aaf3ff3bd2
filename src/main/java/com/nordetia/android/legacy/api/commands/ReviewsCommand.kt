/*
 * Builds the request for a group's reviews and parses the reply. getParameters turns the
 * ReviewsConfigDTO set through setConfig, plus the before/since cursors, into query parameters.
 * getUrl picks the reviews endpoint or the search endpoint depending on whether the config has a
 * search query. convertJsonData reads the data node into a list of InboxMessage and adds optional
 * actions. setConfig must be called before the request is built; without a config, only the access
 * token is sent.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.legacy.reviews.repository.ReviewsResult
import com.nordetia.android.legacy.util.MessageMapHelper
import com.nordetia.android.legacy.util.SproutRequestParams
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * Loads the reviews of a group, filtered by the set [ReviewsConfigDTO].
 */
class ReviewsCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<ReviewsResult?>(
    client,
    mapper,
    authRepository
) {
    /**
     * Paging cursors. They are read when the parameters are built and sent as decimal strings only
     * when non-null.
     */
    var before: Long? = null
    var since: Long? = null
    private var config: ReviewsConfigDTO? = null
    private val mapHelper = MessageMapHelper<InboxMessage?>()
    override fun getParameters(): SproutRequestParams? {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        // With no config, the request carries the access token alone: no paging, limit or filters.
        val config = config ?: return params

        before?.let{
            params.put("before",before.toString())
        }

        since?.let{
            params.put("since",since.toString())
        }

        params.put("limit", LIMIT.toString())

        // Set params from ReviewsConfigDTO
        params.put(REVIEWS_NWK, config.enabledNetworks.map { it.id.toString() })

        // The message types are fixed to these three whatever the config says.
        params.put(REVIEWS_MSG_TYPE, mutableListOf("fb_rating","gmb_review", "ta_review"))

        params.put(REVIEWS_RATING_TYPE, config.enabledRatingTypes.map { it.value })

        // The mapped tag ids are reused below to decide whether tag_intersection is meaningful.
        val enabledTags = config.enabledTags.map { it.id.toString() }
        params.put(REVIEWS_TAG_ID, enabledTags)

        params.put(REVIEWS_UNTAGGED, config.untagged.toString())

        // Set the tag_intersection param
        if (enabledTags.size > 1) {
            params.put(REVIEWS_MATCH_ALL, config.tagIntersection.toString())
        } else {
            params.put(REVIEWS_MATCH_ALL, false.toString())
        }

        params.put(REVIEWS_COMPLETED, config.showCompleted.toString())

        params.put(REVIEWS_SORT, config.sortOrder.getName())

        // An empty query is left out entirely. The same emptiness test in getUrl selects the
        // search endpoint.
        config.query.takeIf { it.isNotEmpty() }?.let {
            params.put(REVIEWS_QUERY, it)
        }

        return params
    }


    override fun getUrl(): String? {
        val config = config

        // A null or empty query uses the reviews endpoint. A query such as "late" switches to
        // /api/groups/{groupId}/messages/search/.
        return if (config?.query.isNullOrEmpty()){
            "/api/groups/${config?.groupId}/messages/new/reviews/"
        } else {
            "/api/groups/${config?.groupId}/messages/search/"
        }
    }

    @Throws(Exception::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responsesElement: JsonNode?
    ): ReviewsResult? {
        val result = ReviewsResult()
        // The data node is expected to be a JSON array of messages.
        result.messages = objectMapper.readerFor(object : TypeReference<MutableList<InboxMessage?>?>() {}).readValue(dataElement)
        // Passes the parsed messages together with the raw data node to the helper.
        mapHelper.addJsonStringToMessages(result.messages, dataElement)
        // Actions are parsed only when the response has an action element; otherwise
        // result.actions keeps its default.
        actionElement?.let {
            result.actions = objectMapper.treeToValue(actionElement, ReviewsResult.Actions::class.java)
        }
        return result
    }

    fun setConfig(config: ReviewsConfigDTO) {
        this.config = config
    }

}

/**
 * Query parameter names sent to the API; LIMIT is the page size.
 */
private const val REVIEWS_NWK = "nwk"
private const val REVIEWS_SORT = "inbox_sort"
private const val REVIEWS_QUERY = "query"
private const val REVIEWS_MSG_TYPE = "msg_type"
private const val REVIEWS_RATING_TYPE = "rating_type"
private const val REVIEWS_TAG_ID = "tag_id"
private const val REVIEWS_UNTAGGED = "untagged"
private const val REVIEWS_MATCH_ALL = "tag_intersection"
private const val REVIEWS_COMPLETED = "completed"
private const val LIMIT = 20
