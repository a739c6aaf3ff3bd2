/*
 * Exposes the calendar menu's state to the UI and turns menu taps into events. Its date values are
 * derived from the menu repository's selectedDate LiveData and its note flag from global data,
 * while uiEvent comes straight from the shared event dispatcher. Actions either dispatch a UIEvent
 * through publishingManager's dispatcher or, for navigation, run a Completable on the IO scheduler
 * and keep its disposable in publishingManager's disposable manager.
 */
package com.nordetia.android.publishing.calendar.content.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.util.DateTimeUtils

import io.reactivex.Scheduler

import javax.inject.Inject

class MenuViewModel @Inject constructor(private val publishingManager: PublishingManager,
                                        private val navigationRepository: NavigationRepository,
                                        dateTimeUtils: DateTimeUtils,
                                        @RxModule.IOScheduler private val ioScheduler: Scheduler): ViewModel() {

    val uiEvent: LiveData<Event<UIEvent>> = publishingManager.eventDispatcher.uiEvent

    /**
     * Null when no date is selected; otherwise the selected date formatted by dateTimeUtils with
     * this weekday, month and day pattern. Like the other mapped values, it is only recomputed
     * while it has an active observer.
     */
    val dateTime = Transformations.map(publishingManager.menuRepository.selectedDate) {
        it?.let {
            dateTimeUtils.getFormattedDate(it, "EEEE',' MMMM d")
        }
    }

    val canCreateNote = Transformations.map(publishingManager.globalDataRepository.globalDataLiveData) { globalData ->
        globalData.featureFlags.isCalendarNoteAndroidOn
    }

    /**
     * A missing date gives false rather than null, so observers always receive a Boolean.
     */
    val canCreateMessage = Transformations.map(publishingManager.menuRepository.selectedDate) {
        it?.let {
            dateTimeUtils.isTodayOrLater(it)
        } ?: false
    }

    fun createNote() {
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.CalendarMenuContent.CreateNote)
    }

    fun createMessage(composeType: ComposeType) {
        with(publishingManager) {
            // Nothing is dispatched when no date is selected; otherwise it builds a message
            // request for that single date. Inside the anonymous object's constructor call, this
            // is publishingManager, from the enclosing with.
            menuRepository.selectedDate.value?.let { selectedDate ->
                eventDispatcher.dispatchUIEvent(object : UIEvent.CreateMessage(this) {
                    override val type: ComposeType = composeType
                    override val dates: List<Long> = listOf(selectedDate)
                }.build())
            }
        }
    }

    fun viewTrendingContent() {
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.CalendarMenuContent.ViewTrendingContent)
    }

    /**
     * Fire-and-forget: the Completable runs on ioScheduler, and its disposable goes to
     * publishingManager's disposable manager rather than being held here.
     */
    fun navigateTo(navigationItem: MainNavigationItemDTO.Type) {
        publishingManager.disposableManager.add(
                navigationRepository.selectNavigationItemCompletable(navigationItem)
                        .subscribeOn(ioScheduler)
                        .subscribe())
    }

}
