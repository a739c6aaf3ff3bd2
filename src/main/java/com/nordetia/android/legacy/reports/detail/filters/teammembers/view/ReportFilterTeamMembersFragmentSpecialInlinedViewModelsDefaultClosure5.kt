/*
 * Supplies the default ViewModel factory for a viewModels delegate, resolving the owner only when
 * the factory is requested.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default view model factory when the owner provides one, otherwise the fragment's.
 */
class ReportFilterTeamMembersFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here, not in the constructor, defers resolving the owner until a
        // factory is actually requested.
        val owner = ownerDelegate.value

        // Falls back to the fragment's factory when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
