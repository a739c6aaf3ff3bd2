/*
 * Builds paging data sources for the calendar message list. Callers set requestData first; each
 * create() call turns its start and end millis into a Calendar range and builds a new
 * CalendarDataSource from this factory's shared dependencies. The new source is also posted to
 * sourceLiveData so other code can reach the current one, and onCleared passes teardown to the
 * disposable manager that every source is given.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.permission.PermissionRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.publishing.calendar.content.message.repository.domain.Calendar
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarMessageApiCommand
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiMapper
import com.nordetia.android.publishing.calendar.content.note.domain.NoteGetApiCommand
import com.nordetia.android.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.util.DateTimeUtils

import javax.inject.Inject

class CalendarDataSourceFactory @Inject constructor(private val userRepository: UserRepository,
                                                    private val groupRepository: GroupRepository,
                                                    private val permissionRepository: PermissionRepository,
                                                    private val publishingNetworkFactory: PublishingNetworkFactory,
                                                    private val disposableManager: SproutDisposableManager,
                                                    private val calendarMessageApiCommand: CalendarMessageApiCommand,
                                                    private val noteGetApiCommand: NoteGetApiCommand,
                                                    private val noteApiMapper: NoteApiMapper,
                                                    private val calendarMessageFactory: CalendarMessageFactory,
                                                    private val dateTimeUtils: DateTimeUtils
):
        DataSource.Factory<CalendarPageActionApiResponse, CalendarItem>() {
    /**
     * Must be assigned before the paging library first calls create(), since reading it unset
     * throws UninitializedPropertyAccessException. Because create() reads it on every call,
     * assigning a new value and then invalidating the current source makes the next source use the
     * new request.
     */
    lateinit var requestData: RequestData

    /**
     * Holds the most recently created source; each invalidation that leads to another create()
     * replaces it.
     */
    val sourceLiveData: MutableLiveData<CalendarDataSource> = MutableLiveData()


    override fun create(): DataSource<CalendarPageActionApiResponse, CalendarItem> {
        // startDate and endDate are read as epoch millis and converted into the Calendar's bounds.
        val startDateTime = dateTimeUtils.getDateTimeFromMillis(requestData.startDate)
        val endDateTime = dateTimeUtils.getDateTimeFromMillis(requestData.endDate)
        val calendar = Calendar(startDateTime, endDateTime)
        val source = CalendarDataSource(
                requestData = requestData,
                calendar = calendar,
                userRepository = userRepository,
                groupRepository = groupRepository,
                permissionRepository = permissionRepository,
                publishingNetworkFactory = publishingNetworkFactory,
                disposableManager = disposableManager,
                calendarMessageApiCommand = calendarMessageApiCommand,
                noteGetApiCommand = noteGetApiCommand,
                noteApiMapper = noteApiMapper,
                calendarMessageFactory = calendarMessageFactory,
                dateTimeUtils = dateTimeUtils
        )
        // Uses postValue because the paging library may call create() off the main thread. If two
        // sources are posted before the main thread dispatches, observers see only the later one.
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * Disposes through the one disposable manager handed to every created source, so it covers all
     * of them, not only the latest.
     */
    fun onCleared() {
        disposableManager.disposeAndDiscard()
    }
}
