/*
 * Holds the selected notifier ids as LiveData that starts empty: setNotifierIds replaces the list
 * and disposeSelections empties it. Both set value, so they must run on the main thread.
 */
package com.nordetia.android.legacy.compose.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstagramNotifiersRepository @Inject constructor(){
    val selectedNotifierIds = MutableLiveData<List<Int>>(emptyList())

    fun setNotifierIds(ids: List<Int>){
        selectedNotifierIds.value = ids
    }

    fun disposeSelections() {
        selectedNotifierIds.value = emptyList()
    }
}
