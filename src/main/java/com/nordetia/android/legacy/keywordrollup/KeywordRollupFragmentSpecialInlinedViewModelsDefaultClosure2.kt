/*
 * Forwards each call to the wrapped owner-producing function and returns its result unchanged,
 * with no caching of its own.
 */
package com.nordetia.android.legacy.keywordrollup

import androidx.lifecycle.ViewModelStoreOwner

class KeywordRollupFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
