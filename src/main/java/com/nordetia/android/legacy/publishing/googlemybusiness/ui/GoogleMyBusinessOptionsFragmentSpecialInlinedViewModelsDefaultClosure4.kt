/*
 * Resolves the CreationExtras handed to a view model factory, as a function object usable wherever
 * a () -> CreationExtras producer is expected. Only an owner that implements
 * HasDefaultViewModelProviderFactory supplies its default extras.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies creation extras: the given producer's first, else the owner's defaults, else empty
class GoogleMyBusinessOptionsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved only here, on a call where the producer is absent or returns null,
        // because reading the Lazy value runs its initializer.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
