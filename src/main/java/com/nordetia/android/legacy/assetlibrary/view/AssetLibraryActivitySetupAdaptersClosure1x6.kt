package com.nordetia.android.legacy.assetlibrary.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unlike the others, this targets the activity itself, so the receiver must be an
 * AssetLibraryActivity.
 */
internal class AssetLibraryActivitySetupAdaptersClosure1x6(receiver: Any?) : FunctionReferenceImpl(0, receiver, AssetLibraryActivity::class.java, "showSortByModalSheet", "showSortByModalSheet()V", 0),
    Function0<Unit> {
    /**
     * Opens the sort sheet on the bound activity instance.
     */
    override fun invoke() = (receiver as AssetLibraryActivity).showSortByModalSheet()
}
