/*
 * Supplies the CreationExtras for a ViewModel lookup. An explicit extrasProducer wins when one is
 * given; otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty if
 * that owner has no default factory.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NavigationDrawerContentViewModelExtrasProducer(
    @JvmField
    val extrasProducer: (() -> CreationExtras)?,
    @JvmField
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // ownerDelegate.value is read only when extrasProducer is null, so the owner is never
        // resolved while an explicit producer is set.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
