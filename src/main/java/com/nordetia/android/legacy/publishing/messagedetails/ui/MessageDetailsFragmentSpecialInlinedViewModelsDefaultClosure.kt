/*
 * Function object that returns a ViewModelStoreOwner by calling the producer again on every
 * invoke.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.lifecycle.ViewModelStoreOwner

class MessageDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
