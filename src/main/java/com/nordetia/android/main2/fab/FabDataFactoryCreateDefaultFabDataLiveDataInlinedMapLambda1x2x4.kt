/*
 * A click action that asks the main screen to open compose for scheduling. It posts a StartCompose
 * event with ComposeType.Schedule through its DefaultFabCollector.
 */
package com.nordetia.android.main2.fab

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.view.MainUIEvent

internal class FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapLambda1x2x4(
    private val networksForCompose: List<*>,
    private val globalData: GlobalData,
    private val outer: DefaultFabCollector
) : () -> Unit {
    override fun invoke() {
        // Runs on every click, and the LiveData value setter must be called on the main thread.
        outer.outer.uiEventLiveData.value = Event(MainUIEvent.StartCompose(ComposeType.Schedule))
    }

}
