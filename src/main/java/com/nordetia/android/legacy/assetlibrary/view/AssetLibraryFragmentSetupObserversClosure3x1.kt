/*
 * Starts a coroutine in the given scope that collects the view model's text selection flow and
 * writes each value to both the list and grid adapters.
 */
package com.nordetia.android.legacy.assetlibrary.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Keeps the adapters' text selection setting in sync with the view model.
 */
internal class AssetLibraryFragmentSetupObserversClosure3x1(
    private val fragment: AssetLibraryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns once the coroutine is launched, and collection then runs as a child of
        // the scope until that scope is cancelled.
        scope.launch {
            fragment.viewModel.allowTextSelectionFlow
                .onEach { allowTextSelection ->
                    fragment.assetsListAdapter.allowTextSelection = allowTextSelection
                    // Both adapters receive every emitted value, so they hold the same setting.
                    fragment.assetsGridAdapter.allowTextSelection = allowTextSelection
                }
                .launchIn(this)
        }
    }
}
