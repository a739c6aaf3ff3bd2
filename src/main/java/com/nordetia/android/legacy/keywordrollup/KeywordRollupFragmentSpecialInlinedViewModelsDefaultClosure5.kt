/*
 * Picks the ViewModelProvider.Factory: the default factory of the lazily resolved owner when it
 * has one, otherwise the fragment's own default factory.
 */
package com.nordetia.android.legacy.keywordrollup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class KeywordRollupFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The fragment's factory is used only when the owner does not implement
        // HasDefaultViewModelProviderFactory, because that property is non-null on owners that do.
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
