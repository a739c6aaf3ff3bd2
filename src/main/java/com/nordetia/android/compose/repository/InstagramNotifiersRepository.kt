/*
 * Singleton holding the selected notifier ids as public MutableLiveData; disposeSelections resets
 * it to an empty list, not null.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstagramNotifiersRepository
@Inject
constructor() {
    val selectedNotifierIds = MutableLiveData<List<Int>>()

    fun setNotifierIds(ids: List<Int>) {
        selectedNotifierIds.value = ids
    }

    fun disposeSelections() {
        selectedNotifierIds.value = emptyList()
    }
}
