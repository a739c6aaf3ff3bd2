/*
 * Supplies a ViewModelStoreOwner on demand by calling the given producer each time it is invoked,
 * with no caching.
 */
package com.nordetia.android.legacy.inbox.views

import androidx.lifecycle.ViewModelStoreOwner

public class InboxFragmentSpecialInlinedViewModelsDefaultClosure(
    private val ownerProducer: kotlin.Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
