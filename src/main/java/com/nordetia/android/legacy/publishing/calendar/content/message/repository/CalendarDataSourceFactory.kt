/*
 * Supplies the paging library with calendar data sources that load CalendarItem pages keyed by
 * CalendarPageActionApiResponse. A caller must set requestData before paging first calls create().
 * Each create() turns the request's start and end millis into date-times, wraps them in a
 * Calendar, and passes it with the injected repositories, services and coroutine scope into a new
 * CalendarDataSource. Every new source is also posted to sourceLiveData so observers can reach the
 * current one. onCleared releases the disposable manager's subscriptions when the owner goes away.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.Calendar
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiMapper
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteGetApiCommand
import com.nordetia.android.legacy.publishing.calendar.data.network.CalendarService
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.DateTimeUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class CalendarDataSourceFactory
@Inject
constructor(
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val permissionRepository: PermissionRepository,
    private val publishingNetworkFactory: PublishingNetworkFactory,
    private val disposableManager: SproutDisposableManager,
    private val noteGetApiCommand: NoteGetApiCommand,
    private val noteApiMapper: NoteApiMapper,
    private val calendarMessageFactory: CalendarMessageFactory,
    private val dateTimeUtils: DateTimeUtils,
    private val calendarService: CalendarService,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val coroutineScope: CoroutineScope
) : DataSource.Factory<CalendarPageActionApiResponse, CalendarItem>() {

    // Must be assigned before create() runs, or reading it throws
    // UninitializedPropertyAccessException. Each source takes the value current at its creation,
    // so a later change reaches only sources created afterwards.
    lateinit var requestData: RequestData

    // postValue hands the new source to the main thread, so observers may see it after create()
    // has returned, and several quick posts can merge into only the latest.
    val sourceLiveData = MutableLiveData<CalendarDataSource>()

    // Paging calls this again after invalidation, so each refresh builds a fresh source from the
    // current requestData.
    override fun create(): DataSource<CalendarPageActionApiResponse, CalendarItem> {
        val startDate = dateTimeUtils.getDateTimeFromMillis(requestData.startDate)
        val endDate = dateTimeUtils.getDateTimeFromMillis(requestData.endDate)
        val calendar = Calendar(startDate, endDate)
        return CalendarDataSource(
            requestData,
            calendar,
            userRepository,
            groupRepository,
            permissionRepository,
            publishingNetworkFactory,
            noteGetApiCommand,
            noteApiMapper,
            calendarMessageFactory,
            dateTimeUtils,
            calendarService,
            coroutineDispatchers,
            coroutineScope
        ).also(sourceLiveData::postValue)
    }

    // Call this when the owner is cleared.
    fun onCleared() {
        disposableManager.disposeAndDiscard()
    }
}
