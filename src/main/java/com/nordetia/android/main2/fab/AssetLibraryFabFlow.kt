/*
 * A cold Flow of asset-library FAB menus: each collect subscribes to the GlobalData source and
 * maps its values through a new AssetLibraryFabCollector.
 */
package com.nordetia.android.main2.fab

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.fab.FabMenuData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AssetLibraryFabFlow(
    private val sourceFlow: Flow<GlobalData>,
    internal val uiEventLiveData: MutableLiveData<Event<MainUIEvent>>,
) : Flow<FabMenuData?> {
    override suspend fun collect(collector: FlowCollector<FabMenuData?>) {
        // Suspends until sourceFlow completes or collection is cancelled.
        sourceFlow.collect(AssetLibraryFabCollector(collector, this))
    }
}
