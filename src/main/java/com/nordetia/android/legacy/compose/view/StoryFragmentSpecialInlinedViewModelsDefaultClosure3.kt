package com.nordetia.android.legacy.compose.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazily defined creation extras: the given producer's extras, else the
 * owner's default extras, else [CreationExtras.Empty].
 */
class StoryFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras by {
    /**
     * The first non-null source wins: a caller's producer overrides the owner's defaults, and the
     * owner is resolved only if the producer is absent or returns null.
     */
    extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
