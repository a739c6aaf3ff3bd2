/*
 * Returns a lambda that reads the store through the lazy owner, so the owner is resolved only when
 * the store is first requested.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
fun MessageDetailsApprovalFragmentSpecialInlinedViewModelsDefaultClosure3(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { ownerDelegate.value.viewModelStore }
