/*
 * Returns the ViewModelStore of an owner that is resolved lazily, created on the first read and
 * reused afterwards.
 */
package com.nordetia.android.legacy.assetlibrary.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AssetLibraryFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
