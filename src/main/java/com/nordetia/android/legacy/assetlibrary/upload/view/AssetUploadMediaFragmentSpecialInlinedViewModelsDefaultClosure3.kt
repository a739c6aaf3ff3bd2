/*
 * Chooses the CreationExtras for a view model. A non-null result from the caller's producer wins.
 * Otherwise the owner's default extras are used, or CreationExtras.Empty if the owner has no
 * default factory.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AssetUploadMediaFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factory = extrasProducer?.invoke()
        // A producer that returns null falls through to the owner, just as when no producer is
        // given.
        if (factory != null) return factory

        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
