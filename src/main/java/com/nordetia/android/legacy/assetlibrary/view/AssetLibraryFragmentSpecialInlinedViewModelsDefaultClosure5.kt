/*
 * Supplies the ViewModel factory: it reads the lazy owner, which creates it on the first call, and
 * uses that owner's default factory when it has one, otherwise the fragment's.
 */
package com.nordetia.android.legacy.assetlibrary.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class AssetLibraryFragmentSpecialInlinedViewModelsDefaultClosure5(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The inner return exits invoke directly, so the fragment fallback runs only when the
        // owner lacks HasDefaultViewModelProviderFactory.
        return (owner as? HasDefaultViewModelProviderFactory)?.let {
            return it.defaultViewModelProviderFactory
        }
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
