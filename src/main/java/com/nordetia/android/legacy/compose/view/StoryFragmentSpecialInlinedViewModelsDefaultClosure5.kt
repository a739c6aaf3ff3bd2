package com.nordetia.android.legacy.compose.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by the given producer.
 */
class StoryFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
