/*
 * Exposes loading calendar messages as one callable step: invoking the use case hands the request
 * data to the repository and returns the repository's Flow of Resource-wrapped message lists.
 */
package com.nordetia.android.legacy.publishing.calendar.domain.usecase

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarRepository
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.RequestData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCalendarUseCase @Inject constructor(private val calendarRepository: CalendarRepository) {
    operator fun invoke(requestData: RequestData): Flow<Resource<List<CalendarItem.Message>>> {
        // The flow is returned as is, with nothing transformed, filtered or cached here.
        return calendarRepository.loadMessagesFlow(requestData)
    }
}
