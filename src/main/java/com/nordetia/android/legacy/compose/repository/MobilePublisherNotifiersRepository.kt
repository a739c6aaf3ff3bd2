/*
 * Holds the selected notifier ids as LiveData in one app-wide singleton; setNotifierIds replaces
 * the whole list and disposeSelections resets it to empty.
 */
package com.nordetia.android.legacy.compose.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MobilePublisherNotifiersRepository @Inject constructor() {
    val selectedNotifierIds = MutableLiveData<List<Int>>(emptyList())

    fun setNotifierIds(ids: List<Int>) {
        selectedNotifierIds.value = ids
    }

    fun disposeSelections() {
        selectedNotifierIds.value = emptyList()
    }
}
