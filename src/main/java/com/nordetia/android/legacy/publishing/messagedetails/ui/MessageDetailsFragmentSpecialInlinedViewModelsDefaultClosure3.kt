/*
 * Supplies CreationExtras by trying three sources in order: the given producer, then the owner's
 * default extras when the owner has a default factory, then CreationExtras.Empty. The owner Lazy
 * is forced only when the producer is null.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MessageDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as?
                    HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
