/*
 * Picks the CreationExtras used to build a view model. Extras from a non-null producer win.
 * Otherwise the owner's default extras are used if the owner provides a default factory, and empty
 * extras are the last fallback. The Lazy owner is only read when no producer is given.
 */
package com.nordetia.android.legacy.inbox.views

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class InboxFragmentSpecialInlinedViewModelsDefaultClosure3(
    extrasProducer: kotlin.Function0<CreationExtras>?,
    ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer = extrasProducer
    private val ownerDelegate = ownerDelegate
    override fun invoke(): CreationExtras {
        // Explicit extras first, then the owner's defaults, otherwise empty extras
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
