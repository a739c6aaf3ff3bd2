/*
 * Opens the activity's sort sheet when the grid adapter's sort is clicked.
 */
package com.nordetia.android.assetlibrary.view

internal class AssetLibraryActivityViewModelClosure2x1x6(private val activity: AssetLibraryActivity) : () -> Unit {

    override fun invoke() {
        activity.showSortByModalSheet()
    }
}
