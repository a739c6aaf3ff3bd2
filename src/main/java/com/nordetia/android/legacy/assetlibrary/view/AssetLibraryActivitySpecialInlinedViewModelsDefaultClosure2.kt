/*
 * Returns the activity's ViewModelStore when invoked, so the store is looked up at call time.
 */
package com.nordetia.android.legacy.assetlibrary.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AssetLibraryActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
