/*
 * Opens the fragment's sort-by sheet when invoked.
 */
package com.nordetia.android.legacy.assetlibrary.view


private typealias ShowSortByModalSheetIF = Function0<Unit>

/**
 * Bound reference to [AssetLibraryFragment.showSortByModalSheet].
 */
internal class AssetLibraryFragmentSetupAdaptersClosure1x6(private val receiver: Any?) : ShowSortByModalSheetIF {
    // The Any? receiver is cast to the fragment on each call.
    override fun invoke() {
        (receiver as AssetLibraryFragment).showSortByModalSheet()
    }
}
