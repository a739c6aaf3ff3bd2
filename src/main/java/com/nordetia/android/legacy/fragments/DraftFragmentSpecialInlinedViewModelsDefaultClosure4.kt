/*
 * Produces the creation extras used to build a view model, and resolves the lazy owner only when
 * no explicit extras are supplied.
 */
package com.nordetia.android.legacy.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DraftFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    // Prefer the supplied extras, then the owner's defaults, then empty extras
    override fun invoke(): CreationExtras {
        // A missing producer, or one that returns null, falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        // An owner without default-factory support casts to null, which ends in empty extras.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
