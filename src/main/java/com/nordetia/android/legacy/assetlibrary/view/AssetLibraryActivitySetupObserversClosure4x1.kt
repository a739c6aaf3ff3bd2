package com.nordetia.android.legacy.assetlibrary.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Keeps the text selection setting of the list and grid adapters in sync
 * with the view model's allowTextSelectionFlow.
 */
internal class AssetLibraryActivitySetupObserversClosure4x1(private val activity: AssetLibraryActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection runs in a child launched in the given scope, so it stops when that scope is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            activity.viewModel.allowTextSelectionFlow
                .onEach {
                    // Both adapters receive every emitted value, list first and then grid, so
                    // neither keeps a stale setting.
                    activity.assetsListAdapter.allowTextSelection = it
                    activity.assetsGridAdapter.allowTextSelection = it
                }.launchIn(this)
        }
    }
}
