/*
 * Opens the fragment's sort-by sheet when invoked.
 */
package com.nordetia.android.legacy.assetlibrary.view


private typealias AltShowSortByModalSheetIF = Function0<Unit>

/**
 * Bound reference to [AssetLibraryFragment.showSortByModalSheet].
 */
internal class AssetLibraryFragmentSetupAdaptersClosure2x5(private val receiver: Any?) : AltShowSortByModalSheetIF {
    // The Any? receiver is cast to the fragment on each call, and a wrong type fails here.
    override fun invoke() {
        (receiver as AssetLibraryFragment).showSortByModalSheet()
    }
}
