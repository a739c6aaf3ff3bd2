/*
 * Builds a factory producer that resolves the lazy owner on each call and prefers the owner's
 * default factory when it has one. Otherwise it falls back to the fragment's own default factory.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
fun MessageDetailsApprovalFragmentSpecialInlinedViewModelsDefaultClosure5(
    fragment: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
