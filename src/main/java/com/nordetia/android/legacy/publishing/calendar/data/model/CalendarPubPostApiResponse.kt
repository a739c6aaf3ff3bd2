package com.nordetia.android.legacy.publishing.calendar.data.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedPubPostDTO
import com.nordetia.android.legacy.publishing.streams.data.util.CalendarApiResponseDeserializer

/**
 * Response of the calendar messages request.
 * @param data: [HydratedPubPostDTO]s that are mapped to publishing messages
 * @param actions: [CalendarPageActionApiResponse] returned with the messages
 */
@JsonDeserialize(using = CalendarApiResponseDeserializer::class)
data class CalendarPubPostApiResponse(
    val data: List<HydratedPubPostDTO>?,
    val actions: CalendarPageActionApiResponse?
)
