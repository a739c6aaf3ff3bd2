/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call,
 * not at construction.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TagSelectionBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
