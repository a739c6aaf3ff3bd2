/*
 * Binds the view model's onBulkModeEnded as a no-argument function. Invoking it calls that method
 * on the model passed to the constructor.
 */
package com.nordetia.android.assetlibrary.view

import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AssetLibraryFragmentSetupAdaptersClosure1x4(model: AssetLibraryViewModel) :
        FunctionReferenceImpl(0, model, AssetLibraryViewModel::class.java, "onBulkModeEnded", "onBulkModeEnded()V", 0),
        Function0<Unit> {
    override fun invoke() {
        (receiver as AssetLibraryViewModel).onBulkModeEnded()
    }
}
