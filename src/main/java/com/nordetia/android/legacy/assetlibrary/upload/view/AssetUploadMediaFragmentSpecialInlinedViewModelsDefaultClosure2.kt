/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is looked up on the first
 * invoke, not at construction.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AssetUploadMediaFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
