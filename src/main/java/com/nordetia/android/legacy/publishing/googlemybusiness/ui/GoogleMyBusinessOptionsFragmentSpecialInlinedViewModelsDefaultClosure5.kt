/*
 * Chooses the ViewModelProvider.Factory for a view model, as a function object usable as a () ->
 * Factory producer. Unlike the extras resolver, it takes no caller-supplied factory, and its
 * fallback is the fragment's factory rather than an empty value.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default factory, falling back to the fragment's own
class GoogleMyBusinessOptionsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy owner, so the owner is resolved on the first call, not at
        // construction.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
