/*
 * Produces the view model factory for a fragment: when invoked, it resolves the lazily supplied
 * store owner, then uses that owner's default factory if it offers one, otherwise the fragment's
 * own.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default factory, falling back to the fragment's own default factory. */
class InstagramPreviewGridFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value first resolves the lazy owner, deferring that lookup until a factory is
        // needed.
        val owner = ownerDelegate.value
        // A safe cast yields null for owners without a default factory, which selects the
        // fragment's factory.
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
