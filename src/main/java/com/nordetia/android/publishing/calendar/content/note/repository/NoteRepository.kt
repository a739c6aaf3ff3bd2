/*
 * Holds the calendar note being viewed or edited and runs the create, edit and delete API calls,
 * reporting progress through a status LiveData. Each request first reads one snapshot from the
 * global data stream and copies its credentials and ids into an injected command object. The
 * request then runs on the IO scheduler, and its result is posted on the main thread. Create and
 * edit replace the selected note with the mapped response, while delete only updates the status.
 * onCleared resets both LiveData values and the subscription manager.
 */
package com.nordetia.android.publishing.calendar.content.note.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.NoteColor
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.repository.domain.Range
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiMapper
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiRequest
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiResponse
import com.nordetia.android.publishing.calendar.content.note.domain.NoteDeleteApiCommand
import com.nordetia.android.publishing.calendar.content.note.domain.NoteInsertApiCommand
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.util.DateTimeUtils

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NoteRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val dataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    private val noteInsertApiCommand: NoteInsertApiCommand,
    private val noteDeleteApiCommand: NoteDeleteApiCommand,
    private val noteApiMapper: NoteApiMapper,
    private val dateTimeUtils: DateTimeUtils
) {
    /**
     * The single selected note that all observers share. It is set by setSelectedNote and by a
     * successful create or edit, and it is cleared to null in onCleared.
     */
    private val _selectedNote = MutableLiveData<CalendarItem.Note?>()
    val selectedNote: LiveData<CalendarItem.Note?> = _selectedNote

    /**
     * Status of the latest request: loading with a false payload, then success(true) or an error
     * carrying a string resource. It is null after onCleared.
     */
    private val _apiRequestStatus = MutableLiveData<Resource<Boolean>?>()
    val apiRequestStatus: LiveData<Resource<Boolean>?> = _apiRequestStatus

    fun setSelectedNote(note: CalendarItem.Note) {
        _selectedNote.value = note
    }

    /**
     * Builds a blank note in its own LiveData and never touches selectedNote. A null
     * dateTimeMillis, or one that getDateTimeFromMillis maps to null, falls back to
     * getDefaultDateTime.
     */
    fun getNewNote(dateTimeMillis: Long? = null): LiveData<CalendarItem.Note?> {
        val milli =
            dateTimeMillis?.let { dateTimeMillis -> dateTimeUtils.getDateTimeFromMillis(dateTimeMillis) ?: dateTimeUtils.getDefaultDateTime() }
                ?: dateTimeUtils.getDefaultDateTime()

        // The range starts and ends at the same instant as the note's date.
        val range = Range(milli, milli)
        val data = MutableLiveData<CalendarItem.Note?>()
        data.value = CalendarItem.Note(
            date = milli,
            title = "",
            content = "",
            background = NoteColor.DEFAULT,
            range = range,
        )
        return data
    }

    /**
     * Calls the API to create a new note.
     */
    fun createNote(requestData: NoteApiRequest) {
        // LiveData.setValue must run on the main thread, so createNote, editNote and deleteNote
        // must be called from it. Loading is set before the request is subscribed.
        _apiRequestStatus.value = Resource.loading(false)

        // disposableManager holds the subscription so that onCleared can reset it. Create passes
        // method code 1 to the shared insert command.
        disposableManager.add(getNoteApiSingle(requestData, 1)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ noteApiResponse ->
                _apiRequestStatus.value = Resource.success(true)

                val note = noteApiMapper.fromApiResponse(listOf(noteApiResponse))
                // The mapper gets a one-element list. If it returns an empty list, selectedNote
                // becomes null.
                _selectedNote.value = note.firstOrNull()
            }, { error ->
                _apiRequestStatus.value = Resource.error(R.string.note_create_api_error_message, false)
                Timber.e(error, "Could not create calendar note")
            }))
    }

    /**
     * Calls the API to edit an existing note.
     */
    fun editNote(requestData: NoteApiRequest) {
        _apiRequestStatus.value = Resource.loading(false)

        // Edit uses the same insert command as create, but with method code 2.
        disposableManager.add(getNoteApiSingle(requestData, 2)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ noteApiResponse ->
                _apiRequestStatus.value = Resource.success(true)

                val note = noteApiMapper.fromApiResponse(listOf(noteApiResponse))
                val firstNote = note.firstOrNull()
                // The date of the note selected before the edit wins over the response date. For
                // example, a note selected on one day keeps that day even if the response carries
                // another. The response date is used only when nothing was selected.
                val existingDate = _selectedNote.value?.date
                _selectedNote.value = firstNote?.copy(date = existingDate ?: firstNote.date)
            }, { error ->
                _apiRequestStatus.value = Resource.error(R.string.note_edit_api_error_message, false)
                Timber.e(error, "Could not edit calendar note: $requestData")
            }))
    }

    fun deleteNote(id: String) {
        _apiRequestStatus.value = Resource.loading(false)

        disposableManager.add(getNoteApiDeleteSingle(id)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                // A successful delete leaves selectedNote unchanged.
                _apiRequestStatus.value = Resource.success(true)
            }, { error ->
                _apiRequestStatus.value = Resource.error(R.string.note_delete_api_error_message, false)
                Timber.e(error, "Could not delete calendar note, id=$id")
            }))
    }

    /**
     * Takes the first global data emission, and an empty stream turns into an error. It copies the
     * token, group and request into the one injected insert command, then asks that command for
     * the request single. Because that instance is reused, its fields always hold the latest
     * request's values.
     */
    private fun getNoteApiSingle(requestData: NoteApiRequest, apiMethod: Int): Single<NoteApiResponse> {
        return dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                noteInsertApiCommand.apply {
                    accessToken = it.accessToken
                    groupId = it.currentGroupId
                    this.requestData = requestData
                }

                noteInsertApiCommand.getApiRequestSingle(apiMethod)
            }
    }

    private fun getNoteApiDeleteSingle(id: String): Single<Long> {
        return dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                // Unlike the insert path, delete also sets the customer id and passes method code
                // 3.
                noteDeleteApiCommand.apply {
                    accessToken = it.accessToken
                    customerId = it.currentCustomerId
                    groupId = it.currentGroupId
                    noteId = id
                }

                noteDeleteApiCommand.getApiRequestSingle(3)
            }
    }

    /**
     * Null lets observers tell a cleared state apart from loading, success or error.
     */
    private fun disposeSelections() {
        _selectedNote.value = null
        _apiRequestStatus.value = null
    }

    fun onCleared() {
        disposeSelections()
        disposableManager.resetAndReuse()
    }
}
