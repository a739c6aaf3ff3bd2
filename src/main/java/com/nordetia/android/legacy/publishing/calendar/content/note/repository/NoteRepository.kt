/*
 * Holds, as LiveData, the calendar note being viewed or edited and the status of the latest note
 * request, and runs create, edit and delete requests. Each action sets a loading status and takes
 * the current global data once. It then fills the shared injected command with token, group and
 * payload, runs it on the IO scheduler and publishes success or error on the main thread.
 * Subscriptions go to the disposable manager, and onCleared resets both LiveData values and that
 * manager.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.publishing.NoteColor
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.Range
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiMapper
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiRequest
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiResponse
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteDeleteApiCommand
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteInsertApiCommand
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.DateTimeUtils
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton, the selected note and the status outlive any one screen, so onCleared has to
 * clear them.
 */
@Singleton
class NoteRepository @Inject constructor(
  @RxModule.IOScheduler private val ioScheduler: Scheduler,
  @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
  private val dataRepository: GlobalDataRepository,
  private val disposableManager: SproutDisposableManager,
  private val noteInsertApiCommand: NoteInsertApiCommand,
  private val noteDeleteApiCommand: NoteDeleteApiCommand,
  private val noteApiMapper: NoteApiMapper,
  private val dateTimeUtils: DateTimeUtils,
) {
  private val _selectedNote = MutableLiveData<CalendarItem.Note?>()
  val selectedNote: LiveData<CalendarItem.Note?> = _selectedNote

  /**
   * Holds loading(false) while a request runs, and success(true) or error(message resource, false)
   * when it ends. It is null after onCleared.
   */
  private val _apiRequestStatus = MutableLiveData<Resource<Boolean>?>()
  val apiRequestStatus: LiveData<Resource<Boolean>?> = _apiRequestStatus

  fun setSelectedNote(note: CalendarItem.Note) {
    _selectedNote.value = note
  }

  /**
   * Returns a fresh LiveData that is not linked to selectedNote. Without millis the default
   * date-time is used, and the !! throws if that is also null. The range starts and ends at the
   * same moment.
   */
  fun getNewNote(dateTimeMillis: Long? = null): LiveData<CalendarItem.Note?> = MutableLiveData<CalendarItem.Note?>().apply {
    val dateTime = (dateTimeMillis
      ?.let(dateTimeUtils::getDateTimeFromMillis)
      ?: dateTimeUtils.getDefaultDateTime())!!

    value = CalendarItem.Note(
      date = dateTime,
      title = "",
      text = "",
      color = NoteColor.DEFAULT,
      range = Range(dateTime, dateTime)
    )
  }

  fun createNote(requestData: NoteApiRequest) {
    // Set synchronously before subscribing, so observers see loading first. Because this uses
    // setValue, these methods must be called on the main thread.
    _apiRequestStatus.value = Resource.loading(false)

    getNoteApiSingle(requestData, 1)
      .subscribeOn(ioScheduler)
      .observeOn(mainThreadScheduler)
      .subscribe(
        { noteApiResponse ->
          _apiRequestStatus.value = Resource.success(true)
          // The mapper works on lists, so the single response is wrapped and the first result is
          // taken; an empty result stores null.
          _selectedNote.value = listOf(noteApiResponse)
            .let(noteApiMapper::fromApiResponse)
            .firstOrNull()
        },
        { e ->
          _apiRequestStatus.value = Resource.error(R.string.note_create_api_error_message, false)
          Timber.e(e, "Could not create calendar note")
        }
      ).let { disposableManager.add(it) }
  }

  fun editNote(requestData: NoteApiRequest) {
    _apiRequestStatus.value = Resource.loading(false)

    // The method code is passed to getApiRequestSingle unchanged: create uses 1, edit 2 and delete
    // 3.
    getNoteApiSingle(requestData, 2)
      .subscribeOn(ioScheduler)
      .observeOn(mainThreadScheduler)
      .subscribe(
        { noteApiResponse ->
          _apiRequestStatus.value = Resource.success(true)
          _selectedNote.value = listOf(noteApiResponse)
            .let(noteApiMapper::fromApiResponse)
            .firstOrNull()
            // keep the date of the currently selected note, if there is one
            ?.let { note -> note.copy(date = _selectedNote.value?.date ?: note.date) }
        },
        { e ->
          _apiRequestStatus.value = Resource.error(R.string.note_edit_api_error_message, false)
          Timber.e(e, "Could not edit calendar note: $requestData")
        }
      ).let { disposableManager.add(it) }
  }

  fun deleteNote(id: String) {
    _apiRequestStatus.value = Resource.loading(false)

    // On success only the status changes; selectedNote is left as it was.
    getNoteApiDeleteSingle(id)
      .subscribeOn(ioScheduler)
      .observeOn(mainThreadScheduler)
      .subscribe(
        { _apiRequestStatus.value = Resource.success(true) },
        { e ->
          _apiRequestStatus.value = Resource.error(R.string.note_delete_api_error_message, false)
          Timber.e(e, "Could not delete calendar note, id=$id")
        }
      ).let { disposableManager.add(it) }
  }

  /**
   * firstOrError uses only the current global data and fails if the stream completes empty, which
   * reaches the caller's error handler.
   */
  private fun getNoteApiSingle(
    requestData: NoteApiRequest,
    apiMethod: Int
  ): Single<NoteApiResponse> = dataRepository.globalDataObservable()
    .firstOrError()
    .flatMap { globalData ->
      with(noteInsertApiCommand) {
        // The same injected command instance serves every create and edit, so its fields are
        // overwritten here just before the request is built from them.
        setAccessToken(globalData.accessToken)
        groupId = globalData.currentGroupId
        this.requestData = requestData

        getApiRequestSingle(apiMethod)
      }
    }

  private fun getNoteApiDeleteSingle(id: String): Single<Long> = dataRepository.globalDataObservable()
    .firstOrError()
    .flatMap { globalData ->
      with(noteDeleteApiCommand) {
        setAccessToken(globalData.accessToken)
        customerId = globalData.currentCustomerId
        groupId = globalData.currentGroupId
        noteId = id

        getApiRequestSingle(3)
      }
    }

  private fun disposeSelections() {
    _selectedNote.value = null
    _apiRequestStatus.value = null
  }

  /**
   * Call this when the owning screen is cleared, so the next observer starts from null rather than
   * from the last note and result.
   */
  fun onCleared() {
    disposeSelections()
    disposableManager.resetAndReuse()
  }

}
