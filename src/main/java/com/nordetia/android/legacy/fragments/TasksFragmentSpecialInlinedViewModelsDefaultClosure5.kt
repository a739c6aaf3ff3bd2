/*
 * Supplies the ViewModelProvider.Factory for a ViewModel lookup by resolving the lazy owner and
 * using that owner's default factory when it has one.
 */
package com.nordetia.android.legacy.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

@Suppress("ktlint:standard:property-naming")
class TasksFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerDelegateValue: ViewModelStoreOwner = ownerDelegate.value
        // An owner that is a plain ViewModelStoreOwner without a default factory falls back to the
        // fragment's own default factory.
        return (ownerDelegateValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
