/*
 * Backs the note screen by turning dispatched UI events into the note to show, form input into
 * validation state, and save or delete triggers into note repository calls. The current uiEvent
 * decides two things: which note LiveData is shown, and whether a save creates or edits.
 * saveAction and deleteAction are private triggers. Once either one has fired, actionStatus
 * mirrors noteRepository.apiRequestStatus, so the screen sees loading, success or failure through
 * one LiveData.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.common.livedata.zipWith
import com.nordetia.android.legacy.publishing.NoteColor
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiMapper
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiRequest
import com.nordetia.android.legacy.publishing.calendar.content.note.util.FormData
import com.nordetia.android.legacy.publishing.calendar.content.note.util.InputField
import com.nordetia.android.legacy.publishing.calendar.content.note.util.InputFormValidator
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.core.Resource
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class NoteViewModel @Inject constructor(
        private val publishingManager: PublishingManager,
        private val groupRepository: GroupRepository,
        private val inputFormValidator: InputFormValidator,
        private val noteApiMapper: NoteApiMapper) : ViewModel() {

    /**
     * Emits once when first observed, and gives an empty string when no group is selected.
     */
    val currentGroupName = liveData {
        emit(groupRepository.getSelectedGroup()?.name ?: "")
    }

    val uiEvent: LiveData<Event<UIEvent>> = publishingManager.eventDispatcher.uiEvent

    // Note to be edited/created, otherwise blank note for new note
    val note: LiveData<CalendarItem.Note?> = uiEvent.switchMap {
        // ViewNote is matched by type, while CalendarNote.Edit is compared by equality; both show
        // the repository's selected note.
        when (val content = it.peekContent()) {
            is UIEvent.Calendar.ViewNote, UIEvent.CalendarNote.Edit -> {
                publishingManager.noteRepository.selectedNote
            }
            is UIEvent.MainEvent.CreateNote -> {
                publishingManager.noteRepository.getNewNote()
            }
            is UIEvent.CalendarMenuContent.CreateNote -> {
                // The blank note is rebuilt for each new selectedDate for as long as the menu's
                // create event is current.
                publishingManager.menuRepository.selectedDate.switchMap {
                    publishingManager.noteRepository.getNewNote(it)
                }
            }
            else -> AbsentLiveData.create()
        }
    }

    // Action triggers
    private val saveAction: MutableLiveData<Event<NoteApiRequest>> = MutableLiveData()
    /**
     * Its payload is never read; firing it only arms the switch to apiRequestStatus.
     */
    private val deleteAction = SingleLiveEvent<Any>()

    // Status updates
    val actionStatus = MediatorLiveData<Resource<Boolean>>()

    /**
     * Passes each isValid value through unchanged as a read-only LiveData for the view.
     */
    val errors = inputFormValidator.isValid.map {
        it
    }

    /**
     * Both sources write actionStatus, so whichever trigger fired most recently drives the status
     * the screen observes.
     */
    init {
        // On new save action
        actionStatus.addSource(saveAction.zipWith(uiEvent).switchMap { result ->
            result.first.getContentIfNotHandled {
                // Create or edit depending on the current UI event
                when (result.second.peekContent()) {
                    is UIEvent.CalendarMenuContent.CreateNote, UIEvent.MainEvent.CreateNote -> {
                        // A save made while a create event is current always creates, even if the
                        // request carries a note id.
                        publishingManager.noteRepository.createNote(
                            it)
                    }
                    is UIEvent.CalendarNote.Edit -> {
                        // Edit is only reached after editNoteClickEvent has dispatched
                        // CalendarNote.Edit.
                        publishingManager.noteRepository.editNote(
                            it)
                    }
                    else -> Unit
                }
            }
            // Every branch ends here, including the one that sends nothing, so after any save
            // actionStatus follows the repository status.
            publishingManager.noteRepository.apiRequestStatus
        }) {
            // Copies each status value into actionStatus.
            actionStatus.value = it
        }

        // On new delete action
        actionStatus.addSource(deleteAction.switchMap {
            publishingManager.noteRepository.apiRequestStatus
        }) {
            // Copies each status value from the delete path into actionStatus.
            actionStatus.value = it
        }
    }

    /**
     * Dispatching Edit switches note to the selected note, and later saves become edits rather
     * than creates.
     */
    fun editNoteClickEvent() {
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.CalendarNote.Edit)
    }

    /**
     * The id comes from note.value, which is null when no note is loaded. If no group is selected,
     * nothing is sent and actionStatus stays as it was.
     */
    fun saveNote(text: CharSequence?,
                 description: CharSequence?,
                 startDate: CharSequence?,
                 endDate: CharSequence?,
                 color: NoteColor.Background) {
        // viewModelScope runs on the main dispatcher, so assigning saveAction.value here happens
        // on the main thread as LiveData requires.
        viewModelScope.launch {
            groupRepository.getSelectedGroupId()?.let { groupId ->
                saveAction.value = Event(noteApiMapper.toNoteRequest(groupId,
                    note.value?.id,
                    text,
                    description,
                    startDate,
                    endDate,
                    color))
            }
        }
    }

    /**
     * The request is sent first: it sets apiRequestStatus to loading, so arming the delete source
     * doesn't hand on an earlier save's success (which closed the screen before the delete's answer).
     * The answer comes later on the main thread, when the switchMap is already watching.
     */
    fun deleteNote(id: String) {
        publishingManager.noteRepository.deleteNote(id)
        deleteAction.call()
    }

    fun validateInput(title: CharSequence?,
                      description: CharSequence?,
                      startDate: CharSequence?,
                      endDate: CharSequence?,
                      inputField: InputField = InputField.UNKNOWN) {
        // inputField defaults to UNKNOWN when the caller does not name the field being edited.
        inputFormValidator.setInputData(FormData(inputField, title, description, startDate, endDate))
    }

    override fun onCleared() {
        // Clears the repository before the ViewModel's own teardown.
        publishingManager.noteRepository.onCleared()
        super.onCleared()
    }
}
