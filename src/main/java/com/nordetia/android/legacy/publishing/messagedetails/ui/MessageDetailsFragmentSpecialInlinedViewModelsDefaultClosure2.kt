/*
 * Returns the ViewModelStore of the lazily supplied owner. The first invoke forces the Lazy, so
 * the owner is only resolved at that point.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MessageDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
