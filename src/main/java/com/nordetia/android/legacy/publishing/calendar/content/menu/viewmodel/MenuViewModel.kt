/*
 * Drives the calendar day menu by deriving a heading and a create-allowed flag from the menu
 * repository's selected date. It turns the user's choices into UI events or navigation changes.
 * Events are sent through the publishing manager's event dispatcher, and uiEvent exposes that
 * dispatcher's stream directly.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.util.DateTimeUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val navigationRepository: NavigationRepository,
    dateTimeUtils: DateTimeUtils
) : ViewModel() {

    val uiEvent: LiveData<Event<UIEvent>> = publishingManager.eventDispatcher.uiEvent

    /**
     * Null when no date is selected, so there is no heading text. Otherwise it is a weekday, month
     * and day such as "Monday, March 4".
     */
    val dateTime = publishingManager.menuRepository.selectedDate.map { dateMillis ->
        dateMillis?.let {
            dateTimeUtils.getFormattedDate(dateMillis, "EEEE',' MMMM d")
        }
    }

    /**
     * False when no date is selected, so creation stays blocked until a day is picked. Otherwise
     * it follows isTodayOrLater.
     */
    val canCreateMessage = publishingManager.menuRepository.selectedDate.map { dateMillis ->
        dateMillis?.let {
            dateTimeUtils.isTodayOrLater(dateMillis)
        } ?: false
    }

    fun createNote() {
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.CalendarMenuContent.CreateNote)
    }

    fun createMessage(composeType: ComposeType) = viewModelScope.launch {
        // Reads the selected date once when called, and dispatches nothing if no date is selected.
        publishingManager.menuRepository.selectedDate.value?.let { dateMillis ->
            publishingManager.eventDispatcher.dispatchUIEvent(MenuCreateMessageEvent(composeType, dateMillis, publishingManager).build())
        }
    }

    fun navigateTo(navigationItem: MainNavigationItemDTO.Type) = viewModelScope.launch {
        navigationRepository.selectNavigationItem(navigationItem)
    }
}
