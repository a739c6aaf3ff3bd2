/*
 * Calls the wrapped owner producer on every invocation and does not cache the owner it returns.
 */
package com.nordetia.android.legacy.assetlibrary.view

import androidx.lifecycle.ViewModelStoreOwner

class AssetLibraryFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
