/*
 * Builds a calendar list request for one customer and time window, and turns the JSON reply into
 * messages plus an optional next-page action. Callers set the public fields before the request
 * runs. getUrl puts customerId and the two timestamps into the path, and getParameters picks one
 * of two parameter sets. With no nextPageAction, the filters come from the fields; once an action
 * is set, its values replace them, so later pages keep the server's settings. convertJsonData
 * reads the messages and next_page_action nodes through the injected mapper.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.ApiResponse
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.util.SproutRequestParams
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * Calendar API.
 *
 */
class CalendarMessageApiCommand @Inject constructor(
    private val calendarApiResponseMapper: CalendarApiResponseMapper,
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse>>(client, mapper, authRepository) {

    /**
     * If customerId or the timestamps are left at -1, that value goes into the URL path unchanged.
     */
    var customerId = -1
    var sinceTimestamp: Long = -1
    var beforeTimestamp: Long = -1
    /**
     * -1 is the only value checked here: it leaves group_id out of a first-page request.
     */
    var groupId = -1
    var cpIds: List<Int>? = null
    /**
     * An entry may hold several comma-joined types, and each part is sent as a separate msgtype
     * value.
     */
    var messageTypes: Set<String>? = null
    var tagIds: List<String>? = null
    var intersection = false
    /**
     * Sent only when true; when false, descending_order is left out of a first-page request.
     */
    var descendingOrder = false
    /**
     * When this is non-null, getParameters ignores every filter field above and sends only what
     * the action carries.
     */
    var nextPageAction: CalendarPageActionApiResponse? = null

    override fun getUrl(): String {
        return "/api/customers/$customerId/calendar/list/$sinceTimestamp/$beforeTimestamp/"
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)
            put("primary_ig_business_enabled", "true")
            if (nextPageAction == null) {
                if (groupId != -1) {
                    put("group_id", groupId)
                }
                put("page_size", PAGE_SIZE)
                cpIds?.let {
                    if (it.isNotEmpty()) {
                        put("cp_id", it.map { id -> id.toString() })
                    }
                }
                // Splitting flattens the set. For example, {"a,b", "c"} becomes [a, b, c], and an
                // empty set gives an empty list.
                messageTypes?.let {
                    val messageTypeArray = mutableListOf<String>()
                    for (s in it) {
                        val arr = s.split(",")
                        for (str in arr) {
                            messageTypeArray.add(str)
                        }
                    }
                    put("msgtype", messageTypeArray)
                }
                tagIds?.let {
                    put("tag_id", it)
                }
                // paged is always sent on the first page, while descending_order depends on the
                // flag.
                put("paged", true.toString())
                put("intersection", intersection.toString())
                if (descendingOrder) {
                    put("descending_order", descendingOrder.toString())
                }
            } else {
                // Each action value is sent only if the server supplied it. Absent values are left
                // out rather than filled from the fields above.
                nextPageAction?.let {
                    it.utcOffset?.let { utcOffset ->
                        put("utc_offset", utcOffset.toString())
                    }
                    it.isDescendingOrder?.let { isDescOrder ->
                        put("descending_order", isDescOrder.toString())
                    }
                    it.dayBuckets?.let { dayBuckets ->
                        put("day_buckets", dayBuckets)
                    }
                    it.isPaged?.let { isPaged ->
                        put("paged", isPaged.toString())
                    }
                    it.groupBy?.let { groupBy ->
                        put("group_by", groupBy)
                    }
                    it.msgTypes?.let { msgTypes ->
                        put("msgtype", msgTypes)
                    }
                    it.pageSize?.let { pageSize ->
                        put("page_size", pageSize)
                    }
                    it.nextEpoch?.let { nextEpoch ->
                        put("next_epoch", nextEpoch.toString())
                    }
                    it.pageNumber?.let { pageNum ->
                        put("page_number", pageNum)
                    }
                    it.isIntersection?.let { isIntersection ->
                        put("intersection", isIntersection.toString())
                    }
                    it.groupId?.let { groupId ->
                        put("group_id", groupId.toString())
                    }
                    it.cpIds?.let { cpIds ->
                        put("cp_id", cpIds)
                    }
                }
            }
        }
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse> {
        // Jackson's get returns null for a missing key, so a reply without messages or
        // next_page_action passes null to the mapper.
        val events = calendarApiResponseMapper.toGenericMessages(dataElement.get("messages"))
        val action: CalendarPageActionApiResponse? =
            calendarApiResponseMapper.toNextPageAction(dataElement.get("next_page_action"))
        return ApiResponse(events, action)
    }

    companion object {
        /**
         * Used only for the first request; later pages send the pageSize held in the action.
         */
        const val PAGE_SIZE = 36
    }
}
