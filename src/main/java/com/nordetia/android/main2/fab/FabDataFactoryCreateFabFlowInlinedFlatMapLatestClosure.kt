/*
 * For each navigation item, picks which factory FAB flow to use and forwards every value of that
 * flow into the given collector. Asset library items get the asset library menu flow, and any
 * other item type gets the default one.
 */
package com.nordetia.android.main2.fab

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.fab.FabMenuData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the FAB menu flow that fits the selected navigation item into the given collector.
 */
class FabDataFactoryCreateFabFlowInlinedFlatMapLatestClosure (private val factory: FabDataFactory,
                        private val uiEventLiveData: MutableLiveData<UiEvent>)
    : suspend (FlowCollector<FabMenuData?>, MainNavigationItemDTO) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<FabMenuData?>,
        item: MainNavigationItemDTO
    ) {
        // The if/else is an expression, so the chosen flow is collected in one place and this call
        // suspends until that collection ends.
        if (item.type is MainNavigationItemDTO.Type.AssetLibrary) {
            factory.createAssetLibraryFabDataLiveData(uiEventLiveData)
        } else {
            factory.createDefaultFabDataLiveData(uiEventLiveData)
        }.collect(collector)
    }
}
