package com.nordetia.android.legacy.assetlibrary.filter.general.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AssetLibraryGeneralBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    // Resolve the default ViewModelProvider.Factory for the given owner, falling
    // back to the Fragment's own default factory if the owner doesn't provide one
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast gives null for an owner without a default factory, which triggers the
        // fallback to the fragment's factory. Reading ownerDelegate.value here resolves the lazy
        // owner if it has not been resolved yet.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
