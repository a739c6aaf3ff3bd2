/*
 * Wraps the calendar service's suspend call for calendar messages so callers receive a Result
 * instead of a thrown error. Arguments flow straight through to the injected service. A successful
 * response becomes Result.success, and any Exception is logged through Timber before being
 * returned as Result.failure.
 */
package com.nordetia.android.legacy.publishing.calendar.data.source

import com.nordetia.android.legacy.publishing.calendar.data.model.CalendarPubPostApiResponse
import com.nordetia.android.legacy.publishing.calendar.data.network.CalendarService
import javax.inject.Inject
import timber.log.Timber

class CalendarDataSource @Inject constructor(private val pubPostService: CalendarService) {

    /**
     * Every argument is forwarded unchanged and nothing is validated here, so empty lists or
     * strings reach the service exactly as given.
     */
    suspend fun getCalendarMessages(
        sinceTimestamp: String,
        beforeTimestamp: String,
        customerId: Int,
        accessToken: String,
        groupId: Int,
        cpIds: List<String>,
        msgType: List<String>,
        sentMsgType: List<String>,
        tagId: List<String>,
        paged: String,
        intersection: String,
        descendingOrder: String
    ): Result<CalendarPubPostApiResponse> {

        return try {
            // Arguments are passed through under the service's own parameter names. Filters this
            // source does not expose, such as the page, day buckets and groupBy, are left out.
            Result.success(
                pubPostService.getCalendarMessages(
                    sinceTimestamp,
                    beforeTimestamp,
                    customerId,
                    accessToken,
                    groupId,
                    cpIds = cpIds,
                    msgType = msgType,
                    tagId = tagId,
                    paged = paged,
                    intersection = intersection,
                    descendingOrder = descendingOrder,
                    sentMsgType = sentMsgType
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }

    }
}
