/*
 * Picks the creation extras for building a view model: a supplied producer wins, then the owner's
 * default extras, then an empty set.
 */
package com.nordetia.android.legacy.reviews.views

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ReviewsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // When a producer is given, its result is returned and the owner lazy is not touched.
        extrasProducer?.invoke()?.let { return it }
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // Owners without a default factory yield CreationExtras.Empty.
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
