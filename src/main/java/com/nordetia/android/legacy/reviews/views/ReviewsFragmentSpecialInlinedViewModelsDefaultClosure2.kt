/*
 * Defers to the wrapped producer on each call, so the owner is resolved only when invoked.
 */
package com.nordetia.android.legacy.reviews.views

import androidx.lifecycle.ViewModelStoreOwner

class ReviewsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
