/*
 * Builds the request for one page of the calendar message list between two timestamps and parses
 * the reply. Callers set the public vars before the parameters are built. getParameters either
 * replays a server-supplied next page action or builds a first-page query from those vars.
 * convertJsonData hands the messages array and the next_page_action node to
 * CalendarApiResponseMapper and wraps both in an ApiResponse. The second value of that response
 * can be set back as nextPageAction to fetch the following page.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.ApiResponse
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.GenericMessage
import com.nordetia.android.legacy.util.SproutRequestParams
import okhttp3.OkHttpClient
import javax.inject.Inject

class CalendarMessageApiCommand @Inject constructor(
        private val calendarApiResponseMapper: CalendarApiResponseMapper,
        client: OkHttpClient,
        mapper: ObjectMapper,
        authRepository: AuthRepository
) : SproutApiCommand<ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse>>(client, mapper, authRepository) {

    var intersection: Boolean = false
    var descendingOrder: Boolean = false
    var cpIds: List<Int>? = null
    var tagIds: List<String>? = null
    var nextPageAction: CalendarPageActionApiResponse? = null
    var messageTypes: Set<String>? = null
    /**
     * customerId and both timestamps go into the URL path as they are, so an unset -1 appears
     * literally in the path.
     */
    var customerId: Int = -1
    var sinceTimestamp: Long = -1
    var beforeTimestamp: Long = -1
    /**
     * The default of -1 means no group_id parameter is sent for a first page.
     */
    var groupId: Int = -1

    override fun getUrl(): String {
        return "/api/customers/$customerId/calendar/list/$sinceTimestamp/$beforeTimestamp/"
    }

    override fun getParameters() = SproutRequestParams().apply parameters@{
        put("access_token", accessToken)
        put("include_stories", "true")
        put("cdto_type", "lic_update")

        // A next page action carries the whole query for the following page
        nextPageAction?.apply {
            utcOffset?.toString()?.apply {
                put("utc_offset", this)
            }

            isDescendingOrder?.toString()?.apply {
                put("descending_order", this)
            }

            dayBuckets?.apply {
                put("day_buckets", this)
            }

            isPaged?.toString()?.apply {
                put("paged", this)
            }

            groupBy?.apply {
                put("group_by", this)
            }

            msgTypes?.apply {
                put("msgtype", this)
            }

            pageSize?.apply {
                put("page_size", this)
            }

            nextEpoch?.toString()?.apply {
                put("next_epoch", this)
            }

            pageNumber?.apply {
                put("page_number", this)
            }

            isIntersection?.toString()?.apply {
                put("intersection", this)
            }

            groupId?.toString()?.apply {
                put("group_id", this)
            }

            cpIds?.apply {
                put("cp_id", this)
            }
            // Returning here skips every first-page field below, so tagIds, messageTypes and the
            // fixed page size are ignored whenever nextPageAction is set.
            return@parameters
        }

        if (groupId != -1) {
            put("group_id", groupId)
        }

        // First pages always ask for 36 messages; later page sizes come from the page action.
        put("page_size", 36)

        // An empty list is treated like null, and ids are sent as strings.
        if (!cpIds.isNullOrEmpty()) {
            put("cp_id", cpIds!!.map { it.toString() })
        }

        // Each entry may hold several comma-separated types, which are flattened. For example,
        // {"queued,draft", "scheduled"} sends ["queued", "draft", "scheduled"].
        messageTypes?.let { messages ->
            mutableListOf<String>().also { msgTypes ->
                messages.map { it.split(",") }
                        .forEach { msgTypes += (it) }
                put("msgtype", msgTypes)
            }
        }

        tagIds?.apply {
            put("tag_id", this)
        }
        put("paged", IS_PAGED.toString())
        put("intersection", intersection.toString())
        // descending_order is sent only when true, unlike intersection, which is always sent.
        if (descendingOrder) put("descending_order", descendingOrder.toString())
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse> {
        val messagesNode = dataElement[NODE_MESSAGES]
        val messagesData = calendarApiResponseMapper.toGenericMessages(messagesNode)

        // With no next_page_action node, the response carries a null page action.
        val nextPageAction = calendarApiResponseMapper.toNextPageAction(dataElement[NODE_NEXT_PAGE_ACTION])
        return ApiResponse(messagesData, nextPageAction)
    }
}

private const val IS_PAGED = true

private const val NODE_MESSAGES = "messages"

private const val NODE_NEXT_PAGE_ACTION = "next_page_action"
