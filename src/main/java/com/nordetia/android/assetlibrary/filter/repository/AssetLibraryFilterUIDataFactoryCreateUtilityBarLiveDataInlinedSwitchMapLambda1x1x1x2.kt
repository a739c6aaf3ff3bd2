/*
 * Callback with no arguments that sets uiEventLiveData to a new Event requesting the asset library
 * general filter sheet, using setValue, so it must run on the main thread.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent

internal class AssetLibraryFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapLambda1x1x1x2(
    private val query: String,
    private val uiEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
) : () -> Unit {

    override fun invoke() {
        uiEventLiveData.value = Event(UtilityBarUIEvent.ShowAssetLibraryGeneralFilterSheet)
    }
}
