/*
 * Reads the view model store from the lazily resolved owner, so the first call forces the lazy and
 * later calls reuse that owner.
 */
package com.nordetia.android.legacy.reviews.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ReviewsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
