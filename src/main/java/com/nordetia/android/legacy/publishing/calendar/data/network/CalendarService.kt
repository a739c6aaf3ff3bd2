package com.nordetia.android.legacy.publishing.calendar.data.network

import com.nordetia.android.core.networking.cdto_types
import com.nordetia.android.legacy.publishing.calendar.data.model.CalendarPubPostApiResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every call is a form-encoded POST, with the time window and customer in the path and all filters
 * in the body.
 */
interface CalendarService {
    /**
     * Fetches messages for a "page" of time.
     *
     * @param sinceTimestamp - Epoch start of period
     * @param beforeTimestamp - Epoch end of period
     * @param customerId - Customer ID
     * @param accessToken - Customer's access token
     * @param groupId - Profile group to get published posts for
     * @param pageSize - number of msgs to return
     * @param msgFormat - message format
     * @param cpIds - list of profile ids
     * @param msgType - type of messages to include
     * @param tagId - list of tag ids
     * @param paged - Return paged results?
     * @param cdtoType - cdto types to filter by
     * @param pageNumber - page to fetch
     * @param dayBuckets - which buckets to include, separated with commas
     * @param groupBy - field to group by
     */
    @FormUrlEncoded
    @POST("/api/customers/{customerId}/calendar/list/{since_timestamp}/{before_timestamp}/")
    suspend fun getCalendarMessages(
        @Path("since_timestamp") sinceTimestamp: String,
        @Path("before_timestamp") beforeTimestamp: String,
        @Path("customerId") customerId: Int,
        @Field("access_token") accessToken: String,
        @Field("group_id") groupId: Int,
        @Field("page_size") pageSize: Int = 36,
        @Field("msg_format") msgFormat: Int = 7,
        @Field("cp_id") cpIds: List<String>,
        @Field("msgtype") msgType: List<String>,
        @Field("tag_id") tagId: List<String>,
        @Field("paged") paged: String,
        @Field("intersection") intersection: String,
        @Field("cdto_type") cdtoType: List<String> = cdto_types,
        @Field("page_number") pageNumber: Int? = null,
        @Field("descending_order") descendingOrder: String,
        @Field("utc_offset") utcOffset: String? = null,
        @Field("day_buckets") dayBuckets: String? = null,
        @Field("group_by") groupBy: String? = null,
        @Field("next_epoch") nextEpoch: Long? = null,
        @Field("sent_msg_type") sentMsgType: List<String> = cdto_types,
        @Field("include_stories") includeStories: Boolean = true
    ): CalendarPubPostApiResponse
}
