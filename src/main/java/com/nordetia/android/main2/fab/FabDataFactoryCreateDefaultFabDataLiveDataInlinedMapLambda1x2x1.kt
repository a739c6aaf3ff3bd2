/*
 * A click action that asks the main screen to start a calendar note. It posts an Event to the live
 * data reached through its DefaultFabCollector.
 */
package com.nordetia.android.main2.fab

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.view.MainUIEvent

internal class FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapLambda1x2x1(
    private val networksForCompose: List<*>,
    private val globalData: GlobalData,
    private val outer: DefaultFabCollector
) : () -> Unit {
    override fun invoke() {
        // Setting value replaces any earlier event not yet delivered to observers.
        outer.outer.uiEventLiveData.value = Event(MainUIEvent.StartCalendarNote)
    }

}
