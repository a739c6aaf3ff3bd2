/*
 * Calling this runs ownerProducer on each call and returns that owner through delegation.
 */
package com.nordetia.android.legacy.compose.view

import androidx.lifecycle.ViewModelStoreOwner

class FeedFragmentSpecialInlinedViewModelsDefaultClosure5(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner by ownerProducer
