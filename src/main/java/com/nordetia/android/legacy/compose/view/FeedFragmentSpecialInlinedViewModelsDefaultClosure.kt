/*
 * Calling this runs ownerProducer and returns its owner unchanged, through delegation.
 */
package com.nordetia.android.legacy.compose.view

import androidx.lifecycle.ViewModelStoreOwner

class FeedFragmentSpecialInlinedViewModelsDefaultClosure(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
