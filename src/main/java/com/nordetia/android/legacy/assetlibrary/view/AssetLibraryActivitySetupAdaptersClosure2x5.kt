package com.nordetia.android.legacy.assetlibrary.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Targets the activity rather than the view model, so the bound receiver must be an
 * AssetLibraryActivity.
 */
internal class AssetLibraryActivitySetupAdaptersClosure2x5(receiver: Any?) : FunctionReferenceImpl(0, receiver, AssetLibraryActivity::class.java, "showSortByModalSheet", "showSortByModalSheet()V", 0),
    Function0<Unit> {
    /**
     * Shows the sort sheet on the bound activity.
     */
    override fun invoke() = (receiver as AssetLibraryActivity).showSortByModalSheet()
}
