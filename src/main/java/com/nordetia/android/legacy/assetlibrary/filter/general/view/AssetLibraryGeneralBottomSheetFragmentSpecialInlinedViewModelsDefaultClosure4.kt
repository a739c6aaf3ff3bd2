/*
 * Chooses the CreationExtras for building a ViewModel: a non-null result from the optional extras
 * producer wins, and otherwise the owner's defaults are used.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AssetLibraryGeneralBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // A missing producer and a producer returning null both fall through to the owner,
            // which is resolved only at that point.
            return extrasProducer?.invoke() ?: with(ownerDelegate.value) {
                // Owners without a default factory get CreationExtras.Empty instead.
                if (this is HasDefaultViewModelProviderFactory) {
                    this.defaultViewModelCreationExtras
                } else CreationExtras.Empty
            }
        }
}
