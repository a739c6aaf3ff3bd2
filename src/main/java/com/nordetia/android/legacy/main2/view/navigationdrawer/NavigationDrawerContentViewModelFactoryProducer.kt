/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It uses the lazily resolved
 * owner's default factory when that owner implements HasDefaultViewModelProviderFactory, and
 * otherwise falls back to the fragment's own default factory.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NavigationDrawerContentViewModelFactoryProducer(
    @JvmField
    val fragment: Fragment,
    @JvmField
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Unlike the extras producer, this reads ownerDelegate.value on every invoke, so the owner
        // must be resolvable at that point.
        return ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory else null
        }
            ?: fragment.defaultViewModelProviderFactory
    }
}
