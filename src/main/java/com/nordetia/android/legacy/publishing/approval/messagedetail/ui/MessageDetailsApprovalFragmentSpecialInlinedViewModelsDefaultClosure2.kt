/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer; the cast throws
 * ClassCastException when the produced object is not an owner.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
fun MessageDetailsApprovalFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer: () -> Any): () -> ViewModelStoreOwner =
    { ownerProducer() as ViewModelStoreOwner }
