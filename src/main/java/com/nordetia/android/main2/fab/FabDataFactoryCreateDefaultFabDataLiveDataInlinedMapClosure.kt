package com.nordetia.android.main2.fab

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.view.fab.FabMenuData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [GlobalData] to the default FAB menu, or to null without compose access.
 */
class FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapClosure(
    private val source: Flow<GlobalData>,
    internal val uiEventLiveData: MutableLiveData<UiEvent>
) : Flow<FabMenuData?> {

    /**
     * Collection is cold: each collector starts its own collection of source, and the mapping
     * collector gets this closure as outer.
     */
    override suspend fun collect(collector: FlowCollector<FabMenuData?>) {
        source.collect(MappedFabMenuCollector(collector, this))
    }
}
