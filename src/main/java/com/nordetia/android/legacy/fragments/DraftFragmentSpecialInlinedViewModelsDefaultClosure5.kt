/*
 * Picks the factory that builds the view model, asking the lazily resolved owner first and the
 * given fragment second.
 */
package com.nordetia.android.legacy.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DraftFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    // Prefer the owner's default factory, falling back to the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement the default-factory interface casts to null, so the
        // fragment's own default factory is returned.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
