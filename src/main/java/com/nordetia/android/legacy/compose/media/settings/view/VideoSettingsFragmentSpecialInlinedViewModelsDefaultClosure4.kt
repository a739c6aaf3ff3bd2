/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the given fragment's default factory.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VideoSettingsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The lazy owner is resolved on first use; the fragment fallback applies only when the owner
     * does not implement HasDefaultViewModelProviderFactory.
     */
    override fun invoke() = ownerDelegate.value.let { owner ->
        (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else null) ?: fragment.defaultViewModelProviderFactory
    }
}
