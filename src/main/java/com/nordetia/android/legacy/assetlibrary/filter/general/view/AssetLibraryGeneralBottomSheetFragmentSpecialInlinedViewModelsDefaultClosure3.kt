/*
 * Supplies the ViewModelStore of the lazily resolved owner, where the first call initializes the
 * Lazy and later calls reuse that same owner.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AssetLibraryGeneralBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
