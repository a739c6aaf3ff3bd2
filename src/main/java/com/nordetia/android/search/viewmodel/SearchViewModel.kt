/*
 * ViewModel that subscribes once, at construction, to the repository's global data stream and
 * keeps the latest value in globalData.
 */
package com.nordetia.android.search.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.rx.SproutDisposableManager
import javax.inject.Inject

class SearchViewModel @Inject
constructor(
    globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager
) : ViewModel() {

    // Reading this before the first emission throws UninitializedPropertyAccessException.
    lateinit var globalData: GlobalData

    init {
        // The subscription goes to disposableManager, which owns its disposal.
        disposableManager.add(globalDataRepository.globalDataObservable()
                .subscribe { globalData = it })
    }

}
