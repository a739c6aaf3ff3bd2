/*
 * No-argument function calling showSortByModalSheet on a receiver that must be an
 * AssetLibraryActivity.
 */
package com.nordetia.android.legacy.assetlibrary.view


internal class AssetLibraryActivitySetupAdaptersClosure2x5(private val receiver: Any?) : Function0<Unit> {
    override fun invoke() = (receiver as AssetLibraryActivity).showSortByModalSheet()
}
