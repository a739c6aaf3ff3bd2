/*
 * No-argument function calling showSortByModalSheet on a receiver that must be an
 * AssetLibraryActivity.
 */
package com.nordetia.android.legacy.assetlibrary.view


internal class AssetLibraryActivitySetupAdaptersClosure1x6(private val receiver: Any?) : Function0<Unit> {
    override fun invoke() = (receiver as AssetLibraryActivity).showSortByModalSheet()
}
