/*
 * Produces CreationExtras: extrasProducer's result when that producer is non-null, else the
 * owner's default extras.
 */
package com.nordetia.android.legacy.compose.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FeedFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * With extrasProducer null, the lazy owner is created here; if it lacks
     * HasDefaultViewModelProviderFactory, CreationExtras.Empty is returned.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
