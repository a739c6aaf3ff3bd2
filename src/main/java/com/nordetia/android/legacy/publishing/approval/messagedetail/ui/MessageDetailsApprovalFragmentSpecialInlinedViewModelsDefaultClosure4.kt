/*
 * Builds a CreationExtras producer in which a supplied producer wins, and the owner's defaults
 * apply only when no producer was passed.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
fun MessageDetailsApprovalFragmentSpecialInlinedViewModelsDefaultClosure4(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    var extras =
        extrasProducer?.invoke()
    if (extras == null) {
        // The owner gives its default extras only if it implements
        // HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty is used.
        extras =
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
    extras
}
