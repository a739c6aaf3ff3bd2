/*
 * Calls the wrapped producer each time, so the owner is found only when needed.
 */
package com.nordetia.android.legacy.fragments

import androidx.lifecycle.ViewModelStoreOwner

class QueueFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
