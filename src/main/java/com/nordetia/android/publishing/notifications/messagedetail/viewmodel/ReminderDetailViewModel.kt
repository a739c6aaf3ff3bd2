/*
 * Keeps the latest GlobalData from the repository's observable in a field. It subscribes at
 * construction and disposes the subscription when cleared.
 */
package com.nordetia.android.publishing.notifications.messagedetail.viewmodel

import androidx.lifecycle.ViewModel

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.rx.SproutDisposableManager

import javax.inject.Inject

class ReminderDetailViewModel @Inject constructor(
    globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager
) : ViewModel() {

    /**
     * Reading this before the first emission throws UninitializedPropertyAccessException.
     */
    lateinit var globalData: GlobalData

    init {
        globalDataRepository.globalDataObservable().subscribe {
            globalData = it
        }.let {
            disposableManager.add(it)
        }
    }

    override fun onCleared() {
        // Stops further updates to globalData once the view model is gone.
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }
}
