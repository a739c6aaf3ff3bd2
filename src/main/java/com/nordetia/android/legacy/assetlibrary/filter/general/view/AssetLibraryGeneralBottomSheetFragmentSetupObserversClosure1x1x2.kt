/*
 * Turns view model UI events into sheet actions: DismissFilter closes the sheet, and
 * NavigateBackOnce pops one child page or closes the sheet when no page is left.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view

import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.filter.view.uievent.AssetFilterUIEvent
import kotlinx.coroutines.CoroutineScope

// Handles dismiss and back navigation events of the bottom sheet.
internal class AssetLibraryGeneralBottomSheetFragmentSetupObserversClosure1x1x2(
    private val fragment: AssetLibraryGeneralBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.assetFilterUIEventsFlow.collect { event ->
            when (event) {
                is AssetFilterUIEvent.DismissFilter -> {
                    fragment.dismiss()
                }
                is AssetFilterUIEvent.NavigateBackOnce -> {
                    // Any child entry means a page can be popped; with zero entries, back has
                    // nowhere to go and closes the sheet.
                    if (fragment.childFragmentManager.backStackEntryCount > 0) {
                        fragment.childFragmentManager.popBackStack()
                        // Title and hidden icon are reset to the top-level look.
                        fragment.binding.filterToolbar.setTitle(R.string.filters)
                        fragment.binding.filterToolbar.setStartIconVisible(false)
                    } else {
                        fragment.dismiss()
                    }
                }
            }
        }
    }
}
