/*
 * Runs as a suspend block that collects the view model's isHostingRegionEUUseCase flow and starts
 * the activity's two services whenever it emits false.
 */
package com.nordetia.android.legacy.main2.view

import kotlinx.coroutines.CoroutineScope

internal class MainActivityInitializeUSOnlyServicesClosure1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.isHostingRegionEUUseCase.collect { value ->
            if (value == false) {//if non-Eu hosting region
                activity.initPendo()
                activity.initIntercom()
            }
        }
    }
}
