/*
 * Builds the flows of FAB menu data for the main screen. createFabFlow follows the selected
 * navigation item and hands each one to a closure that receives this factory and the shared
 * uiEventLiveData. The two internal builders each wrap the repository's GlobalData flow, one as
 * the default menu flow and one as the asset-library menu flow. Click handlers in those menus post
 * their events to that same live data.
 */
package com.nordetia.android.main2.fab

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.fab.FabMenuData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class FabDataFactory @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val navigationRepository: NavigationRepository,
) {

    // Rebuilds the FAB menu data each time the selected navigation item changes.
    fun createFabFlow(uiEventLiveData: MutableLiveData<Event<MainUIEvent>>): Flow<FabMenuData?> {
        // When a new item arrives, transformLatest cancels the block still running for the
        // previous one, so only the latest selection goes on emitting.
        return navigationRepository.getSelectedNavigationItemFlow().transformLatest(
            FabDataFactoryCreateFabFlowInlinedFlatMapLatestClosure(this, uiEventLiveData)
        )
    }

    internal fun createDefaultFabDataLiveData(
        uiEventLiveData: MutableLiveData<Event<MainUIEvent>>,
    ): Flow<FabMenuData?> {
        val globalDataFlow = globalDataRepository.getGlobalDataFlow()
        return FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapClosure(globalDataFlow, uiEventLiveData)
    }

    internal fun createAssetLibraryFabDataLiveData(
        uiEventLiveData: MutableLiveData<Event<MainUIEvent>>,
    ): Flow<FabMenuData?> {
        val globalDataFlow = globalDataRepository.getGlobalDataFlow()
        return AssetLibraryFabFlow(globalDataFlow, uiEventLiveData)
    }
}
