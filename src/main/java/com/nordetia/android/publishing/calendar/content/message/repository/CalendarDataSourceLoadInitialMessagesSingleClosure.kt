/*
 * Supplies the fallback response used when loading the initial calendar messages fails.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import com.nordetia.android.api.ApiResponse
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse

import io.reactivex.functions.Function

/**
 * Has the Function<Throwable, T> shape that RxJava's onErrorReturn takes; as an object, a single
 * instance is shared.
 */
internal object CalendarDataSourceLoadInitialMessagesSingleClosure: Function<Throwable, ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse>> {
    /**
     * The throwable is never inspected, so every error type gives the same response, with a null
     * second value.
     */
    override fun apply(it: Throwable): ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse> {
        // on any error, fall back to an empty message list
        return ApiResponse(emptyList(), null)
    }
}
