/*
 * Holds the date chosen in the calendar content menu as observable state, shared app-wide as a
 * singleton; onCleared resets it to null.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MenuRepository @Inject constructor() {

  private val _selectedDate = MutableLiveData<Long>()
  val selectedDate: LiveData<Long> = _selectedDate

  /**
   * LiveData value writes must happen on the main thread.
   */
  fun setSelectedDate(dateTime: Long) {
    _selectedDate.value = dateTime
  }

  fun onCleared() {
    disposeSelections()
  }

  private fun disposeSelections() {
    _selectedDate.value = null
  }

}
