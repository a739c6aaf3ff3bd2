/*
 * Calls the owner producer on every invocation and returns its result as a ViewModelStoreOwner;
 * nothing is cached here.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import androidx.lifecycle.ViewModelStoreOwner

class TagSelectionBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure2<T>(private val ownerProducer: () -> T) : () -> ViewModelStoreOwner
        where T : Any?,
              T : ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
