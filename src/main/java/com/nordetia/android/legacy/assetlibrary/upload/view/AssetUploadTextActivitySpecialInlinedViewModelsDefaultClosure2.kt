package com.nordetia.android.legacy.assetlibrary.upload.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * When invoked, returns the [ViewModelStore] of the given activity.
 */
class AssetUploadTextActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is read on each call, not captured once, so it is read when the view model is
        // first requested.
        return activity.viewModelStore
    }
}
