/*
 * Supplies the ViewModelStore of a lazily resolved ViewModelStoreOwner.
 */
package com.nordetia.android.legacy.keywordrollup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class KeywordRollupFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading owner.value resolves the Lazy on the first call, so the owner is created only when a
     * store is asked for.
     */
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
