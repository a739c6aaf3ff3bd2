/*
 * Returns the view model store of the owner held in the Lazy, so the owner is only read from the
 * Lazy when invoked, not when this object is built.
 */
package com.nordetia.android.legacy.inbox.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class InboxFragmentSpecialInlinedViewModelsDefaultClosure2(ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    private val ownerDelegate = ownerDelegate
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
